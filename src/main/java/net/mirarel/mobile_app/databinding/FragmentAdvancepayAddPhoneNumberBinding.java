/*
 * Holds typed references to the add-phone-number screen's views: a wizard step widget, the next
 * button, a link text view, two linear containers, the country spinner and the
 * international-number field. It also holds a @Bindable slot of the same view-model type as
 * FragmentAdvancepayAddPhoneFacilityBinding. Each inflate overload ends in inflateInternal and
 * each bind overload ends in ViewDataBinding.bind, both with the
 * fragment_advancepay_add_phone_number layout id. Overloads without a component use
 * DataBindingUtil's default one.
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

import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancepayAddPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final WizardStepWidget addPhoneFirstStep;

  @NonNull
  public final Button buttonNextAddPhone;

  @NonNull
  public final TextView idAdvancePayLink;

  @NonNull
  public final LinearLayout layoutAdvpayAddPhoneNumber;

  @NonNull
  public final LinearLayout layoutAdvpayCountry;

  @NonNull
  public final Spinner spinnerAdvpayAddCountry;

  @NonNull
  public final EditText txtAdvpayAddInternationalNumber;

  @Bindable
  protected AbstractAdvancePayAddPhoneViewModel mViewModel;

  protected FragmentAdvancepayAddPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WizardStepWidget addPhoneFirstStep, Button buttonNextAddPhone,
      TextView idAdvancePayLink, LinearLayout layoutAdvpayAddPhoneNumber,
      LinearLayout layoutAdvpayCountry, Spinner spinnerAdvpayAddCountry,
      EditText txtAdvpayAddInternationalNumber) {
    // The base class receives the observable count. The views are stored as passed, so a subclass
    // must cast and order them to match these parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoneFirstStep = addPhoneFirstStep;
    this.buttonNextAddPhone = buttonNextAddPhone;
    this.idAdvancePayLink = idAdvancePayLink;
    this.layoutAdvpayAddPhoneNumber = layoutAdvpayAddPhoneNumber;
    this.layoutAdvpayCountry = layoutAdvpayCountry;
    this.spinnerAdvpayAddCountry = spinnerAdvpayAddCountry;
    this.txtAdvpayAddInternationalNumber = txtAdvpayAddInternationalNumber;
  }

  public abstract void setViewModel(@Nullable AbstractAdvancePayAddPhoneViewModel viewModel);

  @Nullable
  public AbstractAdvancePayAddPhoneViewModel getViewModel() {
    // Null until setViewModel has supplied a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is looked up here so callers of this overload never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // root and attachToRoot go straight to inflation. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentAdvancepayAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<FragmentAdvancepayAddPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneNumberBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_advancepay_add_phone_number.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built over the view, and the cast to this type
    // depends on it.
    return (FragmentAdvancepayAddPhoneNumberBinding)bind(component, view, R.layout.fragment_advancepay_add_phone_number);
  }
}
