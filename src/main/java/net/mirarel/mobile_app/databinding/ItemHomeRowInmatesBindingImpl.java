/*
 * Binds one inmate row: from a single InmateItem it writes the texts, the call-status styling and
 * the show or hide state of each button group onto the row's views. setInmateItem, or setVariable
 * with id 19, stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears these bits under the object lock, reads
 * every getter of the item once and applies the results. The views are located once, in the
 * constructor, through a single mapBindings call that fills a 22-slot array. The dirty-bit long is
 * the only state that the setters and the binding pass share.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeRowInmatesBindingImpl extends ItemHomeRowInmatesBinding {

    /**
     * No included layouts are used, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by resource id rather than by binding tag are mapped to their slot in the
        // bindings array; slots 13 to 21 are filled this way and slots 0 to 12 come from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.inmate_name_layout, 13);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.payment_loader_container, 14);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.progress_loader, 15);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.btn_pin_debit, 16);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_pin_debit, 17);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.btn_debit_link, 18);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_debit_link, 19);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.btn_trust_fund, 20);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_trust_fund, 21);
    }

    /**
     * Root LinearLayout of the row (slot 0), kept so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Finds all 22 views in one pass over the inflated tree, then hands the filled array to the
     * private constructor.
     */
    public ItemHomeRowInmatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type and passes them in the base constructor's parameter
     * order; the 0 is the number of observable fields this binding listens to. A slot that holds a
     * view of another type fails here with ClassCastException.
     */
    private ItemHomeRowInmatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.GridLayout) bindings[9]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[20]
                , (android.widget.GridLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
        );
        // The views found through binding tags (slots 0 to 12) have those tags cleared once they
        // sit in their slots; the views found by id are left as they are.
        this.btnInmateStatus.setTag(null);
        this.btnMessageInmate.setTag(null);
        this.btnPaymentLayout.setTag(null);
        this.btnRequestCall.setTag(null);
        this.comoPaymentLayout.setTag(null);
        this.debitLinkBtnLayout.setTag(null);
        this.idCounty.setTag(null);
        this.idInmateName.setTag(null);
        this.idInmateNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noServicesAvaliable.setTag(null);
        this.pinDebitBtnLayout.setTag(null);
        this.trustFundBtnLayout.setTag(null);
        // Tags the root with this binding so that it can be retrieved from the root view later.
        setRootTag(root);
        // Marks the binding dirty so that the first pass writes every view, even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped; this loses
            // nothing, because executeBindings reacts to either bit through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, reading the flags under the same lock
        // that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id. Only id 19 is accepted and routed to
     * setInmateItem; for any other id nothing changes, and false tells the caller that the
     * variable is not part of this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setInmateItem((net.mirarel.connectnetwork.model.home.InmateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x1 under the lock, notifies listeners of property 19
     * and schedules a rebind. The views change only when executeBindings runs, not during this
     * call.
     */
    @Override
    public void setInmateItem(@Nullable net.mirarel.connectnetwork.model.home.InmateItem InmateItem) {
        this.mInmateItem = InmateItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The base constructor was given 0 observable fields, so no watched object exists whose
     * changes would need handling here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means that a setter running during this
        // pass sets a fresh bit and gets its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int InmateInmateCallStatusText = 0;
        int InmateInmateCallStatusColor = 0;
        boolean inmateShowInmateCallStatus = false;
        boolean inmateShowGenericButtonsContainer = false;
        java.lang.String inmateInmateCounty = null;
        boolean inmateShowRequestButton = false;
        java.lang.String inmateInmateDisplayName = null;
        boolean inmateShowNoServices = false;
        boolean inmateShowButtonsContainer = false;
        int inmateInmateCallStatusBackground = 0;
        int inmateInmateRequestCallBackground = 0;
        java.lang.String inmateInmateNumber = null;
        boolean inmateShowDebitLink = false;
        boolean inmateShowMessageButton = false;
        boolean inmateShowPinDebit = false;
        boolean inmateShowTrustFund = false;
        // The field is read once into a local, so every getter below works on the same item even
        // if setInmateItem runs meanwhile.
        net.mirarel.connectnetwork.model.home.InmateItem InmateItem = mInmateItem;

        // 0x3 covers both the item-changed bit (0x1) and the invalidate bit (0x2). For example,
        // after only setInmateItem the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every getter is skipped and the locals keep their initial values of
            // 0, false and null.
            if (InmateItem != null) {
                // read InmateItem.showTrustFund
                inmateShowTrustFund = InmateItem.getShowTrustFund();
                // read InmateItem.inmateCounty
                inmateInmateCounty = InmateItem.getInmateCounty();
                // read InmateItem.inmateNumber
                inmateInmateNumber = InmateItem.getInmateNumber();
                // read InmateItem.showGenericButtonsContainer
                inmateShowGenericButtonsContainer = InmateItem.getShowGenericButtonsContainer();
                // read InmateItem.showRequestButton
                inmateShowRequestButton = InmateItem.getShowRequestButton();
                // read InmateItem.showNoServices
                inmateShowNoServices = InmateItem.getShowNoServices();
                // read InmateItem.showButtonsContainer
                inmateShowButtonsContainer = InmateItem.getShowButtonsContainer();
                // read InmateItem.inmateRequestCallBackground
                inmateInmateRequestCallBackground = InmateItem.getInmateRequestCallBackground();
                // read InmateItem.inmateDisplayName
                inmateInmateDisplayName = InmateItem.getInmateDisplayName();
                // read InmateItem.showDebitLink
                inmateShowDebitLink = InmateItem.getShowDebitLink();
                // read InmateItem.showMessageButton
                inmateShowMessageButton = InmateItem.getShowMessageButton();
                // read InmateItem.inmateCallStatusColor
                InmateInmateCallStatusColor = InmateItem.getInmateCallStatusColor();
                // read InmateItem.inmateCallStatusBackground
                inmateInmateCallStatusBackground = InmateItem.getInmateCallStatusBackground();
                // read InmateItem.showPinDebit
                inmateShowPinDebit = InmateItem.getShowPinDebit();
                // read InmateItem.inmateCallStatusText
                InmateInmateCallStatusText = InmateItem.getInmateCallStatusText();
                // read InmateItem.showInmateCallStatus
                inmateShowInmateCallStatus = InmateItem.getShowInmateCallStatus();
            }
        }
        // Uses the same mask as the read step, so the views are written in exactly the passes
        // where the values were read; when no bit is set, every view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The status text is an int passed to Button.setText(int), so it is treated as a
            // string resource id, not as a number to display.
            this.btnInmateStatus.setText(InmateInmateCallStatusText);
            // The status button takes its text, background, visibility and text color from four
            // separate getters of the item, and all four are rewritten on every dirty pass.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.btnInmateStatus, inmateInmateCallStatusBackground);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnInmateStatus, inmateShowInmateCallStatus);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnTextColor(this.btnInmateStatus, InmateInmateCallStatusColor);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnMessageInmate, inmateShowMessageButton);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnPaymentLayout, inmateShowButtonsContainer);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnRequestCall, inmateShowRequestButton);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.btnRequestCall, inmateInmateRequestCallBackground);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.comoPaymentLayout, inmateShowGenericButtonsContainer);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.debitLinkBtnLayout, inmateShowDebitLink);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding the same item does not reset these fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCounty, inmateInmateCounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInmateName, inmateInmateDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInmateNumber, inmateInmateNumber);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.noServicesAvaliable, inmateShowNoServices);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.pinDebitBtnLayout, inmateShowPinDebit);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.trustFundBtnLayout, inmateShowTrustFund);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
