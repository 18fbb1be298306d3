/*
 * Binds the WIR instruction screen to an AbstractCorrectionsModulePaymentViewModel in both
 * directions. View model state reaches the views through six observables, each with its own
 * registration slot and dirty bit: the phone and email text, the continue button's enabled state
 * and background, and the checked state of the email and phone radios. The radios also write back,
 * copying their checked state into the view model's LiveData. Taps on the radios, the store
 * locator label and the continue button call view model handlers. Changes only set bits and
 * request a rebind; executeBindings clears the bits and updates just the views they cover.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

/**
 * Acts as the target of all four callback objects. Each forwards to _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged with its source id.
 */
public class FragmentComoWirInstructionBindingImpl extends FragmentComoWirInstructionBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the wizard widget, at index 7, is found by id. Indices 0 to 6 are tagged views.
        sViewsWithIds.put(R.id.wizard_como_wir_instructions, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInstructionsRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: emailInstructionsRadio.isChecked
            boolean emailInstructionsRadioIsChecked = emailInstructionsRadio.isChecked();
            // ComoVM != null
            boolean ComoVMJavaLangObjectNull = false;
            // ComoVM.isEmailWirInsRadioChecked != null
            boolean ComoVMIsEmailWirInsRadioCheckedJavaLangObjectNull = false;
            // ComoVM
            net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
            // ComoVM.isEmailWirInsRadioChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsEmailWirInsRadioChecked = null;
            // Runs when the email radio's checked state changes and copies isChecked into the view
            // model's isEmailWirInsRadioChecked LiveData. If the view model or that LiveData is
            // null, the new state is dropped and the view model keeps its old value.
            ComoVMJavaLangObjectNull = (ComoVM) != (null);

            if (ComoVMJavaLangObjectNull) {


                ComoVMIsEmailWirInsRadioChecked = ComoVM.isEmailWirInsRadioChecked();

                ComoVMIsEmailWirInsRadioCheckedJavaLangObjectNull = (ComoVMIsEmailWirInsRadioChecked) != (null);
                if (ComoVMIsEmailWirInsRadioCheckedJavaLangObjectNull) {

                    ComoVMIsEmailWirInsRadioChecked.setValue(((boolean) (emailInstructionsRadioIsChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneInstructionsRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: phoneInstructionsRadio.isChecked
            boolean phoneInstructionsRadioIsChecked = phoneInstructionsRadio.isChecked();
            // ComoVM != null
            boolean ComoVMJavaLangObjectNull = false;
            // ComoVM.isPhoneWirInsRadioChecked != null
            boolean ComoVMIsPhoneWirInsRadioCheckedJavaLangObjectNull = false;
            // ComoVM
            net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
            // ComoVM.isPhoneWirInsRadioChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsPhoneWirInsRadioChecked = null;
            // Works the same way as the email listener, for the phone radio and the view model's
            // isPhoneWirInsRadioChecked.
            ComoVMJavaLangObjectNull = (ComoVM) != (null);

            if (ComoVMJavaLangObjectNull) {


                ComoVMIsPhoneWirInsRadioChecked = ComoVM.isPhoneWirInsRadioChecked();

                ComoVMIsPhoneWirInsRadioCheckedJavaLangObjectNull = (ComoVMIsPhoneWirInsRadioChecked) != (null);
                if (ComoVMIsPhoneWirInsRadioCheckedJavaLangObjectNull) {

                    ComoVMIsPhoneWirInsRadioChecked.setValue(((boolean) (phoneInstructionsRadioIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComoWirInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ScrollView, 1 to 6 are the tagged widgets and 7 is the wizard
        // widget found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentComoWirInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, one for each view model observable read in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.buttonContinueToReview.setTag(null);
        this.emailInstructionsRadio.setTag(null);
        this.instructionsEmail.setTag(null);
        this.instructionsPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInstructionsRadio.setTag(null);
        this.storeLocatorLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        // Source ids route the callbacks. In _internalCallbackOnCheckedChanged, 1 is the email
        // radio and 2 the phone radio; in _internalCallbackOnClick, 3 is the store locator label
        // and 4 the continue button.
        mCallback65 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback64 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback66 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        // Starts with every binding dirty, so the first pass fills all views and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is full invalidation and 0x40 a new view model, and both lie inside
                // every read mask in executeBindings. Either one therefore rereads all six
                // observables, but only 0x80 attaches listeners. Bits 0x1 to 0x20 belong to slots
                // 0 to 5 in order.
                mDirtyFlags = 0x80L;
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
        // Only variable id 8 is handled; other ids return false.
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
            // Example: 0x40 matches every mask from 0xc1 to 0xe0 but not the listener mask 0x80.
            // All six observables are reread from the new view model and re-registered, and the
            // listeners stay attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own handler, which sets that slot's bit. An unknown slot returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComoVMIsWirInsContinueButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeComoVMSubmitButtonBackgroundWirIns((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeComoVMIsPhoneWirInsRadioChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeComoVMIsEmailWirInsRadioChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeComoVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComoVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirPhoneNumber, int fieldId) {
        // Only field id 0 marks the bit and asks for a rebind; other ids report no change. The
        // five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMIsWirInsContinueButtonEnable(androidx.databinding.ObservableBoolean ComoVMIsWirInsContinueButtonEnable, int fieldId) {
        // This handler serves an ObservableBoolean rather than LiveData, but it arrives the same
        // way, and bit 0x2 covers only the continue button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMSubmitButtonBackgroundWirIns(androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMSubmitButtonBackgroundWirIns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMIsPhoneWirInsRadioChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsPhoneWirInsRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMIsEmailWirInsRadioChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsEmailWirInsRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirEmail, int fieldId) {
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
            // The bits are read and cleared together under the lock. Changes that arrive while
            // views are written set new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxComoVMSubmitButtonBackgroundWirInsGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGetValue = false;
        java.lang.Boolean ComoVMIsPhoneWirInsRadioCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsWirInsContinueButtonEnableGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsEmailWirInsRadioChecked = null;
        java.lang.Boolean ComoVMIsEmailWirInsRadioCheckedGetValue = null;
        java.lang.Integer ComoVMSubmitButtonBackgroundWirInsGetValue = null;
        java.lang.String ComoVMWirEmailGetValue = null;
        java.lang.String ComoVMWirPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsPhoneWirInsRadioChecked = null;
        androidx.databinding.ObservableBoolean ComoVMIsWirInsContinueButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirEmail = null;
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMSubmitButtonBackgroundWirIns = null;

        // Example: a new wirPhoneNumber value sets bit 0x1. 0x1 & 0xc1 is nonzero, so this block
        // runs, but 0x1 misses 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0, so no other view is touched.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.wirPhoneNumber
                    ComoVMWirPhoneNumber = ComoVM.getWirPhoneNumber();
                }
                // Registering before reading the value keeps slot 0 on the current view model's
                // LiveData. A null here drops the previous subscription.
                updateLiveDataRegistration(0, ComoVMWirPhoneNumber);


                if (ComoVMWirPhoneNumber != null) {
                    // read ComoVM.wirPhoneNumber.getValue()
                    ComoVMWirPhoneNumberGetValue = ComoVMWirPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.isWirInsContinueButtonEnable
                    ComoVMIsWirInsContinueButtonEnable = ComoVM.isWirInsContinueButtonEnable();
                }
                // updateRegistration is used because this is an ObservableBoolean, not LiveData.
                // With no view model the flag stays false and the continue button is disabled.
                updateRegistration(1, ComoVMIsWirInsContinueButtonEnable);


                if (ComoVMIsWirInsContinueButtonEnable != null) {
                    // read ComoVM.isWirInsContinueButtonEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxComoVMIsWirInsContinueButtonEnableGet = ComoVMIsWirInsContinueButtonEnable.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.submitButtonBackgroundWirIns
                    ComoVMSubmitButtonBackgroundWirIns = ComoVM.getSubmitButtonBackgroundWirIns();
                }
                updateLiveDataRegistration(2, ComoVMSubmitButtonBackgroundWirIns);


                // A missing LiveData or a null value leaves the Integer null, and safeUnbox turns
                // that into 0, so cnBackgroundColor receives 0.
                if (ComoVMSubmitButtonBackgroundWirIns != null) {
                    // read ComoVM.submitButtonBackgroundWirIns.getValue()
                    ComoVMSubmitButtonBackgroundWirInsGetValue = ComoVMSubmitButtonBackgroundWirIns.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ComoVM.submitButtonBackgroundWirIns.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComoVMSubmitButtonBackgroundWirInsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ComoVMSubmitButtonBackgroundWirInsGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.isPhoneWirInsRadioChecked
                    ComoVMIsPhoneWirInsRadioChecked = ComoVM.isPhoneWirInsRadioChecked();
                }
                updateLiveDataRegistration(3, ComoVMIsPhoneWirInsRadioChecked);


                // A missing LiveData or a null value leaves the Boolean null, and safeUnbox below
                // turns that into false, so the phone radio is unchecked.
                if (ComoVMIsPhoneWirInsRadioChecked != null) {
                    // read ComoVM.isPhoneWirInsRadioChecked.getValue()
                    ComoVMIsPhoneWirInsRadioCheckedGetValue = ComoVMIsPhoneWirInsRadioChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ComoVM.isPhoneWirInsRadioChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ComoVMIsPhoneWirInsRadioCheckedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.isEmailWirInsRadioChecked
                    ComoVMIsEmailWirInsRadioChecked = ComoVM.isEmailWirInsRadioChecked();
                }
                updateLiveDataRegistration(4, ComoVMIsEmailWirInsRadioChecked);


                // The email radio gets the same null-to-false handling as the phone radio.
                if (ComoVMIsEmailWirInsRadioChecked != null) {
                    // read ComoVM.isEmailWirInsRadioChecked.getValue()
                    ComoVMIsEmailWirInsRadioCheckedGetValue = ComoVMIsEmailWirInsRadioChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ComoVM.isEmailWirInsRadioChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ComoVMIsEmailWirInsRadioCheckedGetValue);
        }
        // The email text is read only when bit 0x20, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (ComoVM != null) {
                    // read ComoVM.wirEmail
                    ComoVMWirEmail = ComoVM.getWirEmail();
                }
                updateLiveDataRegistration(5, ComoVMWirEmail);


                if (ComoVMWirEmail != null) {
                    // read ComoVM.wirEmail.getValue()
                    ComoVMWirEmailGetValue = ComoVMWirEmail.getValue();
                }
        }
        // All reads are finished above. Each view write below uses the same mask as its read, so a
        // view is written only when its value was refreshed.
        if ((dirtyFlags & 0xc4L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnBackgroundColor(this.buttonContinueToReview, androidxDatabindingViewDataBindingSafeUnboxComoVMSubmitButtonBackgroundWirInsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.buttonContinueToReview.setEnabled(androidxDatabindingViewDataBindingSafeUnboxComoVMIsWirInsContinueButtonEnableGet);
        }
        // Listeners are attached only on full invalidation. setListeners gives each radio one
        // listener that first calls the view model callback and then the inverse listener that
        // writes the checked state back.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonContinueToReview.setOnClickListener(mCallback67);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailInstructionsRadio, mCallback64, emailInstructionsRadioandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.phoneInstructionsRadio, mCallback65, phoneInstructionsRadioandroidCheckedAttrChanged);
            this.storeLocatorLabel.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setChecked changes the radio only when its state differs. Writing back a value the
            // radio already shows therefore fires no new checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailInstructionsRadio, androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setText skips the write when the content has not changed. These fields only receive
            // the view model's values; this binding adds no listener on their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsEmail, ComoVMWirEmailGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsPhone, ComoVMWirPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phoneInstructionsRadio, androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                // Each click case reads mComoVM once into a local and skips the call when it is
                // null, so taps before a view model is set do nothing.
                if (ComoVMJavaLangObjectNull) {


                    ComoVM.handleUiEvent(10003);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                if (ComoVMJavaLangObjectNull) {


                    ComoVM.handleWirInstructionSubmitClick();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the radio's new checked state and goes straight to the view model handler.
     * This runs before the inverse listener updates the radio's LiveData.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;



                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                if (ComoVMJavaLangObjectNull) {

                    ComoVM.onWirEmailSelected(callbackArg_1);
                }
                break;
            }
            case 2: {
                // ComoVM != null
                boolean ComoVMJavaLangObjectNull = false;
                // ComoVM
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;



                ComoVMJavaLangObjectNull = (ComoVM) != (null);
                if (ComoVMJavaLangObjectNull) {

                    ComoVM.onWirPhoneSelected(callbackArg_1);
                }
                break;
            }
        }
    }
}
