/*
 * Declares the binding type for the WIR confirmation layout. It holds the seven views as final
 * fields and a bindable view model, and offers static inflate and bind factories that all resolve
 * to R.layout.fragment_advance_pay_wir_confirmation. A subclass must supply setViewModel and the
 * binding logic.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAdvancePayWirConfirmationBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns the stored
     * reference.
     */
    @Bindable
    protected AbstractAdvancePayAddFundsViewModel mViewModel;

    public final Button btnAdvancepayWirConfirmationLocatorButton;

    public final Button btnAdvancepayWirConfirmationReturnToHome;

    public final WizardStepWidget fourthScreenStep;

    public final TextView txtAdvancepayWirConfirmationCheckMessage;

    public final TextView txtAdvancepayWirConfirmationFindRetail;

    public final TextView txtAdvancepayWirConfirmationThanks;

    public final TextView txtAdvancepayWirConfirmationTitle;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will use; the view arguments are stored as given.
     */
    protected FragmentAdvancePayWirConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAdvancepayWirConfirmationLocatorButton,
            Button btnAdvancepayWirConfirmationReturnToHome, WizardStepWidget fourthScreenStep,
            TextView txtAdvancepayWirConfirmationCheckMessage,
            TextView txtAdvancepayWirConfirmationFindRetail,
            TextView txtAdvancepayWirConfirmationThanks, TextView txtAdvancepayWirConfirmationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdvancepayWirConfirmationLocatorButton = btnAdvancepayWirConfirmationLocatorButton;
        this.btnAdvancepayWirConfirmationReturnToHome = btnAdvancepayWirConfirmationReturnToHome;
        this.fourthScreenStep = fourthScreenStep;
        this.txtAdvancepayWirConfirmationCheckMessage = txtAdvancepayWirConfirmationCheckMessage;
        this.txtAdvancepayWirConfirmationFindRetail = txtAdvancepayWirConfirmationFindRetail;
        this.txtAdvancepayWirConfirmationThanks = txtAdvancepayWirConfirmationThanks;
        this.txtAdvancepayWirConfirmationTitle = txtAdvancepayWirConfirmationTitle;
    }

    /**
     * Abstract, so whether and how a view model change reaches the views depends on the subclass.
     */
    public abstract void setViewModel(@Nullable AbstractAdvancePayAddFundsViewModel viewModel);

    @Nullable
    public AbstractAdvancePayAddFundsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
     * the overload that takes one.
     */
    @NonNull
    public static FragmentAdvancePayWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancePayWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the confirmation layout into root, attaching only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<FragmentAdvancePayWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_wir_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAdvancePayWirConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancePayWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated standalone and left
        // unattached.
        return ViewDataBinding.<FragmentAdvancePayWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_advance_pay_wir_confirmation, null, false, component);
    }
    @NonNull
    public static FragmentAdvancePayWirConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdvancePayWirConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns the binding for view against this layout id; the cast assumes the
        // view was inflated from that layout.
        return (FragmentAdvancePayWirConfirmationBinding)bind(component, view, R.layout.fragment_advance_pay_wir_confirmation);
    }
}
