/*
 * Declares the binding for the fragment_advance_pay_wir layout. It holds a continue button, email
 * and phone radio buttons with their matching input fields, a store-locator label and a wizard
 * step widget, together with a bindable AbstractAdvancePayAddFundsViewModel. The inflate and bind
 * overloads all go through ViewDataBinding with this layout resource, and those without a
 * component use DataBindingUtil's default component. A concrete subclass implements
 * setAdvancePayVM.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePayWirBinding extends ViewDataBinding {
  @NonNull
  public final Button addFundsWirContinueButton;

  @NonNull
  public final RadioButton addFundsWirEmailInstructionsRadio;

  @NonNull
  public final EditText addFundsWirInstructionsEmail;

  @NonNull
  public final EditText addFundsWirInstructionsPhone;

  @NonNull
  public final RadioButton addFundsWirPhoneInstructionsRadio;

  @NonNull
  public final TextView addFundsWirStoreLocatorLabel;

  @NonNull
  public final WizardStepWidget wizardAddFundsWir;

  /**
   * Set only through the subclass's setAdvancePayVM and returned by getAdvancePayVM; it is null
   * until a view model is set.
   */
  @Bindable
  protected AbstractAdvancePayAddFundsViewModel mAdvancePayVM;

  /**
   * Passes _localFieldCount to ViewDataBinding as the observable-slot count and stores each view
   * in its final field.
   */
  protected FragmentAdvancePayWirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addFundsWirContinueButton,
      RadioButton addFundsWirEmailInstructionsRadio, EditText addFundsWirInstructionsEmail,
      EditText addFundsWirInstructionsPhone, RadioButton addFundsWirPhoneInstructionsRadio,
      TextView addFundsWirStoreLocatorLabel, WizardStepWidget wizardAddFundsWir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFundsWirContinueButton = addFundsWirContinueButton;
    this.addFundsWirEmailInstructionsRadio = addFundsWirEmailInstructionsRadio;
    this.addFundsWirInstructionsEmail = addFundsWirInstructionsEmail;
    this.addFundsWirInstructionsPhone = addFundsWirInstructionsPhone;
    this.addFundsWirPhoneInstructionsRadio = addFundsWirPhoneInstructionsRadio;
    this.addFundsWirStoreLocatorLabel = addFundsWirStoreLocatorLabel;
    this.wizardAddFundsWir = wizardAddFundsWir;
  }

  public abstract void setAdvancePayVM(@Nullable AbstractAdvancePayAddFundsViewModel advancePayVM);

  @Nullable
  public AbstractAdvancePayAddFundsViewModel getAdvancePayVM() {
    return mAdvancePayVM;
  }

  /**
   * With attachToRoot true the layout is attached to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAdvancePayWirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayWirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_advance_pay_wir and returns the binding created for it.
    return ViewDataBinding.<FragmentAdvancePayWirBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_wir, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancePayWirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancePayWirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view still has to be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<FragmentAdvancePayWirBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_wir, null, false, component);
  }

  public static FragmentAdvancePayWirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancePayWirBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated fragment_advance_pay_wir view instead of creating a new one.
    return (FragmentAdvancePayWirBinding)bind(component, view, R.layout.fragment_advance_pay_wir);
  }
}
