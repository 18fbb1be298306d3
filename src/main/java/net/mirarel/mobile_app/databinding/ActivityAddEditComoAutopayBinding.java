package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ActivityAddEditComoAutopayBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper flipperAutopay;

  protected ActivityAddEditComoAutopayBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFlipper flipperAutopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipperAutopay = flipperAutopay;
  }

  @NonNull
  public static ActivityAddEditComoAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_como_autopay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditComoAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditComoAutopayBinding>inflateInternal(inflater, R.layout.activity_add_edit_como_autopay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditComoAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_como_autopay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditComoAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditComoAutopayBinding>inflateInternal(inflater, R.layout.activity_add_edit_como_autopay, null, false, component);
  }

  public static ActivityAddEditComoAutopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddEditComoAutopayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEditComoAutopayBinding)bind(component, view, R.layout.activity_add_edit_como_autopay);
  }
}
