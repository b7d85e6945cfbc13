package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for the navigation library's Navigation, which no registry here serves for the support
 * library.
 */
public class Navigation {

    public static NavController findNavController(Activity activity, int viewId) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(viewId);
        return host.getNavController();
    }
}
