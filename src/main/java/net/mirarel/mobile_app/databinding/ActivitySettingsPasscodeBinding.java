/*
 * Connects the passcode settings layout (a scroll view, a switch and a change-passcode text) to a
 * PasscodeSettingsViewModel held in mViewModel. The static inflate and bind methods create the
 * binding from the activity_settings_passcode layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. setViewModel is
 * abstract, so ActivitySettingsPasscodeBindingImpl decides how a new model marks the views for
 * refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivitySettingsPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView passcodeSettingLayout;

  @NonNull
  public final Switch switchPasscodeSettings;

  @NonNull
  public final TextView txtPasscodeSettingsChangePasscode;

  /**
   * Holds the model most recently passed to setViewModel and is null until one is set;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected PasscodeSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the three views
   * are stored as given so callers can reach them through the public fields.
   */
  protected ActivitySettingsPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView passcodeSettingLayout, Switch switchPasscodeSettings,
      TextView txtPasscodeSettingsChangePasscode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passcodeSettingLayout = passcodeSettingLayout;
    this.switchPasscodeSettings = switchPasscodeSettings;
    this.txtPasscodeSettingsChangePasscode = txtPasscodeSettingsChangePasscode;
  }

  public abstract void setViewModel(@Nullable PasscodeSettingsViewModel viewModel);

  @Nullable
  public PasscodeSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_settings_passcode into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySettingsPasscodeBinding>inflateInternal(inflater, R.layout.activity_settings_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout detached, with no parent used to resolve
    // its layout parameters.
    return ViewDataBinding.<ActivitySettingsPasscodeBinding>inflateInternal(inflater, R.layout.activity_settings_passcode, null, false, component);
  }

  public static ActivitySettingsPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPasscodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_settings_passcode, because the base bind
    // looks up the binding by that layout id.
    return (ActivitySettingsPasscodeBinding)bind(component, view, R.layout.activity_settings_passcode);
  }
}
