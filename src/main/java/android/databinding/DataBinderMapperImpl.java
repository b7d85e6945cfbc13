/*
 * Maps a layout id plus the tag on a bound layout's root view to that layout's binding class. It
 * also maps in the other direction: a tag back to its layout id, and a binding id to its property
 * name. getDataBinder accepts a view only when both the id and the exact tag string agree.
 * getLayoutId reads the same two tag strings, and convertBrIdToString indexes BR_NAMES by binding
 * id.
 */
package android.databinding;

import android.view.View;

import com.elvatia.start.R;
import com.elvatia.start.databinding.ActivityDialogVerifyBindingImpl;
import com.elvatia.start.databinding.ActivityMainBindingImpl;

/**
 * What the data binding compiler generates for the app's two bound layouts: it maps a layout id and
 * the root's tag to the layout's binding.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexed by binding id, so the order matters: index 7 is "userGold", the id that
     * UserModel.setUserGold passes to notifyPropertyChanged.
     */
    private static final String[] BR_NAMES = {
            "_all", "box", "content", "negativeName", "positiveName", "residueGold", "title", "userGold", "userModel"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag cannot be matched to any layout, so this throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both the id and the tag must match. For example, the main layout id with the dialog's
        // tag falls through to the IllegalArgumentException.
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_dialog_verify && "layout/activity_dialog_verify_0".equals(tag)) {
            return new ActivityDialogVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout has a binding here, so this returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        if ("layout/activity_dialog_verify_0".equals(tag)) {
            return R.layout.activity_dialog_verify;
        }
        // 0 means the tag names no known layout; a null tag also ends here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0 to 8 give null instead of throwing.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
