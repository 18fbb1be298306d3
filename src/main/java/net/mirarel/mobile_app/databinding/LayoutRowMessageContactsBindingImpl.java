/*
 * Implements the message-contacts row binding with a bit mask of pending changes. Each setter
 * stores its value, sets one bit and requests a rebind. Later, executeBindings takes and clears
 * the mask under the object's lock and updates only the views whose bits are set, so several
 * setter calls are applied in one pass. Bit 0x10, set by invalidateAll, is part of every view's
 * mask and forces a full refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class LayoutRowMessageContactsBindingImpl extends LayoutRowMessageContactsBinding  {

    /**
     * No included layouts are declared; the guideline is found by its ID and placed in slot 5 of
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_message_contacts, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRowMessageContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array whose indexes match the casts below: slot 0 is the
        // root ConstraintLayout, slots 1 to 4 are the bound views and slot 5 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowMessageContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.idDisplayOnewayTwoway.setTag(null);
        this.idMessageInmateFacility.setTag(null);
        this.idMessageInmateName.setTag(null);
        this.idMessagesContactBlocked.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, because 0x10 alone marks
                // everything: every mask in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20, 18, 21 and 43 are accepted; any other id returns false without changing
        // state. Each cast throws if the value's type does not match the setter.
        if (20 == variableId) {
            setInmateName((String) variable);
        }
        else if (18 == variableId) {
            setInmateFacility((String) variable);
        }
        else if (21 == variableId) {
            setInmateOneTwoWay((String) variable);
        }
        else if (43 == variableId) {
            setShouldShowBlockedIcon((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInmateName(@Nullable String InmateName) {
        this.mInmateName = InmateName;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setInmateFacility(@Nullable String InmateFacility) {
        this.mInmateFacility = InmateFacility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setInmateOneTwoWay(@Nullable String InmateOneTwoWay) {
        this.mInmateOneTwoWay = InmateOneTwoWay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setShouldShowBlockedIcon(@Nullable Boolean ShouldShowBlockedIcon) {
        this.mShouldShowBlockedIcon = ShouldShowBlockedIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so bits that setters set after this point
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inmateName = mInmateName;
        java.lang.String inmateFacility = mInmateFacility;
        java.lang.String inmateOneTwoWay = mInmateOneTwoWay;
        java.lang.Boolean shouldShowBlockedIcon = mShouldShowBlockedIcon;

        // Each mask pairs one value's bit with 0x10. For example, after only setInmateFacility,
        // dirtyFlags is 0x2, so only the 0x12 mask is non-zero and just the facility text is
        // rewritten; after invalidateAll (0x10), all four views are updated.
        long flagMaskedNaN0 = dirtyFlags & 0x11L;
            long flagMaskedNaN1 = dirtyFlags & 0x12L;
            long flagMaskedNaN2 = dirtyFlags & 0x14L;
            long flagMaskedNaN3 = dirtyFlags & 0x18L;
                boolean boxedShouldShowBlockedIcon0 = false;
            if ((flagMaskedNaN3) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset flag is passed on as
                    // false.
                    boxedShouldShowBlockedIcon0  = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowBlockedIcon);
                    }
            if ((flagMaskedNaN2) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDisplayOnewayTwoway, inmateOneTwoWay);
                }
            if ((flagMaskedNaN1) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idMessageInmateFacility, inmateFacility);
                }
            if ((flagMaskedNaN0) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idMessageInmateName, inmateName);
                }
            if ((flagMaskedNaN3) != 0) {
                net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idMessagesContactBlocked, boxedShouldShowBlockedIcon0);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inmateName
        flag 1 (0x2L): inmateFacility
        flag 2 (0x4L): inmateOneTwoWay
        flag 3 (0x8L): shouldShowBlockedIcon
        flag 4 (0x10L): null
    flag mapping end*/
}
