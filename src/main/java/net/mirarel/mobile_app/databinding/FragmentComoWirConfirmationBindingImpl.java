/*
 * Binds the WIR confirmation screen to an AbstractCorrectionsModulePaymentViewModel. It keeps the
 * title text in step with the view model's titleWirConfirmation LiveData and sends taps on the two
 * buttons to view model handlers. Setting the view model, or a change in the LiveData, only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views they cover. The click callbacks look up the current view model at tap
 * time, so they keep working after the view model is replaced.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

public class FragmentComoWirConfirmationBindingImpl extends FragmentComoWirConfirmationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 4 to 7 are found by these ids. Indices 0 to 3 are tagged views, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_wir_confirmation_step, 4);
        sViewsWithIds.put(R.id.wir_confirmation_thanks_wir_order, 5);
        sViewsWithIds.put(R.id.wir_confirmation_slip_check, 6);
        sViewsWithIds.put(R.id.wir_confirmation_find_retail_location, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComoWirConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, using the tags and
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentComoWirConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which holds the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[4]
            );
        this.btnComoWirConfirmationReturnHome.setTag(null);
        this.btnComoWirConfirmationStoreLocator.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.wirConfirmationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // The source ids tie these listeners to _internalCallbackOnClick: 1 reaches the store
        // locator handler and 2 the return-home handler.
        mCallback127 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and lies inside both masks in executeBindings,
                // so the next pass rewrites the title and attaches the listeners. Bit 0x1 marks a
                // title change and 0x2 a new view model.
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
        // Only variable id 8 is handled; any other id is reported back as not set.
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        this.mComoVM = ComoVM;
        synchronized(this) {
            // Example: bit 0x2 matches the title mask 0x7 but not the listener mask 0x4. The title
            // is reread, while the listeners, which read mComoVM at tap time, stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMTitleWirConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComoVMTitleWirConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMTitleWirConfirmation, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind.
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
        // The bits are read and cleared in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxComoVMTitleWirConfirmationGetValue = null;
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMTitleWirConfirmation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.titleWirConfirmation
                    ComoVMTitleWirConfirmation = ComoVM.getTitleWirConfirmation();
                }
                // Re-points slot 0 at the current view model's LiveData, or at nothing when either
                // is null. A replaced view model's LiveData then stops triggering rebinds here.
                updateLiveDataRegistration(0, ComoVMTitleWirConfirmation);


                // With no view model or no LiveData the text stays null, and the title is cleared.
                if (ComoVMTitleWirConfirmation != null) {
                    // read ComoVM.titleWirConfirmation.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxComoVMTitleWirConfirmationGetValue = ComoVMTitleWirConfirmation.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnComoWirConfirmationReturnHome.setOnClickListener(mCallback127);
            this.btnComoWirConfirmationStoreLocator.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wirConfirmationTitle, androidxDatabindingViewDataBindingSafeUnboxComoVMTitleWirConfirmationGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                // The view model is read once into a local for both the null check and the call;
                // with none set, the tap is ignored. Case 2 follows the same rule.
                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                if (ComoVMJavaLangObjectNull) {


                    ComoVM.handleWirConfirmationStoreLocationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                if (ComoVMJavaLangObjectNull) {


                    ComoVM.handleWirConfirmationReturnHomeClick();
                }
                break;
            }
        }
    }
}
