/*
 * Abstract binding for the generic payment item layout. It exposes the layout's button, label text
 * and container as final fields, keeps the bindable paymentLabel and buttonBackground values, and
 * offers static inflate and bind factories. Setters are abstract: the concrete subclass stores the
 * value, marks it dirty and schedules a rebind, while the getters here return the stored field.
 * Factories that take no component use the default DataBindingComponent.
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
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ItemHomeGenericPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button genericButton;
    @NonNull
    public final TextView genericPaymentTxt;
    @NonNull
    public final LinearLayout pinDebitBtnLayout;
    @Bindable
    protected String mPaymentLabel;
    @Bindable
    protected Integer mButtonBackground;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views arrive
     * from the subclass already located in the bindings array.
     */
    protected ItemHomeGenericPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button genericButton, TextView genericPaymentTxt, LinearLayout pinDebitBtnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericButton = genericButton;
        this.genericPaymentTxt = genericPaymentTxt;
        this.pinDebitBtnLayout = pinDebitBtnLayout;
    }
    public abstract void setPaymentLabel(@Nullable String PaymentLabel);
    /**
     * Returns the last value given to setPaymentLabel, or null before any call.
     */
    public String getPaymentLabel() {
        return mPaymentLabel;
    }
    public abstract void setButtonBackground(@Nullable Integer ButtonBackground);
    public Integer getButtonBackground() {
        return mButtonBackground;
    }
    @NonNull
    public static ItemHomeGenericPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload
        // that takes one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGenericPaymentBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new root gets no layout params
        // from a parent.
        return (ItemHomeGenericPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_generic_payment, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeGenericPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGenericPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return (ItemHomeGenericPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_generic_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeGenericPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGenericPaymentBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps an already inflated view. The cast holds for views from the
        // item_home_generic_payment layout.
        return (ItemHomeGenericPaymentBinding)bind(bindingComponent, view, net.mirarel.mobile_app.R.layout.item_home_generic_payment);
    }
}
