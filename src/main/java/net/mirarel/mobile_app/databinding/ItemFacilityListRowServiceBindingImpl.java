/*
 * Binds one row entry to a row layout: the entry's service name goes into the text view and its
 * visibility flag goes to the root layout. setRowEntry, or setVariable with id 39, stores the
 * entry and sets a dirty bit, and requestRebind has the base class schedule executeBindings.
 * executeBindings takes and clears the bits under the lock before it reads the entry. The
 * constructor ends with invalidateAll, so a first pass runs even before any entry is set.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemFacilityListRowServiceBindingImpl extends ItemFacilityListRowServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFacilityListRowServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 the TextView. Both
        // sIncludes and sViewsWithIds are null, so the views are located by the layout's binding
        // tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFacilityListRowServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // handles no id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.idChildItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It is assigned, not ORed, yet a pending 0x1 is not
                // lost in effect, because the 0x3 mask in executeBindings covers both bits.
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
        // 39 is the same id that setRowEntry passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not this layout's, and a value of another type
        // makes the cast throw ClassCastException.
        if (39 == variableId) {
            setRowEntry((net.mirarel.connectnetwork.model.facilities.FacilityListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowEntry(@Nullable net.mirarel.connectnetwork.model.facilities.FacilityListItem RowEntry) {
        // The field is written before the bit is set. If executeBindings has already taken the
        // flags, the new bit forces a later pass that reads this entry.
        this.mRowEntry = RowEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Reading and clearing the flags inside one lock keeps a bit that another thread sets
            // meanwhile for the next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned rowEntryServiceName = null;
        boolean rowEntryVisibility = false;
        net.mirarel.connectnetwork.model.facilities.FacilityListItem rowEntry = mRowEntry;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs. With no entry set yet, the text becomes null and false goes to the root.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowEntry != null) {
                    // read rowEntry.serviceName
                    rowEntryServiceName = rowEntry.getServiceName();
                    // read rowEntry.visibility
                    rowEntryVisibility = rowEntry.getVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idChildItem, rowEntryServiceName);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView0, rowEntryVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowEntry
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
