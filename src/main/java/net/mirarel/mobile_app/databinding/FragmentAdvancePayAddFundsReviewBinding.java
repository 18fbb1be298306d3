/*
 * Holds typed references to the thirteen views of the fragment_advance_pay_add_funds_review
 * layout: a submit button, a card image, four table rows, six text views and a wizard step widget.
 * It also carries two bindable variables, an advance-pay add-funds viewmodel and credit card data.
 * Both setters are abstract, so a subclass decides how the values reach the views; the getters
 * return the protected fields, which stay null until they are assigned. The static inflate and
 * bind methods create an instance from the layout resource or from a root view that is already
 * inflated.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.data.CreditCardData;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePayAddFundsReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmitAddFunds;

  @NonNull
  public final ImageView imgAddFundsCard;

  @NonNull
  public final TableRow rowAddFundsCard;

  @NonNull
  public final TableRow rowAddFundsCardExp;

  @NonNull
  public final TableRow rowAddFundsCardName;

  @NonNull
  public final TableRow rowAddFundsCardType;

  @NonNull
  public final TextView txtAddFundsCardNumber;

  @NonNull
  public final TextView txtAddFundsDeposit;

  @NonNull
  public final TextView txtAddFundsFee;

  @NonNull
  public final TextView txtAddFundsNameOnCard;

  @NonNull
  public final TextView txtAddFundsTotal;

  @NonNull
  public final TextView txtExpDate;

  @NonNull
  public final WizardStepWidget wizardAddFundsPaymentReload;

  /**
   * Backing field for getAdvancePayVM; it is separate from mCreditCardData, so either one may be
   * set first or left null.
   */
  @Bindable
  protected AbstractAdvancePayAddFundsViewModel mAdvancePayVM;

  /**
   * Backing field for getCreditCardData; it stays null until a subclass assigns it.
   */
  @Bindable
  protected CreditCardData mCreditCardData;

  protected FragmentAdvancePayAddFundsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmitAddFunds, ImageView imgAddFundsCard,
      TableRow rowAddFundsCard, TableRow rowAddFundsCardExp, TableRow rowAddFundsCardName,
      TableRow rowAddFundsCardType, TextView txtAddFundsCardNumber, TextView txtAddFundsDeposit,
      TextView txtAddFundsFee, TextView txtAddFundsNameOnCard, TextView txtAddFundsTotal,
      TextView txtExpDate, WizardStepWidget wizardAddFundsPaymentReload) {
    // _localFieldCount sizes the base class's observer slots for the subclass; the view fields are
    // final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitAddFunds = buttonSubmitAddFunds;
    this.imgAddFundsCard = imgAddFundsCard;
    this.rowAddFundsCard = rowAddFundsCard;
    this.rowAddFundsCardExp = rowAddFundsCardExp;
    this.rowAddFundsCardName = rowAddFundsCardName;
    this.rowAddFundsCardType = rowAddFundsCardType;
    this.txtAddFundsCardNumber = txtAddFundsCardNumber;
    this.txtAddFundsDeposit = txtAddFundsDeposit;
    this.txtAddFundsFee = txtAddFundsFee;
    this.txtAddFundsNameOnCard = txtAddFundsNameOnCard;
    this.txtAddFundsTotal = txtAddFundsTotal;
    this.txtExpDate = txtExpDate;
    this.wizardAddFundsPaymentReload = wizardAddFundsPaymentReload;
  }

  public abstract void setAdvancePayVM(@Nullable AbstractAdvancePayAddFundsViewModel advancePayVM);

  @Nullable
  public AbstractAdvancePayAddFundsViewModel getAdvancePayVM() {
    return mAdvancePayVM;
  }

  public abstract void setCreditCardData(@Nullable CreditCardData creditCardData);

  @Nullable
  public CreditCardData getCreditCardData() {
    return mCreditCardData;
  }

  @NonNull
  public static FragmentAdvancePayAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null, and the tree is
    // attached only when attachToRoot is true and root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default component that the three-argument form supplies.
    return ViewDataBinding.<FragmentAdvancePayAddFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_add_funds_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePayAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayAddFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvancePayAddFundsReviewBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_add_funds_review, null, false, component);
  }

  public static FragmentAdvancePayAddFundsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancePayAddFundsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being this layout's root; bind resolves the binding class from the
    // layout id.
    return (FragmentAdvancePayAddFundsReviewBinding)bind(component, view, R.layout.fragment_advance_pay_add_funds_review);
  }
}
