/*
 * Holds final references to the layouts, inputs, spinners, labels, submit button and wizard step
 * widget of the fragment_como_aml_extra_info layout, plus a bindable slot for an
 * AbstractCorrectionsModulePaymentViewModel. The static inflate and bind overloads each resolve to
 * the library's inflateInternal or bind with that layout id. They return the concrete subclass
 * that implements setComoVM. Callers reach views through these fields instead of looking them up
 * by id.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoAmlExtraInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference points to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final LinearLayout driversLicenseNumberLayout;

  @NonNull
  public final LinearLayout driversLicenseStateLayout;

  /**
   * EditText inputs, exposed directly so the holder can read or fill their text.
   */
  @NonNull
  public final EditText editDob;

  @NonNull
  public final EditText editDriversLicenseNum;

  @NonNull
  public final EditText editOccupation;

  @NonNull
  public final EditText editSsn;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout firstNameLayout;

  /**
   * Containers for the birthday, driver licence and social security number entries, separate from
   * the per-field layouts.
   */
  @NonNull
  public final LinearLayout idBirthdayContainer;

  @NonNull
  public final LinearLayout idDriverLicenceContainer;

  @NonNull
  public final LinearLayout idSocialSecurityNumberContainer;

  @NonNull
  public final LinearLayout idTypeLayout;

  /**
   * Spinner views, exposed for the holder to populate and to read selections from.
   */
  @NonNull
  public final Spinner idTypeSpinner;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final Spinner licenseStateSpinner;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout ssnLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout streetAddressLayout;

  /**
   * The form's submit button. This class declares no click handling for it.
   */
  @NonNull
  public final Button submitAmlData;

  /**
   * TextViews for the form's name, address and contact entries, one for each matching layout.
   */
  @NonNull
  public final TextView txtAmlAddress;

  @NonNull
  public final TextView txtAmlCity;

  @NonNull
  public final TextView txtAmlEmail;

  @NonNull
  public final TextView txtAmlFirstName;

  @NonNull
  public final TextView txtAmlLastName;

  @NonNull
  public final TextView txtAmlPhone;

  @NonNull
  public final TextView txtAmlState;

  @NonNull
  public final TextView txtAmlZipcode;

  /**
   * Typed as WizardStepWidget, so callers can use its own methods without a cast.
   */
  @NonNull
  public final WizardStepWidget wizardComoAmlAdditionalInfo;

  @NonNull
  public final LinearLayout zipCodeLayout;

  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * The parameters follow the alphabetical order of the field names and must line up with the
   * subclass's super call. Many share a type, so a swapped pair would bind the wrong view without
   * any error.
   */
  protected FragmentComoAmlExtraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cityLayout, LinearLayout dobLayout,
      LinearLayout driversLicenseNumberLayout, LinearLayout driversLicenseStateLayout,
      EditText editDob, EditText editDriversLicenseNum, EditText editOccupation, EditText editSsn,
      LinearLayout emailLayout, LinearLayout firstNameLayout, LinearLayout idBirthdayContainer,
      LinearLayout idDriverLicenceContainer, LinearLayout idSocialSecurityNumberContainer,
      LinearLayout idTypeLayout, Spinner idTypeSpinner, LinearLayout lastNameLayout,
      Spinner licenseStateSpinner, LinearLayout occupationLayout, LinearLayout phoneLayout,
      LinearLayout ssnLayout, LinearLayout stateLayout, LinearLayout streetAddressLayout,
      Button submitAmlData, TextView txtAmlAddress, TextView txtAmlCity, TextView txtAmlEmail,
      TextView txtAmlFirstName, TextView txtAmlLastName, TextView txtAmlPhone, TextView txtAmlState,
      TextView txtAmlZipcode, WizardStepWidget wizardComoAmlAdditionalInfo,
      LinearLayout zipCodeLayout) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.dobLayout = dobLayout;
    this.driversLicenseNumberLayout = driversLicenseNumberLayout;
    this.driversLicenseStateLayout = driversLicenseStateLayout;
    this.editDob = editDob;
    this.editDriversLicenseNum = editDriversLicenseNum;
    this.editOccupation = editOccupation;
    this.editSsn = editSsn;
    this.emailLayout = emailLayout;
    this.firstNameLayout = firstNameLayout;
    this.idBirthdayContainer = idBirthdayContainer;
    this.idDriverLicenceContainer = idDriverLicenceContainer;
    this.idSocialSecurityNumberContainer = idSocialSecurityNumberContainer;
    this.idTypeLayout = idTypeLayout;
    this.idTypeSpinner = idTypeSpinner;
    this.lastNameLayout = lastNameLayout;
    this.licenseStateSpinner = licenseStateSpinner;
    this.occupationLayout = occupationLayout;
    this.phoneLayout = phoneLayout;
    this.ssnLayout = ssnLayout;
    this.stateLayout = stateLayout;
    this.streetAddressLayout = streetAddressLayout;
    this.submitAmlData = submitAmlData;
    this.txtAmlAddress = txtAmlAddress;
    this.txtAmlCity = txtAmlCity;
    this.txtAmlEmail = txtAmlEmail;
    this.txtAmlFirstName = txtAmlFirstName;
    this.txtAmlLastName = txtAmlLastName;
    this.txtAmlPhone = txtAmlPhone;
    this.txtAmlState = txtAmlState;
    this.txtAmlZipcode = txtAmlZipcode;
    this.wizardComoAmlAdditionalInfo = wizardComoAmlAdditionalInfo;
    this.zipCodeLayout = zipCodeLayout;
  }

  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    // Returns null until setComoVM has been called with a model.
    return mComoVM;
  }

  @NonNull
  public static FragmentComoAmlExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout is inflated against root and attached
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoAmlExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComoAmlExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_como_aml_extra_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoAmlExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoAmlExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentComoAmlExtraInfoBinding>inflateInternal(inflater, R.layout.fragment_como_aml_extra_info, null, false, component);
  }

  @NonNull
  public static FragmentComoAmlExtraInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoAmlExtraInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of creating a new
    // hierarchy.
    return (FragmentComoAmlExtraInfoBinding)bind(component, view, R.layout.fragment_como_aml_extra_info);
  }
}
