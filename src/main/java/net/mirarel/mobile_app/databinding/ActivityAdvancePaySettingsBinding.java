package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.mobile_app.R;

public abstract class ActivityAdvancePaySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advpayPreferencesLayout;

  @NonNull
  public final RecyclerView advpayPreferencesRecycler;

  protected ActivityAdvancePaySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout advpayPreferencesLayout, RecyclerView advpayPreferencesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advpayPreferencesLayout = advpayPreferencesLayout;
    this.advpayPreferencesRecycler = advpayPreferencesRecycler;
  }

  @NonNull
  public static ActivityAdvancePaySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advance_pay_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvancePaySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancePaySettingsBinding>inflateInternal(inflater, R.layout.activity_advance_pay_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancePaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_advance_pay_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdvancePaySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvancePaySettingsBinding>inflateInternal(inflater, R.layout.activity_advance_pay_settings, null, false, component);
  }

  public static ActivityAdvancePaySettingsBinding bind(@NonNull View view) {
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
  public static ActivityAdvancePaySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvancePaySettingsBinding)bind(component, view, R.layout.activity_advance_pay_settings);
  }
}
