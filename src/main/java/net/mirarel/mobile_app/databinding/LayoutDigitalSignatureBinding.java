/*
 * Wraps the digital signature layout: a ScrollView that contains a disclaimer text, a wizard step
 * widget, the signature field, its button and a checkbox. bind looks up the five children by id
 * and builds the wrapper only when all of them are found; otherwise it throws a
 * NullPointerException that names the first missing id. The inflate methods load
 * layout_digital_signature and end in bind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public final class LayoutDigitalSignatureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amlDisclaimer;

  @NonNull
  public final WizardStepWidget comoStepper3;

  @NonNull
  public final EditText digitalSignature;

  @NonNull
  public final Button digitalSignatureButton;

  @NonNull
  public final AppCompatCheckBox digitalSignatureCheckbox;

  private LayoutDigitalSignatureBinding(@NonNull ScrollView rootView,
      @NonNull TextView amlDisclaimer, @NonNull WizardStepWidget comoStepper3,
      @NonNull EditText digitalSignature, @NonNull Button digitalSignatureButton,
      @NonNull AppCompatCheckBox digitalSignatureCheckbox) {
    this.rootView = rootView;
    this.amlDisclaimer = amlDisclaimer;
    this.comoStepper3 = comoStepper3;
    this.digitalSignature = digitalSignature;
    this.digitalSignatureButton = digitalSignatureButton;
    this.digitalSignatureCheckbox = digitalSignatureCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that its layout params apply, while attaching is done below;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_digital_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalSignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // still holding the id that was searched last.
    missingId: {
      id = R.id.aml_disclaimer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      TextView amlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (amlDisclaimer == null) {
        break missingId;
      }

      id = R.id.como_stepper_3;
      WizardStepWidget comoStepper3 = ViewBindings.findChildViewById(rootView, id);
      if (comoStepper3 == null) {
        break missingId;
      }

      id = R.id.digital_signature;
      EditText digitalSignature = ViewBindings.findChildViewById(rootView, id);
      if (digitalSignature == null) {
        break missingId;
      }

      id = R.id.digital_signature_button;
      Button digitalSignatureButton = ViewBindings.findChildViewById(rootView, id);
      if (digitalSignatureButton == null) {
        break missingId;
      }

      id = R.id.digital_signature_checkbox;
      AppCompatCheckBox digitalSignatureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (digitalSignatureCheckbox == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException.
      return new LayoutDigitalSignatureBinding((ScrollView) rootView, amlDisclaimer, comoStepper3,
          digitalSignature, digitalSignatureButton, digitalSignatureCheckbox);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for the
    // message, so a missing stepper reports a name ending in id/como_stepper_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
