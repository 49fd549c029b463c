// Stand-in for androidx.fragment.app.Fragment (AndroidX), only the members this app calls; the shrunk names the code also uses (y0, J0_3, N0, r0, a0_3) are members of this one class.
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

import app.host.HostActivity;
import app.host.HostFragment;

public class Fragment implements HostFragment, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    /** mCalled: set by the base lifecycle methods. */
    public boolean y0;
    /** The fragment's lifecycle (a new one if the fragment is added again after being destroyed). */
    public LifecycleRegistry J0_3 = new LifecycleRegistry(this);
    /** The fragment's id: the id of the container view it was added to (0 for none). */
    public int r0;
    /** The fragment's saved-state registry controller. */
    public SavedStateRegistryController N0 = new SavedStateRegistryController();
    /** The fragment's arguments. */
    public Bundle a0_3;

    int state = INITIALIZING;
    boolean added;
    int backStackNesting;
    String tag;
    FragmentManager fragmentManager;
    /** The FragmentContainerView that declared this fragment with android:name, if any. */
    FragmentContainerView layoutContainer;
    private HostActivity host;
    private FragmentManager childFragmentManager;
    private LayoutInflater layoutInflater;
    private View view;
    private ViewGroup container;
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    // ---- lifecycle callbacks ----

    public void onAttach(Context context) {
        y0 = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        y0 = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        y0 = true;
    }

    public void onPause() {
        y0 = true;
    }

    public void onDestroy() {
        y0 = true;
    }

    public void onDetach() {
        y0 = true;
    }

    // ---- host, context and managers ----

    @Override
    public final HostActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    @Override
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
        return r0;
    }

    public void setArguments(Bundle args) {
        a0_3 = args;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    @Override
    public final boolean isAttached() {
        return isAdded();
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

    @Override
    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return host != null && host.shouldShowRequestPermissionRationale(permission);
    }

    /** May be called while the fragment is being constructed; the host is looked up when the launcher is launched. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                         ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<>(this::requireActivity, contract, callback);
    }

    // ---- owners ----

    @Override
    public Lifecycle getLifecycle() {
        return J0_3;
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
        return new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        Application application = host == null ? null : host.getApplication();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        return extras;
    }

    // ---- state steps, driven by the FragmentManager ----

    void performAttach(HostActivity host, FragmentManager manager) {
        if (J0_3.getCurrentState() == Lifecycle.State.DESTROYED) {
            J0_3 = new LifecycleRegistry(this);
            N0 = new SavedStateRegistryController();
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
        N0.performRestore(null);
        onCreate(null);
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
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
        state = STARTED;
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childFragmentManager.dispatchStart();
    }

    void performResume() {
        state = RESUMED;
        onResume();
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childFragmentManager.dispatchResume();
    }

    void performPause() {
        childFragmentManager.dispatchPause();
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    void performStop() {
        childFragmentManager.dispatchStop();
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
    }

    void performDestroyView() {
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
        J0_3.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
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
