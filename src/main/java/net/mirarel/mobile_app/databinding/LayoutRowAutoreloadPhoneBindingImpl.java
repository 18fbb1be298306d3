/*
 * Binds five string and boolean variables to the auto-reload row's text views through dirty-bit
 * tracking. The constructor maps the inflated views into an eight-slot array and hands the slots
 * to the parent class. It then clears the tags of the bound views and flags everything for the
 * first pass. Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers with
 * the variable's id and requests a rebind. executeBindings later copies and clears the flags under
 * a lock, then writes only the views whose bit, or the full-refresh bit 0x20, is set. setVariable
 * routes numeric variable ids to the same setters.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class LayoutRowAutoreloadPhoneBindingImpl extends LayoutRowAutoreloadPhoneBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of the three views with no expressions to array slots 5 to 7. Slots 0 to 4
        // hold the root and the four bound text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_reload_btn_layout, 5);
        sViewsWithIds.put(R.id.btn_autoreload, 6);
        sViewsWithIds.put(R.id.autoreload_edit_layout, 7);
    }

    public LayoutRowAutoreloadPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRowAutoreloadPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which agrees with onFieldChange always returning
        // false. The casts fix the slot order: slot 5 is the button layout, 7 the edit layout, 6
        // the button, 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the five bound views once mapBindings has read them. setRootTag then
        // records this binding on the root view.
        this.idAdvancePayNumber.setTag(null);
        this.idFacilityPhone.setTag(null);
        this.layoutAutoreloadPhone.setTag(null);
        this.txtAutoreloadEditSignup.setTag(null);
        this.txtAutoreloadRecharge.setTag(null);
        setRootTag(root);
        // Flags every binding, so the first executeBindings writes all five values, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20. Every mask in
                // executeBindings contains 0x20, so all five updates run; for example, 0x20 & 0x30
                // is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 13, 38, 44 and 35 match the notifyPropertyChanged ids used by the setters. An
        // unknown id leaves the binding untouched and returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setEditSignupText((String) variable);
        }
        else if (13 == variableId) {
            setFacilityName((String) variable);
        }
        else if (38 == variableId) {
            setReloadAmount((String) variable);
        }
        else if (44 == variableId) {
            setShowAmountField((Boolean) variable);
        }
        else if (35 == variableId) {
            setPhonenumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditSignupText(@Nullable String EditSignupText) {
        // The field is written before the flag, so the rebind that setFacilityName,
        // setReloadAmount and the other setters request reads the new value. Each setter owns one
        // bit: 0x1, 0x2, 0x4, 0x8 or 0x10.
        this.mEditSignupText = EditSignupText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFacilityName(@Nullable String FacilityName) {
        this.mFacilityName = FacilityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setReloadAmount(@Nullable String ReloadAmount) {
        this.mReloadAmount = ReloadAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setShowAmountField(@Nullable Boolean ShowAmountField) {
        this.mShowAmountField = ShowAmountField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPhonenumber(@Nullable String Phonenumber) {
        this.mPhonenumber = Phonenumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use. A setter that runs
        // during the view updates therefore sets a fresh bit and schedules its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editSignupText = mEditSignupText;
        java.lang.String facilityName = mFacilityName;
        java.lang.String reloadAmount = mReloadAmount;
        java.lang.Boolean showAmountField = mShowAmountField;
        java.lang.String phonenumber = mPhonenumber;

        // Example: after setPhonenumber alone the flags are 0x10, and 0x10 & 0x30 is nonzero, so
        // only this block runs; 0x10 masked with 0x22, 0x21, 0x24 or 0x28 gives 0.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAdvancePayNumber, phonenumber);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFacilityPhone, facilityName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoreloadEditSignup, editSignupText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutoreloadRecharge, reloadAmount);
        }
        // safeUnbox turns a null showAmountField into false, so an unset flag passes false to
        // cnSetVisibleOrGone.
        if ((dirtyFlags & 0x28L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAutoreloadRecharge, androidx.databinding.ViewDataBinding.safeUnbox(showAmountField));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editSignupText
        flag 1 (0x2L): facilityName
        flag 2 (0x4L): reloadAmount
        flag 3 (0x8L): showAmountField
        flag 4 (0x10L): phonenumber
        flag 5 (0x20L): null
    flag mapping end*/
}
