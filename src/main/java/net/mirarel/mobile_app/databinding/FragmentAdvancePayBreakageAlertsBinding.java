/*
 * Declares the typed view fields and the view model slot for an advance pay inactivity alerts
 * screen, leaving the binding of values to a subclass through setViewModel. The static inflate and
 * bind methods create or attach an instance for the fragment_advance_pay_breakage_alerts layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the component
 * forms.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * View fields are final and set once in the constructor, so the views found there stay the ones
 * used for the life of the binding.
 */
abstract public class FragmentAdvancePayBreakageAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdvpayAlertNext;

  @NonNull
  public final CheckBox chkAdvpayInactivityEmailAlert;

  @NonNull
  public final CheckBox chkAdvpayInactivityTextAlert;

  @NonNull
  public final LinearLayout layoutInactivityEmail;

  @NonNull
  public final LinearLayout layoutInactivityText;

  @NonNull
  public final TextView txtAdvpayInactivityEmailAlert;

  @NonNull
  public final TextView txtAdvpayInactivityTextAlert;

  @NonNull
  public final WizardStepWidget wizardAdvpayAlert;

  /**
   * getViewModel returns whatever the subclass's setViewModel last stored here, or null before any
   * call.
   */
  @Bindable
  protected AbstractAdvancePayBreakageAlertsViewModel mViewModel;

  protected FragmentAdvancePayBreakageAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdvpayAlertNext, CheckBox chkAdvpayInactivityEmailAlert,
      CheckBox chkAdvpayInactivityTextAlert, LinearLayout layoutInactivityEmail,
      LinearLayout layoutInactivityText, TextView txtAdvpayInactivityEmailAlert,
      TextView txtAdvpayInactivityTextAlert, WizardStepWidget wizardAdvpayAlert) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvpayAlertNext = btnAdvpayAlertNext;
    this.chkAdvpayInactivityEmailAlert = chkAdvpayInactivityEmailAlert;
    this.chkAdvpayInactivityTextAlert = chkAdvpayInactivityTextAlert;
    this.layoutInactivityEmail = layoutInactivityEmail;
    this.layoutInactivityText = layoutInactivityText;
    this.txtAdvpayInactivityEmailAlert = txtAdvpayInactivityEmailAlert;
    this.txtAdvpayInactivityTextAlert = txtAdvpayInactivityTextAlert;
    this.wizardAdvpayAlert = wizardAdvpayAlert;
  }

  public abstract void setViewModel(@Nullable AbstractAdvancePayBreakageAlertsViewModel viewModel);

  @Nullable
  public AbstractAdvancePayBreakageAlertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvancePayBreakageAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentAdvancePayBreakageAlertsBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_breakage_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePayBreakageAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentAdvancePayBreakageAlertsBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_breakage_alerts, null, false, component);
  }

  @NonNull
  public static FragmentAdvancePayBreakageAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (FragmentAdvancePayBreakageAlertsBinding)bind(component, view, R.layout.fragment_advance_pay_breakage_alerts);
  }
}
