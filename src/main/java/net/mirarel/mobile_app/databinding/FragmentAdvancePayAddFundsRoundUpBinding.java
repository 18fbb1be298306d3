/*
 * Declares the views of the round-up step of the add-funds flow and a bindable view model, leaving
 * setViewModel to a subclass, and offers factory methods that create the binding. The inflate
 * overloads without a component, and bind(View), fall back to DataBindingUtil's default component.
 * They then call the deprecated overloads, which either inflate the round-up layout through
 * inflateInternal or attach to a view of that layout that is already inflated.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;

/**
 * Each public field holds one view from the layout and is final, set once by the constructor, so
 * callers reach views directly without looking them up by id.
 */
public abstract class FragmentAdvancePayAddFundsRoundUpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAdvancepayRoundUpDeposit;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierAdvancepayRoundUpFee;
    @NonNull
    public final android.widget.Button buttonSubmitRoundUp;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowAdvancepayDeposit;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glAdvancepayRoundUp;
    @NonNull
    public final TextView idDepositAmt;
    @NonNull
    public final TextView idDepositAmtLabel;
    @NonNull
    public final TextView idFeeFunds;
    @NonNull
    public final TextView idFeeFundsLabel;
    @NonNull
    public final TextView idTotalFunds;
    @NonNull
    public final TextView idTotalFundsLabel;
    @NonNull
    public final android.widget.LinearLayout layoutAdvanvcepayHint;
    @NonNull
    public final net.mirarel.connectnetwork.widget.WizardStepWidget roundupScreenStep;
    @NonNull
    public final android.widget.LinearLayout roundupTableLayout;
    @NonNull
    public final TextView txtRoundUpHint;
    /**
     * Backing field for getViewModel, written only by subclasses and null until one sets it.
     */
    @Bindable
    protected AbstractAdvancePayAddFundsViewModel mViewModel;

    protected FragmentAdvancePayAddFundsRoundUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierAdvancepayRoundUpDeposit
        , androidx.constraintlayout.widget.Barrier barrierAdvancepayRoundUpFee
        , android.widget.Button buttonSubmitRoundUp
        , androidx.constraintlayout.helper.widget.Flow flowAdvancepayDeposit
        , androidx.constraintlayout.widget.Guideline glAdvancepayRoundUp
        , TextView idDepositAmt
        , TextView idDepositAmtLabel
        , TextView idFeeFunds
        , TextView idFeeFundsLabel
        , TextView idTotalFunds
        , TextView idTotalFundsLabel
        , android.widget.LinearLayout layoutAdvanvcepayHint
        , net.mirarel.connectnetwork.widget.WizardStepWidget roundupScreenStep
        , android.widget.LinearLayout roundupTableLayout
        , TextView txtRoundUpHint
    ) {
        // _localFieldCount tells the base class how many observable objects a subclass may
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierAdvancepayRoundUpDeposit = barrierAdvancepayRoundUpDeposit;
        this.barrierAdvancepayRoundUpFee = barrierAdvancepayRoundUpFee;
        this.buttonSubmitRoundUp = buttonSubmitRoundUp;
        this.flowAdvancepayDeposit = flowAdvancepayDeposit;
        this.glAdvancepayRoundUp = glAdvancepayRoundUp;
        this.idDepositAmt = idDepositAmt;
        this.idDepositAmtLabel = idDepositAmtLabel;
        this.idFeeFunds = idFeeFunds;
        this.idFeeFundsLabel = idFeeFundsLabel;
        this.idTotalFunds = idTotalFunds;
        this.idTotalFundsLabel = idTotalFundsLabel;
        this.layoutAdvanvcepayHint = layoutAdvanvcepayHint;
        this.roundupScreenStep = roundupScreenStep;
        this.roundupTableLayout = roundupTableLayout;
        this.txtRoundUpHint = txtRoundUpHint;
    }
    /**
     * Left to the subclass; getViewModel only returns what mViewModel holds, so the two agree only
     * if the subclass writes that field.
     */
    public abstract void setViewModel(@Nullable AbstractAdvancePayAddFundsViewModel viewModel);
    @Nullable
    public AbstractAdvancePayAddFundsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAdvancePayAddFundsRoundUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdvancePayAddFundsRoundUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static FragmentAdvancePayAddFundsRoundUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdvancePayAddFundsRoundUpBinding>inflateInternal(inflater, net.mirarel.mobile_app.R.layout.fragment_advance_pay_add_funds_round_up, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAdvancePayAddFundsRoundUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
        return ViewDataBinding.<FragmentAdvancePayAddFundsRoundUpBinding>inflateInternal(inflater, net.mirarel.mobile_app.R.layout.fragment_advance_pay_add_funds_round_up, null, false, component);
    }

    @NonNull
    public static FragmentAdvancePayAddFundsRoundUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentAdvancePayAddFundsRoundUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of the round-up layout.
        return (FragmentAdvancePayAddFundsRoundUpBinding)bind(component, view, net.mirarel.mobile_app.R.layout.fragment_advance_pay_add_funds_round_up);
    }
}
