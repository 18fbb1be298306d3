/*
 * Declares the binding for the fragment_advance_pay_set_up_payment layout. It holds the deposit
 * amount, security code, fee, total, payment range, the two spinners, the buttons and a wizard
 * step widget, together with a bindable AbstractAdvancePayAddFundsViewModel. The static inflate
 * and bind methods all resolve to ViewDataBinding using that layout resource, and the overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass supplies
 * setAdvancePayVM, while getAdvancePayVM reads the shared protected field.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePaySetUpPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button advancePaySetUpButton;

  @NonNull
  public final Spinner advancePaySetUpCreditCard;

  @NonNull
  public final EditText advancePaySetUpDepositAmount;

  @NonNull
  public final TextView advancePaySetUpFee;

  @NonNull
  public final TextView advancePaySetUpFindStoreLink;

  @NonNull
  public final Spinner advancePaySetUpFormOfPayment;

  @NonNull
  public final Button advancePaySetUpHelpButton;

  @NonNull
  public final TextView advancePaySetUpPaymentRange;

  @NonNull
  public final EditText advancePaySetUpSecurityCode;

  @NonNull
  public final TextView advancePaySetUpTotal;

  @NonNull
  public final TextView txtAdvancePaySetUpCreditCard;

  @NonNull
  public final TextView txtAdvancePaySetUpSecurityCode;

  @NonNull
  public final WizardStepWidget wizardAddFundsSetupPayment;

  /**
   * Holds the view model for subclass use. Its value comes only from the subclass setter, so
   * getAdvancePayVM returns null until a view model is set.
   */
  @Bindable
  protected AbstractAdvancePayAddFundsViewModel mAdvancePayVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots. Each view
   * argument is stored as is in its final field.
   */
  protected FragmentAdvancePaySetUpPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button advancePaySetUpButton, Spinner advancePaySetUpCreditCard,
      EditText advancePaySetUpDepositAmount, TextView advancePaySetUpFee,
      TextView advancePaySetUpFindStoreLink, Spinner advancePaySetUpFormOfPayment,
      Button advancePaySetUpHelpButton, TextView advancePaySetUpPaymentRange,
      EditText advancePaySetUpSecurityCode, TextView advancePaySetUpTotal,
      TextView txtAdvancePaySetUpCreditCard, TextView txtAdvancePaySetUpSecurityCode,
      WizardStepWidget wizardAddFundsSetupPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePaySetUpButton = advancePaySetUpButton;
    this.advancePaySetUpCreditCard = advancePaySetUpCreditCard;
    this.advancePaySetUpDepositAmount = advancePaySetUpDepositAmount;
    this.advancePaySetUpFee = advancePaySetUpFee;
    this.advancePaySetUpFindStoreLink = advancePaySetUpFindStoreLink;
    this.advancePaySetUpFormOfPayment = advancePaySetUpFormOfPayment;
    this.advancePaySetUpHelpButton = advancePaySetUpHelpButton;
    this.advancePaySetUpPaymentRange = advancePaySetUpPaymentRange;
    this.advancePaySetUpSecurityCode = advancePaySetUpSecurityCode;
    this.advancePaySetUpTotal = advancePaySetUpTotal;
    this.txtAdvancePaySetUpCreditCard = txtAdvancePaySetUpCreditCard;
    this.txtAdvancePaySetUpSecurityCode = txtAdvancePaySetUpSecurityCode;
    this.wizardAddFundsSetupPayment = wizardAddFundsSetupPayment;
  }

  /**
   * Left abstract so the concrete binding can store the view model and update its views in its own
   * way.
   */
  public abstract void setAdvancePayVM(
      @Nullable AbstractAdvancePayAddFundsViewModel advancePayVM);

  @Nullable
  public AbstractAdvancePayAddFundsViewModel getAdvancePayVM() {
    return mAdvancePayVM;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentAdvancePaySetUpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePaySetUpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_advance_pay_set_up_payment and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentAdvancePaySetUpPaymentBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_set_up_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePaySetUpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePaySetUpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentAdvancePaySetUpPaymentBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_set_up_payment, null, false, component);
  }

  public static FragmentAdvancePaySetUpPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancePaySetUpPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout, rather than inflating a new one.
    return (FragmentAdvancePaySetUpPaymentBinding)bind(component, view, R.layout.fragment_advance_pay_set_up_payment);
  }
}
