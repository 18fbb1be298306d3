/*
 * Connects a scroll-view layout to an AbstractLegacyViewModel held in mLegacyVM; the layout has
 * two radio buttons, two text fields, a label and a continue button. Six view-model fields are
 * observed, and each owns one bit in mDirtyFlags. setLegacyVM raises bit 0x40 and the
 * constructor's invalidateAll raises bit 0x80; every refresh mask includes both, so either one
 * re-reads everything. executeBindings takes and clears the bits under the lock, re-registers
 * observers, then pushes values into the views. User input flows back in two ways: radio checked
 * state is written into the view model's LiveData, and clicks and check changes arrive through
 * numbered callbacks that call view-model methods.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import net.mirarel.mobile_app.R;

public class FragmentLegacyWirInstructionBindingImpl extends FragmentLegacyWirInstructionBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener, net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wizard step view is listed by id, which places it in slot 7 of the eight-slot
        // bindings array the constructor unpacks; slots 0 to 6 hold the views the binding writes
        // to and reads from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_legacy_wir_instructions, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback122;
    /**
     * The four callback objects are built once in the constructor, each with a source id from 1 to
     * 4, and are attached only on a 0x80 pass. Each one forwards its id to
     * _internalCallbackOnCheckedChanged or _internalCallbackOnClick, where the id selects the
     * view-model call.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback120;
    private final View.OnClickListener mCallback123;
    private final CompoundButton.OnCheckedChangeListener mCallback121;
    // Inverse Binding Event Handlers
    private InverseBindingListener legacyWirEmailInstructionsRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean valStringToLegacyVMWirEmailCheckBox = false;
            boolean value = false;
            // Runs when the email radio's checked state changes and pushes the new state into
            // wirEmailCheckBox. When mLegacyVM or its LiveData is null, the new state is not
            // recorded anywhere.
            value = legacyWirEmailInstructionsRadio.isChecked();
            net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM = mLegacyVM;
            valStringToLegacyVMWirEmailCheckBox = value;
            if ((LegacyVM != null)) {
                // Only when Data object exists.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMWirEmailCheckBox = LegacyVM.getWirEmailCheckBox();
                if ((legacyVMWirEmailCheckBox != null)) {
                    legacyVMWirEmailCheckBox.setValue(valStringToLegacyVMWirEmailCheckBox);
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the phone radio, writing into wirPhoneNumberCheckBox with the
     * same null handling.
     */
    private InverseBindingListener legacyWirPhoneInstructionsRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean valStringToLegacyVMWirPhoneNumberCheckBox = false;
            boolean value = false;
            value = legacyWirPhoneInstructionsRadio.isChecked();
            net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM = mLegacyVM;
            valStringToLegacyVMWirPhoneNumberCheckBox = value;
            if ((LegacyVM != null)) {
                // Only when Data object exists.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMWirPhoneNumberCheckBox = LegacyVM.getWirPhoneNumberCheckBox();
                if ((legacyVMWirPhoneNumberCheckBox != null)) {
                    legacyVMWirPhoneNumberCheckBox.setValue(valStringToLegacyVMWirPhoneNumberCheckBox);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root into 8 slots, locating slot 7 through sViewsWithIds; the private
     * constructor then casts each slot to its view type.
     */
    public FragmentLegacyWirInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyWirInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange
        // and the registration indexes used in executeBindings.
        super(bindingComponent, root, 6
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (Button) bindings[6]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[7]
            );
        this.instructionsEmail.setTag(null);
        this.instructionsPhone.setTag(null);
        this.legacyFindStoreLocatorLabel.setTag(null);
        this.legacyWirContinueButton.setTag(null);
        this.legacyWirEmailInstructionsRadio.setTag(null);
        this.legacyWirPhoneInstructionsRadio.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        // Source id 3 is the store-locator label click, 4 the continue click, 1 the email radio
        // and 2 the phone radio; the switch statements in the two callback methods depend on these
        // exact numbers.
        mCallback120 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback123 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback121 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x80, which schedules the first full bind
        // and the attaching of all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, but no pending bit is lost, because
                // 0x80 is part of every refresh mask. All six fields and the listeners are
                // processed on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even 0x80 alone before the first bind, means the views may not
            // match the view model yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable was ignored, and the value is never cast.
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
        this.mLegacyVM = LegacyVM;
        synchronized(this) {
            // Bit 0x40 sits in every field mask, so the next executeBindings re-reads all six
            // fields from the new model and moves each observer registration to the new LiveData.
            // With a null model, the texts become null, the radios unchecked, the button disabled
            // and the background 0.
            mDirtyFlags |= 0x40L;
        }
        // Tells outside observers of this binding that the bindable with id 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each field was registered under in executeBindings, so these
        // cases must stay in step with those registration calls. Each handler sets the bit listed
        // in the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyVMWirButtonBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLegacyVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLegacyVMWirEmailCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLegacyVMWirSubmitButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLegacyVMWirPhoneNumberCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLegacyVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyVMWirButtonBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMWirButtonBackground, int fieldId) {
        // A fieldId of 0 means the observable as a whole changed. Any other id returns false and
        // marks nothing dirty; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMWirEmailCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMWirEmailCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * wirSubmitButtonEnable is an ObservableBoolean rather than LiveData, yet it reports through
     * this same path once registered with updateRegistration.
     */
    private boolean onChangeLegacyVMWirSubmitButtonEnable(androidx.databinding.ObservableBoolean LegacyVMWirSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMWirPhoneNumberCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMWirPhoneNumberCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed inside the lock, so a change that lands while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMWirButtonBackground = null;
        java.lang.Integer LegacyVMWirButtonBackgroundGetValue = null;
        java.lang.String LegacyVMWirEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirEmail = null;
        java.lang.Boolean LegacyVMWirEmailCheckBoxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMWirEmailCheckBox = null;
        androidx.databinding.ObservableBoolean LegacyVMWirSubmitButtonEnable = null;
        boolean LegacyVMWirSubmitButtonEnableGet = false;
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM = mLegacyVM;
        java.lang.Boolean LegacyVMWirPhoneNumberCheckBoxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMWirPhoneNumberCheckBox = null;
        java.lang.String LegacyVMWirPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirPhoneNumber = null;
        int LegacyVMWirButtonBackgroundGetValueSafeUnboxLegacyVMWirButtonBackgroundGetValue = 0;
        boolean LegacyVMWirEmailCheckBoxGetValueSafeUnboxLegacyVMWirEmailCheckBoxGetValue = false;
        boolean LegacyVMWirPhoneNumberCheckBoxGetValueSafeUnboxLegacyVMWirPhoneNumberCheckBoxGetValue = false;

        // 0xff covers all eight bits, and each inner mask is one field's bit plus 0x40 and 0x80.
        // For example, if only wirEmailCheckBox changed, flags are 0x04: 0x04 & 0xc4 = 0x04
        // passes, while 0x04 & 0xc1 = 0 and the other masks fail, so only the email radio is
        // re-checked.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirButtonBackground
                        LegacyVMWirButtonBackground = LegacyVM.getWirButtonBackground();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on a previous model's LiveData. Index 0 routes later changes to
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, LegacyVMWirButtonBackground);


                    // A null model, LiveData or value leaves the Integer null; safeUnbox turns
                    // that into 0, which is then passed as the button background.
                    if (LegacyVMWirButtonBackground != null) {
                        // read LegacyVM.wirButtonBackground.getValue()
                        LegacyVMWirButtonBackgroundGetValue = LegacyVMWirButtonBackground.getValue();
                    }


                    // read safeUnbox(LegacyVM.wirButtonBackground.getValue())
                    LegacyVMWirButtonBackgroundGetValueSafeUnboxLegacyVMWirButtonBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LegacyVMWirButtonBackgroundGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirEmail
                        LegacyVMWirEmail = LegacyVM.getWirEmail();
                    }
                    updateLiveDataRegistration(1, LegacyVMWirEmail);


                    if (LegacyVMWirEmail != null) {
                        // read LegacyVM.wirEmail.getValue()
                        LegacyVMWirEmailGetValue = LegacyVMWirEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirEmailCheckBox
                        LegacyVMWirEmailCheckBox = LegacyVM.getWirEmailCheckBox();
                    }
                    updateLiveDataRegistration(2, LegacyVMWirEmailCheckBox);


                    if (LegacyVMWirEmailCheckBox != null) {
                        // read LegacyVM.wirEmailCheckBox.getValue()
                        LegacyVMWirEmailCheckBoxGetValue = LegacyVMWirEmailCheckBox.getValue();
                    }


                    // read safeUnbox(LegacyVM.wirEmailCheckBox.getValue())
                    LegacyVMWirEmailCheckBoxGetValueSafeUnboxLegacyVMWirEmailCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LegacyVMWirEmailCheckBoxGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirSubmitButtonEnable
                        LegacyVMWirSubmitButtonEnable = LegacyVM.getWirSubmitButtonEnable();
                    }
                    // The default for a missing ObservableBoolean is false, so without a model the
                    // continue button ends up disabled.
                    updateRegistration(3, LegacyVMWirSubmitButtonEnable);


                    if (LegacyVMWirSubmitButtonEnable != null) {
                        // read LegacyVM.wirSubmitButtonEnable.get()
                        LegacyVMWirSubmitButtonEnableGet = LegacyVMWirSubmitButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirPhoneNumberCheckBox
                        LegacyVMWirPhoneNumberCheckBox = LegacyVM.getWirPhoneNumberCheckBox();
                    }
                    updateLiveDataRegistration(4, LegacyVMWirPhoneNumberCheckBox);


                    if (LegacyVMWirPhoneNumberCheckBox != null) {
                        // read LegacyVM.wirPhoneNumberCheckBox.getValue()
                        LegacyVMWirPhoneNumberCheckBoxGetValue = LegacyVMWirPhoneNumberCheckBox.getValue();
                    }


                    // read safeUnbox(LegacyVM.wirPhoneNumberCheckBox.getValue())
                    LegacyVMWirPhoneNumberCheckBoxGetValueSafeUnboxLegacyVMWirPhoneNumberCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LegacyVMWirPhoneNumberCheckBoxGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (LegacyVM != null) {
                        // read LegacyVM.wirPhoneNumber
                        LegacyVMWirPhoneNumber = LegacyVM.getWirPhoneNumber();
                    }
                    updateLiveDataRegistration(5, LegacyVMWirPhoneNumber);


                    if (LegacyVMWirPhoneNumber != null) {
                        // read LegacyVM.wirPhoneNumber.getValue()
                        LegacyVMWirPhoneNumberGetValue = LegacyVMWirPhoneNumber.getValue();
                    }
            }
        }
        // View updates run only after all reads and reuse the same masks, so a view is touched
        // only when its field, the model, or the first-bind bit changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsEmail, LegacyVMWirEmailGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsPhone, LegacyVMWirPhoneNumberGetValue);
        }
        // Listeners are attached only when bit 0x80 is set, which happens after the constructor or
        // a later invalidateAll; setLegacyVM alone does not reattach them. Callbacks read
        // mLegacyVM at event time, so they still reach the current model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.legacyFindStoreLocatorLabel.setOnClickListener(mCallback122);
            this.legacyWirContinueButton.setOnClickListener(mCallback123);
            // Each radio gets both a check-change callback and an inverse listener, so one user
            // toggle both calls the view-model handler and writes the LiveData.
            CompoundButtonBindingAdapter.setListeners(this.legacyWirEmailInstructionsRadio, mCallback120, legacyWirEmailInstructionsRadioandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.legacyWirPhoneInstructionsRadio, mCallback121, legacyWirPhoneInstructionsRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.legacyWirContinueButton.setEnabled(LegacyVMWirSubmitButtonEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // cnBackgroundColor receives the unboxed int, which is 0 whenever no value is
            // available.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnBackgroundColor(this.legacyWirContinueButton, LegacyVMWirButtonBackgroundGetValueSafeUnboxLegacyVMWirButtonBackgroundGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.legacyWirEmailInstructionsRadio, LegacyVMWirEmailCheckBoxGetValueSafeUnboxLegacyVMWirEmailCheckBoxGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.legacyWirPhoneInstructionsRadio, LegacyVMWirPhoneNumberCheckBoxGetValueSafeUnboxLegacyVMWirPhoneNumberCheckBoxGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean LegacyVMJavaLangObjectNull = false;
        // LegacyVM
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM = mLegacyVM;



        // mLegacyVM is copied into a local once, so the null check and the call use the same
        // reference; with no model set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // LegacyVM != null
                LegacyVMJavaLangObjectNull = (LegacyVM) != (null);
                if (LegacyVMJavaLangObjectNull) {


                    // The store-locator label passes the fixed code 60001 to handleUiEvent rather
                    // than calling a dedicated method.
                    LegacyVM.handleUiEvent(60001);
                }
                break;
            }
            case 4: {
                // LegacyVM != null
                LegacyVMJavaLangObjectNull = (LegacyVM) != (null);
                if (LegacyVMJavaLangObjectNull) {


                    // This is reached from the continue button, which executeBindings enables only
                    // while wirSubmitButtonEnable is true.
                    LegacyVM.continueToReview();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean LegacyVMJavaLangObjectNull = false;
        // LegacyVM
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM = mLegacyVM;



        // callbackArg_1 is the radio's new checked state: id 1 is the email radio and id 2 the
        // phone radio. Both are skipped when no model is set.
        switch(sourceId) {
            case 1: {
                // LegacyVM != null
                LegacyVMJavaLangObjectNull = (LegacyVM) != (null);
                if (LegacyVMJavaLangObjectNull) {


                    LegacyVM.onWirEmailSelected(callbackArg_1);
                }
                break;
            }
            case 2: {
                // LegacyVM != null
                LegacyVMJavaLangObjectNull = (LegacyVM) != (null);
                if (LegacyVMJavaLangObjectNull) {


                    LegacyVM.onWirPhoneSelected(callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): LegacyVM.wirButtonBackground
        flag 1 (0x2L): LegacyVM.wirEmail
        flag 2 (0x4L): LegacyVM.wirEmailCheckBox
        flag 3 (0x8L): LegacyVM.wirSubmitButtonEnable
        flag 4 (0x10L): LegacyVM.wirPhoneNumberCheckBox
        flag 5 (0x20L): LegacyVM.wirPhoneNumber
        flag 6 (0x40L): LegacyVM
        flag 7 (0x80L): null
    flag mapping end*/
}
