/*
 * Declares the data-binding contract for the phone auto-reload row: eight view references taken
 * from layout_row_autoreload_phone, plus five bindable values for edit/signup text, facility name,
 * phone number, reload amount and a show-amount flag. Each getter returns its protected field as
 * it stands, while every setter is abstract, so a subclass such as
 * LayoutRowAutoreloadPhoneBindingImpl decides how a new value reaches the views. Instances come
 * from the static inflate and bind factories, which resolve the layout through ViewDataBinding
 * rather than a public constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import net.mirarel.mobile_app.R;

public abstract class LayoutRowAutoreloadPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoReloadBtnLayout;

  @NonNull
  public final LinearLayout autoreloadEditLayout;

  @NonNull
  public final Button btnAutoreload;

  @NonNull
  public final TextView idAdvancePayNumber;

  @NonNull
  public final TextView idFacilityPhone;

  @NonNull
  public final LinearLayout layoutAutoreloadPhone;

  @NonNull
  public final TextView txtAutoreloadEditSignup;

  @NonNull
  public final TextView txtAutoreloadRecharge;

  /**
   * Holds the last value passed to the matching setter, as the subclass stores it. The getter
   * returns it without conversion, so it reads null until a setter has run.
   */
  @Bindable
  protected String mEditSignupText;

  @Bindable
  protected String mFacilityName;

  @Bindable
  protected String mPhonenumber;

  @Bindable
  protected String mReloadAmount;

  @Bindable
  protected Boolean mShowAmountField;

  /**
   * The subclass finds these views and supplies them. _localFieldCount is handed to
   * ViewDataBinding as is; the shown subclass passes 0 because it observes no fields.
   */
  protected LayoutRowAutoreloadPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autoReloadBtnLayout, LinearLayout autoreloadEditLayout,
      Button btnAutoreload, TextView idAdvancePayNumber, TextView idFacilityPhone,
      LinearLayout layoutAutoreloadPhone, TextView txtAutoreloadEditSignup,
      TextView txtAutoreloadRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadBtnLayout = autoReloadBtnLayout;
    this.autoreloadEditLayout = autoreloadEditLayout;
    this.btnAutoreload = btnAutoreload;
    this.idAdvancePayNumber = idAdvancePayNumber;
    this.idFacilityPhone = idFacilityPhone;
    this.layoutAutoreloadPhone = layoutAutoreloadPhone;
    this.txtAutoreloadEditSignup = txtAutoreloadEditSignup;
    this.txtAutoreloadRecharge = txtAutoreloadRecharge;
  }

  /**
   * Abstract setter; in the shown subclass it stores the value, marks its dirty bit, notifies
   * property observers and requests a rebind.
   */
  public abstract void setEditSignupText(@Nullable String editSignupText);

  @Nullable
  public String getEditSignupText() {
    return mEditSignupText;
  }

  public abstract void setFacilityName(@Nullable String facilityName);

  @Nullable
  public String getFacilityName() {
    return mFacilityName;
  }

  public abstract void setPhonenumber(@Nullable String phonenumber);

  @Nullable
  public String getPhonenumber() {
    return mPhonenumber;
  }

  public abstract void setReloadAmount(@Nullable String reloadAmount);

  @Nullable
  public String getReloadAmount() {
    return mReloadAmount;
  }

  public abstract void setShowAmountField(@Nullable Boolean showAmountField);

  @Nullable
  public Boolean getShowAmountField() {
    return mShowAmountField;
  }

  @NonNull
  public static LayoutRowAutoreloadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRowAutoreloadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id, and the result is cast to this type by the type argument.
    // attachToRoot follows LayoutInflater's rule: when it is true the row is added to root; when
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutRowAutoreloadPhoneBinding>inflateInternal(inflater, R.layout.layout_row_autoreload_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowAutoreloadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRowAutoreloadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached and the caller must add it
    // to a container.
    return ViewDataBinding.<LayoutRowAutoreloadPhoneBinding>inflateInternal(inflater, R.layout.layout_row_autoreload_phone, null, false, component);
  }

  public static LayoutRowAutoreloadPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutRowAutoreloadPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of an already inflated view with this layout id, then
    // casts the result to this type.
    return (LayoutRowAutoreloadPhoneBinding)bind(component, view, R.layout.layout_row_autoreload_phone);
  }
}
