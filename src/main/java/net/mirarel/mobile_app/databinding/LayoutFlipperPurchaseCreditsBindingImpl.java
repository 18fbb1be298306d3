/*
 * Gives the concrete binding for the purchase-credits flipper, whose one view is the root
 * ViewFlipper held in binding slot 0. Dirty-flag state, guarded by synchronizing on this object,
 * drives hasPendingBindings and the rebind cycle. The constructor marks everything dirty and asks
 * for a rebind, and executeBindings only resets the flags.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFlipperPurchaseCreditsBindingImpl extends LayoutFlipperPurchaseCreditsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means no view other than the root gets a binding slot.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so a binding counts as pending before invalidateAll sets its own value.
     */
    private long mDirtyFlags = -1L;

    public LayoutFlipperPurchaseCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot from the tagged views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFlipperPurchaseCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewFlipper) bindings[0]
            );
        // Clears the tag that marks the view for binding, once it has been mapped.
        this.idViewFlipperPurchaseCredits.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so the first executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that the setters and executeBindings also use, so
            // a concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because no id is compared
        // against.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
