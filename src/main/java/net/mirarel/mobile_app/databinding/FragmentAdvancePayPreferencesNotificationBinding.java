/*
 * Declares the abstract binding for the fragment_advance_pay_preferences_notification layout. It
 * holds the four views a subclass hands to the constructor and two bindable values, a notification
 * view model and a message string, whose setters the subclass must supply. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and bind returns the binding for an
 * already-inflated view cast to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePayPreferencesNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdvpayPreferencesDialog;

  @NonNull
  public final CheckBox chkAdvpayPreferencesDialog;

  @NonNull
  public final TextView txtAdvpayPreferencesDialogText;

  @NonNull
  public final TextView txtAdvpayPreferencesDialogTitle;

  /**
   * Written by the subclass setter; getViewModel only returns it, so it is null until setViewModel
   * is called.
   */
  @Bindable
  protected AbstractAdvPayPrefNotificationViewModel mViewModel;

  @Bindable
  protected String mMessageText;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected FragmentAdvancePayPreferencesNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdvpayPreferencesDialog, CheckBox chkAdvpayPreferencesDialog,
      TextView txtAdvpayPreferencesDialogText, TextView txtAdvpayPreferencesDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvpayPreferencesDialog = btnAdvpayPreferencesDialog;
    this.chkAdvpayPreferencesDialog = chkAdvpayPreferencesDialog;
    this.txtAdvpayPreferencesDialogText = txtAdvpayPreferencesDialogText;
    this.txtAdvpayPreferencesDialogTitle = txtAdvpayPreferencesDialogTitle;
  }

  @Nullable
  public AbstractAdvPayPrefNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getMessageText() {
    return mMessageText;
  }

  public abstract void setViewModel(
      @Nullable AbstractAdvPayPrefNotificationViewModel viewModel);

  public abstract void setMessageText(@Nullable String messageText);

  @NonNull
  public static FragmentAdvancePayPreferencesNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the new view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayPreferencesNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancePayPreferencesNotificationBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_preferences_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePayPreferencesNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayPreferencesNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAdvancePayPreferencesNotificationBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_preferences_notification, null, false, component);
  }

  public static FragmentAdvancePayPreferencesNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancePayPreferencesNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentAdvancePayPreferencesNotificationBinding)bind(component, view, R.layout.fragment_advance_pay_preferences_notification);
  }
}
