/*
 * Holds the two views of the create-new-email layout, a root FrameLayout and a ViewFlipper, and
 * offers inflate and bind factories that all go to R.layout.activity_create_new_email. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ActivityCreateNewEmailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout createMessageLayout;
    @NonNull
    public final ViewFlipper idViewFlipperNewEmail;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two view arguments become the public
     * final fields.
     */
    protected ActivityCreateNewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout createMessageLayout, ViewFlipper idViewFlipperNewEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createMessageLayout = createMessageLayout;
        this.idViewFlipperNewEmail = idViewFlipperNewEmail;
    }

    @NonNull
    public static ActivityCreateNewEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateNewEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which assumes the layout maps to an
        // ActivityCreateNewEmailBinding.
        return (ActivityCreateNewEmailBinding)ViewDataBinding.<ActivityCreateNewEmailBinding>inflateInternal(inflater, R.layout.activity_create_new_email, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateNewEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // to a parent itself.
        return (ActivityCreateNewEmailBinding)ViewDataBinding.<ActivityCreateNewEmailBinding>inflateInternal(inflater, R.layout.activity_create_new_email, null, false, component);
    }

    public static ActivityCreateNewEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateNewEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout, and the cast relies on that.
        return (ActivityCreateNewEmailBinding)bind(component, view, R.layout.activity_create_new_email);
    }
}
