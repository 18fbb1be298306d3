/*
 * Gives the concrete advance-pay row binding, mapping the row's tagged views into 17 binding slots
 * and writing three bound values into text views. Each setter stores a value, sets one dirty bit,
 * notifies property observers and requests a rebind. executeBindings then takes a snapshot of the
 * flags and updates only the views whose bit, or the invalidate-all bit, is set. All access to
 * mDirtyFlags is synchronized on this binding.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.mirarel.connectnetwork.utils.ViewExtensionsKt;
import net.mirarel.mobile_app.R;

public class LayoutRowAdvpaySettingsBindingImpl extends LayoutRowAdvpaySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 hold the root and the
        // three bound text views, which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statements, 4);
        sViewsWithIds.put(R.id.card_advpay_settings_row, 5);
        sViewsWithIds.put(R.id.layout_low_balance_row, 6);
        sViewsWithIds.put(R.id.low_balance_text_explanation_button, 7);
        sViewsWithIds.put(R.id.low_balance_text_button, 8);
        sViewsWithIds.put(R.id.spacer_low_balance_row, 9);
        sViewsWithIds.put(R.id.layout_inactivity_text_row, 10);
        sViewsWithIds.put(R.id.inactivity_balance_text_explanation_button, 11);
        sViewsWithIds.put(R.id.inactivity_balance_text_button, 12);
        sViewsWithIds.put(R.id.spacer_inactivity_text_row, 13);
        sViewsWithIds.put(R.id.layout_inactivity_email_row, 14);
        sViewsWithIds.put(R.id.inactivity_email_explanation_button, 15);
        sViewsWithIds.put(R.id.inactivity_email_button, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so a binding counts as pending until the constructor's invalidateAll sets its
     * own value.
     */
    private long mDirtyFlags = -1L;

    public LayoutRowAdvpaySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16: the root, three bound text views at 1 to 3, and
        // the id-mapped views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRowAdvpaySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which this class keeps as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the three bound views once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtFacility.setTag(null);
        this.txtPhoneNumber.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, so the first executeBindings fills all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 4 = balance, 13 = facilityName, 34 = phoneNumber
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A variable of the wrong type throws ClassCastException in these casts; an unknown id
            // leaves the state unchanged and returns false.
            setBalance((java.lang.Float) variable);
        }
        else if (13 == variableId) {
            setFacilityName((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable java.lang.Float Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // The bit is set under the lock so it is not lost if executeBindings resets the flags
            // at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change (id 4 = balance) before the view update is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFacilityName(@Nullable java.lang.String FacilityName) {
        this.mFacilityName = FacilityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    // Dirty bits: 0x1 balance, 0x2 facilityName, 0x4 phoneNumber, 0x8 invalidate all
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so a setter called during the
            // update sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in between is shown now
        // and applied again on the next pass.
        java.lang.Float balance = mBalance;
        java.lang.String facilityName = mFacilityName;
        java.lang.String phoneNumber = mPhoneNumber;

        // The mask 0x9 is balance plus invalidate-all; after only setFacilityName the flags are
        // 0x2, so 0x2 & 0x9 = 0 and txtBalance is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // Formatting of the Float, including null, is left to cnSetBalanceValue.
            ViewExtensionsKt.cnSetBalanceValue(this.txtBalance, balance);
        }
        // The mask 0xa is facilityName plus invalidate-all, so a flag value of 0x2 or 0x8 updates
        // txtFacility.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtFacility, facilityName);
        }
        // The mask 0xc is phoneNumber plus invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtPhoneNumber, phoneNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change needs a
        // rebind.
        return false;
    }
}
