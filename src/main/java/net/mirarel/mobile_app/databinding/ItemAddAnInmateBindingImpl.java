/*
 * Shows an AddAnInmateEntry in a row layout. setEntry stores the entry, raises bit 0x1 and
 * schedules a rebind. executeBindings then snapshots the flags and, when the entry bit or the
 * full-rebind bit 0x2 is set, copies name, id, permanent number and date of birth into TextViews.
 * It also passes the two show flags to cnSetVisibleOrGone for their layouts. The six views are
 * located by tag rather than by id. A null entry leaves all texts null and both show flags false.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemAddAnInmateBindingImpl extends ItemAddAnInmateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups here: every view in the 7-slot array below is located through its tag,
        // with slot 0 as the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddAnInmateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddAnInmateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags used to locate each view once the view has been stored, before any
        // binding runs.
        this.idDob.setTag(null);
        this.idDobLayout.setTag(null);
        this.idInmateName.setTag(null);
        this.idInmateNumber.setTag(null);
        this.idPermNumber.setTag(null);
        this.idPermNumberLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. Bit 0x1 belongs to setEntry, and
                // executeBindings treats either bit as a reason to rebind.
                mDirtyFlags = 0x2L;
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
        // 12 is the same id setEntry passes to notifyPropertyChanged. Any other id returns false
        // and stores nothing. A variable of another type fails the cast with a ClassCastException.
        if (12 == variableId) {
            setEntry((net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry Entry) {
        this.mEntry = Entry;
        // OR-ing keeps a pending full-rebind bit. Right after construction the flags are 0x2, so
        // this makes them 0x3, and the next pass sees both bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks are told of the new entry before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setEntry arriving mid-pass therefore
            // raises a fresh pending bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryInmateName = null;
        java.lang.String entryInmateId = null;
        boolean entryShowPermanentNumber = false;
        java.lang.String entryInmatePermanentNumber = null;
        boolean entryShowDoB = false;
        java.lang.String entryInmateDoB = null;
        // Reads the field once, so all six values come from the same entry even if setEntry
        // replaces it during this pass.
        net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry entry = mEntry;

        // Mask 0x3 covers both bits. For example, after a bare invalidateAll the snapshot is 0x2;
        // 0x2 & 0x3 is nonzero, so the entry is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entry != null) {
                    // read entry.inmateName
                    entryInmateName = entry.getInmateName();
                    // read entry.inmateId
                    entryInmateId = entry.getInmateId();
                    // read entry.showPermanentNumber
                    entryShowPermanentNumber = entry.getShowPermanentNumber();
                    // read entry.inmatePermanentNumber
                    entryInmatePermanentNumber = entry.getInmatePermanentNumber();
                    // read entry.showDoB
                    entryShowDoB = entry.getShowDoB();
                    // read entry.inmateDoB
                    entryInmateDoB = entry.getInmateDoB();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDob, entryInmateDoB);
            // Visibility of the DoB layout follows showDoB on its own, regardless of whether
            // inmateDoB is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idDobLayout, entryShowDoB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInmateName, entryInmateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInmateNumber, entryInmateId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idPermNumber, entryInmatePermanentNumber);
            // Visibility of the permanent-number layout likewise follows only showPermanentNumber.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idPermNumberLayout, entryShowPermanentNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
