/*
 * Declares the typed binding for the autopay review layout: one public final field for each view
 * with an id, and the bindable view model. The constructor takes every view in a fixed order and
 * assigns it once. A concrete subclass supplies those views and implements setViewModel. The
 * static inflate overloads build the binding from the layout resource through inflateInternal. The
 * bind overloads attach a binding to a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Abstract because setViewModel has no body here; code that uses the binding gets a concrete
 * subclass from inflate or bind.
 */
public abstract class FragmentAddEditComoAutoPayReviewBinding extends ViewDataBinding {
  /**
   * The confirm button. This type only holds it; any click handling would come from the subclass.
   */
  @NonNull
  public final Button addEditComoReviewAutopaySubmit;

  /**
   * This and the other Barrier fields are ConstraintLayout helpers that position views and draw
   * nothing. They appear as fields only because they have ids.
   */
  @NonNull
  public final Barrier barrierAutopayStep2Amount;

  @NonNull
  public final Barrier barrierAutopayStep2BillingZip;

  @NonNull
  public final Barrier barrierAutopayStep2CardName;

  @NonNull
  public final Barrier barrierAutopayStep2CardNumber;

  @NonNull
  public final Barrier barrierAutopayStep2ChargeDate;

  @NonNull
  public final Barrier barrierAutopayStep2Fee;

  @NonNull
  public final Barrier barrierAutopayStep2Frequency;

  @NonNull
  public final Barrier barrierAutopayStep2InmateName;

  @NonNull
  public final Barrier barrierAutopayStep2LinkUnits;

  @NonNull
  public final Barrier barrierAutopayStep2LinkUnitsLayout;

  @NonNull
  public final Barrier barrierAutopayStep2ServiceType;

  @NonNull
  public final Barrier barrierAutopayStep2TermsLink;

  @NonNull
  public final Barrier barrierAutopayStep2Value;

  /**
   * The terms checkbox. No binding logic here reads or sets its checked state.
   */
  @NonNull
  public final CheckBox ckbAutopayTerms;

  @NonNull
  public final TextView edtAutopayAmountConfirm;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references, such as the billing zip row.
   */
  @NonNull
  public final Group groupAutopayStep2BillingZip;

  /**
   * Guideline that other views can align to for a column position.
   */
  @NonNull
  public final Guideline guidelineAutopayStep2Column;

  @NonNull
  public final TextView idLinkUnitsConfirm;

  /**
   * This and rowLinkUnitsConfirm are also Groups, so each can show or hide its set of views as one
   * unit.
   */
  @NonNull
  public final Group idLinkUnitsLayoutConfirm;

  @NonNull
  public final LinearLayout layoutApplicablePayment;

  /**
   * A plain View with no text, typed as View because nothing more specific is needed.
   */
  @NonNull
  public final View layoutAutopayStep2Divider;

  @NonNull
  public final LinearLayout layoutAutopayStep2Fee;

  @NonNull
  public final Group rowLinkUnitsConfirm;

  @NonNull
  public final TextView txtAutopayAmountConfirmLabel;

  @NonNull
  public final TextView txtAutopayBillingZipConfirm;

  @NonNull
  public final TextView txtAutopayCardNumberConfirm;

  @NonNull
  public final TextView txtAutopayDepositAmountConfirm;

  @NonNull
  public final TextView txtAutopayDepositedToAccount;

  @NonNull
  public final TextView txtAutopayFeeConfirm;

  @NonNull
  public final TextView txtAutopayFrequencyConfirm;

  @NonNull
  public final TextView txtAutopayInmateNameConfirm;

  @NonNull
  public final TextView txtAutopayNameOnCardConfirm;

  @NonNull
  public final TextView txtAutopayServiceTypeConfirm;

  @NonNull
  public final TextView txtAutopayStep2BillingZipTitle;

  @NonNull
  public final TextView txtAutopayStep2CardName;

  @NonNull
  public final TextView txtAutopayStep2CardNumber;

  @NonNull
  public final TextView txtAutopayStep2ChargeDate;

  @NonNull
  public final TextView txtAutopayStep2Fee;

  @NonNull
  public final TextView txtAutopayStep2Frequency;

  @NonNull
  public final TextView txtAutopayStep2InmateName;

  @NonNull
  public final TextView txtAutopayStep2LinkUnits;

  @NonNull
  public final TextView txtAutopayStep2LinkUnitsLayout;

