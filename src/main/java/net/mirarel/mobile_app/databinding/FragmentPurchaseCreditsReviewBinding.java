/*
 * Declares the binding for the purchase-credits review layout: nine view references fixed at
 * construction, a bindable view-model field, and static inflate and bind factories that return
 * this type. Because the class is abstract, a subclass must supply setViewmodel and the pushing of
 * values into the views. Callers obtain an instance through inflate or bind rather than the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take one.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class FragmentPurchaseCreditsReviewBinding extends ViewDataBinding {
    // variables
    @Bindable protected net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel mViewmodel;
/**
 * Each view field is final and assigned exactly once, in the constructor.
 */
@NonNull
    public final android.widget.Button buttonSubmitMessage;
@NonNull
    public final android.widget.ImageView idCardImage;
@NonNull
    public final android.widget.TextView idCardNumberMessages;
@NonNull
    public final android.widget.TextView idExpDateMessages;
@NonNull
    public final android.widget.TextView idFacilityMessages;
@NonNull
    public final android.widget.TextView idMessageCreditsVerify;
@NonNull
    public final android.widget.TextView idNameMessages;
@NonNull
    public final android.widget.TextView idTax;
@NonNull
    public final android.widget.TextView idTotal;



    // bindable getters and setters
    public net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel getViewmodel() {
        // Returns the field as it stands, which is null until a subclass stores a view model.
        return mViewmodel;
    }
    /**
     * Left to the subclass, which decides how a new view model reaches the views.
     */
    public abstract void setViewmodel(@Nullable net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel ViewModel);

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected FragmentPurchaseCreditsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonSubmitMessage
        , android.widget.ImageView idCardImage
        , android.widget.TextView idCardNumberMessages
        , android.widget.TextView idExpDateMessages
        , android.widget.TextView idFacilityMessages
        , android.widget.TextView idMessageCreditsVerify
        , android.widget.TextView idNameMessages
        , android.widget.TextView idTax
        , android.widget.TextView idTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmitMessage = buttonSubmitMessage;
        this.idCardImage = idCardImage;
        this.idCardNumberMessages = idCardNumberMessages;
        this.idExpDateMessages = idExpDateMessages;
        this.idFacilityMessages = idFacilityMessages;
        this.idMessageCreditsVerify = idMessageCreditsVerify;
        this.idNameMessages = idNameMessages;
        this.idTax = idTax;
        this.idTotal = idTotal;
    }

    @NonNull
    public static FragmentPurchaseCreditsReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the view joins root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchaseCreditsReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_purchase_credits_review, and the cast
        // requires that layout's binding to be of this type.
        return (FragmentPurchaseCreditsReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_credits_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPurchaseCreditsReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPurchaseCreditsReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The same layout is inflated with no parent and not attached, so no parent layout params
        // apply to its root.
        return (FragmentPurchaseCreditsReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase_credits_review, null, false, component);
    }
    @NonNull
    public static FragmentPurchaseCreditsReviewBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPurchaseCreditsReviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects which binding is created for the given view.
        return (FragmentPurchaseCreditsReviewBinding)bind(component, view, R.layout.fragment_purchase_credits_review);
    }
}
