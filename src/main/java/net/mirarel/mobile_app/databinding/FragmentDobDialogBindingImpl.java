/*
 * Keeps the DoB dialog's EditText and continue button in step with an AbstractLegacyViewModel.
 * Changes are recorded as bits in mDirtyFlags: setting the model sets 0x2, a change in the model's
 * inmateDoB LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * reads and clears those bits under a lock, then updates only the affected parts: the click
 * listener, the text watcher, and the text with its cursor position. A click on the continue
 * button reaches _internalCallbackOnClick, which calls verifyDoBData on the current model if one
 * is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentDobDialogBindingImpl extends FragmentDobDialogBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps dob_dialog_title to slot 3 of the bindings array. The other three views
     * are located by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dob_dialog_title, 3);
    }
    /**
     * Created once in the constructor and installed on the first bind. Its source id 1 is what
     * _internalCallbackOnClick receives.
     */
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Holds the watcher last added to dobMnDoc, so the next rebind can remove it before adding the
     * new model's watcher; without it, watchers from earlier models would stack up.
     */
    private android.text.TextWatcher mOldTextWatcher;

    public FragmentDobDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array: 0 is the root panel, 1 the EditText, 2
        // the button and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDobDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the inmateDoB LiveData, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnDobContinue.setTag(null);
        this.dobMnDoc.setTag(null);
        this.parentPanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4. That bit passes every mask in executeBindings (0x4, 0x6 and 0x7),
        // so the first pass installs the click listener, the watcher and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; this is harmless because
                // 0x4 alone already selects every update.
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
        // 22 is the same id setLegacyVM passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (22 == variableId) {
            setLegacyVM((net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegacyVM(@Nullable net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // pending executeBindings reads the new model.
        this.mLegacyVM = LegacyVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...);
                // the unchecked cast relies on that registration.
                return onChangeLegacyVMInmateDoB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyVMInmateDoB(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMInmateDoB, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets 0x1 and returns true, which lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        java.lang.String legacyVMInmateDoBGet = null;
        android.text.TextWatcher androidXDatabindingAdaptersTextViewBindingSetTextAttrChanged = null;
        int legacyVMInmateDoBGetLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMInmateDoB = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read legacyVM != null
                    boolean legacyVMJavaLangObjectNull = false;
                    // read legacyVM
                    legacyVMJavaLangObjectNull = (legacyVM) != (null);
                // The watcher depends only on the model itself (0x2) or a full invalidate (0x4),
                // not on changes to the DoB value (0x1).
                if ((dirtyFlags & 0x6L) != 0) {
                    if (legacyVMJavaLangObjectNull) {

                        // read legacyVM.getOnDoBNChange()
                        androidXDatabindingAdaptersTextViewBindingSetTextAttrChanged = legacyVM.getOnDoBNChange();
                    }
                }

                if (legacyVM != null) {
                    // read legacyVM.getInmateDoB()
                    legacyVMInmateDoB = legacyVM.getInmateDoB();
                }
                // Re-registering on every pass moves observation to the current model's LiveData,
                // or drops it when the model or the LiveData is null.
                updateLiveDataRegistration(0, legacyVMInmateDoB);


                if (legacyVMInmateDoB != null) {
                    // read legacyVM.getInmateDoB().getValue()
                    legacyVMInmateDoBGet = legacyVMInmateDoB.getValue();
                }


                // read (legacyVM.getInmateDoB().getValue()).length()
                legacyVMInmateDoBGetLength = ((legacyVMInmateDoBGet) != null) ? (legacyVMInmateDoBGet.length()) : (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the 0x4 bit is set, so the same listener stays for the binding's
            // life.
            this.btnDobContinue.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The old watcher is removed first so a previous model stops receiving edits. If the
            // new watcher is null, the field is left with none.
            if (mOldTextWatcher != null) {
                this.dobMnDoc.removeTextChangedListener(mOldTextWatcher);
            }
            if (androidXDatabindingAdaptersTextViewBindingSetTextAttrChanged != null) {
                this.dobMnDoc.addTextChangedListener(androidXDatabindingAdaptersTextViewBindingSetTextAttrChanged);
            }
            mOldTextWatcher = androidXDatabindingAdaptersTextViewBindingSetTextAttrChanged;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Placing the cursor at the value's length after setting the text keeps it at the end,
            // for example at position 3 for "abc".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobMnDoc, legacyVMInmateDoBGet);
            this.dobMnDoc.setSelection(legacyVMInmateDoBGetLength);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        // legacyVM != null
        boolean legacyVMJavaLangObjectNull = false;

        legacyVMJavaLangObjectNull = (legacyVM) != (null);
        if (legacyVMJavaLangObjectNull) {

            // The null check makes a click before any model is set do nothing.
            legacyVM.verifyDoBData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legacyVM.inmateDoB
        flag 1 (0x2L): legacyVM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
