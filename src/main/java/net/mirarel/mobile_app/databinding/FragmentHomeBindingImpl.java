/*
 * Binds the home fragment layout, a LinearLayout root holding one RecyclerView, to a home view
 * model. The constructor maps the inflated views into a two-slot array, hands the RecyclerView to
 * the base class and marks the binding dirty. Later, executeBindings takes and clears those dirty
 * flags under the same lock that invalidateAll and hasPendingBindings use. The view model is only
 * stored and no view here reads it, so no view value is ever recomputed.
 */
package net.mirarel.mobile_app.databinding;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id during mapping, with the array slot each one lands in: home_recycler
        // goes to slot 1, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_recycler, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root at index 0 and the recycler at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView from bindings[1] is passed on, and every other view argument of
        // the base constructor is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) null
            , (android.widget.ImageView) null
            , (android.widget.TextView) null
            , (android.widget.LinearLayout) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) null
            , (android.widget.Button) null
            , (android.widget.Button) null
            , (android.widget.Button) null
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.RelativeLayout) null
            , (android.widget.TextView) null
            , (android.widget.RelativeLayout) null
            , (android.widget.TableLayout) null
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.TableLayout) null
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.TableLayout) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.LinearLayout) null
            , (androidx.core.widget.NestedScrollView) null
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.TextView) null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view, and setRootTag then stores this binding on the
        // root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the catch-all bit in the flag mapping, rather
                // than OR-ing it in, so any pending 0x1 bit is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id returns false and stores nothing, and a
        // value of the wrong type for id 15 fails the cast with ClassCastException.
        if (15 == variableId) {
            setHomeViewModel((net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel HomeViewModel) {
        // Stores the model without setting a dirty flag or calling requestRebind, so setting it
        // alone schedules no rebind.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field and this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a flag set by another
            // thread is kept for the next pass. No view is updated from the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
