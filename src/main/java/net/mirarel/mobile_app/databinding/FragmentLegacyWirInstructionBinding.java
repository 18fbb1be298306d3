/*
 * Gives typed access to the views of the WIR instruction layout and holds the
 * AbstractLegacyViewModel bound to it. The views cover email and phone entry, a pair of radio
 * buttons, a label, a continue button and a wizard widget. inflate and bind resolve through
 * ViewDataBinding helpers with R.layout.fragment_legacy_wir_instruction and return this abstract
 * type. setLegacyVM is abstract, so a concrete subclass decides how the model reaches these views.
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

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentLegacyWirInstructionBinding extends ViewDataBinding {
  @NonNull
  public final EditText instructionsEmail;

  @NonNull
  public final EditText instructionsPhone;

  @NonNull
  public final TextView legacyFindStoreLocatorLabel;

  @NonNull
  public final Button legacyWirContinueButton;

  @NonNull
  public final RadioButton legacyWirEmailInstructionsRadio;

  @NonNull
  public final RadioButton legacyWirPhoneInstructionsRadio;

  @NonNull
  public final WizardStepWidget wizardLegacyWirInstructions;

  /**
   * Protected so a concrete setLegacyVM can write it; getLegacyVM returns null until a model is
   * set.
   */
  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * The views arrive already found by the subclass, and each final field is assigned exactly once
   * here.
   */
  protected FragmentLegacyWirInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText instructionsEmail, EditText instructionsPhone,
      TextView legacyFindStoreLocatorLabel, Button legacyWirContinueButton,
      RadioButton legacyWirEmailInstructionsRadio, RadioButton legacyWirPhoneInstructionsRadio,
      WizardStepWidget wizardLegacyWirInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionsEmail = instructionsEmail;
    this.instructionsPhone = instructionsPhone;
    this.legacyFindStoreLocatorLabel = legacyFindStoreLocatorLabel;
    this.legacyWirContinueButton = legacyWirContinueButton;
    this.legacyWirEmailInstructionsRadio = legacyWirEmailInstructionsRadio;
    this.legacyWirPhoneInstructionsRadio = legacyWirPhoneInstructionsRadio;
    this.wizardLegacyWirInstructions = wizardLegacyWirInstructions;
  }

  /**
   * Concrete subclasses store the model and schedule a rebind rather than touching the views
   * directly.
   */
  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  @NonNull
  public static FragmentLegacyWirInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentLegacyWirInstructionBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyWirInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view must still be placed in a hierarchy.
    return ViewDataBinding.<FragmentLegacyWirInstructionBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_instruction, null, false, component);
  }

  public static FragmentLegacyWirInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegacyWirInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found or created for
    // it is of this type.
    return (FragmentLegacyWirInstructionBinding)bind(component, view, R.layout.fragment_legacy_wir_instruction);
  }
}
