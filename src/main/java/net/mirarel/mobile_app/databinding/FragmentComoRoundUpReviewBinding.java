/*
 * Abstract binding for the fragment_como_round_up_review layout. It holds final references to the
 * views a round-up review screen needs: deposit, fee and total amounts with their labels, a submit
 * button, a wizard step widget and ConstraintLayout helpers. It also holds one bindable view
 * model. Every static factory ends in either ViewDataBinding.inflateInternal or the base bind with
 * that layout id, so callers get back the concrete subclass chosen for the layout, which
 * implements setComoVM and pushes the model's values into the views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoRoundUpReviewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAdvancepayRoundUpDeposit;

  @NonNull
  public final Barrier barrierAdvancepayRoundUpFee;

  @NonNull
  public final Button buttonSubmitRoundUp;

  @NonNull
  public final Flow flowAdvancepayDeposit;

  @NonNull
  public final Guideline glAdvancepayRoundUp;

  @NonNull
  public final TextView idDepositAmt;

  @NonNull
  public final TextView idDepositAmtLabel;

  @NonNull
  public final TextView idFeeFunds;

  @NonNull
  public final TextView idFeeFundsLabel;

  @NonNull
  public final TextView idTotalFunds;

  @NonNull
  public final TextView idTotalFundsLabel;

  @NonNull
  public final LinearLayout layoutAdvanvcepayHint;

  @NonNull
  public final LinearLayout roundupTableLayout;

  @NonNull
  public final TextView txtRoundUpHint;

  @NonNull
  public final WizardStepWidget wizardComoRoundUp;

  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * The view arguments must arrive in this exact order, matching the positions the subclass reads
   * from its bindings array. _localFieldCount sizes how many observables the base class can track,
   * and the round-up subclass passes 5.
   */
  protected FragmentComoRoundUpReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAdvancepayRoundUpDeposit,
      Barrier barrierAdvancepayRoundUpFee, Button buttonSubmitRoundUp,
      Flow flowAdvancepayDeposit, Guideline glAdvancepayRoundUp, TextView idDepositAmt,
      TextView idDepositAmtLabel, TextView idFeeFunds, TextView idFeeFundsLabel,
      TextView idTotalFunds, TextView idTotalFundsLabel, LinearLayout layoutAdvanvcepayHint,
      LinearLayout roundupTableLayout, TextView txtRoundUpHint, WizardStepWidget wizardComoRoundUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAdvancepayRoundUpDeposit = barrierAdvancepayRoundUpDeposit;
    this.barrierAdvancepayRoundUpFee = barrierAdvancepayRoundUpFee;
    this.buttonSubmitRoundUp = buttonSubmitRoundUp;
    this.flowAdvancepayDeposit = flowAdvancepayDeposit;
    this.glAdvancepayRoundUp = glAdvancepayRoundUp;
    this.idDepositAmt = idDepositAmt;
    this.idDepositAmtLabel = idDepositAmtLabel;
    this.idFeeFunds = idFeeFunds;
    this.idFeeFundsLabel = idFeeFundsLabel;
    this.idTotalFunds = idTotalFunds;
    this.idTotalFundsLabel = idTotalFundsLabel;
    this.layoutAdvanvcepayHint = layoutAdvanvcepayHint;
    this.roundupTableLayout = roundupTableLayout;
    this.txtRoundUpHint = txtRoundUpHint;
    this.wizardComoRoundUp = wizardComoRoundUp;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating the
   * views immediately.
   */
  public abstract void setComoVM(
      @Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    return mComoVM;
  }

  /**
   * Inflates without a parent, so the root is not attached and parent layout params are not
   * applied; the default binding component is used.
   */
  @NonNull
  public static FragmentComoRoundUpReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_como_round_up_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoRoundUpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree whose binding is created from
    // the layout id.
    return ViewDataBinding.<FragmentComoRoundUpReviewBinding>inflateInternal(inflater, R.layout.fragment_como_round_up_review, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentComoRoundUpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_como_round_up_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoRoundUpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComoRoundUpReviewBinding>inflateInternal(inflater, R.layout.fragment_como_round_up_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoRoundUpReviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoRoundUpReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for this layout id.
    return (FragmentComoRoundUpReviewBinding)bind(component, view, R.layout.fragment_como_round_up_review);
  }
}
