/*
 * Keeps the verify dialog's four text views in step with a BoxMsg. setBox registers the box as
 * observable slot 0, sets bit 0 of mDirtyFlags and requests a rebind. Later change callbacks from
 * the box set one bit per property. executeBindings takes and clears the flags, then reads and
 * writes only the texts whose own bit, the whole-box bit or the full-refresh bit is set. Every
 * read and write of mDirtyFlags is synchronized on the instance.
 */
package com.elvatia.start.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityDialogVerifyBindingImpl extends ActivityDialogVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityDialogVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 5-slot array from the view tree; the casts below fix the slot order: 0 root
        // layout, 1 title, 2 content, 3 confirm, 4 cancel. With sViewsWithIds null, every slot
        // comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDialogVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared once the views are held in fields; setRootTag then marks
        // the root so it can be traced back to this binding.
        this.activityDialogVerify.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.dialogContent.setTag(null);
        this.dialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the full-refresh bit: each text mask in executeBindings (0x23,
                // 0x25, 0x29, 0x31) contains it, so the next pass writes all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; that method resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (box) is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable id 1: box
        if (1 == variableId) {
            setBox((com.elvatia.start.ui.dialog.ClickVerifyDialog.BoxMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBox(@Nullable com.elvatia.start.ui.dialog.ClickVerifyDialog.BoxMsg Box) {
        // Moves slot 0 to the new box, so the previous box stops reporting changes here and a
        // non-null new one starts.
        updateRegistration(0, Box);
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 1 (box) changed, then schedules a rebind rather than
        // binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBox((com.elvatia.start.ui.dialog.ClickVerifyDialog.BoxMsg) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 6 = title, 2 = content, 4 = positiveName, 3 = negativeName
    private boolean onChangeBox(com.elvatia.start.ui.dialog.ClickVerifyDialog.BoxMsg Box, int fieldId) {
        // Id 0 means the whole box changed, so bit 0 is set, which every text mask contains. By
        // contrast a title change (id 6) sets 0x2, matched only by the title mask 0x23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxPositiveName = null;
        java.lang.String boxContent = null;
        com.elvatia.start.ui.dialog.ClickVerifyDialog.BoxMsg box = mBox;
        java.lang.String boxNegativeName = null;
        java.lang.String boxTitle = null;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null box each string stays null, so the matching view is given null text.
            if (((dirtyFlags & 0x29L) != 0) && (box != null)) {
                // read box.positiveName
                boxPositiveName = box.getPositiveName();
            }
            if (((dirtyFlags & 0x25L) != 0) && (box != null)) {
                // read box.content
                boxContent = box.getContent();
            }
            if (((dirtyFlags & 0x23L) != 0) && (box != null)) {
                // read box.title
                boxTitle = box.getTitle();
            }
            if (((dirtyFlags & 0x31L) != 0) && (box != null)) {
                // read box.negativeName
                boxNegativeName = box.getNegativeName();
            }
        }
        // E.g. flags 0x10 (negativeName only) match only 0x31, so only cancel is rewritten.
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, boxNegativeName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, boxPositiveName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dialogContent, boxContent);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, boxTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): box.title
        flag 2 (0x4L): box.content
        flag 3 (0x8L): box.positiveName
        flag 4 (0x10L): box.negativeName
        flag 5 (0x20L): null
    flag mapping end*/
}
