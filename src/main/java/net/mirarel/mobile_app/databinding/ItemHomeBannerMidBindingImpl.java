/*
 * Binds the middle home banner layout to a home view model, wiring one button so its taps reach
 * the model. The constructor maps three view slots, clears tags, builds one callback and
 * invalidates, and executeBindings attaches the callback on its first pass. Setters and
 * executeBindings read and write mDirtyFlags under the object lock. The click handler reads the
 * current model when the tap happens and forwards a fixed event code.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class ItemHomeBannerMidBindingImpl extends ItemHomeBannerMidBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // id_title_advance is found by id rather than by binding tag and goes to slot 2, matching
        // the TextView cast in the constructor.
        sViewsWithIds.put(R.id.id_title_advance, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // Control Flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemHomeBannerMidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the tagged button, 2 the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerMidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.idAddInmateButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Placed after the callback is built so the first binding pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 matters to executeBindings, so overwriting any earlier bits loses
                // nothing.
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
        // Id 15 is the only variable; other ids return false so callers can tell this binding does
        // not hold them.
        if (15 == variableId) {
            setHomeViewModel((net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // This bit alone does not reattach the listener; the click handler picks up the new
            // model because it reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a bit set while bindings run waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        // True after each invalidateAll, including the constructor's call, so the listener is set
        // once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.idAddInmateButton.setOnClickListener(mCallback91);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        // Taps with no view model set do nothing.
        if (homeViewModelJavaLangObjectNull) {


            homeViewModel.handleUiEvent(20005);
        }
    }
}
