/*
 * Declares the binding for the fragment_advance_pay_breakage layout. It holds eight non-null view
 * references and a bindable AbstractAdvancePayAddPhoneViewModel, and leaves setViewModel to a
 * subclass. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that call inflateInternal with R.layout.fragment_advance_pay_breakage. bind
 * instead attaches to a view that is already inflated.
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

import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePayBreakageBinding extends ViewDataBinding {
  @NonNull
  public final WizardStepWidget addPhoneThirdStep;

  @NonNull
  public final Button buttonNotificationsAdvPay;

  @NonNull
  public final CheckBox chkAdvpayInactivityEmailAlert;

  @NonNull
  public final CheckBox chkAdvpayInactivityTextAlert;

  @NonNull
  public final LinearLayout layoutInactivityEmailContainer;

  @NonNull
  public final LinearLayout layoutInactivityTextContainer;

  @NonNull
  public final TextView txtAdvpayInactivityEmailAlert;

  @NonNull
  public final TextView txtAdvpayInactivityTextAlert;

  /**
   * Starts null and is assigned only through the subclass's setViewModel. getViewModel returns it
   * as is, so callers must handle null.
   */
  @Bindable
  protected AbstractAdvancePayAddPhoneViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are passed in already mapped from the layout.
   */
  protected FragmentAdvancePayBreakageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WizardStepWidget addPhoneThirdStep, Button buttonNotificationsAdvPay,
      CheckBox chkAdvpayInactivityEmailAlert, CheckBox chkAdvpayInactivityTextAlert,
      LinearLayout layoutInactivityEmailContainer, LinearLayout layoutInactivityTextContainer,
      TextView txtAdvpayInactivityEmailAlert, TextView txtAdvpayInactivityTextAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoneThirdStep = addPhoneThirdStep;
    this.buttonNotificationsAdvPay = buttonNotificationsAdvPay;
    this.chkAdvpayInactivityEmailAlert = chkAdvpayInactivityEmailAlert;
    this.chkAdvpayInactivityTextAlert = chkAdvpayInactivityTextAlert;
    this.layoutInactivityEmailContainer = layoutInactivityEmailContainer;
    this.layoutInactivityTextContainer = layoutInactivityTextContainer;
    this.txtAdvpayInactivityEmailAlert = txtAdvpayInactivityEmailAlert;
    this.txtAdvpayInactivityTextAlert = txtAdvpayInactivityTextAlert;
  }

  public abstract void setViewModel(
      @Nullable AbstractAdvancePayAddPhoneViewModel viewModel);

  @Nullable
  public AbstractAdvancePayAddPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvancePayBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancePayBreakageBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_breakage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePayBreakageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentAdvancePayBreakageBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_breakage, null, false, component);
  }

  @NonNull
  public static FragmentAdvancePayBreakageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayBreakageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this type.
    return (FragmentAdvancePayBreakageBinding)bind(component, view, R.layout.fragment_advance_pay_breakage);
  }
}
