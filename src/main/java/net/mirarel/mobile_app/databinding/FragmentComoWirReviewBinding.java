/*
 * Holds typed references to the views of the fragment_como_wir_review layout plus a bindable
 * payment view model, and offers static factories that produce an instance either by inflating
 * that layout or by binding a view already inflated from it. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one, which then calls ViewDataBinding. The constructor only passes setup to the base class and
 * stores each view. setComoVM is abstract, so a subclass decides how the model is stored and
 * applied.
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

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Silences deprecation warnings for the whole class, which declares and calls its own deprecated
 * inflate and bind overloads.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentComoWirReviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountPhone;

    @NonNull
    public final LinearLayout accountPhoneContainer;

    @NonNull
    public final LinearLayout emailAddressLayout;

    @NonNull
    public final TextView inmateFacility;

    @NonNull
    public final TextView inmateId;

    @NonNull
    public final LinearLayout inmateIdContainer;

    @NonNull
    public final TextView inmateName;

    @NonNull
    public final LinearLayout inmateNameContainer;

    @NonNull
    public final TextView lblWirReviewDeposit;

    @NonNull
    public final TextView lblWirReviewTotal;

    @NonNull
    public final LinearLayout mobilePhoneLayout;

    @NonNull
    public final TextView paymentReviewTitle;

    @NonNull
    public final TextView reviewDepositAmount;

    @NonNull
    public final TextView reviewEmailAddress;

    @NonNull
    public final TextView reviewInfo;

    @NonNull
    public final TextView reviewPhone;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final TextView reviewTransactionFee;

    @NonNull
    public final Button submitWirDeposit;

    @NonNull
    public final WizardStepWidget wizardComoWirReviewStep;

    /**
     * Read back through getComoVM. It stays null until setComoVM stores a model, so readers must
     * handle null.
     */
    @Bindable
    protected AbstractCorrectionsModulePaymentViewModel mComoVM;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount tells the base
     * class how many observable local fields it must track for this layout.
     */
    protected FragmentComoWirReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountPhone, LinearLayout accountPhoneContainer, LinearLayout emailAddressLayout,
        TextView inmateFacility, TextView inmateId, LinearLayout inmateIdContainer, TextView inmateName,
        LinearLayout inmateNameContainer, TextView lblWirReviewDeposit, TextView lblWirReviewTotal,
        LinearLayout mobilePhoneLayout, TextView paymentReviewTitle, TextView reviewDepositAmount,
        TextView reviewEmailAddress, TextView reviewInfo, TextView reviewPhone, TextView reviewTotal,
        TextView reviewTransactionFee, Button submitWirDeposit, WizardStepWidget wizardComoWirReviewStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPhone = accountPhone;
        this.accountPhoneContainer = accountPhoneContainer;
        this.emailAddressLayout = emailAddressLayout;
        this.inmateFacility = inmateFacility;
        this.inmateId = inmateId;
        this.inmateIdContainer = inmateIdContainer;
        this.inmateName = inmateName;
        this.inmateNameContainer = inmateNameContainer;
        this.lblWirReviewDeposit = lblWirReviewDeposit;
        this.lblWirReviewTotal = lblWirReviewTotal;
        this.mobilePhoneLayout = mobilePhoneLayout;
        this.paymentReviewTitle = paymentReviewTitle;
        this.reviewDepositAmount = reviewDepositAmount;
        this.reviewEmailAddress = reviewEmailAddress;
        this.reviewInfo = reviewInfo;
        this.reviewPhone = reviewPhone;
        this.reviewTotal = reviewTotal;
        this.reviewTransactionFee = reviewTransactionFee;
        this.submitWirDeposit = submitWirDeposit;
        this.wizardComoWirReviewStep = wizardComoWirReviewStep;
    }

    /**
     * Accepts null, which clears the model from the binding.
     */
    public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

    @Nullable
    public AbstractCorrectionsModulePaymentViewModel getComoVM() {
        return mComoVM;
    }

    @NonNull
    public static FragmentComoWirReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; behaves like the
        // four-argument overload otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComoWirReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent and attaches the result only when attachToRoot
        // is true. With a null root, LayoutInflater applies no parent layout parameters to the top
        // view.
        return ViewDataBinding.<FragmentComoWirReviewBinding>inflateInternal(inflater, R.layout.fragment_como_wir_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentComoWirReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the one-argument form below but without a parent, so the returned root view is
        // never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComoWirReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null as root and false for attachToRoot leaves the inflated view detached, and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentComoWirReviewBinding>inflateInternal(inflater, R.layout.fragment_como_wir_review, null, false, component);
    }

    @NonNull
    public static FragmentComoWirReviewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentComoWirReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_como_wir_review; binding a view
        // from another layout does not yield this type.
        return (FragmentComoWirReviewBinding)bind(component, view, R.layout.fragment_como_wir_review);
    }
}
