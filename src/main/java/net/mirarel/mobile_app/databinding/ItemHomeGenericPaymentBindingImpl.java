/*
 * Concrete binding for the generic payment item. It maps the three views, then pushes
 * buttonBackground into the button through cnViewBackground and paymentLabel into the text.
 * Neither variable is observed, so changes come only through the setters or setVariable. Each sets
 * its own dirty bit (0x1 for the background, 0x2 for the label) before requesting a rebind, and
 * 0x4 marks a full refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeGenericPaymentBindingImpl extends ItemHomeGenericPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, because all three views are tagged bound views.
        sViewsWithIds = null;
    }

    public ItemHomeGenericPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeGenericPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.genericButton.setTag(null);
        this.genericPaymentTxt.setTag(null);
        this.pinDebitBtnLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes both the background and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 31 are the variable ids, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false.
        if (6 == variableId) {
            setButtonBackground((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setPaymentLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonBackground(@Nullable Integer ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        synchronized(this) {
            // Marks only the background bit, so the next pass leaves the label alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPaymentLabel(@Nullable String PaymentLabel) {
        this.mPaymentLabel = PaymentLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read outside the lock, after the flags have been taken.
        java.lang.Integer buttonBackground = mButtonBackground;
        java.lang.String paymentLabel = mPaymentLabel;
        int androidxDatabindingViewDataBindingSafeUnboxButtonBackground = 0;

        // 0x5 is the background bit 0x1 plus the refresh bit 0x4. A null background unboxes to 0,
        // and that 0 is what cnViewBackground receives.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(buttonBackground)
            androidxDatabindingViewDataBindingSafeUnboxButtonBackground = androidx.databinding.ViewDataBinding.safeUnbox(buttonBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnViewBackground(this.genericButton, androidxDatabindingViewDataBindingSafeUnboxButtonBackground);
        }
        // 0x6 is the label bit 0x2 plus the refresh bit 0x4. A null label is passed straight to
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genericPaymentTxt, paymentLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBackground
        flag 1 (0x2L): paymentLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
