/*
 * Binds the advance-pay payment setup screen to an AbstractAdvancePayAddFundsViewModel. Thirteen
 * LiveData values from the view model drive text, error display, visibility and the enabled state
 * of the views, while clicks, spinner selections and text edits flow back into the view model.
 * Every change becomes a bit in mDirtyFlags, set by setAdvancePayVM, invalidateAll or
 * onFieldChange. executeBindings later takes and clears those bits, re-reads only the affected
 * LiveData, re-registers their observers and updates only the matching views. Click and after-text
 * events come back through callback objects tagged with small source ids, and two inverse
 * listeners copy edited text back into the view model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements both callback listener interfaces so that the shared OnClickListener and
 * AfterTextChanged callback objects can call back into this instance with their source id.
 */
public class FragmentAdvancePaySetUpPaymentBindingImpl extends FragmentAdvancePaySetUpPaymentBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener, net.mirarel.mobile_app.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because the layout has no included sub-layouts, so there are no child bindings to map
     * or to consult in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The wizard step widget has no binding expression, so it is found by its resource id
        // rather than by a tag and is stored at index 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_add_funds_setup_payment, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // variables
    @Nullable
    private net.mirarel.mobile_app.databinding.FragmentAdvancePaySetUpPaymentBindingImpl.OnTextChangedImpl onDepositAmountChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener depositAmountattrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.depositAmount: writes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(advancePaySetUpDepositAmount);
            // localize variables for thread safety
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // advancePayVM.getDepositAmount()
            androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMDepositAmount = null;



            // If there is no view model, or its depositAmount LiveData is null, the typed text is
            // dropped. Otherwise setValue notifies observers, including this binding through
            // localFieldId 4, which marks bit 0x10 and pushes the same text back to the EditText.
            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {


                advancePayVMDepositAmount = advancePayVM.getDepositAmount();

                if (advancePayVMDepositAmount != null) {
                    advancePayVMDepositAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the security code EditText during the 0x4000 pass of executeBindings. It copies
     * the edited text into securityCode, which is local field 5 and dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener securityCodeattrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.securityCode: writes the edited text back into it
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(advancePaySetUpSecurityCode);
            // localize variables for thread safety
            // advancePayVM.getSecurityCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMSecurityCode = null;
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;



            // Reads mAdvancePayVM when the edit happens rather than when the listener is attached,
            // so a view model set later is still the one that receives the text.
            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {


                advancePayVMSecurityCode = advancePayVM.getSecurityCode();

                if (advancePayVMSecurityCode != null) {
                    advancePayVMSecurityCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x1000 stand for the thirteen observed LiveData values in localFieldId order
     * (bit = 1 << id). 0x2000 means the view model variable changed and 0x4000 means a full
     * rebind. The field is only read or written under synchronized(this). The all-ones start value
     * is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The listener objects are created once in the constructor and reused on every rebind. Each
     * carries a source id that _internalCallbackOnClick or _internalCallbackAfterTextChanged uses
     * to pick the view model action.
     */
    @NonNull
    private final android.view.View.OnClickListener findStoreLinkClick;
    @NonNull
    private final android.view.View.OnClickListener addFundsClick;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged depositAmountTextWatcher;
    @NonNull
    private final android.view.View.OnClickListener paymentHelpClick;

    /**
     * mapBindings collects the 14 views, at indexes 0 to 13, from the inflated root using their
     * tags and sViewsWithIds.
     */
    public FragmentAdvancePaySetUpPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePaySetUpPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData slots the base class tracks, matching localFieldId 0 to
        // 12 in onFieldChange. Each bindings index is cast to the view type of the matching field
        // in the base class.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[12]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[13]
            );
        // Once the views are mapped, the tags that were used to find them are cleared.
        // rootScrollView, at index 0, is taken from the array and cleared the same way.
        this.advancePaySetUpButton.setTag(null);
        this.advancePaySetUpCreditCard.setTag(null);
        this.advancePaySetUpDepositAmount.setTag(null);
        this.advancePaySetUpFee.setTag(null);
        this.advancePaySetUpFindStoreLink.setTag(null);
        this.advancePaySetUpFormOfPayment.setTag(null);
        this.advancePaySetUpHelpButton.setTag(null);
        this.advancePaySetUpPaymentRange.setTag(null);
        this.advancePaySetUpSecurityCode.setTag(null);
        this.advancePaySetUpTotal.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.txtAdvancePaySetUpCreditCard.setTag(null);
        this.txtAdvancePaySetUpSecurityCode.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        findStoreLinkClick = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 4 are decoded by the switch in _internalCallbackOnClick. Id 3 goes
        // to _internalCallbackAfterTextChanged, which does not inspect the id.
        addFundsClick = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        depositAmountTextWatcher = new net.mirarel.mobile_app.generated.callback.AfterTextChanged(this,3);
        paymentHelpClick = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x4000. That bit runs every block of executeBindings,
        // including the one that attaches the listeners built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending work is lost, because every mask tested in
                // executeBindings includes 0x4000. For example, 0x6010 & 0x4000 is non-zero, so
                // the deposit amount block runs anyway.
                mDirtyFlags = 0x4000L;
        }
        // Defers the actual work to executeBindings, so several invalidations before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether a LiveData change, a new view model or a full invalidate,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. Any other id returns false so the caller can
        // tell the variable was not applied.
        if (2 == variableId) {
            setAdvancePayVM((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvancePayVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel AdvancePayVM) {
        // Sets bit 0x2000, which every read mask in executeBindings includes. On the next pass,
        // every LiveData is re-read from the new view model and re-registered, which drops
        // observers on the old one. A null view model registers null, so its views fall back to
        // null or false values.
        this.mAdvancePayVM = AdvancePayVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Reports variable id 2 as changed to anything observing this binding, then asks for a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot that fired to its handler. For example, slot 8 (totalAmount) goes to
        // onChangeAdvancePayVMTotalAmount, which sets bit 0x100. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancePayVMSetUpFormReady((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAdvancePayVMShouldShowPaymentRange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdvancePayVMSecurityCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAdvancePayVMIsWirValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdvancePayVMDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAdvancePayVMSecurityCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAdvancePayVMPaymentAmountError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeAdvancePayVMFeeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeAdvancePayVMTotalAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAdvancePayVMPaymentRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAdvancePayVMCreditCardError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeAdvancePayVMFormOfPaymentError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeAdvancePayVMFeeAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Only then is bit 0x1 set and true returned, which
     * tells the base class to schedule a rebind. The 0x6001 pass then re-reads setUpFormReady and
     * updates whether the add-funds button is enabled.
     */
    private boolean onChangeAdvancePayVMSetUpFormReady(androidx.lifecycle.LiveData<java.lang.Boolean> AdvancePayVMSetUpFormReady, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes the next pass to re-read shouldShowPaymentRange and toggle the visibility of
     * advancePaySetUpPaymentRange.
     */
    private boolean onChangeAdvancePayVMShouldShowPaymentRange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMShouldShowPaymentRange, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 causes a re-read of securityCodeError, which drives the error shown on the security
     * code EditText.
     */
    private boolean onChangeAdvancePayVMSecurityCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AdvancePayVMSecurityCodeError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 causes a re-read of isWirValid, which switches between the card fields and the
     * find-store link.
     */
    private boolean onChangeAdvancePayVMIsWirValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMIsWirValid, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 causes the deposit amount EditText to be rewritten and its cursor moved to the end
     * of the text.
     */
    private boolean onChangeAdvancePayVMDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMDepositAmount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 causes the security code text to be pushed back into its EditText.
     */
    private boolean onChangeAdvancePayVMSecurityCode(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMSecurityCode, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 causes a re-read of paymentAmountError, which is shown on the deposit amount
     * EditText.
     */
    private boolean onChangeAdvancePayVMPaymentAmountError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AdvancePayVMPaymentAmountError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 causes a re-read of feeError, which is shown on the fee TextView.
     */
    private boolean onChangeAdvancePayVMFeeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AdvancePayVMFeeError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 causes a re-read of totalAmount, which becomes the text of advancePaySetUpTotal.
     */
    private boolean onChangeAdvancePayVMTotalAmount(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMTotalAmount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 causes a re-read of paymentRate, which becomes the text of
     * advancePaySetUpPaymentRange.
     */
    private boolean onChangeAdvancePayVMPaymentRate(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMPaymentRate, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 causes a re-read of creditCardError, which is shown on the credit card spinner.
     */
    private boolean onChangeAdvancePayVMCreditCardError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AdvancePayVMCreditCardError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 causes a re-read of formOfPaymentError, which is shown on the form-of-payment
     * spinner.
     */
    private boolean onChangeAdvancePayVMFormOfPaymentError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AdvancePayVMFormOfPaymentError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 causes a re-read of feeAmount, which becomes the text of advancePaySetUpFee.
     */
    private boolean onChangeAdvancePayVMFeeAmount(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMFeeAmount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // views are being updated set fresh bits and lead to another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.utils.CNItemSelectedListener advancePayVMCreditCardListener = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMPaymentRate = null;
        java.lang.String advancePayVMPaymentRateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> advancePayVMSetUpFormReady = null;
        java.lang.Boolean advancePayVMSetUpFormReadyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMSetUpFormReadyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> advancePayVMFormOfPaymentError = null;
        java.lang.Integer advancePayVMFormOfPaymentErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> advancePayVMPaymentAmountError = null;
        java.lang.Integer advancePayVMPaymentAmountErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMIsWirValid = null;
        java.lang.Boolean advancePayVMIsWirValidGetValue = null;
        boolean advancePayVMIsWirValidGetValueInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> advancePayVMFeeError = null;
        java.lang.Integer advancePayVMFeeErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMTotalAmount = null;
        java.lang.String advancePayVMTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> advancePayVMCreditCardError = null;
        java.lang.Integer advancePayVMCreditCardErrorGetValue = null;
        net.mirarel.mobile_app.databinding.FragmentAdvancePaySetUpPaymentBindingImpl.OnTextChangedImpl advancePayVMOnDepositAmountChange = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMDepositAmount = null;
        java.lang.String advancePayVMDepositAmountGetValue = null;
        int advancePayVMDepositAmountGetValueJavaLangStringLength = 0;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMFeeAmount = null;
        java.lang.String advancePayVMFeeAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMSecurityCode = null;
        java.lang.String advancePayVMSecurityCodeGetValue = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener advancePayVMFormOfPaymentListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMShouldShowPaymentRange = null;
        java.lang.Boolean advancePayVMShouldShowPaymentRangeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMShouldShowPaymentRangeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> advancePayVMSecurityCodeError = null;
        java.lang.Integer advancePayVMSecurityCodeErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue = false;

        // 0x7fff covers all 15 bits. Each block below tests its field bit together with 0x2000 and
        // 0x4000, so a new view model or a full invalidate re-reads every value.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: if only setUpFormReady fired, dirtyFlags is 0x1. That value enters this
            // block but skips every other block whose mask lacks 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.setUpFormReady
                        advancePayVMSetUpFormReady = advancePayVM.getSetUpFormReady();
                    }
                    // Moves slot 0's observer to the current LiveData. Passing null, when there is
                    // no view model or no LiveData, removes the old observer.
                    updateLiveDataRegistration(0, advancePayVMSetUpFormReady);


                    if (advancePayVMSetUpFormReady != null) {
                        // read advancePayVM.setUpFormReady.getValue()
                        advancePayVMSetUpFormReadyGetValue = advancePayVMSetUpFormReady.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.setUpFormReady.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMSetUpFormReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMSetUpFormReadyGetValue);
            }
            // Same pattern for slot 1. A null or missing value unboxes to false, which hides the
            // payment range.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.shouldShowPaymentRange
                        advancePayVMShouldShowPaymentRange = advancePayVM.getShouldShowPaymentRange();
                    }
                    updateLiveDataRegistration(1, advancePayVMShouldShowPaymentRange);


                    if (advancePayVMShouldShowPaymentRange != null) {
                        // read advancePayVM.shouldShowPaymentRange.getValue()
                        advancePayVMShouldShowPaymentRangeGetValue = advancePayVMShouldShowPaymentRange.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.shouldShowPaymentRange.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMShouldShowPaymentRangeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMShouldShowPaymentRangeGetValue);
            }
            // The error value is kept as a boxed Integer, so null is passed on as-is to
            // cnEditTextError.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.securityCodeError
                        advancePayVMSecurityCodeError = advancePayVM.getSecurityCodeError();
                    }
                    updateLiveDataRegistration(2, advancePayVMSecurityCodeError);


                    if (advancePayVMSecurityCodeError != null) {
                        // read advancePayVM.securityCodeError.getValue()
                        advancePayVMSecurityCodeErrorGetValue = advancePayVMSecurityCodeError.getValue();
                    }
            }
            // A null isWirValid unboxes to false. The inverse is then true, so the card fields are
            // shown and the find-store link is hidden.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.isWirValid
                        advancePayVMIsWirValid = advancePayVM.isWirValid();
                    }
                    updateLiveDataRegistration(3, advancePayVMIsWirValid);


                    if (advancePayVMIsWirValid != null) {
                        // read advancePayVM.isWirValid.getValue()
                        advancePayVMIsWirValidGetValue = advancePayVMIsWirValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.isWirValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMIsWirValidGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.isWirValid.getValue())
                advancePayVMIsWirValidGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue;
            }
            // Listener objects are not observed LiveData, so this block runs only when the view
            // model changes or on a full invalidate.
            if ((dirtyFlags & 0x6000L) != 0) {



                    if (advancePayVM != null) {
                        // read advancePayVM.creditCardListener
                        advancePayVMCreditCardListener = advancePayVM.getCreditCardListener();
                        // read advancePayVM::onDepositAmountChange
                        advancePayVMOnDepositAmountChange = (((onDepositAmountChanged == null) ? (onDepositAmountChanged = new net.mirarel.mobile_app.databinding.FragmentAdvancePaySetUpPaymentBindingImpl.OnTextChangedImpl()) : onDepositAmountChanged).setValue(advancePayVM));
                        // read advancePayVM.formOfPaymentListener
                        advancePayVMFormOfPaymentListener = advancePayVM.getFormOfPaymentListener();
                    }
            }
            // Slot 4 also computes the text length, which is later used to put the cursor at the
            // end.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.depositAmount
                        advancePayVMDepositAmount = advancePayVM.getDepositAmount();
                    }
                    updateLiveDataRegistration(4, advancePayVMDepositAmount);


                    if (advancePayVMDepositAmount != null) {
                        // read advancePayVM.depositAmount.getValue()
                        advancePayVMDepositAmountGetValue = advancePayVMDepositAmount.getValue();
                    }


                    // A null amount leaves the length at 0, so the cursor goes to the start.
                    if (advancePayVMDepositAmountGetValue != null) {
                        // read (advancePayVM.depositAmount.getValue()).length()
                        advancePayVMDepositAmountGetValueJavaLangStringLength = advancePayVMDepositAmountGetValue.length();
                    }
            }
            // Slot 5 reads the security code text; the EditText is updated from it further down.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.securityCode
                        advancePayVMSecurityCode = advancePayVM.getSecurityCode();
                    }
                    updateLiveDataRegistration(5, advancePayVMSecurityCode);


                    if (advancePayVMSecurityCode != null) {
                        // read advancePayVM.securityCode.getValue()
                        advancePayVMSecurityCodeGetValue = advancePayVMSecurityCode.getValue();
                    }
            }
            // Slot 6 reads paymentAmountError for the deposit amount field.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.paymentAmountError
                        advancePayVMPaymentAmountError = advancePayVM.getPaymentAmountError();
                    }
                    updateLiveDataRegistration(6, advancePayVMPaymentAmountError);


                    if (advancePayVMPaymentAmountError != null) {
                        // read advancePayVM.paymentAmountError.getValue()
                        advancePayVMPaymentAmountErrorGetValue = advancePayVMPaymentAmountError.getValue();
                    }
            }
            // Slot 7 reads feeError for the fee TextView.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.feeError
                        advancePayVMFeeError = advancePayVM.getFeeError();
                    }
                    updateLiveDataRegistration(7, advancePayVMFeeError);


                    if (advancePayVMFeeError != null) {
                        // read advancePayVM.feeError.getValue()
                        advancePayVMFeeErrorGetValue = advancePayVMFeeError.getValue();
                    }
            }
            // Slot 8 reads totalAmount for advancePaySetUpTotal.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.totalAmount
                        advancePayVMTotalAmount = advancePayVM.getTotalAmount();
                    }
                    updateLiveDataRegistration(8, advancePayVMTotalAmount);


                    if (advancePayVMTotalAmount != null) {
                        // read advancePayVM.totalAmount.getValue()
                        advancePayVMTotalAmountGetValue = advancePayVMTotalAmount.getValue();
                    }
            }
            // Slot 9 reads paymentRate for advancePaySetUpPaymentRange.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.paymentRate
                        advancePayVMPaymentRate = advancePayVM.getPaymentRate();
                    }
                    updateLiveDataRegistration(9, advancePayVMPaymentRate);


                    if (advancePayVMPaymentRate != null) {
                        // read advancePayVM.paymentRate.getValue()
                        advancePayVMPaymentRateGetValue = advancePayVMPaymentRate.getValue();
                    }
            }
            // Slot 10 reads creditCardError for the credit card spinner.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.creditCardError
                        advancePayVMCreditCardError = advancePayVM.getCreditCardError();
                    }
                    updateLiveDataRegistration(10, advancePayVMCreditCardError);


                    if (advancePayVMCreditCardError != null) {
                        // read advancePayVM.creditCardError.getValue()
                        advancePayVMCreditCardErrorGetValue = advancePayVMCreditCardError.getValue();
                    }
            }
            // Slot 11 reads formOfPaymentError for the form-of-payment spinner.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.formOfPaymentError
                        advancePayVMFormOfPaymentError = advancePayVM.getFormOfPaymentError();
                    }
                    updateLiveDataRegistration(11, advancePayVMFormOfPaymentError);


                    if (advancePayVMFormOfPaymentError != null) {
                        // read advancePayVM.formOfPaymentError.getValue()
                        advancePayVMFormOfPaymentErrorGetValue = advancePayVMFormOfPaymentError.getValue();
                    }
            }
            // 0x7000 is 0x4000, 0x2000 and slot 12's bit 0x1000 combined, the same pattern as the
            // 0x6xxx masks.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.feeAmount
                        advancePayVMFeeAmount = advancePayVM.getFeeAmount();
                    }
                    updateLiveDataRegistration(12, advancePayVMFeeAmount);


                    if (advancePayVMFeeAmount != null) {
                        // read advancePayVM.feeAmount.getValue()
                        advancePayVMFeeAmountGetValue = advancePayVMFeeAmount.getValue();
                    }
            }
        }
        // The view updates follow, each guarded by the same mask as the read that produced its
        // value. As a result, a view is only touched when one of its inputs, the view model or a
        // full invalidate is dirty.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.advancePaySetUpButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMSetUpFormReadyGetValue);
        }
        // These listeners do not depend on the view model, so they are attached only on a full
        // invalidate. The security code watcher carries only the inverse listener.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.advancePaySetUpButton.setOnClickListener(addFundsClick);
            this.advancePaySetUpFindStoreLink.setOnClickListener(findStoreLinkClick);
            this.advancePaySetUpHelpButton.setOnClickListener(paymentHelpClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.advancePaySetUpSecurityCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCodeattrChanged);
        }
        // One watcher on the deposit amount combines three parts. onTextChanged forwards to the
        // view model's onDepositAmountChange. afterTextChanged goes through source id 3 to
        // updateFees. The inverse listener writes the text back into depositAmount.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.advancePaySetUpCreditCard.setOnItemSelectedListener(advancePayVMCreditCardListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.advancePaySetUpDepositAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)advancePayVMOnDepositAmountChange, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)depositAmountTextWatcher, depositAmountattrChanged);
            this.advancePaySetUpFormOfPayment.setOnItemSelectedListener(advancePayVMFormOfPaymentListener);
        }
        // When isWirValid is true, only the find-store link is shown. When it is false, the credit
        // card spinner, the security code field and their two labels are shown instead.
        if ((dirtyFlags & 0x6008L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.advancePaySetUpCreditCard, advancePayVMIsWirValidGetValueInverse);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.advancePaySetUpFindStoreLink, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.advancePaySetUpSecurityCode, advancePayVMIsWirValidGetValueInverse);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAdvancePaySetUpCreditCard, advancePayVMIsWirValidGetValueInverse);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAdvancePaySetUpSecurityCode, advancePayVMIsWirValidGetValueInverse);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.advancePaySetUpCreditCard, advancePayVMCreditCardErrorGetValue);
        }
        // Setting the text and then moving the cursor to its length keeps typing at the end after
        // the view model rewrites the amount.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpDepositAmount, advancePayVMDepositAmountGetValue);
            this.advancePaySetUpDepositAmount.setSelection(advancePayVMDepositAmountGetValueJavaLangStringLength);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.advancePaySetUpDepositAmount, advancePayVMPaymentAmountErrorGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnTextViewError(this.advancePaySetUpFee, advancePayVMFeeErrorGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpFee, advancePayVMFeeAmountGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.advancePaySetUpFormOfPayment, advancePayVMFormOfPaymentErrorGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpPaymentRange, advancePayVMPaymentRateGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.advancePaySetUpPaymentRange, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMShouldShowPaymentRangeGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.advancePaySetUpSecurityCode, advancePayVMSecurityCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpSecurityCode, advancePayVMSecurityCodeGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpTotal, advancePayVMTotalAmountGetValue);
        }
    }
    /**
     * Routes clicks by source id: 1 is the help button (openPaymentHelp), 2 is the find-store link
     * (findStoreLink) and 4 is the add-funds button (addFundsDetails). Clicks made while no view
     * model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // advancePayVM
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        // advancePayVM != null
        boolean advancePayVMJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // advancePayVM != null
                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {


                    advancePayVM.openPaymentHelp();
                }
                break;
            }
            case 2: {
                // advancePayVM != null
                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {


                    advancePayVM.findStoreLink();
                }
                break;
            }
            case 4: {
                // advancePayVM != null
                advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
                if (advancePayVMJavaLangObjectNull) {


                    advancePayVM.addFundDetails();
                }
                break;
            }
        }
    }
    /**
     * Only the deposit amount watcher uses this callback, so sourceId is not checked. Each
     * finished edit asks the view model to recompute fees, and nothing happens without a view
     * model.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // advancePayVM
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        // advancePayVM != null
        boolean advancePayVMJavaLangObjectNull = false;



        // advancePayVM != null
        advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
        if (advancePayVMJavaLangObjectNull) {


            advancePayVM.updateFees();
        }
    }
    /**
     * Adapts the view model's onDepositAmountChange method to the binding adapter's OnTextChanged
     * interface, so executeBindings can hand it to setTextWatcher.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel value;
        public OnTextChangedImpl setValue(net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no text-changed callback is attached.
            // Otherwise it returns this same instance, now pointing at the new view model.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text, start, before and count arguments through unchanged.
            // executeBindings only hands this object out after setValue with a non-null view
            // model.
            this.value.onDepositAmountChange(arg0, arg1, arg2, arg3); }
    }
}
