/*
 * Declares the typed view fields and the bindable view-model slot for the add-phone review layout,
 * along with static factories that inflate or bind that layout. A subclass supplies setViewModel
 * and the logic that moves values into the views. Callers reach the views through public final
 * fields that are set once in the constructor.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Abstract because setViewModel is left to a subclass; the factories return an instance of this
 * type for R.layout.fragment_advancepay_add_phone_review.
 */
public abstract class FragmentAdvancepayAddPhoneReviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonSubmitAdvPay;
    @NonNull
    public final android.widget.TextView idFacilityAddPhone;
    @NonNull
    public final android.widget.TextView idPhoneNumber;
    @NonNull
    public final android.widget.LinearLayout inactivityEmailAlertContainer;
    @NonNull
    public final android.widget.TextView inactivityEmailAlertLabel;
    @NonNull
    public final android.widget.LinearLayout inactivityTextAlertContainer;
    @NonNull
    public final android.widget.TextView inactivityTextAlertLabel;
    @Bindable
    protected net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * subclass may register.
     */
    protected FragmentAdvancepayAddPhoneReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonSubmitAdvPay
        , android.widget.TextView idFacilityAddPhone
        , android.widget.TextView idPhoneNumber
        , android.widget.LinearLayout inactivityEmailAlertContainer
        , android.widget.TextView inactivityEmailAlertLabel
        , android.widget.LinearLayout inactivityTextAlertContainer
        , android.widget.TextView inactivityTextAlertLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmitAdvPay = buttonSubmitAdvPay;
        this.idFacilityAddPhone = idFacilityAddPhone;
        this.idPhoneNumber = idPhoneNumber;
        this.inactivityEmailAlertContainer = inactivityEmailAlertContainer;
        this.inactivityEmailAlertLabel = inactivityEmailAlertLabel;
        this.inactivityTextAlertContainer = inactivityTextAlertContainer;
        this.inactivityTextAlertLabel = inactivityTextAlertLabel;
    }

    public abstract void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAdvancepayAddPhoneReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit component, to which the three-argument inflate delegates.
     */
    @NonNull
    @Deprecated
    public static FragmentAdvancepayAddPhoneReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdvancepayAddPhoneReviewBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdvancepayAddPhoneReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * view group.
     */
    @NonNull
    @Deprecated
    public static FragmentAdvancepayAddPhoneReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAdvancepayAddPhoneReviewBinding>inflateInternal(inflater, R.layout.fragment_advancepay_add_phone_review, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static FragmentAdvancepayAddPhoneReviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancepayAddPhoneReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the review layout id and casts the result to this type.
        return (FragmentAdvancepayAddPhoneReviewBinding)bind(component, view, R.layout.fragment_advancepay_add_phone_review);
    }
}
