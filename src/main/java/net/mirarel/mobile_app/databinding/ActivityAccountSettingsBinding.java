package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.settings.account.AbstractAccountSettingsViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSettingLayout;

  @NonNull
  public final TextView idAddressAccount;

  @NonNull
  public final TextView idEmailAccount;

  @NonNull
  public final TextView idPhoneAccount;

  @NonNull
  public final TextView idUserNameAccount;

  @Bindable
  protected AbstractAccountSettingsViewModel mAccountViewModel;

  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accountSettingLayout, TextView idAddressAccount, TextView idEmailAccount, TextView idPhoneAccount, TextView idUserNameAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingLayout = accountSettingLayout;
    this.idAddressAccount = idAddressAccount;
    this.idEmailAccount = idEmailAccount;
    this.idPhoneAccount = idPhoneAccount;
    this.idUserNameAccount = idUserNameAccount;
  }

  public abstract void setAccountViewModel(@Nullable AbstractAccountSettingsViewModel accountViewModel);

  @Nullable
  public AbstractAccountSettingsViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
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
  public static ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
