/*
 * Shows the user's remaining gold in goldSize and keeps it current through two observed objects:
 * slot 1 holds the UserModel and slot 0 holds its UserGoldModel. A change to either object, to
 * userGold or to residueGold sets a dirty bit and leads to a rebind. executeBindings clears the
 * bits, reads userGold again, re-registers it in slot 0 and writes String.valueOf(residueGold),
 * falling back to 0 when either model is null. Every access to mDirtyFlags is synchronized on the
 * instance.
 */
package com.elvatia.start.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elvatia.start.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 2 to 6; slots 0 (root
        // container) and 1 (goldSize) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view_bottoms, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.head_image, 4);
        sViewsWithIds.put(R.id.button_withdraw, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 container, 1 goldSize, and 2 to 6 the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.elvatia.start.ui.view.HeadImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.support.design.widget.BottomNavigationView) bindings[2]
            );
        // Only the two tagged views carry binding tags to clear.
        this.container.setTag(null);
        this.goldSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (bit 3) is the full-refresh bit; the single mask 0xf in executeBindings
                // contains it, so the first pass writes goldSize.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 (userModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // variable id 8: userModel
        if (8 == variableId) {
            setUserModel((com.elvatia.start.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.elvatia.start.model.UserModel UserModel) {
        // Slot 1 now observes the new user; the gold model in slot 0 is moved during the next
        // executeBindings, not here.
        updateRegistration(1, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 relays changes from the gold model, slot 1 from the user model; any other slot
        // returns false, so there is no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelUserGold((com.elvatia.start.model.UserGoldModel) object, fieldId);
            case 1 :
                return onChangeUserModel((com.elvatia.start.model.UserModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 5 = residueGold
    private boolean onChangeUserModelUserGold(com.elvatia.start.model.UserGoldModel UserModelUserGold, int fieldId) {
        // Every bit set here lies inside 0xf, so any accepted change leads to the same full
        // recompute. E.g. a residueGold change (id 5) sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // field ids: 0 = all, 7 = userGold
    private boolean onChangeUserModel(com.elvatia.start.model.UserModel UserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // A replaced userGold (id 7) sets bit 0, so the next pass calls getUserGold again and
            // moves the slot-0 registration to the new object.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelUserGoldResidueGold = null;
        com.elvatia.start.model.UserModel userModel = mUserModel;
        com.elvatia.start.model.UserGoldModel userModelUserGold = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (userModel != null) {
                        // read userModel.userGold
                        userModelUserGold = userModel.getUserGold();
                    }
                    // Runs even when userModelUserGold is null; registering null drops the old
                    // gold model, so it stops triggering rebinds.
                    updateRegistration(0, userModelUserGold);

                    // read String.valueOf(userModel.userGold.residueGold)
                    userModelUserGoldResidueGold = java.lang.String.valueOf(userModelUserGold != null ? userModelUserGold.getResidueGold() : 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goldSize, userModelUserGoldResidueGold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel.userGold
        flag 1 (0x2L): userModel
        flag 2 (0x4L): userModel.userGold.residueGold
        flag 3 (0x8L): null
    flag mapping end*/
}
