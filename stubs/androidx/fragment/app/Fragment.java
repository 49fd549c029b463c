// Stand-in for androidx.fragment.app.Fragment (AndroidX), only the members this app calls; the code also reads and sets its fields mCalled, mLifecycleRegistry, mSavedStateRegistryController, mFragmentId and mArguments.
package androidx.fragment.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryController;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    /** Set by the base lifecycle methods. */
    public boolean mCalled;
    /** The fragment's lifecycle (a new one if the fragment is added again after being destroyed). */
    public LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /** The fragment's id: the id of the container view it was added to (0 for none). */
    public int mFragmentId;
    /** The fragment's saved-state registry controller. */
    public SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    /** The fragment's arguments. */
    public Bundle mArguments;

    int state = INITIALIZING;
    boolean added;
    int backStackNesting;
    String tag;
    FragmentManager fragmentManager;
    /** The FragmentContainerView that declared this fragment with android:name, if any. */
    FragmentContainerView layoutContainer;
    private FragmentActivity host;
    private FragmentManager childFragmentManager;
    private LayoutInflater layoutInflater;
    private View view;
    private ViewGroup container;
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    // ---- lifecycle callbacks ----

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    // ---- host, context and managers ----

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The host's inflater, with a factory that adds fragments named by FragmentContainerViews to the child manager. */
    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            if (host == null) {
                throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
            }
            LayoutInflater inflater = host.getLayoutInflater().cloneInContext(host);
            inflater.setFactory2(childFragmentManager.getLayoutInflaterFactory());
            layoutInflater = inflater;
        }
        return layoutInflater;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childFragmentManager;
    }

    public final Fragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public final int getId() {
        return mFragmentId;
    }

    public void setArguments(Bundle args) {
        // Never throws here; AndroidX throws IllegalStateException once the fragment is added and
        // its state is saved.
        mArguments = args;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    // ---- activity interaction ----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return host != null && host.shouldShowRequestPermissionRationale(permission);
    }

    /** May be called while the fragment is being constructed; the host is looked up when the launcher is launched. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                         ActivityResultCallback<O> callback) {
        // No state check here; AndroidX throws IllegalStateException when this is called after the
        // fragment is created.
        return new ActivityResultLauncher<>(this::requireActivity, contract, callback);
    }

    // ---- owners ----

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX returns a SavedStateViewModelFactory here, so ViewModels taking a
        // SavedStateHandle get one; this factory builds only no-argument or Application
        // constructors.
        return new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the application is set here; AndroidX also adds the saved-state registry owner, the
        // ViewModel store owner and the arguments as default args.
        CreationExtras extras = new CreationExtras();
        Application application = host == null ? null : host.getApplication();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        return extras;
    }

    // ---- state steps, driven by the FragmentManager ----

    void performAttach(FragmentActivity host, FragmentManager manager) {
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycleRegistry = new LifecycleRegistry(this);
            mSavedStateRegistryController = new SavedStateRegistryController();
        }
        this.host = host;
        fragmentManager = manager;
        childFragmentManager = new FragmentManager(host, this);
        state = ATTACHED;
        onAttach(host);
        childFragmentManager.dispatchAttach();
    }

    void performCreate() {
        state = CREATED;
        mSavedStateRegistryController.performRestore(null);
        // Saved state is always null and mCalled is never reset or checked here; AndroidX passes
        // the restored state and throws SuperNotCalledException when an override skips super.
        onCreate(null);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        childFragmentManager.dispatchCreate();
    }

    void performCreateView() {
        container = layoutContainer != null ? layoutContainer : fragmentManager.findContainer(this);
        state = VIEW_CREATED;
        View created = onCreateView(getLayoutInflater(), container, null);
        if (created != null) {
            view = created;
            if (container != null) {
                container.addView(created);
            }
            onViewCreated(created, null);
        }
        childFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        // No onStart() callback is called here, unlike AndroidX, which calls it before ON_START.
        state = STARTED;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childFragmentManager.dispatchStart();
    }

    void performResume() {
        state = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childFragmentManager.dispatchResume();
    }

    void performPause() {
        childFragmentManager.dispatchPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    void performStop() {
        childFragmentManager.dispatchStop();
        // No onStop() callback is called here; AndroidX calls it after ON_STOP.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        // No onDestroyView() callback is called here, unlike AndroidX.
        childFragmentManager.dispatchDestroyView();
        state = CREATED;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        container = null;
    }

    void performDestroy() {
        childFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        onDestroy();
        if (viewModelStore != null && !host.isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    void performDetach() {
        state = INITIALIZING;
        onDetach();
        host = null;
        childFragmentManager = null;
        layoutInflater = null;
    }
}
