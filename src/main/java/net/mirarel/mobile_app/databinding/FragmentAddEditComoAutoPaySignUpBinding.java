/*
 * Exposes every view of the layout R.layout.fragment_add_edit_como_auto_pay_sign_up as a typed
 * public field, along with the bindable view model. Its static factories either inflate a new view
 * tree or bind a tree that already exists. Each factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, and only the twin
 * calls into ViewDataBinding. The instance returned is a concrete subclass that fills the fields
 * through the protected constructor and implements the abstract setViewModel. getViewModel only
 * reads the protected mViewModel field.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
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
 * Callers hold this abstract type while the data binding library creates the concrete subclass,
 * and they reach views through the final fields rather than by findViewById.
 */
public abstract class FragmentAddEditComoAutoPaySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button addEditComoSignUpButton;

  @NonNull
  public final Spinner addEditComoSignUpCard;

  @NonNull
  public final WizardStepWidget addEditComoSignUpStepper;

  @NonNull
  public final TextView addEditComoSignUpTitle;

  @NonNull
  public final Spinner addEditComoSignUpWeeklyStart;

  /**
   * This Barrier and the seven after it are ConstraintLayout helpers that take their position from
   * the edge of the views they reference; they draw nothing but are exposed like any other view.
   */
  @NonNull
  public final Barrier barrierAutopayStep1Amount;

  @NonNull
  public final Barrier barrierAutopayStep1Card;

  @NonNull
  public final Barrier barrierAutopayStep1Dob;

  @NonNull
  public final Barrier barrierAutopayStep1Fee;

  @NonNull
  public final Barrier barrierAutopayStep1Frequency;

  @NonNull
  public final Barrier barrierAutopayStep1InmateName;

  @NonNull
  public final Barrier barrierAutopayStep1ServiceType;

  @NonNull
  public final Barrier barrierAutopayStep1StartDate;

  @NonNull
  public final Button btnAutopayCancel;

  @NonNull
  public final Spinner ddlbAutopayFrequency;

  /**
   * This and the other Group fields (labelStartDateWeeklyRow, labelStartdateMonthlyRow,
   * rowCardDisclaimer, rowDob, rowLinkUnits) are ConstraintLayout helpers: setting a Group's
   * visibility applies it to every view the Group references, so one call shows or hides a whole
   * set of views.
   */
  @NonNull
  public final Group ddlbRowMonthlyStartDate;

  @NonNull
  public final DatePicker dpMonthlyAutopayStart;

  @NonNull
  public final EditText edtAutopayAmount;

  @NonNull
  public final EditText edtDob;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to, so
   * moving it moves them.
   */
  @NonNull
  public final Guideline guidelineAutopayStep1Column;

  @NonNull
  public final ImageButton imgBtnDob;

  @NonNull
  public final Group labelStartDateWeeklyRow;

  @NonNull
  public final Group labelStartdateMonthlyRow;

  @NonNull
  public final Group rowCardDisclaimer;

  @NonNull
  public final Group rowDob;

  @NonNull
  public final Group rowLinkUnits;

  @NonNull
  public final TextView txtAutopayAmountRange;

  @NonNull
  public final TextView txtAutopayFee;

  @NonNull
  public final TextView txtAutopayFeeDisclaimer;

  @NonNull
  public final TextView txtAutopayInmateName;

  @NonNull
  public final TextView txtAutopayServiceType;

  @NonNull
  public final TextView txtAutopayStep1AmountTitle;

  @NonNull
  public final TextView txtAutopayStep1CardTitle;

  @NonNull
  public final TextView txtAutopayStep1CreditcardDisclaimer;

  @NonNull
  public final TextView txtAutopayStep1DobTitle;

  @NonNull
  public final TextView txtAutopayStep1FeeTitle;

  @NonNull
  public final TextView txtAutopayStep1FrequencyTitle;

  @NonNull
  public final TextView txtAutopayStep1InmateNameTitle;

  @NonNull
  public final TextView txtAutopayStep1ServiceTypeTitle;

  @NonNull
  public final TextView txtLinkUnits;

  @NonNull
  public final TextView txtMonthlyStartDate;

  @NonNull
  public final TextView txtMonthlyStartDateDisclaimer;

  @NonNull
  public final TextView txtWeeklyStartDate;

  @Bindable
  protected AbstractAddEditComoAutopayViewModel mViewModel;

  /**
   * Parameters follow the field declaration order, and a subclass passes the views by position.
   * Many share a type such as TextView or Barrier, so reordering parameters here without matching
   * every caller swaps views silently with no compile error. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected FragmentAddEditComoAutoPaySignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addEditComoSignUpButton, Spinner addEditComoSignUpCard,
      WizardStepWidget addEditComoSignUpStepper, TextView addEditComoSignUpTitle,
      Spinner addEditComoSignUpWeeklyStart, Barrier barrierAutopayStep1Amount,
      Barrier barrierAutopayStep1Card, Barrier barrierAutopayStep1Dob, Barrier barrierAutopayStep1Fee,
      Barrier barrierAutopayStep1Frequency, Barrier barrierAutopayStep1InmateName,
      Barrier barrierAutopayStep1ServiceType, Barrier barrierAutopayStep1StartDate,
      Button btnAutopayCancel, Spinner ddlbAutopayFrequency, Group ddlbRowMonthlyStartDate,
      DatePicker dpMonthlyAutopayStart, EditText edtAutopayAmount, EditText edtDob,
      Guideline guidelineAutopayStep1Column, ImageButton imgBtnDob, Group labelStartDateWeeklyRow,
      Group labelStartdateMonthlyRow, Group rowCardDisclaimer, Group rowDob, Group rowLinkUnits,
      TextView txtAutopayAmountRange, TextView txtAutopayFee, TextView txtAutopayFeeDisclaimer,
      TextView txtAutopayInmateName, TextView txtAutopayServiceType,
      TextView txtAutopayStep1AmountTitle, TextView txtAutopayStep1CardTitle,
      TextView txtAutopayStep1CreditcardDisclaimer, TextView txtAutopayStep1DobTitle,
      TextView txtAutopayStep1FeeTitle, TextView txtAutopayStep1FrequencyTitle,
      TextView txtAutopayStep1InmateNameTitle, TextView txtAutopayStep1ServiceTypeTitle,
      TextView txtLinkUnits, TextView txtMonthlyStartDate, TextView txtMonthlyStartDateDisclaimer,
      TextView txtWeeklyStartDate) {
    // The base class is constructed first and keeps the binding component, the root view and the
    // slot count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditComoSignUpButton = addEditComoSignUpButton;
    this.addEditComoSignUpCard = addEditComoSignUpCard;
    this.addEditComoSignUpStepper = addEditComoSignUpStepper;
    this.addEditComoSignUpTitle = addEditComoSignUpTitle;
    this.addEditComoSignUpWeeklyStart = addEditComoSignUpWeeklyStart;
    this.barrierAutopayStep1Amount = barrierAutopayStep1Amount;
    this.barrierAutopayStep1Card = barrierAutopayStep1Card;
    this.barrierAutopayStep1Dob = barrierAutopayStep1Dob;
    this.barrierAutopayStep1Fee = barrierAutopayStep1Fee;
    this.barrierAutopayStep1Frequency = barrierAutopayStep1Frequency;
    this.barrierAutopayStep1InmateName = barrierAutopayStep1InmateName;
    this.barrierAutopayStep1ServiceType = barrierAutopayStep1ServiceType;
    this.barrierAutopayStep1StartDate = barrierAutopayStep1StartDate;
    this.btnAutopayCancel = btnAutopayCancel;
    this.ddlbAutopayFrequency = ddlbAutopayFrequency;
    this.ddlbRowMonthlyStartDate = ddlbRowMonthlyStartDate;
    this.dpMonthlyAutopayStart = dpMonthlyAutopayStart;
    this.edtAutopayAmount = edtAutopayAmount;
    this.edtDob = edtDob;
    this.guidelineAutopayStep1Column = guidelineAutopayStep1Column;
    this.imgBtnDob = imgBtnDob;
    this.labelStartDateWeeklyRow = labelStartDateWeeklyRow;
    this.labelStartdateMonthlyRow = labelStartdateMonthlyRow;
    this.rowCardDisclaimer = rowCardDisclaimer;
    this.rowDob = rowDob;
    this.rowLinkUnits = rowLinkUnits;
    this.txtAutopayAmountRange = txtAutopayAmountRange;
    this.txtAutopayFee = txtAutopayFee;
    this.txtAutopayFeeDisclaimer = txtAutopayFeeDisclaimer;
    this.txtAutopayInmateName = txtAutopayInmateName;
    this.txtAutopayServiceType = txtAutopayServiceType;
    this.txtAutopayStep1AmountTitle = txtAutopayStep1AmountTitle;
    this.txtAutopayStep1CardTitle = txtAutopayStep1CardTitle;
    this.txtAutopayStep1CreditcardDisclaimer = txtAutopayStep1CreditcardDisclaimer;
    this.txtAutopayStep1DobTitle = txtAutopayStep1DobTitle;
    this.txtAutopayStep1FeeTitle = txtAutopayStep1FeeTitle;
    this.txtAutopayStep1FrequencyTitle = txtAutopayStep1FrequencyTitle;
    this.txtAutopayStep1InmateNameTitle = txtAutopayStep1InmateNameTitle;
    this.txtAutopayStep1ServiceTypeTitle = txtAutopayStep1ServiceTypeTitle;
    this.txtLinkUnits = txtLinkUnits;
    this.txtMonthlyStartDate = txtMonthlyStartDate;
    this.txtMonthlyStartDateDisclaimer = txtMonthlyStartDateDisclaimer;
    this.txtWeeklyStartDate = txtWeeklyStartDate;
  }

  public abstract void setViewModel(@Nullable AbstractAddEditComoAutopayViewModel viewModel);

  @Nullable
  public AbstractAddEditComoAutopayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies layout parameters, and attachToRoot
   * true also adds the new tree to root.
   */
  @NonNull
  public static FragmentAddEditComoAutoPaySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditComoAutoPaySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the data binding library and returns
    // the matching binding, typed here by the explicit type argument.
    return ViewDataBinding.<FragmentAddEditComoAutoPaySignUpBinding>inflateInternal(inflater, R.layout.fragment_add_edit_como_auto_pay_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddEditComoAutoPaySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditComoAutoPaySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false is LayoutInflater's detached mode, the same as the four-argument form
    // given no root.
    return ViewDataBinding.<FragmentAddEditComoAutoPaySignUpBinding>inflateInternal(inflater, R.layout.fragment_add_edit_como_auto_pay_sign_up, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one; the view must be the root
   * of this layout.
   */
  public static FragmentAddEditComoAutoPaySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditComoAutoPaySignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (FragmentAddEditComoAutoPaySignUpBinding)bind(component, view, R.layout.fragment_add_edit_como_auto_pay_sign_up);
  }
}
