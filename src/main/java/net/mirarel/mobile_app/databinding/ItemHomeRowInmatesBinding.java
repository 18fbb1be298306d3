/*
 * Abstract binding for the home inmate row layout. It holds final references to the row's buttons,
 * grids, text views, layouts and progress bar, plus one bindable InmateItem, and provides static
 * inflate and bind factories for item_home_row_inmates. The concrete subclass supplies
 * setInmateItem, which stores the item and schedules a rebind, while getInmateItem reads the
 * stored field. Factories without a component use the default DataBindingComponent.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.model.home.InmateItem;
import net.mirarel.mobile_app.R;

public abstract class ItemHomeRowInmatesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDebitLink;
    @NonNull
    public final Button btnInmateStatus;
    @NonNull
    public final Button btnMessageInmate;
    @NonNull
    public final GridLayout btnPaymentLayout;
    @NonNull
    public final Button btnPinDebit;
    @NonNull
    public final Button btnRequestCall;
    @NonNull
    public final Button btnTrustFund;
    @NonNull
    public final GridLayout comoPaymentLayout;
    @NonNull
    public final LinearLayout debitLinkBtnLayout;
    @NonNull
    public final TextView idCounty;
    @NonNull
    public final TextView idInmateName;
    @NonNull
    public final TextView idInmateNumber;
    @NonNull
    public final LinearLayout inmateNameLayout;
    @NonNull
    public final TextView noServicesAvaliable;
    @NonNull
    public final LinearLayout paymentLoaderContainer;
    @NonNull
    public final LinearLayout pinDebitBtnLayout;
    @NonNull
    public final ProgressBar progressLoader;
    @NonNull
    public final LinearLayout trustFundBtnLayout;
    @NonNull
    public final TextView txtDebitLink;
    @NonNull
    public final TextView txtPinDebit;
    @NonNull
    public final TextView txtTrustFund;
    /**
     * Written only through setInmateItem in a subclass, and null until the first call.
     */
    @Bindable
    protected InmateItem mInmateItem;

    /**
     * The views are positional and many neighbours share a type (several Buttons, TextViews and
     * LinearLayouts). A caller that passes them in the wrong order would compile yet wire the
     * wrong views to these fields.
     */
    protected ItemHomeRowInmatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDebitLink, Button btnInmateStatus, Button btnMessageInmate,
        GridLayout btnPaymentLayout, Button btnPinDebit, Button btnRequestCall, Button btnTrustFund,
        GridLayout comoPaymentLayout, LinearLayout debitLinkBtnLayout, TextView idCounty,
        TextView idInmateName, TextView idInmateNumber, LinearLayout inmateNameLayout,
        TextView noServicesAvaliable, LinearLayout paymentLoaderContainer,
        LinearLayout pinDebitBtnLayout, ProgressBar progressLoader, LinearLayout trustFundBtnLayout,
        TextView txtDebitLink, TextView txtPinDebit, TextView txtTrustFund) {
        // _localFieldCount goes to the base class, which reserves that many observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDebitLink = btnDebitLink;
        this.btnInmateStatus = btnInmateStatus;
        this.btnMessageInmate = btnMessageInmate;
        this.btnPaymentLayout = btnPaymentLayout;
        this.btnPinDebit = btnPinDebit;
        this.btnRequestCall = btnRequestCall;
        this.btnTrustFund = btnTrustFund;
        this.comoPaymentLayout = comoPaymentLayout;
        this.debitLinkBtnLayout = debitLinkBtnLayout;
        this.idCounty = idCounty;
        this.idInmateName = idInmateName;
        this.idInmateNumber = idInmateNumber;
        this.inmateNameLayout = inmateNameLayout;
        this.noServicesAvaliable = noServicesAvaliable;
        this.paymentLoaderContainer = paymentLoaderContainer;
        this.pinDebitBtnLayout = pinDebitBtnLayout;
        this.progressLoader = progressLoader;
        this.trustFundBtnLayout = trustFundBtnLayout;
        this.txtDebitLink = txtDebitLink;
        this.txtPinDebit = txtPinDebit;
        this.txtTrustFund = txtTrustFund;
    }
    public abstract void setInmateItem(@Nullable InmateItem InmateItem);
    /**
     * Returns the last item given to setInmateItem, or null before any call.
     */
    public InmateItem getInmateItem() {
        return mInmateItem;
    }
    @NonNull
    public static ItemHomeRowInmatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowInmatesBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout params
        // and the caller must add the view itself.
        return (ItemHomeRowInmatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_row_inmates, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeRowInmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowInmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is also added to root and still returned
        // as the binding.
        return (ItemHomeRowInmatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_row_inmates, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRowInmatesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowInmatesBinding bind(@NonNull View view, Object bindingComponent) {
        // Wraps an already inflated view. The cast holds only for views built from the
        // item_home_row_inmates layout.
        return (ItemHomeRowInmatesBinding)bind(bindingComponent, view, net.mirarel.mobile_app.R.layout.item_home_row_inmates);
    }
}
