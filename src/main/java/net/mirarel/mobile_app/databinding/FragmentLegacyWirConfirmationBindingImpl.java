/*
 * Fills the confirmation binding's views from the inflated tree and keeps a bitmask of what has
 * changed. setLegacyVM, title LiveData updates and invalidateAll each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then reads and clears the mask under the lock and updates only
 * the views those bits affect. Button clicks come back to _internalCallbackOnClick with a source
 * id, which passes a numeric event to the current model if one is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class FragmentLegacyWirConfirmationBindingImpl extends FragmentLegacyWirConfirmationBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wizard widget is looked up by its id, into slot 4; slots 0 to 3 are filled from
        // view tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_legacy_wir_confirmation_step, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentLegacyWirConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views at fixed slots: 0 root ScrollView, 1 title, 2 store locator
        // button, 3 return button, 4 wizard widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyWirConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single tracked value, the title LiveData, which uses local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.returnToHomeButton.setTag(null);
        this.storeLocatorButton.setTag(null);
        this.txtLegacyWirConfirmationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback6 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Starts a first bind, so the listeners are set and the title is read before the view is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4 alone; because 0x4 falls within the
                // 0x7 checks, a full rebind still runs.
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
        // Returns false for any id other than 22, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 22 is the generated id of the legacyVM variable
        if (22 == variableId) {
            setLegacyVM((net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLegacyVM(@Nullable net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM) {
        this.mLegacyVM = LegacyVM;
        synchronized(this) {
            // ORed in, so a pending title change (0x1) is not lost when the model is replaced.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its legacyVM property changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers the title LiveData
                // under.
                return onChangeLegacyVMWirConfirmationTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyVMWirConfirmationTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirConfirmationTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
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
            // Copy and clear under the lock, so a change that arrives during binding sets a new
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legacyVMWirConfirmationTitleGetValue = null;
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMWirConfirmationTitle = null;

        // Runs if any of the three bits is set, e.g. a title-only change (0x1) re-reads the value
        // without touching the listeners.
        if ((dirtyFlags & 0x7L) != 0) {



                if (legacyVM != null) {
                    // read legacyVM.wirConfirmationTitle
                    legacyVMWirConfirmationTitle = legacyVM.getWirConfirmationTitle();
                }
                // Runs even when the LiveData is null, so replacing or clearing the model drops
                // the earlier registration.
                updateLiveDataRegistration(0, legacyVMWirConfirmationTitle);


                // With no model or no LiveData the text stays null, and the TextView is set to
                // null text.
                if (legacyVMWirConfirmationTitle != null) {
                    // read legacyVM.wirConfirmationTitle.getValue()
                    legacyVMWirConfirmationTitleGetValue = legacyVMWirConfirmationTitle.getValue();
                }
        }
        // The listeners depend on no model value, because they read mLegacyVM at click time, so
        // they are set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.returnToHomeButton.setOnClickListener(mCallback6);
            this.storeLocatorButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirConfirmationTitle, legacyVMWirConfirmationTitleGetValue);
        }
    }

    // source 1: store locator button, source 2: return to home button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // E.g. a tap on the store locator button arrives as sourceId 1 and calls
        // handleUiEvent(60008) on the current model.
        switch(sourceId) {
            case 1: {
                net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
                // A click before any model is set does nothing.
                if (legacyVM != null) {
                    legacyVM.handleUiEvent(60008);
                }
                break;
            }
            case 2: {
                net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
                if (legacyVM != null) {
                    legacyVM.handleUiEvent(60007);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legacyVM.wirConfirmationTitle
        flag 1 (0x2L): legacyVM
        flag 2 (0x4L): null
    flag mapping end*/
}
