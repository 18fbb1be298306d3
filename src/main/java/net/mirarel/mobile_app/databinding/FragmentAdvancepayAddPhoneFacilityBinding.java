/*
 * Declares typed handles for the add-phone facility layout's views, a @Bindable slot for an
 * AbstractAdvancePayAddPhoneViewModel, and the factories that build a binding for that layout.
 * Each overload without a component argument looks up the default DataBindingComponent and
 * delegates to its Object-typed counterpart. That counterpart passes the layout id to
 * ViewDataBinding. A concrete subclass fills the view fields through the protected constructor and
 * implements setViewModel.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancepayAddPhoneFacilityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextAddPhoneFacility;

  @NonNull
  public final TextView idAdvancePayAccount;

  @NonNull
  public final Spinner idFacilityListAddPhone;

  @NonNull
  public final TextView idPinDebitAccount;

  @NonNull
  public final TextView idServicesAvailable;

  @NonNull
  public final Spinner idStateAddPhone;

  @NonNull
  public final TextView idTrustFundAccount;

  @Bindable
  protected AbstractAdvancePayAddPhoneViewModel mViewModel;

  protected FragmentAdvancepayAddPhoneFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNextAddPhoneFacility, TextView idAdvancePayAccount,
      Spinner idFacilityListAddPhone, TextView idPinDebitAccount, TextView idServicesAvailable,
      Spinner idStateAddPhone, TextView idTrustFundAccount) {
    // _localFieldCount tells the base class how many observables the subclass will register. Each
    // view is stored exactly as passed, so the caller must give them in parameter order, already
    // cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextAddPhoneFacility = buttonNextAddPhoneFacility;
    this.idAdvancePayAccount = idAdvancePayAccount;
    this.idFacilityListAddPhone = idFacilityListAddPhone;
    this.idPinDebitAccount = idPinDebitAccount;
    this.idServicesAvailable = idServicesAvailable;
    this.idStateAddPhone = idStateAddPhone;
    this.idTrustFundAccount = idTrustFundAccount;
  }

  public abstract void setViewModel(@Nullable AbstractAdvancePayAddPhoneViewModel viewModel);

  @Nullable
  public AbstractAdvancePayAddPhoneViewModel getViewModel() {
    // Returns null until setViewModel has been given a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // The component is passed on unchanged, and inflateInternal inflates the layout and returns
    // the binding built for it.
    return ViewDataBinding.<FragmentAdvancepayAddPhoneFacilityBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_facility, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentAdvancepayAddPhoneFacilityBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_facility, null, false, component);
  }

  @NonNull
  public static FragmentAdvancepayAddPhoneFacilityBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvancepayAddPhoneFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build over the existing view, and the cast to this
    // type relies on that id.
    return (FragmentAdvancepayAddPhoneFacilityBinding)bind(component, view, R.layout.fragment_advancepay_add_phone_facility);
  }
}
