/*
 * Base binding for a review layout. It holds final references to that layout's views and two
 * bindable variables, a view model and phone data, whose setters a generated subclass implements.
 * Its static factories either inflate the layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call the base class with this layout's resource id.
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

import net.mirarel.connectnetwork.model.phone.PhoneData;
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Subclasses implement setAdvancePayVM and setPhoneData; this class only stores the view
 * references and returns the bindable values.
 */
public abstract class FragmentAdvancePayAddFundsWirReviewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddFundsSubmitWirDeposit;
    @NonNull
    public final LinearLayout layoutAddFundsWirReviewEmailAddress;
    @NonNull
    public final LinearLayout layoutAddFundsWirReviewMobilePhone;
    @NonNull
    public final LinearLayout layoutAddFundsWirReviewPhone;
    @NonNull
    public final TextView reviewInfo;
    @NonNull
    public final TextView txtAddFundsWirReviewDepositAmount;
    @NonNull
    public final TextView txtAddFundsWirReviewEmailAddress;
    @NonNull
    public final TextView txtAddFundsWirReviewFacility;
    @NonNull
    public final TextView txtAddFundsWirReviewMobilePhone;
    @NonNull
    public final TextView txtAddFundsWirReviewPhone;
    @NonNull
    public final TextView txtAddFundsWirReviewTitle;
    @NonNull
    public final TextView txtAddFundsWirReviewTotal;
    @NonNull
    public final TextView txtAddFundsWirReviewTransactionFee;
    @NonNull
    public final WizardStepWidget wizardAddFundsWirReview;
    /**
     * Written by the subclass's setAdvancePayVM and returned as-is by getAdvancePayVM; it stays
     * null until a setter runs.
     */
    @Bindable
    protected AbstractAdvancePayAddFundsViewModel mAdvancePayVM;
    /**
     * Holds phone data for the layout; written by the subclass's setPhoneData and null until then.
     */
    @Bindable
    protected PhoneData mPhoneData;

    protected FragmentAdvancePayAddFundsWirReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAddFundsSubmitWirDeposit, LinearLayout layoutAddFundsWirReviewEmailAddress,
            LinearLayout layoutAddFundsWirReviewMobilePhone, LinearLayout layoutAddFundsWirReviewPhone,
            TextView reviewInfo, TextView txtAddFundsWirReviewDepositAmount,
            TextView txtAddFundsWirReviewEmailAddress, TextView txtAddFundsWirReviewFacility,
            TextView txtAddFundsWirReviewMobilePhone, TextView txtAddFundsWirReviewPhone,
            TextView txtAddFundsWirReviewTitle, TextView txtAddFundsWirReviewTotal,
            TextView txtAddFundsWirReviewTransactionFee, WizardStepWidget wizardAddFundsWirReview) {
        // _localFieldCount is passed on to ViewDataBinding as the number of observed field slots
        // the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFundsSubmitWirDeposit = btnAddFundsSubmitWirDeposit;
        this.layoutAddFundsWirReviewEmailAddress = layoutAddFundsWirReviewEmailAddress;
        this.layoutAddFundsWirReviewMobilePhone = layoutAddFundsWirReviewMobilePhone;
        this.layoutAddFundsWirReviewPhone = layoutAddFundsWirReviewPhone;
        this.reviewInfo = reviewInfo;
        this.txtAddFundsWirReviewDepositAmount = txtAddFundsWirReviewDepositAmount;
        this.txtAddFundsWirReviewEmailAddress = txtAddFundsWirReviewEmailAddress;
        this.txtAddFundsWirReviewFacility = txtAddFundsWirReviewFacility;
        this.txtAddFundsWirReviewMobilePhone = txtAddFundsWirReviewMobilePhone;
        this.txtAddFundsWirReviewPhone = txtAddFundsWirReviewPhone;
        this.txtAddFundsWirReviewTitle = txtAddFundsWirReviewTitle;
        this.txtAddFundsWirReviewTotal = txtAddFundsWirReviewTotal;
        this.txtAddFundsWirReviewTransactionFee = txtAddFundsWirReviewTransactionFee;
        this.wizardAddFundsWirReview = wizardAddFundsWirReview;
    }

    /**
     * Implemented by the subclass, which stores the value in mAdvancePayVM.
     */
    public abstract void setAdvancePayVM(AbstractAdvancePayAddFundsViewModel advancePayVM);

    @Nullable
    public AbstractAdvancePayAddFundsViewModel getAdvancePayVM() {
        return mAdvancePayVM;
    }

    public abstract void setPhoneData(PhoneData phoneData);

    @Nullable
    public PhoneData getPhoneData() {
        return mPhoneData;
    }

    @NonNull
    public static FragmentAdvancePayAddFundsWirReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancePayAddFundsWirReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this class's layout resource and returns the binding typed as
        // this class.
        return ViewDataBinding.<FragmentAdvancePayAddFundsWirReviewBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_add_funds_wir_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvancePayAddFundsWirReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancePayAddFundsWirReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvancePayAddFundsWirReviewBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_add_funds_wir_review, null, false, component);
    }

    @NonNull
    public static FragmentAdvancePayAddFundsWirReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancePayAddFundsWirReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is given this class's layout resource id.
        return (FragmentAdvancePayAddFundsWirReviewBinding)bind(component, view, R.layout.fragment_advance_pay_add_funds_wir_review);
    }
}
