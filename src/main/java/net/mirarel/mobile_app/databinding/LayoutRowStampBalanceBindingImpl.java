/*
 * Implements the stamp-balance row binding: it maps the layout's views into six slots, then copies
 * the credits amount and facility name into their text views when bindings run. Each setter stores
 * its string, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * snapshots and clears the bits under the same lock. It then updates only the text views whose own
 * bit or the invalidate-all bit is set.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class LayoutRowStampBalanceBindingImpl extends LayoutRowStampBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 is the root, and slots 1 and 2, the two bound
        // text views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_message_credits, 3);
        sViewsWithIds.put(R.id.txt_credits_label, 4);
        sViewsWithIds.put(R.id.guideline_message_balance, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRowStampBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowStampBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views' tags are cleared, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.txtMessageCredits.setTag(null);
        this.txtMessageFacility.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x4 on its own stands for all, because
                // executeBindings tests both of its masks against it.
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
        // Ids 10 and 18 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a non-String value fails the cast.
        if (10 == variableId) {
            setCreditsAmount((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setInmateFacility((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditsAmount(@Nullable java.lang.String CreditsAmount) {
        this.mCreditsAmount = CreditsAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind is only requested here; the text view changes later, when executeBindings
        // runs.
        super.requestRebind();
    }
    @Override
    public void setInmateFacility(@Nullable java.lang.String InmateFacility) {
        this.mInmateFacility = InmateFacility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the constructor passes a local field count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running concurrently leaves its bit for the
            // next pass rather than losing it.
            mDirtyFlags = 0;
        }
        java.lang.String creditsAmount = mCreditsAmount;
        java.lang.String inmateFacility = mInmateFacility;

        // 0x5 is the credits bit plus invalidate-all. After invalidateAll, 0x4 & 0x5 = 0x4, so
        // both views update; after only setCreditsAmount, 0x1 & 0x6 = 0, so the facility text is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageCredits, creditsAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageFacility, inmateFacility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditsAmount
        flag 1 (0x2L): inmateFacility
        flag 2 (0x4L): null
    flag mapping end*/
}
