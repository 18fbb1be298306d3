/*
 * Declares the four text views and the single PhoneItem variable of the phone row layout, and
 * provides the static ways to obtain a binding: inflating item_home_row_phone or binding a view
 * that is already inflated. A subclass supplies the views through the constructor and implements
 * setPhoneData. Each factory without a component argument passes the default binding component and
 * delegates to its deprecated counterpart, which ends in inflateInternal or bind of the base
 * class.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemHomeRowPhoneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView idAdvancePayAmount;

  @NonNull
  public final android.widget.TextView idAdvancePayDollar;

  @NonNull
  public final android.widget.TextView idAdvancePayNumber;

  @NonNull
  public final android.widget.TextView idFacilityPhone;

  // variables
  @Nullable
  @Bindable
  protected net.mirarel.connectnetwork.model.home.PhoneItem mPhoneData;

  /**
   * Stores the views located by the subclass; _localFieldCount is the number of observable fields
   * the binding will listen to.
   */
  protected ItemHomeRowPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView idAdvancePayAmount, android.widget.TextView idAdvancePayDollar,
      android.widget.TextView idAdvancePayNumber, android.widget.TextView idFacilityPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAdvancePayAmount = idAdvancePayAmount;
    this.idAdvancePayDollar = idAdvancePayDollar;
    this.idAdvancePayNumber = idAdvancePayNumber;
    this.idFacilityPhone = idFacilityPhone;
  }

  /**
   * In ItemHomeRowPhoneBindingImpl this stores the item and schedules a rebind; the views are
   * updated later, not in the call itself.
   */
  public abstract void setPhoneData(@Nullable net.mirarel.connectnetwork.model.home.PhoneItem PhoneData);

  @Nullable
  public net.mirarel.connectnetwork.model.home.PhoneItem getPhoneData() {
    // Returns the last item that was set, or null if none has been set.
    return mPhoneData;
  }

  @NonNull
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through unchanged; the layout resource determines the binding that
    // inflateInternal creates for the inflated tree.
    return androidx.databinding.ViewDataBinding.<net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding>inflateInternal(inflater, net.mirarel.mobile_app.R.layout.item_home_row_phone, root, attachToRoot, component);
  }

  @NonNull
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding>inflateInternal(inflater, net.mirarel.mobile_app.R.layout.item_home_row_phone, null, false, component);
  }

  @NonNull
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_home_row_phone layout for the cast to this class to
    // hold.
    return (net.mirarel.mobile_app.databinding.ItemHomeRowPhoneBinding)bind(component, view, net.mirarel.mobile_app.R.layout.item_home_row_phone);
  }
}
