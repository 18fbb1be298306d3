/*
 * Holds typed references to the views of the legacy payment entry layout, together with the
 * bindable legacy view model. It also supplies static inflate and bind entry points that build the
 * concrete binding for R.layout.fragment_legacy_payment_entry. The constructor only stores the
 * views it is given. A subclass must implement setLegacyVM, which is how mLegacyVM gets a value.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Every view field is final and set once in the constructor, so the fields reflect the layout as
 * first bound.
 */
public abstract class FragmentLegacyPaymentEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView advancePaySetUpTotal;

  @NonNull
  public final TextView findStoreLink;

  @NonNull
  public final TextView idFormOfPaymentTxt;

  @NonNull
  public final TableRow idLinkUnitsLayout;

  @NonNull
  public final TextView idPaymentDescription;

  @NonNull
  public final TextView idSecurityCodeLabel;

  @NonNull
  public final TextView idTrustWarning;

  @NonNull
  public final TextView lblTotalAmount;

  @NonNull
  public final TextView lblUserEnteredAmount;

  @NonNull
  public final Button legacySetUpButton;

  @NonNull
  public final Spinner legacySetUpCreditCard;

  @NonNull
  public final EditText legacySetUpDepositAmount;

  @NonNull
  public final TextView legacySetUpFee;

  @NonNull
  public final Spinner legacySetUpFormOfPayment;

  @NonNull
  public final Button legacySetUpHelpButton;

  @NonNull
  public final TextView legacySetUpPaymentRange;

  @NonNull
  public final EditText legacySetUpSecurityCode;

  @NonNull
  public final TextView serviceConditionsLabel;

  @NonNull
  public final TextView txtLegacySetUpCreditCard;

  @NonNull
  public final TextView txtLegacySetUpLinkUnits;

  @NonNull
  public final WizardStepWidget wizardLegacySetupPayment;

  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * can register.
   */
  protected FragmentLegacyPaymentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advancePaySetUpTotal, TextView findStoreLink, TextView idFormOfPaymentTxt,
      TableRow idLinkUnitsLayout, TextView idPaymentDescription, TextView idSecurityCodeLabel,
      TextView idTrustWarning, TextView lblTotalAmount, TextView lblUserEnteredAmount,
      Button legacySetUpButton, Spinner legacySetUpCreditCard, EditText legacySetUpDepositAmount,
      TextView legacySetUpFee, Spinner legacySetUpFormOfPayment, Button legacySetUpHelpButton,
      TextView legacySetUpPaymentRange, EditText legacySetUpSecurityCode,
      TextView serviceConditionsLabel, TextView txtLegacySetUpCreditCard,
      TextView txtLegacySetUpLinkUnits, WizardStepWidget wizardLegacySetupPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePaySetUpTotal = advancePaySetUpTotal;
    this.findStoreLink = findStoreLink;
    this.idFormOfPaymentTxt = idFormOfPaymentTxt;
    this.idLinkUnitsLayout = idLinkUnitsLayout;
    this.idPaymentDescription = idPaymentDescription;
    this.idSecurityCodeLabel = idSecurityCodeLabel;
    this.idTrustWarning = idTrustWarning;
    this.lblTotalAmount = lblTotalAmount;
    this.lblUserEnteredAmount = lblUserEnteredAmount;
    this.legacySetUpButton = legacySetUpButton;
    this.legacySetUpCreditCard = legacySetUpCreditCard;
    this.legacySetUpDepositAmount = legacySetUpDepositAmount;
    this.legacySetUpFee = legacySetUpFee;
    this.legacySetUpFormOfPayment = legacySetUpFormOfPayment;
    this.legacySetUpHelpButton = legacySetUpHelpButton;
    this.legacySetUpPaymentRange = legacySetUpPaymentRange;
    this.legacySetUpSecurityCode = legacySetUpSecurityCode;
    this.serviceConditionsLabel = serviceConditionsLabel;
    this.txtLegacySetUpCreditCard = txtLegacySetUpCreditCard;
    this.txtLegacySetUpLinkUnits = txtLegacySetUpLinkUnits;
    this.wizardLegacySetupPayment = wizardLegacySetupPayment;
  }

  /**
   * Implementations store the value in mLegacyVM and schedule a rebind; null is accepted.
   */
  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  @NonNull
  public static FragmentLegacyPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentLegacyPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_legacy_payment_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and the root's layout parameters are not
    // applied from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLegacyPaymentEntryBinding>inflateInternal(inflater, R.layout.fragment_legacy_payment_entry, null, false, component);
  }

  @NonNull
  public static FragmentLegacyPaymentEntryBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyPaymentEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks the binding class for this layout, and the
    // result is cast to this base type.
    return (FragmentLegacyPaymentEntryBinding)bind(component, view, R.layout.fragment_legacy_payment_entry);
  }
}
