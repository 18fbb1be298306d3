/*
 * Holds one public final field for each bound view of the payment-entry layout, along with the
 * bindable view model field. The concrete subclass passes the views to the constructor, which
 * assigns each one unchanged, and implements setComoVM. Every inflate and bind overload ends at
 * the same fragment_como_payment_entry layout resource. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoPaymentEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button addFundsButton;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView amtDueLabel;

  @NonNull
  public final TextView ccDisclaimerNote;

  @NonNull
  public final EditText depositAmount;

  @NonNull
  public final TextView enteredAmountTitle;

  @NonNull
  public final TextView fee;

  @NonNull
  public final Spinner formOfPaymentDropdown;

  @NonNull
  public final TextView formOfPaymentTitle;

  @NonNull
  public final TextView idCcLabel;

  @NonNull
  public final TextView idLinkUnits;

  @NonNull
  public final LinearLayout idLinkUnitsLayout;

  @NonNull
  public final Spinner idSavedCreditCard;

  @NonNull
  public final TextView idSecurityCodeLabel;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final TextView paymentRange;

  @NonNull
  public final EditText securityCode;

  @NonNull
  public final TextView serviceConditions;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView uniqueFormOfPayment;

  @NonNull
  public final WizardStepWidget wizardComoSetUpPayment;

  /**
   * This is written only through the subclass's setComoVM, and getComoVM returns it as it is,
   * which may be null.
   */
  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. Each view parameter is stored in the field of the same name.
   */
  protected FragmentComoPaymentEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addFundsButton, TextView amountDue, TextView amtDueLabel,
      TextView ccDisclaimerNote, EditText depositAmount, TextView enteredAmountTitle, TextView fee,
      Spinner formOfPaymentDropdown, TextView formOfPaymentTitle, TextView idCcLabel,
      TextView idLinkUnits, LinearLayout idLinkUnitsLayout, Spinner idSavedCreditCard,
      TextView idSecurityCodeLabel, TextView lblTotalAmount, TextView paymentDescription,
      TextView paymentRange, EditText securityCode, TextView serviceConditions, TextView totalAmount,
      TextView uniqueFormOfPayment, WizardStepWidget wizardComoSetUpPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundsButton = addFundsButton;
    this.amountDue = amountDue;
    this.amtDueLabel = amtDueLabel;
    this.ccDisclaimerNote = ccDisclaimerNote;
    this.depositAmount = depositAmount;
    this.enteredAmountTitle = enteredAmountTitle;
    this.fee = fee;
    this.formOfPaymentDropdown = formOfPaymentDropdown;
    this.formOfPaymentTitle = formOfPaymentTitle;
    this.idCcLabel = idCcLabel;
    this.idLinkUnits = idLinkUnits;
    this.idLinkUnitsLayout = idLinkUnitsLayout;
    this.idSavedCreditCard = idSavedCreditCard;
    this.idSecurityCodeLabel = idSecurityCodeLabel;
    this.lblTotalAmount = lblTotalAmount;
    this.paymentDescription = paymentDescription;
    this.paymentRange = paymentRange;
    this.securityCode = securityCode;
    this.serviceConditions = serviceConditions;
    this.totalAmount = totalAmount;
    this.uniqueFormOfPayment = uniqueFormOfPayment;
    this.wizardComoSetUpPayment = wizardComoSetUpPayment;
  }

  /**
   * The subclass defines how a new model is stored and which views it marks for rebinding.
   */
  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    return mComoVM;
  }

  @NonNull
  public static FragmentComoPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only
    // supplies layout parameters, and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding linked to the new
    // views, cast to this type.
    return ViewDataBinding.<FragmentComoPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_como_payment_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attaching means the views are inflated without a
    // parent and without parent layout parameters.
    return ViewDataBinding.<FragmentComoPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_como_payment_entry, null, false, component);
  }

  /**
   * This is for a view that already exists, so no inflation happens.
   */
  public static FragmentComoPaymentEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComoPaymentEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, because the binding is built
    // for that resource id.
    return (FragmentComoPaymentEntryBinding)bind(component, view, R.layout.fragment_como_payment_entry);
  }
}
