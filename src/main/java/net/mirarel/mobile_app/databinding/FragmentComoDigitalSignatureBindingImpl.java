/*
 * Connects a scrolling form to a view model that may be null. Three LiveData values (the signature
 * text, the disclaimer text and the checkbox state) flow into an edit text, a text view and a
 * checkbox. Edits to the edit text and clicks on the checkbox flow back into the same LiveData.
 * Each change sets a bit in the shared mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the object's lock so it updates only the views that are
 * affected. Button clicks go through one callback object to the view model's submit method. With
 * no view model, the views get null text and an unchecked box, and edits and clicks do nothing.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentComoDigitalSignatureBindingImpl extends FragmentComoDigitalSignatureBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wizard widget is located by its id, and it fills slot 5 of the bindings array
        // that the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_digital_signature, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback105;

    public FragmentComoDigitalSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentComoDigitalSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one entry for each observed LiveData, under the ids 0, 1 and
        // 2 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[5]
            );
        this.amlDisclaimer.setTag(null);
        this.digitalSignature.setTag(null);
        this.digitalSignatureButton.setTag(null);
        this.digitalSignatureCheckbox.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tying the binding to its root lets a later lookup on the same view return this instance.
        setRootTag(root);
        // listeners
        mCallback105 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // This runs last, after the views and the callback exist, so the first binding pass can
        // attach the listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value. 0x10 lies inside every
                // mask that executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so this one bit forces
                // a full pass; for example, 0x10 & 0x19 = 0x10, which is not zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or LiveData change until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of comoVM
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        // Flag 0x8 is inside all three read masks, so the next pass reads all three LiveData again
        // from the new model and moves each registration to it.
        this.mComoVM = ComoVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is the signature, 1
        // the disclaimer and 2 the checked state. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMDigitalSignature((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComoVMAmlDisclaimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComoVMIsDigitalSignatureChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComoVMDigitalSignature(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMDigitalSignature, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Returning true marks this binding for
        // a rebind, with bit 0x1 already set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAmlDisclaimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMAmlDisclaimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMIsDigitalSignatureChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsDigitalSignatureChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comoVMAmlDisclaimerTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> comoVMIsDigitalSignatureChecked = null;
        java.lang.Boolean comoVMIsDigitalSignatureCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMDigitalSignature = null;
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMAmlDisclaimerText = null;
        java.lang.String comoVMDigitalSignatureGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsDigitalSignatureCheckedGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the signature bit 0x1, the model bit 0x8 and the full bit 0x10. After
            // setComoVM the flags are 0x8, and 0x8 & 0x19 is not zero, so the signature is read
            // again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (comoVM != null) {
                    // read comoVM.digitalSignature
                    comoVMDigitalSignature = comoVM.getDigitalSignature();
                }
                // a null live data drops the previous registration
                updateLiveDataRegistration(0, comoVMDigitalSignature);

                if (comoVMDigitalSignature != null) {
                    // read comoVM.digitalSignature.getValue()
                    comoVMDigitalSignatureGetValue = comoVMDigitalSignature.getValue();
                }
            }
            // 0x1a is the disclaimer bit 0x2 together with the model bit and the full bit.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (comoVM != null) {
                    // read comoVM.amlDisclaimerText
                    comoVMAmlDisclaimerText = comoVM.getAmlDisclaimerText();
                }
                updateLiveDataRegistration(1, comoVMAmlDisclaimerText);

                if (comoVMAmlDisclaimerText != null) {
                    // read comoVM.amlDisclaimerText.getValue()
                    comoVMAmlDisclaimerTextGetValue = comoVMAmlDisclaimerText.getValue();
                }
            }
            // 0x1c is the checked bit 0x4 together with the model bit and the full bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (comoVM != null) {
                    // read comoVM.isDigitalSignatureChecked
                    comoVMIsDigitalSignatureChecked = comoVM.isDigitalSignatureChecked();
                }
                updateLiveDataRegistration(2, comoVMIsDigitalSignatureChecked);

                if (comoVMIsDigitalSignatureChecked != null) {
                    // read comoVM.isDigitalSignatureChecked.getValue()
                    comoVMIsDigitalSignatureCheckedGetValue = comoVMIsDigitalSignatureChecked.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(comoVM.isDigitalSignatureChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComoVMIsDigitalSignatureCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(comoVMIsDigitalSignatureCheckedGetValue);
            }
        }
        // Each view is written under the same mask that read its value, so a view is never set
        // from a value this pass did not read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amlDisclaimer, comoVMAmlDisclaimerTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitalSignature, comoVMDigitalSignatureGetValue);
        }
        // Listeners are attached only on a full pass. Swapping the view model does not need new
        // listeners, because each listener reads mComoVM when its event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            // The after-change hook writes the typed text back into the LiveData. That sets flag
            // 0x1 and sends the same text back through setText, and TextViewBindingAdapter.setText
            // skips text that has not changed, which ends the loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digitalSignature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digitalSignatureandroidTextAttrChanged);
            this.digitalSignatureButton.setOnClickListener(mCallback105);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.digitalSignatureCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, digitalSignatureCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.digitalSignatureCheckbox, androidxDatabindingViewDataBindingSafeUnboxComoVMIsDigitalSignatureCheckedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // comoVM
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
        // comoVM != null
        boolean comoVMJavaLangObjectNull = false;



        // The model is read once into a local, so a click that arrives while no model is set is
        // ignored.
        comoVMJavaLangObjectNull = (comoVM) != (null);
        if (comoVMJavaLangObjectNull) {


            comoVM.onAmlDigitalSignatureSubmitClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener digitalSignatureandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comoVM.digitalSignature.getValue()
            //         is comoVM.digitalSignature.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digitalSignature);
            // comoVM.digitalSignature
            androidx.lifecycle.MutableLiveData<java.lang.String> comoVMDigitalSignature = null;
            // comoVM
            net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            // comoVM != null ? comoVM.digitalSignature : null
            boolean comoVMDigitalSignatureJavaLangObjectNull = false;
            // comoVM != null
            boolean comoVMJavaLangObjectNull = false;



            comoVMJavaLangObjectNull = (comoVM) != (null);
            if (comoVMJavaLangObjectNull) {


                comoVMDigitalSignature = comoVM.getDigitalSignature();

                comoVMDigitalSignatureJavaLangObjectNull = (comoVMDigitalSignature) != (null);
                if (comoVMDigitalSignatureJavaLangObjectNull) {




                    // setValue runs on the thread that delivered the text change, and
                    // MutableLiveData requires that to be the main thread.
                    comoVMDigitalSignature.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors the text listener for the checkbox: a tap stores the new checked state in the
     * model's LiveData, and that LiveData's change then sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener digitalSignatureCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of comoVM.isDigitalSignatureChecked.getValue()
            //         is comoVM.isDigitalSignatureChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = digitalSignatureCheckbox.isChecked();
            // comoVM != null ? comoVM.isDigitalSignatureChecked : null
            boolean comoVMIsDigitalSignatureCheckedJavaLangObjectNull = false;
            // comoVM.isDigitalSignatureChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> comoVMIsDigitalSignatureChecked = null;
            // comoVM
            net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
            // comoVM != null
            boolean comoVMJavaLangObjectNull = false;



            comoVMJavaLangObjectNull = (comoVM) != (null);
            if (comoVMJavaLangObjectNull) {


                comoVMIsDigitalSignatureChecked = comoVM.isDigitalSignatureChecked();

                comoVMIsDigitalSignatureCheckedJavaLangObjectNull = (comoVMIsDigitalSignatureChecked) != (null);
                if (comoVMIsDigitalSignatureCheckedJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for the LiveData. The store happens only
                    // when the model and its LiveData are both present.
                    comoVMIsDigitalSignatureChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comoVM.digitalSignature
        flag 1 (0x2L): comoVM.amlDisclaimerText
        flag 2 (0x4L): comoVM.isDigitalSignatureChecked
        flag 3 (0x8L): comoVM
        flag 4 (0x10L): null
    flag mapping end*/
}
