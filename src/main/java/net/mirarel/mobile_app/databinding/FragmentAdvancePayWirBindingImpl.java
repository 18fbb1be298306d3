/*
 * Connects the add-funds WIR form layout to an AbstractAdvancePayAddFundsViewModel in both
 * directions. The view model exposes five MutableLiveData values: the email and phone radio
 * states, the email and phone text, and canContinue. They are observed in local field slots 0 to
 * 4, and each change ORs one bit into mDirtyFlags. executeBindings later takes and clears the
 * flags and pushes only the affected values into the views. User input flows the other way: text
 * watchers and checked listeners call InverseBindingListener fields that write into the same
 * LiveData. Clicks and radio toggles are routed by numeric source id to view model methods. Until
 * setAdvancePayVM supplies a view model, reads fall back to null or false and user actions are
 * dropped.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements both callback Listener interfaces so the four listener objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnCheckedChanged
 * with the source id each was created with.
 */
public class FragmentAdvancePayWirBindingImpl extends FragmentAdvancePayWirBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener, net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view id wizard_add_funds_wir to slot 7 of the bindings array, so mapBindings
        // places the step widget, which takes no bound value here, at bindings[7].
        sViewsWithIds.put(R.id.wizard_add_funds_wir, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback172;
    /**
     * mCallback170 and mCallback171 carry source ids 1 and 2 (email and phone radios);
     * mCallback172 and mCallback173 carry ids 3 and 4 (store locator label and continue button).
     * The id selects the case in the matching _internalCallback method.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback170;
    @NonNull
    private final android.view.View.OnClickListener mCallback173;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback171;

    public FragmentAdvancePayWirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-entry array: slot 0 is the root ScrollView, slots
        // 1 to 6 are the bound views and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayWirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots that executeBindings registers (0 to 4). The casts
        // depend on the layout's indexes, e.g. bindings[6] must be the continue button and
        // bindings[7] the WizardStepWidget, or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[7]
            );
        // Tags are cleared once each view has been taken from the bindings array.
        this.addFundsWirContinueButton.setTag(null);
        this.addFundsWirEmailInstructionsRadio.setTag(null);
        this.addFundsWirInstructionsEmail.setTag(null);
        this.addFundsWirInstructionsPhone.setTag(null);
        this.addFundsWirPhoneInstructionsRadio.setTag(null);
        this.addFundsWirStoreLocatorLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback172 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback170 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback173 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback171 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs after the listener and inverse-listener fields exist so the first binding pass can
        // attach them; it also overwrites the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x40 instead of ORing it. Bit 0x40 lies inside every group mask in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so all five values are re-read, and it is
     * the only bit that re-attaches listeners. requestRebind then asks the base class for a
     * binding pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, which lasts until executeBindings takes and
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and the value is cast, so a non-null object of another type
     * for id 2 throws ClassCastException; null is accepted. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the advancePayVM variable
        if (2 == variableId) {
            setAdvancePayVM((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x20 is set. 0x20 is in every group mask, so a new view
     * model makes all five LiveData be fetched and re-registered, replacing the old observers, but
     * listeners are not re-attached because that needs 0x40. notifyPropertyChanged(2) reports the
     * advancePayVM change to observers of this binding.
     */
    @Override
    public void setAdvancePayVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel AdvancePayVM) {
        this.mAdvancePayVM = AdvancePayVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes; localFieldId is the slot number
     * given as the first argument to updateLiveDataRegistration in executeBindings. An unknown
     * slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancePayVMWirEmailCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAdvancePayVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAdvancePayVMCanContinue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdvancePayVMWirPhoneNumberCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdvancePayVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, which sets bit 0x1 and returns true so the base class
     * schedules a rebind; any other fieldId returns false and leaves the flags alone. The four
     * handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeAdvancePayVMWirEmailCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMWirEmailCheckBox, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirEmail, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0x64 group, so a canContinue change re-reads that one value and
     * updates only the continue button's enabled state.
     */
    private boolean onChangeAdvancePayVMCanContinue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMCanContinue, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirPhoneNumberCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMWirPhoneNumberCheckBox, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirPhoneNumber, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each dirty group from the view model snapshot, then applies the view updates in a
     * second phase guarded by the same masks, so a value is only written to its view when its bit,
     * 0x20 or 0x40 was set.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so that a concurrent setAdvancePayVM cannot swap the view model midway
        // through this pass.
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirEmail = null;
        java.lang.String advancePayVMWirEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMWirPhoneNumberCheckBox = null;
        java.lang.String advancePayVMWirPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMCanContinue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMWirEmailCheckBox = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMCanContinueGetValue = false;
        java.lang.String advancePayVMWirPhoneNumberGetValue1 = null;
        java.lang.Boolean advancePayVMWirEmailCheckBoxGetValue1 = null;
        java.lang.Boolean advancePayVMWirPhoneNumberCheckBoxGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirPhoneNumberCheckBoxGetValue = false;
        java.lang.String advancePayVMWirEmailGetValue1 = null;
        java.lang.Boolean advancePayVMCanContinueGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirEmailCheckBoxGetValue = false;

        // 0x7f covers all seven bits, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to the email radio LiveData leaves dirty as 0x1; 0x1 & 0x61 is
            // nonzero, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only this group
            // runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirEmailCheckBox
                        advancePayVMWirEmailCheckBox = advancePayVM.getWirEmailCheckBox();
                    }
                    // Runs even with no view model: passing null drops the observer in slot 0, and
                    // passing a different LiveData moves the observation to it.
                    updateLiveDataRegistration(0, advancePayVMWirEmailCheckBox);


                    // A missing view model, missing LiveData or unset value all leave the Boolean
                    // null, which safeUnbox turns into false, so the radio shows unchecked.
                    if (advancePayVMWirEmailCheckBox != null) {
                        // read advancePayVM.wirEmailCheckBox.getValue()
                        advancePayVMWirEmailCheckBoxGetValue1 = advancePayVMWirEmailCheckBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.wirEmailCheckBox.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirEmailCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMWirEmailCheckBoxGetValue1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirEmail
                        advancePayVMWirEmail = advancePayVM.getWirEmail();
                    }
                    // Same registration rule as slot 0, here for slot 1.
                    updateLiveDataRegistration(1, advancePayVMWirEmail);


                    if (advancePayVMWirEmail != null) {
                        // read advancePayVM.wirEmail.getValue()
                        advancePayVMWirEmailGetValue1 = advancePayVMWirEmail.getValue();
                    }
                    // The text may be null here and is passed as is to setText.
                    advancePayVMWirEmailGetValue = advancePayVMWirEmailGetValue1;
            }
            // The canContinue value unboxes to false when absent, which leaves the continue button
            // disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.canContinue
                        advancePayVMCanContinue = advancePayVM.getCanContinue();
                    }
                    updateLiveDataRegistration(2, advancePayVMCanContinue);


                    if (advancePayVMCanContinue != null) {
                        // read advancePayVM.canContinue.getValue()
                        advancePayVMCanContinueGetValue1 = advancePayVMCanContinue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.canContinue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMCanContinueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMCanContinueGetValue1);
            }
            // Slot 3 group; same null-to-false rule as the email radio.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirPhoneNumberCheckBox
                        advancePayVMWirPhoneNumberCheckBox = advancePayVM.getWirPhoneNumberCheckBox();
                    }
                    updateLiveDataRegistration(3, advancePayVMWirPhoneNumberCheckBox);


                    if (advancePayVMWirPhoneNumberCheckBox != null) {
                        // read advancePayVM.wirPhoneNumberCheckBox.getValue()
                        advancePayVMWirPhoneNumberCheckBoxGetValue = advancePayVMWirPhoneNumberCheckBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.wirPhoneNumberCheckBox.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirPhoneNumberCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMWirPhoneNumberCheckBoxGetValue);
            }
            // Slot 4 group; the phone text may stay null like the email text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirPhoneNumber
                        advancePayVMWirPhoneNumber = advancePayVM.getWirPhoneNumber();
                    }
                    updateLiveDataRegistration(4, advancePayVMWirPhoneNumber);


                    if (advancePayVMWirPhoneNumber != null) {
                        // read advancePayVM.wirPhoneNumber.getValue()
                        advancePayVMWirPhoneNumberGetValue1 = advancePayVMWirPhoneNumber.getValue();
                    }
                    advancePayVMWirPhoneNumberGetValue = advancePayVMWirPhoneNumberGetValue1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the 0x40 pass. A view model swap does not need them
            // re-attached because every callback reads mAdvancePayVM at the moment it fires.
            this.addFundsWirContinueButton.setOnClickListener(mCallback173);
            // One radio gets both mCallback170, which notifies the view model, and the inverse
            // listener, which writes the checked state into wirEmailCheckBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addFundsWirEmailInstructionsRadio, mCallback170, addFundsWirEmailInstructionsRadioandroidCheckedAttrChanged);
            // Only the after-change inverse listener is wired; the three explicit text callbacks
            // are null, so each edit just writes the text string into wirEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addFundsWirInstructionsEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addFundsWirInstructionsEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addFundsWirInstructionsPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addFundsWirInstructionsPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.addFundsWirPhoneInstructionsRadio, mCallback171, addFundsWirPhoneInstructionsRadioandroidCheckedAttrChanged);
            this.addFundsWirStoreLocatorLabel.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Enabled only when canContinue holds true; null or no view model gives false.
            this.addFundsWirContinueButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMCanContinueGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The setChecked adapter skips the write when the radio already has that state. That
            // stops the inverse listener from feeding its own value back in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addFundsWirEmailInstructionsRadio, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirEmailCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setText skips the write when the text is unchanged, so a value just copied from this
            // field into wirEmail does not rewrite the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFundsWirInstructionsEmail, advancePayVMWirEmailGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addFundsWirInstructionsPhone, advancePayVMWirPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addFundsWirPhoneInstructionsRadio, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMWirPhoneNumberCheckBoxGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 opens the store locator and source 4 continues to the review step; other ids do
        // nothing. Reading mAdvancePayVM once into a local makes the null check and the call see
        // the same object, and with no view model the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // advancePayVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
                // advancePayVM != null
                boolean advancePayVMJavaLangObjectNull = false;



                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {




                    advancePayVM.openStoreLocator();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // advancePayVM != null
                boolean advancePayVMJavaLangObjectNull = false;
                // advancePayVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;



                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {




                    advancePayVM.continueToReviewWir();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source 1 reports the email radio and source 2 the phone radio; callbackArg_1 is the new
        // checked state, passed on for both checking and unchecking. With no view model the change
        // is not reported.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // advancePayVM != null
                boolean advancePayVMJavaLangObjectNull = false;
                // advancePayVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;



                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {


                    // Trigger view binding listeners
                    advancePayVM.onWirEmailSelected(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // advancePayVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
                // advancePayVM != null
                boolean advancePayVMJavaLangObjectNull = false;



                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {


                    // Trigger view binding listeners
                    advancePayVM.onWirPhoneSelected(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addFundsWirEmailInstructionsRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email radio's checked state into wirEmailCheckBox, skipping the write when
        // the view model or its LiveData is null. The write triggers the slot 0 observer, bit 0x1
        // and a rebind that sets the radio to the state it already has.
        @Override
        public void onChange() {
            // Inverse of advancePayVM.wirEmailCheckBox
            //         is advancePayVM.wirEmailCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) InverseBinding)
            // localize variables for thread safety
            // addFundsWirEmailInstructionsRadio.isChecked()
            boolean addFundsWirEmailInstructionsRadioChecked = false;
            // advancePayVM.wirEmailCheckBox
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMWirEmailCheckBox = null;
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM.wirEmailCheckBox != null
            boolean advancePayVMWirEmailCheckBoxJavaLangObjectNull = false;



            // addFundsWirEmailInstructionsRadio.isChecked()
            addFundsWirEmailInstructionsRadioChecked = addFundsWirEmailInstructionsRadio.isChecked();


            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {

                advancePayVMWirEmailCheckBox = advancePayVM.getWirEmailCheckBox();

                advancePayVMWirEmailCheckBoxJavaLangObjectNull = (advancePayVMWirEmailCheckBox) != (null);
                if (advancePayVMWirEmailCheckBoxJavaLangObjectNull) {
                    // The primitive is boxed to match the LiveData type.
                    advancePayVMWirEmailCheckBox.setValue(((java.lang.Boolean) (addFundsWirEmailInstructionsRadioChecked)));
                }
            }
        }
    };
    /**
     * Copies the email field's text, as the string getTextString returns, into wirEmail; nothing
     * is written when the view model or LiveData is null.
     */
    private androidx.databinding.InverseBindingListener addFundsWirInstructionsEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.wirEmail
            //         is advancePayVM.wirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) InverseBinding)
            // localize variables for thread safety
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsEmail)
            java.lang.String addFundsWirInstructionsEmailAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;
            // advancePayVM.wirEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirEmail = null;
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM.wirEmail != null
            boolean advancePayVMWirEmailJavaLangObjectNull = false;


            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsEmail)
            addFundsWirInstructionsEmailAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsEmail);

            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {

                advancePayVMWirEmail = advancePayVM.getWirEmail();

                advancePayVMWirEmailJavaLangObjectNull = (advancePayVMWirEmail) != (null);
                if (advancePayVMWirEmailJavaLangObjectNull) {
                    advancePayVMWirEmail.setValue(((java.lang.String) (addFundsWirInstructionsEmailAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    /**
     * Same as the email text listener, but writes the phone field's text into wirPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener addFundsWirInstructionsPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.wirPhoneNumber
            //         is advancePayVM.wirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) InverseBinding)
            // localize variables for thread safety
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsPhone)
            java.lang.String addFundsWirInstructionsPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;
            // advancePayVM.wirPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirPhoneNumber = null;
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM.wirPhoneNumber != null
            boolean advancePayVMWirPhoneNumberJavaLangObjectNull = false;


            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsPhone)
            addFundsWirInstructionsPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addFundsWirInstructionsPhone);

            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {

                advancePayVMWirPhoneNumber = advancePayVM.getWirPhoneNumber();

                advancePayVMWirPhoneNumberJavaLangObjectNull = (advancePayVMWirPhoneNumber) != (null);
                if (advancePayVMWirPhoneNumberJavaLangObjectNull) {
                    advancePayVMWirPhoneNumber.setValue(((java.lang.String) (addFundsWirInstructionsPhoneAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextString)));
                }
            }
        }
    };
    /**
     * Copies the phone radio's checked state into wirPhoneNumberCheckBox under the same null
     * checks; the state is read before those checks.
     */
    private androidx.databinding.InverseBindingListener addFundsWirPhoneInstructionsRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.wirPhoneNumberCheckBox
            //         is advancePayVM.wirPhoneNumberCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) InverseBinding)
            // localize variables for thread safety
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // advancePayVM.wirPhoneNumberCheckBox
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMWirPhoneNumberCheckBox = null;
            // advancePayVM.wirPhoneNumberCheckBox != null
            boolean advancePayVMWirPhoneNumberCheckBoxJavaLangObjectNull = false;
            // addFundsWirPhoneInstructionsRadio.isChecked()
            boolean addFundsWirPhoneInstructionsRadioChecked = addFundsWirPhoneInstructionsRadio.isChecked();



            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {

                advancePayVMWirPhoneNumberCheckBox = advancePayVM.getWirPhoneNumberCheckBox();

                advancePayVMWirPhoneNumberCheckBoxJavaLangObjectNull = (advancePayVMWirPhoneNumberCheckBox) != (null);
                if (advancePayVMWirPhoneNumberCheckBoxJavaLangObjectNull) {
                    advancePayVMWirPhoneNumberCheckBox.setValue(((java.lang.Boolean) (addFundsWirPhoneInstructionsRadioChecked)));
                }
            }
        }
    };
}
