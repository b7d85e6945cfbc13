package androidx.navigation.ui;

import android.support.design.widget.BottomNavigationView;

import androidx.navigation.NavController;

/**
 * Stand-in for the navigation library's NavigationUI, which no registry here serves for the support
 * library: choosing a bottom item shows the destination of the same id.
 */
public class NavigationUI {

    public static void setupWithNavController(BottomNavigationView view, NavController controller) {
        view.setOnNavigationItemSelectedListener(item -> controller.navigate(item.getItemId()));
    }
}
