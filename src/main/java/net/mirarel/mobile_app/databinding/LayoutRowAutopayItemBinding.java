/*
 * Declares the binding for an autopay item row. It holds six views as final fields and five
 * bindable values: service name, recharge amount, edit/sign-up text, recharge colour and whether
 * to show the amount. The setters are abstract, so a subclass must store each value and schedule
 * the view update; the getters only return the last stored value. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or the library bind call for
 * R.layout.layout_row_autopay_item, using DataBindingUtil.getDefaultComponent when no component is
 * given.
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

public abstract class LayoutRowAutopayItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autopayBtnLayout;

  @NonNull
  public final LinearLayout autopayEditLayout;

  @NonNull
  public final Button btnAutopay;

  @NonNull
  public final TextView txtAutopay;

  @NonNull
  public final TextView txtAutopayEditSignup;

  @NonNull
  public final TextView txtAutopayRecharge;

  @Bindable
  protected String mServiceName;

  @Bindable
  protected String mRechargeAmount;

  @Bindable
  protected String mEditSignupText;

  /**
   * A plain int, so it reads 0 until setRechargeColor is called.
   */
  @Bindable
  protected int mRechargeColor;

  /**
   * A boxed Boolean, so it can be null, and getShowAmountField returns that null as is.
   */
  @Bindable
  protected Boolean mShowAmountField;

  /**
   * Receives views already located in the inflated tree; each field is final and set only here.
   */
  protected LayoutRowAutopayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autopayBtnLayout, LinearLayout autopayEditLayout, Button btnAutopay,
      TextView txtAutopay, TextView txtAutopayEditSignup, TextView txtAutopayRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autopayBtnLayout = autopayBtnLayout;
    this.autopayEditLayout = autopayEditLayout;
    this.btnAutopay = btnAutopay;
    this.txtAutopay = txtAutopay;
    this.txtAutopayEditSignup = txtAutopayEditSignup;
    this.txtAutopayRecharge = txtAutopayRecharge;
  }

  public abstract void setServiceName(@Nullable String serviceName);

  @Nullable
  public String getServiceName() {
    return mServiceName;
  }

  public abstract void setRechargeAmount(@Nullable String rechargeAmount);

  @Nullable
  public String getRechargeAmount() {
    return mRechargeAmount;
  }

  public abstract void setEditSignupText(@Nullable String editSignupText);

  @Nullable
  public String getEditSignupText() {
    return mEditSignupText;
  }

  public abstract void setRechargeColor(int rechargeColor);

  public int getRechargeColor() {
    return mRechargeColor;
  }

  public abstract void setShowAmountField(@Nullable Boolean showAmountField);

  @Nullable
  public Boolean getShowAmountField() {
    return mShowAmountField;
  }

  @NonNull
  public static LayoutRowAutopayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the next overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowAutopayItemBinding>inflateInternal(inflater, R.layout.layout_row_autopay_item, null, false, component);
  }

  @NonNull
  public static LayoutRowAutopayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowAutopayItemBinding>inflateInternal(inflater, R.layout.layout_row_autopay_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowAutopayItemBinding bind(@NonNull View view) {
    // Expects a view already inflated from layout_row_autopay_item; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowAutopayItemBinding)bind(component, view, R.layout.layout_row_autopay_item);
  }
}
