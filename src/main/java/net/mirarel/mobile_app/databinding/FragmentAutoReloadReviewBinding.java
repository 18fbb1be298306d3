/*
 * Holds references to the views of the fragment_auto_reload_review layout: text views,
 * ConstraintLayout barriers and a guideline, two separators, a submit button and a terms checkbox.
 * It also holds an AbstractAutoReloadViewModel variable named autoReloadVM. The constructor only
 * assigns these fields, and a subclass implements setAutoReloadVM and decides what gets bound. The
 * static inflate and bind overloads create or look up the binding for that layout, and the
 * overloads without a component use DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAutoReloadReviewBinding extends ViewDataBinding {

  /**
   * View fields are public and final, so screen code reaches the views directly, and each
   * reference is fixed once the constructor has run.
   */
  public final TextView autoReloadDeposit;
  public final TextView autoReloadDepositTitle;
  public final TextView autoReloadExpdate;
  public final TextView autoReloadExpdateTitle;
  public final TextView autoReloadFacility;
  public final TextView autoReloadFacilityTitle;
  public final TextView autoReloadPhoneNumber;
  public final TextView autoReloadPhoneNumberTitle;
  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views and display
   * nothing themselves.
   */
  public final Barrier barrierAutoReloadCardNumber;
  public final Barrier barrierAutoReloadDeposit;
  public final Barrier barrierAutoReloadExpdate;
  public final Barrier barrierAutoReloadFacility;
  public final Barrier barrierAutoReloadFee;
  public final Barrier barrierAutoReloadInmateName;
  public final Barrier barrierAutoReloadPhoneNumber;
  public final Barrier barrierAutoReloadTotal;
  /**
   * No click or check listener is set in this class. Any handling has to come from the subclass or
   * from screen code.
   */
  public final Button btnAutoreloadSubmit;
  public final CheckBox ckbAutoreloadTerms;
  public final Guideline glAutoReloadReview;
  public final TextView idCardNumberAddFunds;
  public final TextView idCardNumberAddFundsTitle;
  public final TextView idFeeAddFunds;
  public final TextView idFeeAddFundsTitle;
  public final TextView idName;
  public final TextView idTotalAddFunds;
  public final TextView idTotalAddFundsTitle;
  public final TextView idZipCodeAutoReload;
  public final TextView idZipCodeAutoReloadTitle;
  /**
   * The separators are typed as plain View, so only generic View methods are available on them.
   */
  public final View separatorAutoReload1;
  public final View separatorAutoReload2;
  public final TextView txtAutopayTermsLink;
  public final TextView txtIdNameTitle;
  @Bindable
  protected AbstractAutoReloadViewModel mAutoReloadVM;

  /**
   * Arguments are matched by position. Many share the type TextView or Barrier, so swapping two of
   * the same type in the subclass's call compiles and silently wires the wrong views.
   */
  protected FragmentAutoReloadReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoReloadDeposit, TextView autoReloadDepositTitle,
      TextView autoReloadExpdate, TextView autoReloadExpdateTitle, TextView autoReloadFacility,
      TextView autoReloadFacilityTitle, TextView autoReloadPhoneNumber,
      TextView autoReloadPhoneNumberTitle, Barrier barrierAutoReloadCardNumber,
      Barrier barrierAutoReloadDeposit, Barrier barrierAutoReloadExpdate,
      Barrier barrierAutoReloadFacility, Barrier barrierAutoReloadFee,
      Barrier barrierAutoReloadInmateName, Barrier barrierAutoReloadPhoneNumber,
      Barrier barrierAutoReloadTotal, Button btnAutoreloadSubmit, CheckBox ckbAutoreloadTerms,
      Guideline glAutoReloadReview, TextView idCardNumberAddFunds,
      TextView idCardNumberAddFundsTitle, TextView idFeeAddFunds, TextView idFeeAddFundsTitle,
      TextView idName, TextView idTotalAddFunds, TextView idTotalAddFundsTitle,
      TextView idZipCodeAutoReload, TextView idZipCodeAutoReloadTitle, View separatorAutoReload1,
      View separatorAutoReload2, TextView txtAutopayTermsLink, TextView txtIdNameTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadDeposit = autoReloadDeposit;
    this.autoReloadDepositTitle = autoReloadDepositTitle;
    this.autoReloadExpdate = autoReloadExpdate;
    this.autoReloadExpdateTitle = autoReloadExpdateTitle;
    this.autoReloadFacility = autoReloadFacility;
    this.autoReloadFacilityTitle = autoReloadFacilityTitle;
    this.autoReloadPhoneNumber = autoReloadPhoneNumber;
    this.autoReloadPhoneNumberTitle = autoReloadPhoneNumberTitle;
    this.barrierAutoReloadCardNumber = barrierAutoReloadCardNumber;
    this.barrierAutoReloadDeposit = barrierAutoReloadDeposit;
    this.barrierAutoReloadExpdate = barrierAutoReloadExpdate;
    this.barrierAutoReloadFacility = barrierAutoReloadFacility;
    this.barrierAutoReloadFee = barrierAutoReloadFee;
    this.barrierAutoReloadInmateName = barrierAutoReloadInmateName;
    this.barrierAutoReloadPhoneNumber = barrierAutoReloadPhoneNumber;
    this.barrierAutoReloadTotal = barrierAutoReloadTotal;
    this.btnAutoreloadSubmit = btnAutoreloadSubmit;
    this.ckbAutoreloadTerms = ckbAutoreloadTerms;
    this.glAutoReloadReview = glAutoReloadReview;
    this.idCardNumberAddFunds = idCardNumberAddFunds;
    this.idCardNumberAddFundsTitle = idCardNumberAddFundsTitle;
    this.idFeeAddFunds = idFeeAddFunds;
    this.idFeeAddFundsTitle = idFeeAddFundsTitle;
    this.idName = idName;
    this.idTotalAddFunds = idTotalAddFunds;
    this.idTotalAddFundsTitle = idTotalAddFundsTitle;
    this.idZipCodeAutoReload = idZipCodeAutoReload;
    this.idZipCodeAutoReloadTitle = idZipCodeAutoReloadTitle;
    this.separatorAutoReload1 = separatorAutoReload1;
    this.separatorAutoReload2 = separatorAutoReload2;
    this.txtAutopayTermsLink = txtAutopayTermsLink;
    this.txtIdNameTitle = txtIdNameTitle;
  }

  public abstract void setAutoReloadVM(@Nullable AbstractAutoReloadViewModel autoReloadVM);

  @Nullable
  public AbstractAutoReloadViewModel getAutoReloadVM() {
    // May return null until the subclass setter has run with a non-null value.
    return mAutoReloadVM;
  }

  @NonNull
  public static FragmentAutoReloadReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_auto_reload_review into root, attaching the new view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAutoReloadReviewBinding>inflateInternal(inflater, R.layout.fragment_auto_reload_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoReloadReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAutoReloadReviewBinding>inflateInternal(inflater, R.layout.fragment_auto_reload_review, null, false, component);
  }

  public static FragmentAutoReloadReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoReloadReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this binding type.
    return (FragmentAutoReloadReviewBinding)bind(component, view, R.layout.fragment_auto_reload_review);
  }
}
