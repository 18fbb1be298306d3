/*
 * Binds the autopay screen's views to an AbstractAutoPayViewModel and keeps the visibility of one
 * panel in step with the model's shouldShowAutoReloadFields observable. The constructor places
 * views into an eight-slot array and schedules a first bind. setViewModel and changes to the
 * observable each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, subscribes to the current observable and applies its value.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentAutopayBindingImpl extends FragmentAutopayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id get fixed slots 2 to 7. Slot 0 is the root and slot 1 is the tagged
        // advance-pay layout, so the size of 8 passed to mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.txt_autopay_advancepay_signup_desc, 2);
        sViewsWithIds.put(R.id.table_autopay_advancepay_numbers, 3);
        sViewsWithIds.put(R.id.layout_autopay_inmate_services, 4);
        sViewsWithIds.put(R.id.txt_autopay_signup_desc, 5);
        sViewsWithIds.put(R.id.layout_autopay_all, 6);
        sViewsWithIds.put(R.id.table_autopay_debitlink_inmates, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAutopayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAutopayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is shouldShowAutoReloadFields,
        // the same id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutAutopayAdvancepay.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the panel's visibility is applied even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats each of the three bits
                // the same way.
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
        // Returns false for any id other than 45, so a caller that sets variables generically can
        // tell this layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.payments.autopay.AbstractAutoPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.payments.autopay.AbstractAutoPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced. The new model's observable is read and subscribed on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowAutoReloadFields((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowAutoReloadFields(androidx.databinding.ObservableBoolean ViewModelShouldShowAutoReloadFields, int fieldId) {
        // Only fieldId 0 sets the flag. Returning true makes the base class schedule a rebind, and
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.payments.autopay.AbstractAutoPayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShowAutoReloadFields = null;
        boolean viewModelShouldShowAutoReloadFieldsGet = false;

        // For example, after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero, so the
        // observable is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowAutoReloadFields
                    viewModelShouldShowAutoReloadFields = viewModel.getShouldShowAutoReloadFields();
                }
                // Runs even when the observable is null, which drops the subscription held on a
                // previous model's observable.
                updateRegistration(0, viewModelShouldShowAutoReloadFields);


                // If the model or its observable is null, the value stays false, and false is what
                // reaches cnSetVisibleOrGone.
                if (viewModelShouldShowAutoReloadFields != null) {
                    // read viewModel.shouldShowAutoReloadFields.get()
                    viewModelShouldShowAutoReloadFieldsGet = viewModelShouldShowAutoReloadFields.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutAutopayAdvancepay, viewModelShouldShowAutoReloadFieldsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowAutoReloadFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
