/*
 * onInflate keeps the graph resource id, and onCreate parses that graph and navigates to its start
 * destination. Navigation later reaches the resulting NavController through getNavController.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the navigation library's NavHostFragment, which no registry here serves for the
 * support library. It reads the graph named by its app:navGraph attribute (fragment destinations:
 * android:id and android:name; app:startDestination on the root) and shows the start destination.
 */
public class NavHostFragment extends Fragment {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private int graphId;
    private NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SparseArray<String> destinations = new SparseArray<>();
        int start = 0;
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("startDestination".equals(parser.getAttributeName(i))) {
                            start = parser.getAttributeResourceValue(i, 0);
                        }
                    }
                } else {
                    // Any start tag other than navigation, including action or argument, is stored
                    // here as a destination under its android:id. The library instead reads those
                    // tags as parts of their fragment.
                    destinations.put(parser.getAttributeResourceValue(ANDROID, "id", 0),
                            parser.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the navigation graph", e);
        }
        navController = new NavController(this, destinations);
        if (savedInstanceState == null) {
            navController.navigate(start);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public NavController getNavController() {
        return navController;
    }
}
