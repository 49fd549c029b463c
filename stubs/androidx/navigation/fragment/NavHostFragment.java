// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX navigation): the fragment that hosts the screens of a
// navigation graph in its own container view; its controller is built by ObjectFactory kind 4.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import app.factories.ObjectFactory;
import androidx.navigation.NavHostController;

public class NavHostFragment extends Fragment {
    /** The graph id: restored from saved state and saved again by StateSaver kind 4 (0: the app sets the graph itself). */
    public int graphId;
    private final kotlin.Lazy<Object> navHostController = kotlin.LazyKt.lazy(new ObjectFactory(4, this));

    public final NavHostController getNavController() {
        return (NavHostController) navHostController.getValue();
    }

    /** The controller of the nearest NavHostFragment among the fragment and its parents. */
    public static NavController findNavController(Fragment fragment) {
        // Only the parent chain is walked here; AndroidX also checks each parent manager's primary
        // navigation fragment and the fragment's view before throwing.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getNavController();
        super.onCreate(savedInstanceState);
    }

    /** The screens' container: it has this fragment's id, the container FragmentNavigator replaces into. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView containerView = new FragmentContainerView(inflater.getContext());
        containerView.setId(getId() != 0 && getId() != View.NO_ID ? getId() : com.example.gpscoordinates.R.id.nav_host_fragment_container);
        return containerView;
    }
}
