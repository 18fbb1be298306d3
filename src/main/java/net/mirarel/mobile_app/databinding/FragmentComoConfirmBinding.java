/*
 * Holds final references to the views of the fragment_como_confirm confirmation screen, plus a
 * bindable AbstractCorrectionsModulePaymentViewModel slot. The views include the amount, fee and
 * recipient labels, the autopay sign-up and return-home buttons with their layouts, and a
 * WizardStepWidget. The static inflate and bind overloads resolve to the library's inflateInternal
 * or bind with that layout id. The concrete subclass implements setComoVM and any binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor.
   */
  @NonNull
  public final TextView cardNumberConfirm;

  @NonNull
  public final Button confirmReturnToHomeButton;

  @NonNull
  public final TextView depositAmountConfirm;

  @NonNull
  public final TextView idLinkUnitsConfirm;

  /**
   * A LinearLayout wrapper. Changing its visibility also hides or shows every child, so a whole
   * group can be switched through one reference.
   */
  @NonNull
  public final LinearLayout idLinkUnitsLayoutConfirm;

  @NonNull
  public final TextView lblDepositAmountConfirm;

  @NonNull
  public final TextView lblTotalAmountConfirm;

  /**
   * This class declares no click handling for the autopay or return-home buttons.
   */
  @NonNull
  public final Button noThanksAutopayButton;

  @NonNull
  public final TextView paymentFeeConfirm;

  @NonNull
  public final TextView recipientConfirm;

  /**
   * Wrapper for the return-home group. Like the other layouts, it affects all of its children at
   * once.
   */
  @NonNull
  public final LinearLayout returnToHomeLayout;

  @NonNull
  public final Button signUpToAutopayButton;

  @NonNull
  public final LinearLayout signUpToAutopayLayout;

  @NonNull
  public final TextView totalAmountConfirm;

  @NonNull
  public final TextView transactionNumConfirm;

  /**
   * Typed as WizardStepWidget, so callers can use its own methods without a cast.
   */
  @NonNull
  public final WizardStepWidget wizardComoConfirm;

  /**
   * Assigned by the subclass's setComoVM and returned by getComoVM.
   */
  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * The arguments follow field-name order and must match the subclass's super call. Several share
   * a type, so a swap would go unnoticed.
   */
  protected FragmentComoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumberConfirm, Button confirmReturnToHomeButton, TextView depositAmountConfirm,
      TextView idLinkUnitsConfirm, LinearLayout idLinkUnitsLayoutConfirm,
      TextView lblDepositAmountConfirm, TextView lblTotalAmountConfirm, Button noThanksAutopayButton,
      TextView paymentFeeConfirm, TextView recipientConfirm, LinearLayout returnToHomeLayout,
      Button signUpToAutopayButton, LinearLayout signUpToAutopayLayout, TextView totalAmountConfirm,
      TextView transactionNumConfirm, WizardStepWidget wizardComoConfirm) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberConfirm = cardNumberConfirm;
    this.confirmReturnToHomeButton = confirmReturnToHomeButton;
    this.depositAmountConfirm = depositAmountConfirm;
    this.idLinkUnitsConfirm = idLinkUnitsConfirm;
    this.idLinkUnitsLayoutConfirm = idLinkUnitsLayoutConfirm;
    this.lblDepositAmountConfirm = lblDepositAmountConfirm;
    this.lblTotalAmountConfirm = lblTotalAmountConfirm;
    this.noThanksAutopayButton = noThanksAutopayButton;
    this.paymentFeeConfirm = paymentFeeConfirm;
    this.recipientConfirm = recipientConfirm;
    this.returnToHomeLayout = returnToHomeLayout;
    this.signUpToAutopayButton = signUpToAutopayButton;
    this.signUpToAutopayLayout = signUpToAutopayLayout;
    this.totalAmountConfirm = totalAmountConfirm;
    this.transactionNumConfirm = transactionNumConfirm;
    this.wizardComoConfirm = wizardComoConfirm;
  }

  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    // Returns null until a model has been set.
    return mComoVM;
  }

  @NonNull
  public static FragmentComoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComoConfirmBinding>inflateInternal(inflater, R.layout.fragment_como_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentComoConfirmBinding>inflateInternal(inflater, R.layout.fragment_como_confirm, null, false, component);
  }

  @NonNull
  public static FragmentComoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentComoConfirmBinding)bind(component, view, R.layout.fragment_como_confirm);
  }
}
