/*
 * Binds an AbstractAutoReloadViewModel to an auto-reload signup screen: phone number, facility and
 * fee texts, an amount spinner, a card spinner, and Next and Cancel buttons inside a root
 * ScrollView. setAutoReloadVM and the onChange handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the dirty model
 * properties, re-registers their observers and pushes the values into the views. Spinner picks
 * flow back into the model through two inverse listeners, and button clicks flow back through
 * _internalCallbackOnClick. Every bit mask in the class follows the flag mapping at the end of the
 * class.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.BR;
import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so that the two OnClickListener wrappers built in the
 * constructor call _internalCallbackOnClick, passing the source id they were created with.
 */
public class FragmentAutoReloadSignupBindingImpl extends FragmentAutoReloadSignupBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 8 to 18 are views
        // found by id that have no binding expressions. Slots 0 to 7 are the bound views, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_auto_reload_signin, 8);
        sViewsWithIds.put(R.id.gl_auto_reload_signup, 9);
        sViewsWithIds.put(R.id.auto_reload_phone_number_title, 10);
        sViewsWithIds.put(R.id.barrier_auto_reload_signup_phone, 11);
        sViewsWithIds.put(R.id.auto_reload_facility_title, 12);
        sViewsWithIds.put(R.id.barrier_auto_reload_signup_facility, 13);
        sViewsWithIds.put(R.id.id_reload_amount_title, 14);
        sViewsWithIds.put(R.id.barrier_auto_reload_signup_amount, 15);
        sViewsWithIds.put(R.id.id_autoreload_fee_title, 16);
        sViewsWithIds.put(R.id.barrier_auto_reload_signup_fee, 17);
        sViewsWithIds.put(R.id.id_card_reload_title, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Both wrappers are created once and reused for the life of the binding. In executeBindings
     * mCallback33 goes on the Next button and mCallback34 on the Cancel button.
     */
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idCardReloadandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AutoReloadVM.selectedCreditCardPosition.get()
            //         is AutoReloadVM.selectedCreditCardPosition.set((int) callbackArg_0)
            int callbackArg_0 = idCardReload.getSelectedItemPosition();
            // localize variables for thread safety
            // AutoReloadVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM = mAutoReloadVM;
            // AutoReloadVM.selectedCreditCardPosition
            androidx.databinding.ObservableInt AutoReloadVMSelectedCreditCardPosition = null;
            // AutoReloadVM != null
            boolean AutoReloadVMJavaLangObjectNull = false;
            // AutoReloadVM.selectedCreditCardPosition != null
            boolean AutoReloadVMSelectedCreditCardPositionJavaLangObjectNull = false;



            // If the model or its ObservableInt is not there yet, the new card position is dropped
            // and nothing is stored.
            AutoReloadVMJavaLangObjectNull = (AutoReloadVM) != (null);
            if (AutoReloadVMJavaLangObjectNull) {


                AutoReloadVMSelectedCreditCardPosition = AutoReloadVM.getSelectedCreditCardPosition();

                AutoReloadVMSelectedCreditCardPositionJavaLangObjectNull = (AutoReloadVMSelectedCreditCardPosition) != (null);
                if (AutoReloadVMSelectedCreditCardPositionJavaLangObjectNull) {




                    // ObservableInt.set only notifies when the value differs. Writing back the
                    // position the spinner already shows therefore does not start another rebind.
                    AutoReloadVMSelectedCreditCardPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the card listener, but writes the amount spinner's position into
     * selectedAmountPosition, the field observed under flag 4.
     */
    private androidx.databinding.InverseBindingListener idReloadAmountandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AutoReloadVM.selectedAmountPosition.get()
            //         is AutoReloadVM.selectedAmountPosition.set((int) callbackArg_0)
            int callbackArg_0 = idReloadAmount.getSelectedItemPosition();
            // localize variables for thread safety
            // AutoReloadVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM = mAutoReloadVM;
            // AutoReloadVM.selectedAmountPosition
            androidx.databinding.ObservableInt AutoReloadVMSelectedAmountPosition = null;
            // AutoReloadVM != null
            boolean AutoReloadVMJavaLangObjectNull = false;
            // AutoReloadVM.selectedAmountPosition != null
            boolean AutoReloadVMSelectedAmountPositionJavaLangObjectNull = false;



            AutoReloadVMJavaLangObjectNull = (AutoReloadVM) != (null);
            if (AutoReloadVMJavaLangObjectNull) {


                AutoReloadVMSelectedAmountPosition = AutoReloadVM.getSelectedAmountPosition();

                AutoReloadVMSelectedAmountPositionJavaLangObjectNull = (AutoReloadVMSelectedAmountPosition) != (null);
                if (AutoReloadVMSelectedAmountPositionJavaLangObjectNull) {




                    AutoReloadVMSelectedAmountPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree into an array of 19 slots, indexes 0 to 18, which must cover
     * every index used in sViewsWithIds.
     */
    public FragmentAutoReloadSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAutoReloadSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed fields, matching local field ids 0 to 9 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, so a
        // slot's index does not match its argument position.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves the tags
        // free. setRootTag then stores this binding on the root so it can be looked up again from
        // that view.
        this.autoReloadFacility.setTag(null);
        this.autoReloadPhoneNumber.setTag(null);
        this.buttonCancelAutoreload.setTag(null);
        this.buttonNextGetFees.setTag(null);
        this.idAutoreloadFee.setTag(null);
        this.idCardReload.setTag(null);
        this.idReloadAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback34 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Calling invalidateAll here makes the first executeBindings pass do a full pass,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any bits already set rather than adding to them. Bit
                // 0x800 is flag 11, and every property mask in executeBindings includes it. For
                // example, 0x800 & 0xc01 is nonzero, so every block runs, along with the block
                // that only 0x800 triggers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a property, a model swap or the initial state, means
        // executeBindings still has work to do.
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
        // Variable id 3 is the AutoReloadVM variable, the same id that setAutoReloadVM passes to
        // notifyPropertyChanged. For any other id this returns false, so the caller learns the
        // layout has no such variable.
        if (3 == variableId) {
            setAutoReloadVM((net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoReloadVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM) {
        this.mAutoReloadVM = AutoReloadVM;
        synchronized(this) {
            // Sets flag 10. Every property mask (0xc01, 0xd00 and so on) contains 0x400, so a new
            // model makes every property be read again. The click and inverse listener block is
            // tied to 0x800 alone and is skipped.
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's AutoReloadVM property that the model object itself
        // has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case's cast must match the type
        // registered in that slot. An unknown id returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoReloadVMFacilityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAutoReloadVMCreditCardSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAutoReloadVMPaymentFee((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAutoReloadVMShouldShowStopButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAutoReloadVMSelectedAmountPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAutoReloadVMShouldShowNextButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAutoReloadVMAmountSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAutoReloadVMPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAutoReloadVMSelectedCreditCardPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeAutoReloadVMNextButtonText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets this property's bit, here bit 0x1. The true return
     * value asks the base class to schedule a rebind, and the nine handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeAutoReloadVMFacilityName(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMFacilityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMCreditCardSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> AutoReloadVMCreditCardSpinnerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the card spinner's error value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMPaymentFee(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMPaymentFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMShouldShowStopButton(androidx.databinding.ObservableBoolean AutoReloadVMShouldShowStopButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass re-read whether the Cancel button is visible.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMSelectedAmountPosition(androidx.databinding.ObservableInt AutoReloadVMSelectedAmountPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMShouldShowNextButton(androidx.databinding.ObservableBoolean AutoReloadVMShouldShowNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMAmountSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> AutoReloadVMAmountSpinnerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 makes the next pass re-read the phone number and set its text
                    // again.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMSelectedCreditCardPosition(androidx.databinding.ObservableInt AutoReloadVMSelectedCreditCardPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoReloadVMNextButtonText(androidx.databinding.ObservableInt AutoReloadVMNextButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 makes the next pass re-read the Next button's text resource.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives during the
        // pass sets fresh bits and gets another pass, instead of being wiped out by a clear at the
        // end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String autoReloadVMFacilityNameGetValue = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener autoReloadVMCreditCardListener = null;
        java.lang.String autoReloadVMPaymentFeeGetValue = null;
        java.lang.Integer autoReloadVMCreditCardSpinnerErrorGetValue = null;
        int autoReloadVMNextButtonTextGet = 0;
        java.lang.String autoReloadVMPhoneNumberGetValue = null;
        androidx.databinding.ObservableInt autoReloadVMSelectedAmountPosition = null;
        boolean autoReloadVMShouldShowStopButtonGet = false;
        androidx.databinding.ObservableInt autoReloadVMSelectedCreditCardPosition = null;
        // mAutoReloadVM is read once, so the whole pass uses a single model even if
        // setAutoReloadVM runs at the same time.
        net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel autoReloadVM = mAutoReloadVM;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMFacilityName = null;
        androidx.databinding.ObservableBoolean autoReloadVMShouldShowStopButton = null;
        java.lang.Integer autoReloadVMAmountSpinnerErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> autoReloadVMCreditCardSpinnerError = null;
        int autoReloadVMSelectedCreditCardPositionGet = 0;
        androidx.databinding.ObservableInt autoReloadVMNextButtonText = null;
        int autoReloadVMSelectedAmountPositionGet = 0;
        boolean autoReloadVMShouldShowNextButtonGet = false;
        androidx.databinding.ObservableBoolean autoReloadVMShouldShowNextButton = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMPaymentFee = null;
        androidx.lifecycle.LiveData<java.lang.Integer> autoReloadVMAmountSpinnerError = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMPhoneNumber = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener autoReloadVMAmountListener = null;

        // 0xfff covers flags 0 to 11, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc00 matches only the initial pass or a model swap. The two item-selected listeners
            // are fetched but not observed, so later changes inside the model do not reach the
            // spinners.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.amountListener
                    autoReloadVMAmountListener = autoReloadVM.getAmountListener();
                    // read AutoReloadVM.creditCardListener
                    autoReloadVMCreditCardListener = autoReloadVM.getCreditCardListener();
                }
            }
            // For example, after setAutoReloadVM the flags are 0x400, and 0x400 & 0xc01 is
            // nonzero, so this block runs. A change to the facility name alone gives 0x1 and also
            // runs it.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.facilityName
                    autoReloadVMFacilityName = autoReloadVM.getFacilityName();
                }
                // This is called even with null, so that when the model is swapped or cleared, the
                // observer on the old LiveData is dropped and slot 0 watches the new one.
                updateLiveDataRegistration(0, autoReloadVMFacilityName);


                // A LiveData with no value set yet returns null, and the facility text is then set
                // from null.
                if (autoReloadVMFacilityName != null) {
                    // read AutoReloadVM.facilityName.getValue()
                    autoReloadVMFacilityNameGetValue = autoReloadVMFacilityName.getValue();
                }
            }
            // Same read-and-register pattern as above, in slot 1 for the card spinner error.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.creditCardSpinnerError
                    autoReloadVMCreditCardSpinnerError = autoReloadVM.getCreditCardSpinnerError();
                }
                updateLiveDataRegistration(1, autoReloadVMCreditCardSpinnerError);


                if (autoReloadVMCreditCardSpinnerError != null) {
                    // read AutoReloadVM.creditCardSpinnerError.getValue()
                    autoReloadVMCreditCardSpinnerErrorGetValue = autoReloadVMCreditCardSpinnerError.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.paymentFee
                    autoReloadVMPaymentFee = autoReloadVM.getPaymentFee();
                }
                updateLiveDataRegistration(2, autoReloadVMPaymentFee);


                if (autoReloadVMPaymentFee != null) {
                    // read AutoReloadVM.paymentFee.getValue()
                    autoReloadVMPaymentFeeGetValue = autoReloadVMPaymentFee.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.shouldShowStopButton
                    autoReloadVMShouldShowStopButton = autoReloadVM.getShouldShowStopButton();
                }
                // Observable fields use updateRegistration, while LiveData uses
                // updateLiveDataRegistration. A missing field leaves the visibility value at its
                // default of false.
                updateRegistration(3, autoReloadVMShouldShowStopButton);


                if (autoReloadVMShouldShowStopButton != null) {
                    // read AutoReloadVM.shouldShowStopButton.get()
                    autoReloadVMShouldShowStopButtonGet = autoReloadVMShouldShowStopButton.get();
                }
            }
            // Reads the amount position in slot 4. The view update further down sets the spinner's
            // selection from it.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.selectedAmountPosition
                    autoReloadVMSelectedAmountPosition = autoReloadVM.getSelectedAmountPosition();
                }
                updateRegistration(4, autoReloadVMSelectedAmountPosition);


                if (autoReloadVMSelectedAmountPosition != null) {
                    // read AutoReloadVM.selectedAmountPosition.get()
                    autoReloadVMSelectedAmountPositionGet = autoReloadVMSelectedAmountPosition.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.shouldShowNextButton
                    autoReloadVMShouldShowNextButton = autoReloadVM.getShouldShowNextButton();
                }
                updateRegistration(5, autoReloadVMShouldShowNextButton);


                if (autoReloadVMShouldShowNextButton != null) {
                    // read AutoReloadVM.shouldShowNextButton.get()
                    autoReloadVMShouldShowNextButtonGet = autoReloadVMShouldShowNextButton.get();
                }
            }
            // Reads the amount spinner error in slot 6. The Integer stays null when the model, the
            // LiveData or its value is missing.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.amountSpinnerError
                    autoReloadVMAmountSpinnerError = autoReloadVM.getAmountSpinnerError();
                }
                updateLiveDataRegistration(6, autoReloadVMAmountSpinnerError);


                if (autoReloadVMAmountSpinnerError != null) {
                    // read AutoReloadVM.amountSpinnerError.getValue()
                    autoReloadVMAmountSpinnerErrorGetValue = autoReloadVMAmountSpinnerError.getValue();
                }
            }
            // Reads the phone number in slot 7. The text stays null until the LiveData holds a
            // value.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.phoneNumber
                    autoReloadVMPhoneNumber = autoReloadVM.getPhoneNumber();
                }
                updateLiveDataRegistration(7, autoReloadVMPhoneNumber);


                if (autoReloadVMPhoneNumber != null) {
                    // read AutoReloadVM.phoneNumber.getValue()
                    autoReloadVMPhoneNumberGetValue = autoReloadVMPhoneNumber.getValue();
                }
            }
            // 0xd00 is 0x800, 0x400 and the card position bit 0x100 combined.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.selectedCreditCardPosition
                    autoReloadVMSelectedCreditCardPosition = autoReloadVM.getSelectedCreditCardPosition();
                }
                updateRegistration(8, autoReloadVMSelectedCreditCardPosition);


                if (autoReloadVMSelectedCreditCardPosition != null) {
                    // read AutoReloadVM.selectedCreditCardPosition.get()
                    autoReloadVMSelectedCreditCardPositionGet = autoReloadVMSelectedCreditCardPosition.get();
                }
            }
            // 0xe00 adds nextButtonText's bit 0x200 to the model and initial bits. The value is an
            // int that goes to TextView.setText(int), which treats it as a string resource id.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (autoReloadVM != null) {
                    // read AutoReloadVM.nextButtonText
                    autoReloadVMNextButtonText = autoReloadVM.getNextButtonText();
                }
                updateRegistration(9, autoReloadVMNextButtonText);


                if (autoReloadVMNextButtonText != null) {
                    // read AutoReloadVM.nextButtonText.get()
                    autoReloadVMNextButtonTextGet = autoReloadVMNextButtonText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // The view writes below reuse the same masks as the reads above, so each view is
            // touched only when its source was read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadFacility, autoReloadVMFacilityNameGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadPhoneNumber, autoReloadVMPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // cnSetVisibleOrGone receives the shouldShowStopButton value read above, which is
            // false when the model or the field is missing.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.buttonCancelAutoreload, autoReloadVMShouldShowStopButtonGet);
        }
        // Runs only when bit 0x800 is set. The click callbacks read mAutoReloadVM at click time,
        // so they never need to be reattached when the model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.buttonCancelAutoreload.setOnClickListener(mCallback34);
            this.buttonNextGetFees.setOnClickListener(mCallback33);
            // Null selected and nothing-selected handlers with a non-null inverse listener make
            // the adapter report each selection change to the listener that writes the card
            // position into the model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.idCardReload, null, null, idCardReloadandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.idReloadAmount, null, null, idReloadAmountandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A model that is missing, or that has no nextButtonText, leaves this value at 0.
            this.buttonNextGetFees.setText(autoReloadVMNextButtonTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.buttonNextGetFees, autoReloadVMShouldShowNextButtonGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The fee text comes from paymentFee's current value and is null before that LiveData
            // has a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAutoreloadFee, autoReloadVMPaymentFeeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Pushes the model's card position into the spinner when bit 0x100, 0x400 or 0x800 is
            // set.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.idCardReload, autoReloadVMSelectedCreditCardPositionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Passes the Integer straight through, so a null value reaches cnSpinnerError when no
            // error LiveData or value exists.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idCardReload, autoReloadVMCreditCardSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The listeners come from the model fetched in the 0xc00 block and are null when no
            // model is set.
            this.idCardReload.setOnItemSelectedListener(autoReloadVMCreditCardListener);
            this.idReloadAmount.setOnItemSelectedListener(autoReloadVMAmountListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.idReloadAmount, autoReloadVMSelectedAmountPositionGet);
        }
        // Runs when bit 0x40, 0x400 or 0x800 is set, pairing the amount spinner with its own error
        // value.
        if ((dirtyFlags & 0xc40L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idReloadAmount, autoReloadVMAmountSpinnerErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the number given to each OnClickListener wrapper in the constructor. The
        // model is read at click time, and a click with no model set is ignored.
        switch(sourceId) {
            case 1: {
                // AutoReloadVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM = mAutoReloadVM;
                // AutoReloadVM != null
                boolean AutoReloadVMJavaLangObjectNull = false;



                AutoReloadVMJavaLangObjectNull = (AutoReloadVM) != (null);
                if (AutoReloadVMJavaLangObjectNull) {




                    // The Next button, wired to mCallback33, ends up here.
                    AutoReloadVM.onClickNext();
                }
                break;
            }
            case 2: {
                // AutoReloadVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM = mAutoReloadVM;
                // AutoReloadVM != null
                boolean AutoReloadVMJavaLangObjectNull = false;



                AutoReloadVMJavaLangObjectNull = (AutoReloadVM) != (null);
                if (AutoReloadVMJavaLangObjectNull) {




                    // The Cancel button, wired to mCallback34, does not call a dedicated method.
                    // It passes a fixed event code to the model's general handleUiEvent.
                    AutoReloadVM.handleUiEvent(10004);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoReloadVM.facilityName
        flag 1 (0x2L): autoReloadVM.creditCardSpinnerError
        flag 2 (0x4L): autoReloadVM.paymentFee
        flag 3 (0x8L): autoReloadVM.shouldShowStopButton
        flag 4 (0x10L): autoReloadVM.selectedAmountPosition
        flag 5 (0x20L): autoReloadVM.shouldShowNextButton
        flag 6 (0x40L): autoReloadVM.amountSpinnerError
        flag 7 (0x80L): autoReloadVM.phoneNumber
        flag 8 (0x100L): autoReloadVM.selectedCreditCardPosition
        flag 9 (0x200L): autoReloadVM.nextButtonText
        flag 10 (0x400L): autoReloadVM
        flag 11 (0x800L): null
    flag mapping end*/
}
