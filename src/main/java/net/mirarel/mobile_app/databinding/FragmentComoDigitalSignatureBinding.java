/*
 * Declares the view fields and model slot for a digital-signature screen, plus the static entry
 * points that create or attach such a binding; a concrete subclass supplies setComoVM and the
 * binding logic. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates
 * R.layout.fragment_como_digital_signature through inflateInternal. bind instead wraps a view
 * already inflated from that layout.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoDigitalSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView amlDisclaimer;

  @NonNull
  public final EditText digitalSignature;

  @NonNull
  public final Button digitalSignatureButton;

  @NonNull
  public final AppCompatCheckBox digitalSignatureCheckbox;

  @NonNull
  public final WizardStepWidget wizardComoDigitalSignature;

  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * Stores the five views handed in by the subclass; _localFieldCount sizes the observer slots the
   * subclass can register.
   */
  protected FragmentComoDigitalSignatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amlDisclaimer, EditText digitalSignature,
      Button digitalSignatureButton, AppCompatCheckBox digitalSignatureCheckbox,
      WizardStepWidget wizardComoDigitalSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amlDisclaimer = amlDisclaimer;
    this.digitalSignature = digitalSignature;
    this.digitalSignatureButton = digitalSignatureButton;
    this.digitalSignatureCheckbox = digitalSignatureCheckbox;
    this.wizardComoDigitalSignature = wizardComoDigitalSignature;
  }

  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  /**
   * Returns whatever model the subclass last stored, or null before any is set.
   */
  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    return mComoVM;
  }

  @NonNull
  public static FragmentComoDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComoDigitalSignatureBinding>inflateInternal(inflater, R.layout.fragment_como_digital_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentComoDigitalSignatureBinding>inflateInternal(inflater, R.layout.fragment_como_digital_signature, null, false, component);
  }

  public static FragmentComoDigitalSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComoDigitalSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout id.
    return (FragmentComoDigitalSignatureBinding)bind(component, view, R.layout.fragment_como_digital_signature);
  }
}
