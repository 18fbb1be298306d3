/*
 * Binds a payment-entry screen's views to an AbstractCorrectionsModulePaymentViewModel through the
 * androidx data binding library. setComoVM stores the view model and marks a dirty bit;
 * onFieldChange marks one bit per observed LiveData or ObservableBoolean; executeBindings then
 * reads only the dirty values and pushes them into the views. User input flows back the other way.
 * Deposit-amount typing reaches the view model through OnTextChangedImpl and an after-changed
 * callback, security-code typing is written into a LiveData, and the add-funds click is forwarded.
 * All of this depends on the 24-bit mDirtyFlags word, which every method here reads or updates
 * under the instance lock.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements both callback listener interfaces so the AfterTextChanged and OnClickListener
 * wrappers built in the constructor can route events back into _internalCallbackAfterTextChanged
 * and _internalCallbackOnClick by source id.
 */
public class FragmentComoPaymentEntryBindingImpl extends FragmentComoPaymentEntryBinding implements net.mirarel.mobile_app.generated.callback.AfterTextChanged.Listener, net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 20 to 22 sit after the tagged views 0 to 19, which is why mapBindings is asked for
        // 23 entries in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_set_up_payment, 20);
        sViewsWithIds.put(R.id.form_of_payment_title, 21);
        sViewsWithIds.put(R.id.service_conditions, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnTextChangedImpl depositAmountChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener securityCodeAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the securityCode field. The watcher that calls it is attached
        // only on a full invalidation, at the setTextWatcher call in executeBindings.
        @Override
        public void onChange() {
            // Writes the typed security code back into mComoVM.getPaymentEntrySecurityCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCode);
            // localize variables for thread safety
            // mComoVM.getPaymentEntrySecurityCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntrySecurityCode = null;
            // mComoVM
            net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel mComoVM = FragmentComoPaymentEntryBindingImpl.this.mComoVM;
            // mComoVM != null
            boolean mComoVMJavaLangObjectNull = false;
            // mComoVM.getPaymentEntrySecurityCode() != null
            boolean ComoVMPaymentEntrySecurityCodeJavaLangObjectNull = false;

            // mComoVM is read once into a local, so a concurrent setComoVM cannot swap it between
            // the null check and the call.
            mComoVMJavaLangObjectNull = (mComoVM) != (null);
            // With no view model bound, the typed text is dropped and nothing is stored.
            if (mComoVMJavaLangObjectNull) {

                ComoVMPaymentEntrySecurityCode = mComoVM.getPaymentEntrySecurityCode();

                ComoVMPaymentEntrySecurityCodeJavaLangObjectNull = (ComoVMPaymentEntrySecurityCode) != (null);
                // If the view model returns no LiveData, the typed code is again discarded rather
                // than throwing.
                if (ComoVMPaymentEntrySecurityCodeJavaLangObjectNull) {

                    // Setting the LiveData notifies observers, which sets dirty bit 0x80000 (slot
                    // 19) and later rebinds the same text into securityCode.
                    ComoVMPaymentEntrySecurityCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChangedCallback;
    /**
     * Source ids 1 and 2 given to the two callback wrappers identify which _internalCallback
     * method the event came from; each of those methods handles a single id and ignores sourceId.
     */
    private final android.view.View.OnClickListener clickCallback;
    // State
    private long mDirtyFlags = -1;
    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 23-slot array
     * (indices 0 to 22), which the private constructor then unpacks.
     */
    public FragmentComoPaymentEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array goes to a second constructor so the superclass can receive the views
        // already cast to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass as a typed view field. The index order must match the
     * slots mapBindings assigned, or a cast would fail at runtime.
     */
    private FragmentComoPaymentEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of observable slots (localFieldId 0 to 21) the superclass reserves
        // for updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 22
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[20]
            );
        // Clears the tags mapBindings used to locate the bound views. Slots 20 to 22 were located
        // through sViewsWithIds instead and carry no such tag.
        this.addFundsButton.setTag(null);
        this.amountDue.setTag(null);
        this.amtDueLabel.setTag(null);
        this.ccDisclaimerNote.setTag(null);
        this.depositAmount.setTag(null);
        this.enteredAmountTitle.setTag(null);
        this.fee.setTag(null);
        this.formOfPaymentDropdown.setTag(null);
        this.idCcLabel.setTag(null);
        this.idLinkUnits.setTag(null);
        this.idLinkUnitsLayout.setTag(null);
        this.idSavedCreditCard.setTag(null);
        this.idSecurityCodeLabel.setTag(null);
        this.lblTotalAmount.setTag(null);
        // The root ScrollView is held here because it has no field in the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentDescription.setTag(null);
        this.paymentRange.setTag(null);
        this.securityCode.setTag(null);
        this.totalAmount.setTag(null);
        this.uniqueFormOfPayment.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // listeners
        afterTextChangedCallback = new net.mirarel.mobile_app.generated.callback.AfterTextChanged(this, 1);
        // The wrappers are created before invalidateAll so the first executeBindings can attach
        // them to the views.
        clickCallback = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts at -1, and this call overwrites it with 0x800000, the full-rebind
        // bit, before scheduling the first bind.
        invalidateAll();
    }

    /**
     * Forces every binding to refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x800000, so all blocks run.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work, judged only by the dirty word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x800000 or 0x400000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the layout variable by numeric id. It returns true only for id 8, the id
     * setComoVM also announces; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting variable to the view model type throws ClassCastException if a caller passes
        // some other object for id 8.
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model; null is allowed, and every read in executeBindings then
     * yields null, false or 0.
     */
    @Override
    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        // The field is written before the flag, so the pass that the flag triggers sees the new
        // view model.
        this.mComoVM = ComoVM;
        synchronized(this) {
            // Bit 0x400000 is part of every 0xc0xxxx mask. Each observable is then fetched again
            // from the new view model and re-registered, which moves the listener off the old
            // object.
            mDirtyFlags |= 0x400000L;
        }
        // Tells anything observing this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // Schedules the rebind that consumes the bit set above.
        super.requestRebind();
    }

    /**
     * Called when an observable registered in one of slots 0 to 21 reports a change. localFieldId
     * is the slot number used in executeBindings, and the return value says whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the type registered in that slot. The cases must stay in step
        // with the slot numbers passed to updateRegistration and updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMPaymentEntryFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComoVMLblTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComoVMPaymentEntryLinkUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComoVMShouldShowPaymentEntryCC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeComoVMLblDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeComoVMPaymentEntryTotalAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeComoVMShouldShowSecurityCodeField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeComoVMShouldShowPaymentEntryCCDisclaimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeComoVMShouldShowPaymentEntryFormOfPaymentDD((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeComoVMShouldShowLinkUnitViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeComoVMPaymentEntryDepositError((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeComoVMPaymentEntryLblAmtDue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeComoVMDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeComoVMShouldShowPaymentEntryLblAmtDue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeComoVMPaymentEntryRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeComoVMPaymentEntryAmtDue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeComoVMPaymentDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeComoVMPaymentEntrySecurityCodeRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeComoVMPaymentEntrySecurityCodeError((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeComoVMPaymentEntrySecurityCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeComoVMShouldShowPaymentEntryAmtDue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeComoVMPaymentEntryDepositRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 21 is ignored and requests no rebind.
        return false;
    }
    /**
     * Slot 0 maps to dirty bit 0x1, which is 1 shifted left by the slot. Only fieldId 0 marks the
     * bit; any other fieldId returns false and the flags stay unchanged. The bit makes
     * executeBindings re-read the fee and refresh the fee view.
     */
    private boolean onChangeComoVMPaymentEntryFee(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which re-reads the total-amount label text and sets it on
     * lblTotalAmount.
     */
    private boolean onChangeComoVMLblTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4 and refreshes the idLinkUnits text.
     */
    private boolean onChangeComoVMPaymentEntryLinkUnits(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryLinkUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8. One boolean drives both idCcLabel and idSavedCreditCard, so they
     * always share visibility.
     */
    private boolean onChangeComoVMShouldShowPaymentEntryCC(androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryCC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10 and refreshes the enteredAmountTitle text from the deposit-amount
     * label.
     */
    private boolean onChangeComoVMLblDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20 and refreshes the totalAmount text.
     */
    private boolean onChangeComoVMPaymentEntryTotalAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryTotalAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, and its one flag sets visibility for both idSecurityCodeLabel and
     * the securityCode field.
     */
    private boolean onChangeComoVMShouldShowSecurityCodeField(androidx.databinding.ObservableBoolean ComoVMShouldShowSecurityCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80 and updates only ccDisclaimerNote's visibility.
     */
    private boolean onChangeComoVMShouldShowPaymentEntryCCDisclaimer(androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryCCDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100 and re-evaluates both formOfPaymentDropdown and
     * uniqueFormOfPayment, which receive opposite values of the same flag.
     */
    private boolean onChangeComoVMShouldShowPaymentEntryFormOfPaymentDD(androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryFormOfPaymentDD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200 and updates idLinkUnitsLayout's visibility.
     */
    private boolean onChangeComoVMShouldShowLinkUnitViews(androidx.databinding.ObservableBoolean ComoVMShouldShowLinkUnitViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0x400 and passes the Integer error value to cnEditTextError on
     * depositAmount.
     */
    private boolean onChangeComoVMPaymentEntryDepositError(androidx.lifecycle.MutableLiveData<Integer> ComoVMPaymentEntryDepositError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800. The Integer label is unboxed and given to
     * amtDueLabel.setText(int).
     */
    private boolean onChangeComoVMPaymentEntryLblAmtDue(androidx.lifecycle.MutableLiveData<Integer> ComoVMPaymentEntryLblAmtDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to bit 0x1000. The deposit text is set again and the cursor is moved to its
     * end.
     */
    private boolean onChangeComoVMDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000 and updates amtDueLabel's visibility, separate from its text in
     * slot 11.
     */
    private boolean onChangeComoVMShouldShowPaymentEntryLblAmtDue(androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryLblAmtDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to bit 0x4000 and refreshes the paymentRange text.
     */
    private boolean onChangeComoVMPaymentEntryRange(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to bit 0x8000 and refreshes amountDue's text; its visibility comes from slot
     * 20.
     */
    private boolean onChangeComoVMPaymentEntryAmtDue(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryAmtDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to bit 0x10000 and refreshes the paymentDescription text.
     */
    private boolean onChangeComoVMPaymentDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 maps to bit 0x20000 and re-runs cnEditTextRequestFocus on securityCode with the
     * current flag.
     */
    private boolean onChangeComoVMPaymentEntrySecurityCodeRequestFocus(androidx.databinding.ObservableBoolean ComoVMPaymentEntrySecurityCodeRequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 maps to bit 0x40000 and passes the Integer error to cnEditTextError on securityCode.
     */
    private boolean onChangeComoVMPaymentEntrySecurityCodeError(androidx.lifecycle.MutableLiveData<Integer> ComoVMPaymentEntrySecurityCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 maps to bit 0x80000 and rebinds securityCode's text, including changes the inverse
     * listener wrote itself.
     */
    private boolean onChangeComoVMPaymentEntrySecurityCode(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntrySecurityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 maps to bit 0x100000, the highest observable bit, and drives amountDue's visibility
     * through mask 0xd00000.
     */
    private boolean onChangeComoVMShouldShowPaymentEntryAmtDue(androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryAmtDue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 maps to bit 0x200000 and drives depositAmount's focus call through mask 0xe00000.
     */
    private boolean onChangeComoVMPaymentEntryDepositRequestFocus(androidx.databinding.ObservableBoolean ComoVMPaymentEntryDepositRequestFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. It reads the dirty observables from the view model, re-registers them, then
     * writes into only the views whose masks match the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        // Every local starts as null, false or 0. A block that is skipped, or a view model that is
        // null, leaves these defaults, but they are only written to views whose own mask matched.
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryFee = null;
        java.lang.String ComoVMPaymentEntryFeegetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblTotalAmount = null;
        java.lang.String ComoVMLblTotalAmountgetVal = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener comoVMGetCreditCardListener = null;
        OnTextChangedImpl ComoVMOnDepositAmountChangeListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener comoVMGetFormOfPaymentListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryLinkUnits = null;
        java.lang.String ComoVMPaymentEntryLinkUnitsgetVal = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryCC = null;
        boolean ComoVMShouldShowPaymentEntryCCget = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount = null;
        java.lang.String ComoVMLblDepositAmountgetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryTotalAmt = null;
        java.lang.String ComoVMPaymentEntryTotalAmtgetVal = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowSecurityCodeField = null;
        boolean ComoVMShouldShowSecurityCodeFieldget = false;
        androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryCCDisclaimer = null;
        boolean ComoVMShouldShowPaymentEntryCCDisclaimerget = false;
        androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryFormOfPaymentDD = null;
        boolean ComoVMShouldShowPaymentEntryFormOfPaymentDDget = false;
        boolean ComoVMShouldShowPaymentEntryFormOfPaymentDDgetNot = false;
        androidx.databinding.ObservableBoolean ComoVMShouldShowLinkUnitViews = null;
        boolean ComoVMShouldShowLinkUnitViewsget = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMPaymentEntryDepositError = null;
        java.lang.Integer ComoVMPaymentEntryDepositErrorgetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMPaymentEntryLblAmtDue = null;
        java.lang.Integer ComoVMPaymentEntryLblAmtDuegetVal = null;
        int ComoVMPaymentEntryLblAmtDuegetValUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMDepositAmount = null;
        java.lang.String ComoVMDepositAmountgetVal = null;
        int ComoVMDepositAmountgetValLength = 0;
        androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryLblAmtDue = null;
        boolean ComoVMShouldShowPaymentEntryLblAmtDueget = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryRange = null;
        java.lang.String ComoVMPaymentEntryRangegetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryAmtDue = null;
        java.lang.String ComoVMPaymentEntryAmtDuegetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentDescription = null;
        java.lang.String ComoVMPaymentDescriptiongetVal = null;
        androidx.databinding.ObservableBoolean ComoVMPaymentEntrySecurityCodeRequestFocus = null;
        boolean ComoVMPaymentEntrySecurityCodeRequestFocusget = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMPaymentEntrySecurityCodeError = null;
        java.lang.Integer ComoVMPaymentEntrySecurityCodeErrorgetVal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntrySecurityCode = null;
        java.lang.String ComoVMPaymentEntrySecurityCodegetVal = null;
        androidx.databinding.ObservableBoolean ComoVMShouldShowPaymentEntryAmtDue = null;
        boolean ComoVMShouldShowPaymentEntryAmtDueget = false;
        androidx.databinding.ObservableBoolean ComoVMPaymentEntryDepositRequestFocus = null;
        boolean ComoVMPaymentEntryDepositRequestFocusget = false;

        // 0xffffff covers all 24 bits (slots 0 to 21, 0x400000 and 0x800000), so the read phase is
        // skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0xffffffL) != 0) {

            // Each mask is 0xc00000 plus one slot bit. For example, 0xc00001 runs this block on a
            // full rebind, a view model swap, or a fee change.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    // read comoVM.getPaymentEntryFee()
                    ComoVMPaymentEntryFee = (ComoVM != null) ? ComoVM.getPaymentEntryFee() : null;
                    // Re-registering slot 0 with the currently fetched LiveData replaces whatever
                    // was observed before. Passing null leaves the slot observing nothing.
                    updateLiveDataRegistration(0, ComoVMPaymentEntryFee);

                    if (ComoVMPaymentEntryFee != null) {
                        // read comoVMPaymentEntryFee.getValue()
                        ComoVMPaymentEntryFeegetVal = ComoVMPaymentEntryFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {

                    // read comoVM.getLblTotalAmount()
                    ComoVMLblTotalAmount = (ComoVM != null) ? ComoVM.getLblTotalAmount() : null;
                    updateLiveDataRegistration(1, ComoVMLblTotalAmount);

                    if (ComoVMLblTotalAmount != null) {
                        // read comoVMLblTotalAmount.getValue()
                        ComoVMLblTotalAmountgetVal = ComoVMLblTotalAmount.getValue();
                    }
            }
            // Listeners are looked up only on a full rebind or a view model swap, since no
            // observable slot feeds them.
            if ((dirtyFlags & 0xc00000L) != 0) {

                if (ComoVM != null) {
                    // read comoVM.getCreditCardListener()
                    comoVMGetCreditCardListener = ComoVM.getCreditCardListener();
                    // read comoVM::onDepositAmountChange
                    if (depositAmountChangedListener == null) {
                        // The wrapper is created once and reused, so later swaps only retarget it
                        // through setValue instead of allocating a new one.
                        depositAmountChangedListener = new FragmentComoPaymentEntryBindingImpl.OnTextChangedImpl();
                    }
                    // The ComoVM != null check above means setValue always gets a non-null view
                    // model here, so it returns the wrapper itself.
                    ComoVMOnDepositAmountChangeListener = depositAmountChangedListener.setValue(ComoVM);
                    // read comoVM.getFormOfPaymentListener()
                    comoVMGetFormOfPaymentListener = ComoVM.getFormOfPaymentListener();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {

                    // read comoVM.getPaymentEntryLinkUnits()
                    ComoVMPaymentEntryLinkUnits = (ComoVM != null) ? ComoVM.getPaymentEntryLinkUnits() : null;
                    updateLiveDataRegistration(2, ComoVMPaymentEntryLinkUnits);

                    if (ComoVMPaymentEntryLinkUnits != null) {
                        // read comoVMPaymentEntryLinkUnits.getValue()
                        ComoVMPaymentEntryLinkUnitsgetVal = ComoVMPaymentEntryLinkUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    // read comoVM.getShouldShowPaymentEntryCC()
                    ComoVMShouldShowPaymentEntryCC = (ComoVM != null) ? ComoVM.getShouldShowPaymentEntryCC() : null;
                    // ObservableBoolean slots use updateRegistration and LiveData slots use
                    // updateLiveDataRegistration. Using the wrong one would fail to observe that
                    // slot.
                    updateRegistration(3, ComoVMShouldShowPaymentEntryCC);

                    if (ComoVMShouldShowPaymentEntryCC != null) {
                        // read comoVMShouldShowPaymentEntryCC.get()
                        ComoVMShouldShowPaymentEntryCCget = ComoVMShouldShowPaymentEntryCC.get();
                    }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    // read comoVM.getLblDepositAmount()
                    ComoVMLblDepositAmount = (ComoVM != null) ? ComoVM.getLblDepositAmount() : null;
                    updateLiveDataRegistration(4, ComoVMLblDepositAmount);

                    if (ComoVMLblDepositAmount != null) {
                        // read comoVMLblDepositAmount.getValue()
                        ComoVMLblDepositAmountgetVal = ComoVMLblDepositAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    // read comoVM.getPaymentEntryTotalAmt()
                    ComoVMPaymentEntryTotalAmt = (ComoVM != null) ? ComoVM.getPaymentEntryTotalAmt() : null;
                    updateLiveDataRegistration(5, ComoVMPaymentEntryTotalAmt);

                    if (ComoVMPaymentEntryTotalAmt != null) {
                        // read comoVMPaymentEntryTotalAmt.getValue()
                        ComoVMPaymentEntryTotalAmtgetVal = ComoVMPaymentEntryTotalAmt.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    // read comoVM.getShouldShowSecurityCodeField()
                    ComoVMShouldShowSecurityCodeField = (ComoVM != null) ? ComoVM.getShouldShowSecurityCodeField() : null;
                    updateRegistration(6, ComoVMShouldShowSecurityCodeField);

                    if (ComoVMShouldShowSecurityCodeField != null) {
                        // read comoVMShouldShowSecurityCodeField.get()
                        ComoVMShouldShowSecurityCodeFieldget = ComoVMShouldShowSecurityCodeField.get();
                    }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    // read comoVM.getShouldShowPaymentEntryCCDisclaimer()
                    ComoVMShouldShowPaymentEntryCCDisclaimer = (ComoVM != null) ? ComoVM.getShouldShowPaymentEntryCCDisclaimer() : null;
                    updateRegistration(7, ComoVMShouldShowPaymentEntryCCDisclaimer);

                    if (ComoVMShouldShowPaymentEntryCCDisclaimer != null) {
                        // read comoVMShouldShowPaymentEntryCCDisclaimer.get()
                        ComoVMShouldShowPaymentEntryCCDisclaimerget = ComoVMShouldShowPaymentEntryCCDisclaimer.get();
                    }
            }
            // The negated flag computed at the end of this block feeds uniqueFormOfPayment. When
            // the flag is true, the dropdown gets true and that view gets false; when it is false,
            // the reverse.
            if ((dirtyFlags & 0xc00100L) != 0) {

                    // read comoVM.getShouldShowPaymentEntryFormOfPaymentDD()
                    ComoVMShouldShowPaymentEntryFormOfPaymentDD = (ComoVM != null) ? ComoVM.getShouldShowPaymentEntryFormOfPaymentDD() : null;
                    updateRegistration(8, ComoVMShouldShowPaymentEntryFormOfPaymentDD);

                    if (ComoVMShouldShowPaymentEntryFormOfPaymentDD != null) {
                        // read comoVMShouldShowPaymentEntryFormOfPaymentDD.get()
                        ComoVMShouldShowPaymentEntryFormOfPaymentDDget = ComoVMShouldShowPaymentEntryFormOfPaymentDD.get();
                    }

                    // read !comoVMShouldShowPaymentEntryFormOfPaymentDD.get()
                    ComoVMShouldShowPaymentEntryFormOfPaymentDDgetNot = !ComoVMShouldShowPaymentEntryFormOfPaymentDDget;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    // read comoVM.getShouldShowLinkUnitViews()
                    ComoVMShouldShowLinkUnitViews = (ComoVM != null) ? ComoVM.getShouldShowLinkUnitViews() : null;
                    updateRegistration(9, ComoVMShouldShowLinkUnitViews);

                    if (ComoVMShouldShowLinkUnitViews != null) {
                        // read comoVMShouldShowLinkUnitViews.get()
                        ComoVMShouldShowLinkUnitViewsget = ComoVMShouldShowLinkUnitViews.get();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    // read comoVM.getPaymentEntryDepositError()
                    ComoVMPaymentEntryDepositError = (ComoVM != null) ? ComoVM.getPaymentEntryDepositError() : null;
                    updateLiveDataRegistration(10, ComoVMPaymentEntryDepositError);

                    if (ComoVMPaymentEntryDepositError != null) {
                        // read comoVMPaymentEntryDepositError.getValue()
                        ComoVMPaymentEntryDepositErrorgetVal = ComoVMPaymentEntryDepositError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    // read comoVM.getPaymentEntryLblAmtDue()
                    ComoVMPaymentEntryLblAmtDue = (ComoVM != null) ? ComoVM.getPaymentEntryLblAmtDue() : null;
                    updateLiveDataRegistration(11, ComoVMPaymentEntryLblAmtDue);

                    // A null Integer from getValue is turned into 0 by safeUnbox in the next step,
                    // so the int-typed setter always receives a value.
                    if (ComoVMPaymentEntryLblAmtDue != null) {
                        // read comoVMPaymentEntryLblAmtDue.getValue()
                        ComoVMPaymentEntryLblAmtDuegetVal = ComoVMPaymentEntryLblAmtDue.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(comoVMPaymentEntryLblAmtDue.getValue())
                    ComoVMPaymentEntryLblAmtDuegetValUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ComoVMPaymentEntryLblAmtDuegetVal);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    // read comoVM.getDepositAmount()
                    ComoVMDepositAmount = (ComoVM != null) ? ComoVM.getDepositAmount() : null;
                    updateLiveDataRegistration(12, ComoVMDepositAmount);

                    // The length computed next is 0 when the value is null. "12.50" would give 5,
                    // the cursor position used for depositAmount.
                    if (ComoVMDepositAmount != null) {
                        // read comoVMDepositAmount.getValue()
                        ComoVMDepositAmountgetVal = ComoVMDepositAmount.getValue();
                    }

                    // read comoVMDepositAmount.getValue() != null ? comoVMDepositAmount.getValue().length() : 0
                    ComoVMDepositAmountgetValLength = (ComoVMDepositAmountgetVal != null) ? ComoVMDepositAmountgetVal.length() : 0;
            }
            if ((dirtyFlags & 0xc02000L) != 0) {

                    // read comoVM.getShouldShowPaymentEntryLblAmtDue()
                    ComoVMShouldShowPaymentEntryLblAmtDue = (ComoVM != null) ? ComoVM.getShouldShowPaymentEntryLblAmtDue() : null;
                    updateRegistration(13, ComoVMShouldShowPaymentEntryLblAmtDue);

                    if (ComoVMShouldShowPaymentEntryLblAmtDue != null) {
                        // read comoVMShouldShowPaymentEntryLblAmtDue.get()
                        ComoVMShouldShowPaymentEntryLblAmtDueget = ComoVMShouldShowPaymentEntryLblAmtDue.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    // read comoVM.getPaymentEntryRange()
                    ComoVMPaymentEntryRange = (ComoVM != null) ? ComoVM.getPaymentEntryRange() : null;
                    updateLiveDataRegistration(14, ComoVMPaymentEntryRange);

                    if (ComoVMPaymentEntryRange != null) {
                        // read comoVMPaymentEntryRange.getValue()
                        ComoVMPaymentEntryRangegetVal = ComoVMPaymentEntryRange.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {

                    // read comoVM.getPaymentEntryAmtDue()
                    ComoVMPaymentEntryAmtDue = (ComoVM != null) ? ComoVM.getPaymentEntryAmtDue() : null;
                    updateLiveDataRegistration(15, ComoVMPaymentEntryAmtDue);

                    if (ComoVMPaymentEntryAmtDue != null) {
                        // read comoVMPaymentEntryAmtDue.getValue()
                        ComoVMPaymentEntryAmtDuegetVal = ComoVMPaymentEntryAmtDue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {

                    // read comoVM.getPaymentDescription()
                    ComoVMPaymentDescription = (ComoVM != null) ? ComoVM.getPaymentDescription() : null;
                    updateLiveDataRegistration(16, ComoVMPaymentDescription);

                    if (ComoVMPaymentDescription != null) {
                        // read comoVMPaymentDescription.getValue()
                        ComoVMPaymentDescriptiongetVal = ComoVMPaymentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {

                    // read comoVM.getPaymentEntrySecurityCodeRequestFocus()
                    ComoVMPaymentEntrySecurityCodeRequestFocus = (ComoVM != null) ? ComoVM.getPaymentEntrySecurityCodeRequestFocus() : null;
                    updateRegistration(17, ComoVMPaymentEntrySecurityCodeRequestFocus);

                    if (ComoVMPaymentEntrySecurityCodeRequestFocus != null) {
                        // read comoVMPaymentEntrySecurityCodeRequestFocus.get()
                        ComoVMPaymentEntrySecurityCodeRequestFocusget = ComoVMPaymentEntrySecurityCodeRequestFocus.get();
                    }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    // read comoVM.getPaymentEntrySecurityCodeError()
                    ComoVMPaymentEntrySecurityCodeError = (ComoVM != null) ? ComoVM.getPaymentEntrySecurityCodeError() : null;
                    updateLiveDataRegistration(18, ComoVMPaymentEntrySecurityCodeError);

                    if (ComoVMPaymentEntrySecurityCodeError != null) {
                        // read comoVMPaymentEntrySecurityCodeError.getValue()
                        ComoVMPaymentEntrySecurityCodeErrorgetVal = ComoVMPaymentEntrySecurityCodeError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    // read comoVM.getPaymentEntrySecurityCode()
                    ComoVMPaymentEntrySecurityCode = (ComoVM != null) ? ComoVM.getPaymentEntrySecurityCode() : null;
                    updateLiveDataRegistration(19, ComoVMPaymentEntrySecurityCode);

                    if (ComoVMPaymentEntrySecurityCode != null) {
                        // read comoVMPaymentEntrySecurityCode.getValue()
                        ComoVMPaymentEntrySecurityCodegetVal = ComoVMPaymentEntrySecurityCode.getValue();
                    }
            }
            // The mask is 0x800000 | 0x400000 | 0x100000, the same pattern shifted for slot 20.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    // read comoVM.getShouldShowPaymentEntryAmtDue()
                    ComoVMShouldShowPaymentEntryAmtDue = (ComoVM != null) ? ComoVM.getShouldShowPaymentEntryAmtDue() : null;
                    updateRegistration(20, ComoVMShouldShowPaymentEntryAmtDue);

                    if (ComoVMShouldShowPaymentEntryAmtDue != null) {
                        // read comoVMShouldShowPaymentEntryAmtDue.get()
                        ComoVMShouldShowPaymentEntryAmtDueget = ComoVMShouldShowPaymentEntryAmtDue.get();
                    }
            }
            // The mask is 0x800000 | 0x400000 | 0x200000 for slot 21, the last observable slot.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    // read comoVM.getPaymentEntryDepositRequestFocus()
                    ComoVMPaymentEntryDepositRequestFocus = (ComoVM != null) ? ComoVM.getPaymentEntryDepositRequestFocus() : null;
                    updateRegistration(21, ComoVMPaymentEntryDepositRequestFocus);

                    if (ComoVMPaymentEntryDepositRequestFocus != null) {
                        // read comoVMPaymentEntryDepositRequestFocus.get()
                        ComoVMPaymentEntryDepositRequestFocusget = ComoVMPaymentEntryDepositRequestFocus.get();
                    }
            }
        }

        // Only a full invalidation attaches these two listeners. They read mComoVM when an event
        // fires, so a view model swap does not require attaching them again.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Clicks go through clickCallback (source id 2) to _internalCallbackOnClick.
            this.addFundsButton.setOnClickListener(this.clickCallback);
            // Only the inverse listener is attached, which makes securityCode a two-way field. It
            // is attached before securityCode's text is set later in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.securityCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, securityCodeAttrChanged);
        }
        // Write phase: each view is updated only when its own mask matched the snapshot, using the
        // values read above.
        if ((dirtyFlags & 0xd00000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.amountDue, ComoVMShouldShowPaymentEntryAmtDueget);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDue, ComoVMPaymentEntryAmtDuegetVal);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // setText(int) treats the unboxed value as a string resource id, not as text to
            // display.
            this.amtDueLabel.setText(ComoVMPaymentEntryLblAmtDuegetValUnboxed);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.amtDueLabel, ComoVMShouldShowPaymentEntryLblAmtDueget);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.ccDisclaimerNote, ComoVMShouldShowPaymentEntryCCDisclaimerget);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // On the first full bind no watcher is on depositAmount yet; it is attached further
            // down in this pass, so this initial text reaches neither onDepositAmountChange nor
            // updateFee.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositAmount, ComoVMDepositAmountgetVal);
            // Puts the cursor after the last character. With an empty or null value the length is
            // 0.
            this.depositAmount.setSelection(ComoVMDepositAmountgetValLength);
        }
        // Focus is requested after the text and selection have been set in this same pass.
        if ((dirtyFlags & 0xe00000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextRequestFocus(this.depositAmount, ComoVMPaymentEntryDepositRequestFocusget);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            // A null Integer is passed to cnEditTextError unchanged.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.depositAmount, ComoVMPaymentEntryDepositErrorgetVal);
        }
        // Runs on a full rebind or a view model swap, re-attaching listeners fetched from the
        // current view model.
        if ((dirtyFlags & 0xc00000L) != 0) {

            // The text-changed slot gets the forwarding wrapper (null when there is no view model)
            // and the after-changed slot gets afterTextChangedCallback, which leads to updateFee.
            // No inverse listener is attached, so deposit text is not written back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.depositAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)ComoVMOnDepositAmountChangeListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)afterTextChangedCallback, (androidx.databinding.InverseBindingListener)null);
            // Both spinners get listeners taken straight from the view model. When the view model
            // is null, these are null too.
            this.formOfPaymentDropdown.setOnItemSelectedListener(comoVMGetFormOfPaymentListener);
            this.idSavedCreditCard.setOnItemSelectedListener(comoVMGetCreditCardListener);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteredAmountTitle, ComoVMLblDepositAmountgetVal);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, ComoVMPaymentEntryFeegetVal);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // The two views always get opposite flags, so whatever cnSetVisibleOrGone does for
            // true applies to only one of them at a time.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.formOfPaymentDropdown, ComoVMShouldShowPaymentEntryFormOfPaymentDDget);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.uniqueFormOfPayment, ComoVMShouldShowPaymentEntryFormOfPaymentDDgetNot);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // Label and spinner share one flag and are always set together.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idCcLabel, ComoVMShouldShowPaymentEntryCCget);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idSavedCreditCard, ComoVMShouldShowPaymentEntryCCget);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLinkUnits, ComoVMPaymentEntryLinkUnitsgetVal);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayout, ComoVMShouldShowLinkUnitViewsget);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idSecurityCodeLabel, ComoVMShouldShowSecurityCodeFieldget);
            // Label and field are toggled together from the slot 6 flag.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.securityCode, ComoVMShouldShowSecurityCodeFieldget);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalAmount, ComoVMLblTotalAmountgetVal);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDescription, ComoVMPaymentDescriptiongetVal);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentRange, ComoVMPaymentEntryRangegetVal);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            // Setting this text also fires securityCodeAttrChanged, because that watcher was
            // attached in the full-bind block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCode, ComoVMPaymentEntrySecurityCodegetVal);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // Runs whenever slot 17 or a full or variable bit is dirty, passing the current flag
            // value, including false.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextRequestFocus(this.securityCode, ComoVMPaymentEntrySecurityCodeRequestFocusget);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.securityCode, ComoVMPaymentEntrySecurityCodeErrorgetVal);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, ComoVMPaymentEntryTotalAmtgetVal);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;

        // mComoVM is copied to a local first; with no view model bound, the edit is ignored.
        if ((ComoVM) != (null)) {

            // Runs after every change to depositAmount's text, because afterTextChangedCallback is
            // attached there.
            ComoVM.updateFee();
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;

        // A click while no view model is bound does nothing.
        if ((ComoVM) != (null)) {

            // The clicked View and sourceId are not used; only the view model call matters.
            ComoVM.handleAddFFundsButtonClick();
        }
    }
    // Forwards deposit amount text changes to the view model
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model the wrapper forwards to. executeBindings retargets it through setValue on
         * each full rebind or swap.
         */
        private net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel value;
        /**
         * Returns null when given null, so a caller can hand the result straight to setTextWatcher
         * and install no text-changed callback.
         */
        public OnTextChangedImpl setValue(net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel value) {
            this.value = value;
            // The stored value is updated even when null is passed, and only the return value
            // signals that case.
            return value == null ? null : this;
        }
        /**
         * Each text change forwards the same four arguments the TextWatcher received: text, start,
         * before and count.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // value is dereferenced without a check. It is non-null whenever this wrapper is
            // installed, because executeBindings calls setValue only with a non-null view model.
            value.onDepositAmountChange(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

}
