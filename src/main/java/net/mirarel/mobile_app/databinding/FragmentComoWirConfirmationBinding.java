/*
 * Abstract binding for the fragment_como_wir_confirmation layout, holding final references to a
 * return-home button, a store-locator button, four text views and a wizard step widget, plus one
 * bindable view model. The static factories mirror each other: the non-deprecated ones supply
 * DataBindingUtil's default component and delegate. Every path ends in inflateInternal or the base
 * bind with this layout id, so the returned object is the concrete subclass for that layout.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoWirConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComoWirConfirmationReturnHome;

  @NonNull
  public final Button btnComoWirConfirmationStoreLocator;

  @NonNull
  public final TextView wirConfirmationFindRetailLocation;

  @NonNull
  public final TextView wirConfirmationSlipCheck;

  @NonNull
  public final TextView wirConfirmationThanksWirOrder;

  @NonNull
  public final TextView wirConfirmationTitle;

  @NonNull
  public final WizardStepWidget wizardComoWirConfirmationStep;

  /**
   * Null until a subclass's setComoVM stores it; getComoVM only returns this field.
   */
  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * Views must be passed in this order, matching what the subclass reads from its bindings array.
   * _localFieldCount is forwarded unchanged to size observable tracking.
   */
  protected FragmentComoWirConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComoWirConfirmationReturnHome,
      Button btnComoWirConfirmationStoreLocator, TextView wirConfirmationFindRetailLocation,
      TextView wirConfirmationSlipCheck, TextView wirConfirmationThanksWirOrder,
      TextView wirConfirmationTitle, WizardStepWidget wizardComoWirConfirmationStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComoWirConfirmationReturnHome = btnComoWirConfirmationReturnHome;
    this.btnComoWirConfirmationStoreLocator = btnComoWirConfirmationStoreLocator;
    this.wirConfirmationFindRetailLocation = wirConfirmationFindRetailLocation;
    this.wirConfirmationSlipCheck = wirConfirmationSlipCheck;
    this.wirConfirmationThanksWirOrder = wirConfirmationThanksWirOrder;
    this.wirConfirmationTitle = wirConfirmationTitle;
    this.wizardComoWirConfirmationStep = wizardComoWirConfirmationStep;
  }

  /**
   * Left to the subclass, which decides how the model's values reach the views.
   */
  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    return mComoVM;
  }

  @NonNull
  public static FragmentComoWirConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_como_wir_confirmation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the new tree unattached, so no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentComoWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_como_wir_confirmation, null, false, component);
  }

  @NonNull
  public static FragmentComoWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_como_wir_confirmation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentComoWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_como_wir_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoWirConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComoWirConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on the base bind building a binding
    // for this layout id.
    return (FragmentComoWirConfirmationBinding)bind(component, view, R.layout.fragment_como_wir_confirmation);
  }
}