  @NonNull
  public final TextView txtAutopayStep2ServiceType;

  @NonNull
  public final TextView txtAutopayStep2Signup;

  @NonNull
  public final TextView txtAutopayTermsLink;

  @NonNull
  public final TextView txtChargeOccursOnConfirm;

  @NonNull
  public final TextView txtLinkUnitsConfirm;

  /**
   * Project widget for the wizard step indicator, declared with its own type so callers can use
   * its methods without a cast.
   */
  @NonNull
  public final WizardStepWidget wizardAutopayStep2;

  @Bindable
  protected AbstractAddEditComoAutopayViewModel mViewModel;

  protected FragmentAddEditComoAutoPayReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addEditComoReviewAutopaySubmit,
      Barrier barrierAutopayStep2Amount, Barrier barrierAutopayStep2BillingZip,
      Barrier barrierAutopayStep2CardName, Barrier barrierAutopayStep2CardNumber,
      Barrier barrierAutopayStep2ChargeDate, Barrier barrierAutopayStep2Fee,
      Barrier barrierAutopayStep2Frequency, Barrier barrierAutopayStep2InmateName,
      Barrier barrierAutopayStep2LinkUnits, Barrier barrierAutopayStep2LinkUnitsLayout,
      Barrier barrierAutopayStep2ServiceType, Barrier barrierAutopayStep2TermsLink,
      Barrier barrierAutopayStep2Value, CheckBox ckbAutopayTerms,
      TextView edtAutopayAmountConfirm, Group groupAutopayStep2BillingZip,
      Guideline guidelineAutopayStep2Column, TextView idLinkUnitsConfirm,
      Group idLinkUnitsLayoutConfirm, LinearLayout layoutApplicablePayment,
      View layoutAutopayStep2Divider, LinearLayout layoutAutopayStep2Fee,
      Group rowLinkUnitsConfirm, TextView txtAutopayAmountConfirmLabel,
      TextView txtAutopayBillingZipConfirm, TextView txtAutopayCardNumberConfirm,
      TextView txtAutopayDepositAmountConfirm, TextView txtAutopayDepositedToAccount,
      TextView txtAutopayFeeConfirm, TextView txtAutopayFrequencyConfirm,
      TextView txtAutopayInmateNameConfirm, TextView txtAutopayNameOnCardConfirm,
      TextView txtAutopayServiceTypeConfirm, TextView txtAutopayStep2BillingZipTitle,
      TextView txtAutopayStep2CardName, TextView txtAutopayStep2CardNumber,
      TextView txtAutopayStep2ChargeDate, TextView txtAutopayStep2Fee,
      TextView txtAutopayStep2Frequency, TextView txtAutopayStep2InmateName,
      TextView txtAutopayStep2LinkUnits, TextView txtAutopayStep2LinkUnitsLayout,
      TextView txtAutopayStep2ServiceType, TextView txtAutopayStep2Signup,
      TextView txtAutopayTermsLink, TextView txtChargeOccursOnConfirm,
      TextView txtLinkUnitsConfirm, WizardStepWidget wizardAutopayStep2) {
    // _localFieldCount goes to ViewDataBinding and sets how many observed-field slots the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same order as the parameters. A subclass must pass views in this
    // order or fields receive the wrong views, and a mismatched type fails at its cast.
    this.addEditComoReviewAutopaySubmit = addEditComoReviewAutopaySubmit;
    this.barrierAutopayStep2Amount = barrierAutopayStep2Amount;
    this.barrierAutopayStep2BillingZip = barrierAutopayStep2BillingZip;
    this.barrierAutopayStep2CardName = barrierAutopayStep2CardName;
    this.barrierAutopayStep2CardNumber = barrierAutopayStep2CardNumber;
    this.barrierAutopayStep2ChargeDate = barrierAutopayStep2ChargeDate;
    this.barrierAutopayStep2Fee = barrierAutopayStep2Fee;
    this.barrierAutopayStep2Frequency = barrierAutopayStep2Frequency;
    this.barrierAutopayStep2InmateName = barrierAutopayStep2InmateName;
    this.barrierAutopayStep2LinkUnits = barrierAutopayStep2LinkUnits;
    this.barrierAutopayStep2LinkUnitsLayout = barrierAutopayStep2LinkUnitsLayout;
    this.barrierAutopayStep2ServiceType = barrierAutopayStep2ServiceType;
    this.barrierAutopayStep2TermsLink = barrierAutopayStep2TermsLink;
    this.barrierAutopayStep2Value = barrierAutopayStep2Value;
    this.ckbAutopayTerms = ckbAutopayTerms;
    this.edtAutopayAmountConfirm = edtAutopayAmountConfirm;
    this.groupAutopayStep2BillingZip = groupAutopayStep2BillingZip;
    this.guidelineAutopayStep2Column = guidelineAutopayStep2Column;
    this.idLinkUnitsConfirm = idLinkUnitsConfirm;
    this.idLinkUnitsLayoutConfirm = idLinkUnitsLayoutConfirm;
    this.layoutApplicablePayment = layoutApplicablePayment;
    this.layoutAutopayStep2Divider = layoutAutopayStep2Divider;
    this.layoutAutopayStep2Fee = layoutAutopayStep2Fee;
    this.rowLinkUnitsConfirm = rowLinkUnitsConfirm;
    this.txtAutopayAmountConfirmLabel = txtAutopayAmountConfirmLabel;
    this.txtAutopayBillingZipConfirm = txtAutopayBillingZipConfirm;
    this.txtAutopayCardNumberConfirm = txtAutopayCardNumberConfirm;
    this.txtAutopayDepositAmountConfirm = txtAutopayDepositAmountConfirm;
    this.txtAutopayDepositedToAccount = txtAutopayDepositedToAccount;
    this.txtAutopayFeeConfirm = txtAutopayFeeConfirm;
    this.txtAutopayFrequencyConfirm = txtAutopayFrequencyConfirm;
    this.txtAutopayInmateNameConfirm = txtAutopayInmateNameConfirm;
    this.txtAutopayNameOnCardConfirm = txtAutopayNameOnCardConfirm;
    this.txtAutopayServiceTypeConfirm = txtAutopayServiceTypeConfirm;
    this.txtAutopayStep2BillingZipTitle = txtAutopayStep2BillingZipTitle;
    this.txtAutopayStep2CardName = txtAutopayStep2CardName;
    this.txtAutopayStep2CardNumber = txtAutopayStep2CardNumber;
    this.txtAutopayStep2ChargeDate = txtAutopayStep2ChargeDate;
    this.txtAutopayStep2Fee = txtAutopayStep2Fee;
    this.txtAutopayStep2Frequency = txtAutopayStep2Frequency;
    this.txtAutopayStep2InmateName = txtAutopayStep2InmateName;
    this.txtAutopayStep2LinkUnits = txtAutopayStep2LinkUnits;
    this.txtAutopayStep2LinkUnitsLayout = txtAutopayStep2LinkUnitsLayout;
    this.txtAutopayStep2ServiceType = txtAutopayStep2ServiceType;
    this.txtAutopayStep2Signup = txtAutopayStep2Signup;
    this.txtAutopayTermsLink = txtAutopayTermsLink;
    this.txtChargeOccursOnConfirm = txtChargeOccursOnConfirm;
    this.txtLinkUnitsConfirm = txtLinkUnitsConfirm;
    this.wizardAutopayStep2 = wizardAutopayStep2;
  }

  /**
   * The subclass implements this and decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AbstractAddEditComoAutopayViewModel viewModel);

  @Nullable
  public AbstractAddEditComoAutopayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditComoAutoPayReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditComoAutoPayReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, though LayoutInflater still uses
    // root to build its layout params. With true it is added to root.
    return ViewDataBinding.<FragmentAddEditComoAutoPayReviewBinding>inflateInternal(inflater, R.layout.fragment_add_edit_como_auto_pay_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditComoAutoPayReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditComoAutoPayReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: LayoutInflater has no parent to build layout params from, so the root
    // element's layout_ attributes are not applied until a parent is set.
    return ViewDataBinding.<FragmentAddEditComoAutoPayReviewBinding>inflateInternal(inflater, R.layout.fragment_add_edit_como_auto_pay_review, null, false, component);
  }

  public static FragmentAddEditComoAutoPayReviewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment or another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAddEditComoAutoPayReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the matching binding class is chosen, and casts the result to this
    // type.
    return (FragmentAddEditComoAutoPayReviewBinding)bind(component, view, R.layout.fragment_add_edit_como_auto_pay_review);
  }
}
