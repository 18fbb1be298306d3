/*
 * Gives typed access to the activity_advancepay_add_phone layout, whose only exposed view is a
 * ViewFlipper. Each non-deprecated inflate or bind overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that takes the component as Object. That
 * overload hands the layout id to ViewDataBinding, and because this class is abstract, the object
 * returned is always a subclass instance.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ActivityAdvancepayAddPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ViewFlipper viewFlipperAdvancePayAddPhone;

    /**
     * Receives the flipper already found by the subclass, and passes _localFieldCount, the number
     * of observed fields the subclass tracks, straight to ViewDataBinding.
     */
    protected ActivityAdvancepayAddPhoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewFlipper viewFlipperAdvancePayAddPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFlipperAdvancePayAddPhone = viewFlipperAdvancePayAddPhone;
    }

    @NonNull
    public static ActivityAdvancepayAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAdvancepayAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return ViewDataBinding.<ActivityAdvancepayAddPhoneBinding>inflateInternal(inflater, R.layout.activity_advancepay_add_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdvancepayAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAdvancepayAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityAdvancepayAddPhoneBinding>inflateInternal(inflater, R.layout.activity_advancepay_add_phone, null, false, component);
    }

    public static ActivityAdvancepayAddPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAdvancepayAddPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, since ViewDataBinding
        // picks the binding class by the layout id given here.
        return (ActivityAdvancepayAddPhoneBinding)bind(component, view, R.layout.activity_advancepay_add_phone);
    }
}
