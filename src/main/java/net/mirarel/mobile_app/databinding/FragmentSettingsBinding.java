package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSettingSubmitPrivacyRequest;

  @NonNull
  public final TextView txtSettingsAccount;

  @NonNull
  public final TextView txtSettingsApplication;

  @NonNull
  public final TextView txtSettingsContactUs;

  @NonNull
  public final TextView txtSettingsHelp;

  @NonNull
  public final TextView txtSettingsPrivacyPolicy;

  @NonNull
  public final TextView txtSettingsTerms;

  @Bindable
  protected AbstractSettingsViewModel mSettingsViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtSettingSubmitPrivacyRequest, TextView txtSettingsAccount, TextView txtSettingsApplication, TextView txtSettingsContactUs, TextView txtSettingsHelp, TextView txtSettingsPrivacyPolicy, TextView txtSettingsTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSettingSubmitPrivacyRequest = txtSettingSubmitPrivacyRequest;
    this.txtSettingsAccount = txtSettingsAccount;
    this.txtSettingsApplication = txtSettingsApplication;
    this.txtSettingsContactUs = txtSettingsContactUs;
    this.txtSettingsHelp = txtSettingsHelp;
    this.txtSettingsPrivacyPolicy = txtSettingsPrivacyPolicy;
    this.txtSettingsTerms = txtSettingsTerms;
  }

  public abstract void setSettingsViewModel(@Nullable AbstractSettingsViewModel settingsViewModel);

  @Nullable
  public AbstractSettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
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
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
