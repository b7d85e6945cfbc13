/*
 * Typed handle on the activity_dialog_verify layout: it holds the root LinearLayout and four
 * TextViews (title, content, confirm, cancel) as final fields, plus a bindable BoxMsg. Callers get
 * one through inflate, which builds the view tree from the layout, or through bind, which wraps a
 * view tree already inflated. Both paths pass the layout id to ViewDataBinding and leave the
 * choice of concrete class to the data binding library. setBox is abstract; the implementation
 * stores the message and refreshes the four texts from it.
 */
package com.elvatia.start.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatia.start.R;
import com.elvatia.start.ui.dialog.ClickVerifyDialog;

public abstract class ActivityDialogVerifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityDialogVerify;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Current dialog message; starts null and is what getBox returns.
   */
  @Bindable
  protected ClickVerifyDialog.BoxMsg mBox;

  /**
   * _localFieldCount is the number of observable objects the base class can listen to; the
   * implementation passes 1, for the box.
   */
  protected ActivityDialogVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityDialogVerify, TextView cancel, TextView confirm,
      TextView dialogContent, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDialogVerify = activityDialogVerify;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  public abstract void setBox(@Nullable ClickVerifyDialog.BoxMsg box);

  @Nullable
  public ClickVerifyDialog.BoxMsg getBox() {
    return mBox;
  }

  @NonNull
  public static ActivityDialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDialogVerifyBinding>inflateInternal(inflater, R.layout.activity_dialog_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<ActivityDialogVerifyBinding>inflateInternal(inflater, R.layout.activity_dialog_verify, null, false, component);
  }

  public static ActivityDialogVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_dialog_verify instead of inflating a new one; the result
    // is cast to this type.
    return (ActivityDialogVerifyBinding)bind(component, view, R.layout.activity_dialog_verify);
  }
}
