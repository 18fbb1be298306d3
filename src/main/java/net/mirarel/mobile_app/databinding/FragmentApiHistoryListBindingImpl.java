/*
 * Binds the API history list layout. Its one button forwards clicks to the view model as code
 * 100001, and its RecyclerView is looked up by id only. Bit 0x1 marks a view model change and 0x2
 * a full invalidate. Because executeBindings only attaches the click listener on 0x2, setting the
 * view model changes no view and only affects what later clicks call.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentApiHistoryListBindingImpl extends FragmentApiHistoryListBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the RecyclerView. Slot 0 is the ConstraintLayout root and slot 1 the
        // button.
        sViewsWithIds.put(R.id.tbl_api_history, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback45;

    public FragmentApiHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 matches slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApiHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnFcmTokenTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what makes the next executeBindings attach the button listener.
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
        // 45: viewModel
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel ViewModel) {
        // The stored view model is read when the button is clicked, not during binding, so
        // replacing it takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside the view model are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;
        // Only a full invalidate touches the view. A view model change alone (0x1) leaves it as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFcmTokenTitle.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel viewModel = mViewModel;



        // sourceId is not checked, since the single listener always carries id 1. A click while
        // the view model is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.handleClick(100001);
        }
    }

}
