package androidx.navigation;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for the navigation library's NavController, which no registry here serves for the
 * support library: it shows a destination's fragment in its host.
 */
public class NavController {

    private final NavHostFragment host;
    private final SparseArray<String> destinations;

    public NavController(NavHostFragment host, SparseArray<String> destinations) {
        this.host = host;
        this.destinations = destinations;
    }

    /**
     * @return false when the graph has no such destination
     */
    public boolean navigate(int destinationId) {
        String className = destinations.get(destinationId);
        if (className == null) {
            return false;
        }
        Fragment fragment = Fragment.instantiate(host.getContext(), className);
        host.getChildFragmentManager().beginTransaction().replace(host.getId(), fragment).commit();
        return true;
    }
}
