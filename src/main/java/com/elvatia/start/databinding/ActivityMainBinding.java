/*
 * Typed handle on the activity_main layout: it holds the main screen's views (bottom navigation,
 * head image, gold count text, withdraw button, two constraint layouts, an image) as final fields,
 * plus a bindable UserModel. inflate builds the view tree from the layout, and bind wraps a tree
 * already inflated. Both pass the layout id to ViewDataBinding and leave the concrete class to the
 * data binding library. setUserModel is abstract; the implementation stores the model, observes it
 * and its gold model, and writes the remaining gold into goldSize.
 */
package com.elvatia.start.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatia.start.R;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.ui.view.HeadImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonWithdraw;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView goldSize;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final BottomNavigationView navViewBottoms;

  /**
   * Current user model; starts null and is what getUserModel returns.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * _localFieldCount is the number of observable slots; the implementation passes 2, one for the
   * user model and one for its gold model.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonWithdraw, ConstraintLayout constraintLayout, ConstraintLayout container,
      TextView goldSize, HeadImageView headImage, ImageView imageView3,
      BottomNavigationView navViewBottoms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWithdraw = buttonWithdraw;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.goldSize = goldSize;
    this.headImage = headImage;
    this.imageView3 = imageView3;
    this.navViewBottoms = navViewBottoms;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the tree is added to root only when
    // attachToRoot is true, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing view tree and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_main; the library's result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
