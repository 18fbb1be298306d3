/*
 * Fills a facility list row from a FacilityListItem. setRowEntry stores the item, raises bit 0x1,
 * notifies callbacks and schedules a rebind. executeBindings then copies header text and sub text
 * into two TextViews and passes the icon to the arrow ImageView. The root FrameLayout and two
 * containers carry no expressions and are found by id, while the three bound views are found by
 * tag. Because invalidateAll sets bit 0x2 at construction, the first pass runs even before any row
 * entry is given.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemFacilityListRowFacilityBindingImpl extends ItemFacilityListRowFacilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 come from these ids. Slots 1 to 3 are the tag-located bound views and slot
        // 0 is the root, hence the size of 6 below.
        sViewsWithIds.put(R.id.facility_header_container, 4);
        sViewsWithIds.put(R.id.manage_facility_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFacilityListRowFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFacilityListRowFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order is: container (slot 4), name header (1), state header (2), arrow
        // image (3), manage layout (5).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the three bound views carried locating tags, so only they are cleared here.
        this.idManageFacilityNameHeader.setTag(null);
        this.idManageFacilityStateHeader.setTag(null);
        this.listFacilityArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the row-entry bit 0x1 is raised by setRowEntry
                // alone.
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
        // 39 matches the id setRowEntry notifies. Other ids return false and leave the row
        // unchanged.
        if (39 == variableId) {
            setRowEntry((net.mirarel.connectnetwork.model.facilities.FacilityListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowEntry(@Nullable net.mirarel.connectnetwork.model.facilities.FacilityListItem RowEntry) {
        this.mRowEntry = RowEntry;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 survives and the next pass sees 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a concurrent setRowEntry marks
            // a new pending pass.
            mDirtyFlags = 0;
        }
        java.lang.String rowEntryTextHeader = null;
        java.lang.String rowEntrySubText = null;
        // When rowEntry is null, the icon setter receives this 0, alongside null texts.
        int rowEntryIcon = 0;
        net.mirarel.connectnetwork.model.facilities.FacilityListItem rowEntry = mRowEntry;

        // Either bit triggers a read. With a null rowEntry, the defaults above are kept.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowEntry != null) {
                    // read rowEntry.textHeader
                    rowEntryTextHeader = rowEntry.getTextHeader();
                    // read rowEntry.subText
                    rowEntrySubText = rowEntry.getSubText();
                    // read rowEntry.icon
                    rowEntryIcon = rowEntry.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idManageFacilityNameHeader, rowEntryTextHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idManageFacilityStateHeader, rowEntrySubText);
            // The icon value goes to cnSetImageSrc exactly as read, including the 0 default.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetImageSrc(this.listFacilityArrow, rowEntryIcon);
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
