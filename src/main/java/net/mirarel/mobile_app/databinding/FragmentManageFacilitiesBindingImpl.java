/*
 * Binds the manage-facilities layout to a facilities view model and sends clicks on its one Button
 * to that model's add-facility action. Construction maps four views into an array, passes the
 * highlight view and the RecyclerView to the base class, builds a single click callback and sets
 * dirty bit 0x2. The pass that handles 0x2 installs the callback on the button. Assigning a view
 * model later sets only bit 0x1, which executeBindings does not act on, because the click handler
 * looks up the model at click time.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentManageFacilitiesBindingImpl extends FragmentManageFacilitiesBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.highlight_item, 2);
        // Slot 0 is the root and slot 1 is the Button, which comes from its own binding tag, so
        // the id-matched views start at slot 2.
        sViewsWithIds.put(R.id.manage_facility_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentManageFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentManageFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the base constructor order matches the slot order: highlight view from bindings[2],
        // then list from bindings[3].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 14 is the only accepted variable and matches the id passed to notifyPropertyChanged
        // in setFacilityVM. Other ids return false.
        if (14 == variableId) {
            setFacilityVM((net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacilityVM(@Nullable net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel FacilityVM) {
        this.mFacilityVM = FacilityVM;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so a first pass still attaches the listener even if
            // the model was set before it ran.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback181);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // facilityVM
        net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel facilityVM = mFacilityVM;
        // facilityVM != null
        boolean facilityVMJavaLangObjectNull = false;



        // Reading the field once into a local keeps the null check and the call on one reference.
        // A click with no model set does nothing.
        facilityVMJavaLangObjectNull = (facilityVM) != (null);
        if (facilityVMJavaLangObjectNull) {



            // The sourceId argument is ignored, as the only callback here carries id 1.
            facilityVM.openAddFacility();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facilityVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
