/*
 * Binds one PhoneItem to the phone row: it shows the balance, phone number and facility name,
 * gives the balance and its dollar sign the same color, and sets the dollar sign's visibility.
 * setPhoneData, or setVariable with id 33, stores the item and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes both bits under the lock, reads the item once and
 * writes all six view properties. All five views are located through their binding tags in one
 * mapBindings call.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeRowPhoneBindingImpl extends ItemHomeRowPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so this map is null and every slot is filled from a binding
        // tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeRowPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeRowPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the amount view, 2 the dollar sign, 1 the number and 4 the facility view,
        // following the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags once each view sits in its slot.
        this.idAdvancePayAmount.setTag(null);
        this.idAdvancePayDollar.setTag(null);
        this.idAdvancePayNumber.setTag(null);
        this.idFacilityPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set so that the first pass fills every view, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pending 0x1 bit is dropped without effect, because
            // executeBindings checks both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id returns false and leaves the state as it
        // is.
        if (33 == variableId) {
            setPhoneData((net.mirarel.connectnetwork.model.home.PhoneItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneData(@Nullable net.mirarel.connectnetwork.model.home.PhoneItem PhoneData) {
        // The views are not touched here: the item is stored, bit 0x1 is set under the lock,
        // property 33 is announced, and executeBindings applies the item later.
        this.mPhoneData = PhoneData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a concurrent setter set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int PhoneDataBalanceColor = 0;
        java.lang.String PhoneDataPhoneNumber = null;
        net.mirarel.connectnetwork.model.home.PhoneItem PhoneData = mPhoneData;
        java.lang.String PhoneDataFacilityName = null;
        int PhoneDataDolarSignVisibility = 0;
        java.lang.String PhoneDataBalance = null;

        // Either the item bit (0x1) or the invalidate bit (0x2) triggers reading the values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the getters are skipped and the locals keep 0 and null.
            if (PhoneData != null) {
                // read PhoneData.balanceColor
                PhoneDataBalanceColor = PhoneData.getBalanceColor();
                // read PhoneData.phoneNumber
                PhoneDataPhoneNumber = PhoneData.getPhoneNumber();
                // read PhoneData.facilityName
                PhoneDataFacilityName = PhoneData.getFacilityName();
                // read PhoneData.dolarSignVisibility
                PhoneDataDolarSignVisibility = PhoneData.getDolarSignVisibility();
                // read PhoneData.balance
                PhoneDataBalance = PhoneData.getBalance();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAdvancePayAmount, PhoneDataBalance);
            // The amount and the dollar sign both take balanceColor, so they always appear in the
            // same color.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnTextColor(this.idAdvancePayAmount, PhoneDataBalanceColor);
            // The int goes straight to setVisibility, so getDolarSignVisibility must return
            // View.VISIBLE, INVISIBLE or GONE; with a null item the default 0 equals View.VISIBLE
            // and the sign stays shown.
            this.idAdvancePayDollar.setVisibility(PhoneDataDolarSignVisibility);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnTextColor(this.idAdvancePayDollar, PhoneDataBalanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAdvancePayNumber, PhoneDataPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFacilityPhone, PhoneDataFacilityName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
