/*
 * Binds a payment-entry form inside a scroll view to an AbstractLegacyViewModel. It pushes the
 * model's LiveData and ObservableBoolean values into text views, spinners, buttons and visibility,
 * and writes edits in two EditTexts back into the model. A 64-bit dirty mask records what changed:
 * bits 0–18 stand for the model's observable fields, bit 19 for a new model and bit 20 for a full
 * refresh. executeBindings re-reads and re-applies only the values whose bits are set. Clicks and
 * text edits reach the model through small callback objects that carry a source id, and each
 * callback reads the current model at the moment it fires.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the click listener and after-text-changed listener for its own views, so each callback
 * object only stores a source id and hands it back to one of the two dispatch methods at the end
 * of the class.
 */
public class FragmentLegacyPaymentEntryBindingImpl extends FragmentLegacyPaymentEntryBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener, net.mirarel.mobile_app.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up and hasPendingBindings
     * only needs to check this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 19, 20 and 21
        // of the bindings array, after the slots for the bound views, so that mapBindings can
        // still find them and pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.wizard_legacy_setup_payment, 19);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.id_form_of_payment_txt, 20);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.service_conditions_label, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The four callback fields are created once in the constructor and never replaced, so a new
     * model does not require new listeners; they look up mLegacyVM when they fire.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    // listeners
    private OnTextChangedImpl mLegacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener legacySetUpDepositAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the deposit-amount EditText's text changes and copies that text into the
        // model's depositAmount LiveData, which closes the two-way binding loop.
        @Override
        public void onChange() {
            // Inverse of legacyVM.depositAmount.getValue()
            //         is legacyVM.depositAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(legacySetUpDepositAmount);
            // localize variables for thread safety
            // legacyVM
            net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;

            // mLegacyVM is copied into a local first so that a concurrent setLegacyVM cannot turn
            // it null between this check and its use; with no model, or no LiveData, the typed
            // text is not stored anywhere.
            if (legacyVM != null) {
                // read legacyVM.depositAmount
                androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMDepositAmount = legacyVM.getDepositAmount();

                if (legacyVMDepositAmount != null) {
                    // setValue then marks bit 0x800 through onFieldChange, and the next
                    // executeBindings writes the text back into the field; the text adapter skips
                    // text that has not changed, which keeps this from looping.
                    legacyVMDepositAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the security-code EditText into the model's securityCode LiveData, with
     * the same null checks; its change later sets bit 0x100.
     */
    private androidx.databinding.InverseBindingListener legacySetUpSecurityCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of legacyVM.securityCode.getValue()
            //         is legacyVM.securityCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(legacySetUpSecurityCode);
            // localize variables for thread safety
            // legacyVM
            net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;

            if (legacyVM != null) {
                // read legacyVM.securityCode
                androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMSecurityCode = legacyVM.getSecurityCode();

                if (legacyVMSecurityCode != null) {
                    legacyVMSecurityCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100000,
     * so the first executeBindings runs with only the full-refresh bit set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills an array of 22 slots, one per view that
     * is bound or has an id; slot 0 is the root.
     */
    public FragmentLegacyPaymentEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyPaymentEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 19 as the count of local observable fields, matching localFieldId 0 to 18 in
        // onFieldChange, and then hands each view to the superclass by its slot index. The order
        // of the arguments must match the superclass constructor, so moving a slot here changes
        // which field gets which view.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[19]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so that those
        // tags are not mistaken for app data later.
        this.advancePaySetUpTotal.setTag(null);
        this.findStoreLink.setTag(null);
        this.idLinkUnitsLayout.setTag(null);
        this.idPaymentDescription.setTag(null);
        this.idSecurityCodeLabel.setTag(null);
        this.idTrustWarning.setTag(null);
        this.lblTotalAmount.setTag(null);
        this.lblUserEnteredAmount.setTag(null);
        this.legacySetUpButton.setTag(null);
        this.legacySetUpCreditCard.setTag(null);
        this.legacySetUpDepositAmount.setTag(null);
        this.legacySetUpFee.setTag(null);
        this.legacySetUpFormOfPayment.setTag(null);
        this.legacySetUpHelpButton.setTag(null);
        this.legacySetUpPaymentRange.setTag(null);
        this.legacySetUpSecurityCode.setTag(null);
        // The root ScrollView lives in slot 0 and is held only here, since no binding expression
        // targets it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLegacySetUpCreditCard.setTag(null);
        this.txtLegacySetUpLinkUnits.setTag(null);
        // Links the root view to this binding so that a later lookup on the root can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback128 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 4 are click callbacks and go to _internalCallbackOnClick. Id 3 is
        // the after-text callback and goes to _internalCallbackAfterTextChanged. An id must be
        // unique across both kinds only within its own dispatch switch.
        mCallback129 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback130 = new net.mirarel.mobile_app.generated.callback.AfterTextChanged(this, 3);
        mCallback131 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        // Forces a first full pass, so every view gets its initial value and listeners even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, because every block mask in executeBindings includes
        // 0x100000, so this one bit alone makes every value be re-read and re-applied.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, a new model or a full refresh, means a rebind is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id this binding maps to setLegacyVM; the same id is used in
        // notifyPropertyChanged below.
        if (22 == variableId) {
            setLegacyVM((net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel) variable);
        }
        else {
            // Any other variable id is not known to this layout; returning false tells the caller
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegacyVM(@Nullable net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM) {
        // The field is written outside the lock, and executeBindings reads it only after taking
        // the flag snapshot. The listeners read it when they fire, so they see the new model at
        // once.
        this.mLegacyVM = LegacyVM;
        synchronized(this) {
            // Bit 19 marks a new model, and every block mask in executeBindings includes it, so
            // all values and registrations are rebuilt from the new model.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners of this binding that the model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index the matching updateRegistration or
        // updateLiveDataRegistration call uses in executeBindings, and the handler sets bit 1 <<
        // localFieldId; for example, id 6 (totalAmount) sets 0x40. Returning true asks the library
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyVMFeeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLegacyVMPaymentEntryTotalTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLegacyVMShouldShowHelpButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLegacyVMPaymentRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLegacyVMSecurityCodeRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLegacyVMSecurityCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLegacyVMTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLegacyVMPaymentDescriptionTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeLegacyVMSecurityCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLegacyVMCreditCardError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeLegacyVMPaymentEntryUserTotalTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeLegacyVMDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLegacyVMShouldShowTrustWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeLegacyVMSetUpFormReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeLegacyVMShouldShowPaymentRange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeLegacyVMLinkUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeLegacyVMIsWirValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeLegacyVMDepositAmountRequestFocus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeLegacyVMDepositAmountError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown field ids cause no dirty bit and no rebind.
        return false;
    }
    private boolean onChangeLegacyVMFeeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMFeeAmount, int fieldId) {
        // Only BR._all is treated as a change of the whole observed value; any other field id
        // returns false, so no rebind follows.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0 feeds the fee text through the 0x180001 mask in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMPaymentEntryTotalTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMPaymentEntryTotalTitle, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean fields use the same path as LiveData fields; this one sets bit 2, which
     * drives only the help button's visibility.
     */
    private boolean onChangeLegacyVMShouldShowHelpButton(androidx.databinding.ObservableBoolean LegacyVMShouldShowHelpButton, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMPaymentRate(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMPaymentRate, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMSecurityCodeRequestFocus(androidx.databinding.ObservableBoolean LegacyVMSecurityCodeRequestFocus, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMSecurityCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMSecurityCodeError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMTotalAmount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMPaymentDescriptionTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMPaymentDescriptionTitle, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes executeBindings push the model's security code back into its EditText.
     */
    private boolean onChangeLegacyVMSecurityCode(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMSecurityCode, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMCreditCardError(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMCreditCardError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMPaymentEntryUserTotalTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMPaymentEntryUserTotalTitle, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes both the deposit text and the cursor position, which is computed from
     * the text's length.
     */
    private boolean onChangeLegacyVMDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMDepositAmount, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMShouldShowTrustWarning(androidx.databinding.ObservableBoolean LegacyVMShouldShowTrustWarning, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMSetUpFormReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMSetUpFormReady, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMShouldShowPaymentRange(androidx.databinding.ObservableBoolean LegacyVMShouldShowPaymentRange, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMLinkUnits(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMLinkUnits, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 controls five views at once, namely the store link and the four card and
     * security-code views, which are shown or hidden as a pair of opposites.
     */
    private boolean onChangeLegacyVMIsWirValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMIsWirValid, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegacyVMDepositAmountRequestFocus(androidx.databinding.ObservableBoolean LegacyVMDepositAmountRequestFocus, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is the highest field bit; bits 0x80000 and 0x100000 are kept for the model
     * variable and the full refresh.
     */
    private boolean onChangeLegacyVMDepositAmountError(androidx.lifecycle.MutableLiveData<java.lang.Integer> LegacyVMDepositAmountError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty mask in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once for the whole pass. Every value below starts at null, false or 0,
        // so with a null model all views are given empty text, hidden state or a disabled button.
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMFeeAmount = null;
        java.lang.String legacyVMFeeAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMTotalAmount = null;
        java.lang.String legacyVMTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMPaymentEntryTotalTitle = null;
        java.lang.Integer legacyVMPaymentEntryTotalTitleGetValue = null;
        int legacyVMPaymentEntryTotalTitleSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMDepositAmount = null;
        java.lang.String legacyVMDepositAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMPaymentEntryUserTotalTitle = null;
        java.lang.Integer legacyVMPaymentEntryUserTotalTitleGetValue = null;
        int legacyVMPaymentEntryUserTotalTitleSafeUnbox = 0;
        boolean legacyVMShouldShowHelpButtonGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMDepositAmountError = null;
        java.lang.Integer legacyVMDepositAmountErrorGetValue = null;
        boolean legacyVMServiceTypeDEBITLINKLegacyVMDepositAm = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMPaymentDescriptionTitle = null;
        java.lang.Integer legacyVMPaymentDescriptionTitleGetValue = null;
        int legacyVMPaymentDescriptionTitleSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMPaymentRate = null;
        java.lang.String legacyVMPaymentRateGetValue = null;
        int legacyVMDepositAmountLength = 0;
        boolean legacyVMShouldShowTrustWarningGet = false;
        OnTextChangedImpl legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType legacyVMServiceType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMSecurityCodeError = null;
        java.lang.Integer legacyVMSecurityCodeErrorGetValue = null;
        boolean legacyVMSecurityCodeRequestFocusGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> legacyVMCreditCardError = null;
        java.lang.Integer legacyVMCreditCardErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMIsWirValid = null;
        boolean legacyVMIsWirValidSafeUnbox = false;
        boolean legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert = false;
        androidx.databinding.ObservableBoolean legacyVMShouldShowPaymentRange = null;
        boolean legacyVMShouldShowPaymentRangeGet = false;
        java.lang.Boolean legacyVMIsWirValidGetValue = null;
        androidx.databinding.ObservableBoolean legacyVMDepositAmountRequestFocus = null;
        boolean legacyVMDepositAmountRequestFocusGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMLinkUnits = null;
        java.lang.String legacyVMLinkUnitsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMSetUpFormReady = null;
        java.lang.Boolean legacyVMSetUpFormReadyGetValue = null;
        boolean legacyVMSetUpFormReadySafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMSecurityCode = null;
        java.lang.String legacyVMSecurityCodeGetValue = null;
        androidx.databinding.ObservableBoolean legacyVMShouldShowHelpButton = null;
        androidx.databinding.ObservableBoolean legacyVMSecurityCodeRequestFocus = null;
        androidx.databinding.ObservableBoolean legacyVMShouldShowTrustWarning = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener legacyVMCreditCardListener1 = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener legacyVMFormOfPaymentListener1 = null;

        // 0x1fffff covers all 21 bits in use, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask is the full-refresh bit plus the new-model bit plus the field's own bit;
            // here 0x100000 | 0x80000 | 0x1 = 0x180001, so the fee is re-read after a full
            // refresh, after a model swap or after feeAmount changes.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM.feeAmount
                        legacyVMFeeAmount = legacyVM.getFeeAmount();
                    }
                    // Re-points the observer for slot 0 at the current LiveData, dropping the old
                    // one after a model swap; with a null LiveData, the slot is only unregistered.
                    updateLiveDataRegistration(0, legacyVMFeeAmount);


                    if (legacyVMFeeAmount != null) {
                        // read legacyVM.feeAmount.getValue()
                        legacyVMFeeAmountGetValue = legacyVMFeeAmount.getValue();
                    }
            }
            // Mask 0x180040 pairs with the same guard in the apply phase below, so totalAmount is
            // read only when it will also be applied.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM.totalAmount
                        legacyVMTotalAmount = legacyVM.getTotalAmount();
                    }
                    updateLiveDataRegistration(6, legacyVMTotalAmount);


                    if (legacyVMTotalAmount != null) {
                        // read legacyVM.totalAmount.getValue()
                        legacyVMTotalAmountGetValue = legacyVMTotalAmount.getValue();
                    }
            }

                // The title is an Integer resource id; safeUnbox turns a null into 0.
                if ((dirtyFlags & 0x180002L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.paymentEntryTotalTitle
                            legacyVMPaymentEntryTotalTitle = legacyVM.getPaymentEntryTotalTitle();
                        }
                        updateLiveDataRegistration(1, legacyVMPaymentEntryTotalTitle);


                        if (legacyVMPaymentEntryTotalTitle != null) {
                            // read legacyVM.paymentEntryTotalTitle.getValue()
                            legacyVMPaymentEntryTotalTitleGetValue = legacyVMPaymentEntryTotalTitle.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.paymentEntryTotalTitle.getValue())
                        legacyVMPaymentEntryTotalTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMPaymentEntryTotalTitleGetValue);
                }
            // Runs only on a model swap or a full refresh, because the deposit text listener, the
            // two spinner listeners and serviceType are plain getters that are not observed. A
            // later change to serviceType is not shown until one of those events. Only DEBIT_LINK
            // makes the link-units row visible, and a null model counts as not DEBIT_LINK.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM::onDepositAmountChange
                        legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mLegacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

                        // One OnTextChangedImpl is kept and reused across passes; only its model
                        // reference is updated.
                        if ((legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged) == null) {
                            // is null, create new
                            legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                            mLegacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                        }
                        // This branch runs only with a non-null model, so setValue returns the
                        // impl itself. With no model, the local stays null and the deposit field
                        // gets no text-changed handler.
                        legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(legacyVM);

                        // read legacyVM.creditCardListener
                        legacyVMCreditCardListener1 = legacyVM.getCreditCardListener();
                        // read legacyVM.serviceType
                        legacyVMServiceType = legacyVM.getServiceType();
                        // read legacyVM.formOfPaymentListener
                        legacyVMFormOfPaymentListener1 = legacyVM.getFormOfPaymentListener();
                    }


                    // read legacyVM.serviceType == net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType.DEBIT_LINK ? true : false
                    legacyVMServiceTypeDEBITLINKLegacyVMDepositAm = legacyVMServiceType == net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType.DEBIT_LINK;
            }

                // ObservableBoolean fields use updateRegistration instead of the LiveData variant,
                // but slot index 2 and bit 0x4 follow the same scheme.
                if ((dirtyFlags & 0x180004L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.shouldShowHelpButton
                            legacyVMShouldShowHelpButton = legacyVM.getShouldShowHelpButton();
                        }
                        // A null ObservableBoolean leaves the value false, so the help button is
                        // hidden.
                        updateRegistration(2, legacyVMShouldShowHelpButton);


                        if (legacyVMShouldShowHelpButton != null) {
                            // read legacyVM.shouldShowHelpButton.get()
                            legacyVMShouldShowHelpButtonGet = legacyVMShouldShowHelpButton.get();
                        }
                }
            // The payment-rate text and its visibility use different bits (0x8 and 0x4000), so
            // each can change without refreshing the other.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM.paymentRate
                        legacyVMPaymentRate = legacyVM.getPaymentRate();
                    }
                    updateLiveDataRegistration(3, legacyVMPaymentRate);


                    if (legacyVMPaymentRate != null) {
                        // read legacyVM.paymentRate.getValue()
                        legacyVMPaymentRateGetValue = legacyVMPaymentRate.getValue();
                    }
            }

                // A focus request is only re-applied when the flag's value changes or on a model
                // swap or full refresh.
                if ((dirtyFlags & 0x180010L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.securityCodeRequestFocus
                            legacyVMSecurityCodeRequestFocus = legacyVM.getSecurityCodeRequestFocus();
                        }
                        updateRegistration(4, legacyVMSecurityCodeRequestFocus);


                        if (legacyVMSecurityCodeRequestFocus != null) {
                            // read legacyVM.securityCodeRequestFocus.get()
                            legacyVMSecurityCodeRequestFocusGet = legacyVMSecurityCodeRequestFocus.get();
                        }
                }

                // The error value is passed on as a possibly null Integer, and null is handed to
                // cnEditTextError as is.
                if ((dirtyFlags & 0x180020L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.securityCodeError
                            legacyVMSecurityCodeError = legacyVM.getSecurityCodeError();
                        }
                        updateLiveDataRegistration(5, legacyVMSecurityCodeError);


                        if (legacyVMSecurityCodeError != null) {
                            // read legacyVM.securityCodeError.getValue()
                            legacyVMSecurityCodeErrorGetValue = legacyVMSecurityCodeError.getValue();
                        }
                }

                // Like the other titles, a null resource id becomes 0 after safeUnbox.
                if ((dirtyFlags & 0x180080L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.paymentDescriptionTitle
                            legacyVMPaymentDescriptionTitle = legacyVM.getPaymentDescriptionTitle();
                        }
                        updateLiveDataRegistration(7, legacyVMPaymentDescriptionTitle);


                        if (legacyVMPaymentDescriptionTitle != null) {
                            // read legacyVM.paymentDescriptionTitle.getValue()
                            legacyVMPaymentDescriptionTitleGetValue = legacyVMPaymentDescriptionTitle.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.paymentDescriptionTitle.getValue())
                        legacyVMPaymentDescriptionTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMPaymentDescriptionTitleGetValue);
                }
            // Slot 8 is also the slot the security-code inverse listener writes through, so user
            // edits come back here as bit 0x100.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM.securityCode
                        legacyVMSecurityCode = legacyVM.getSecurityCode();
                    }
                    updateLiveDataRegistration(8, legacyVMSecurityCode);


                    if (legacyVMSecurityCode != null) {
                        // read legacyVM.securityCode.getValue()
                        legacyVMSecurityCodeGetValue = legacyVMSecurityCode.getValue();
                    }
            }

                // The credit-card error stays a nullable Integer and is passed to cnSpinnerError
                // as is.
                if ((dirtyFlags & 0x180200L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.creditCardError
                            legacyVMCreditCardError = legacyVM.getCreditCardError();
                        }
                        updateLiveDataRegistration(9, legacyVMCreditCardError);


                        if (legacyVMCreditCardError != null) {
                            // read legacyVM.creditCardError.getValue()
                            legacyVMCreditCardErrorGetValue = legacyVMCreditCardError.getValue();
                        }
                }

                // A null title unboxes to 0, like the other resource-id titles.
                if ((dirtyFlags & 0x180400L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.paymentEntryUserTotalTitle
                            legacyVMPaymentEntryUserTotalTitle = legacyVM.getPaymentEntryUserTotalTitle();
                        }
                        updateLiveDataRegistration(10, legacyVMPaymentEntryUserTotalTitle);


                        if (legacyVMPaymentEntryUserTotalTitle != null) {
                            // read legacyVM.paymentEntryUserTotalTitle.getValue()
                            legacyVMPaymentEntryUserTotalTitleGetValue = legacyVMPaymentEntryUserTotalTitle.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.paymentEntryUserTotalTitle.getValue())
                        legacyVMPaymentEntryUserTotalTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMPaymentEntryUserTotalTitleGetValue);
                }
            // The deposit text is read together with its length so that the cursor can be put at
            // the end after the text is set.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (legacyVM != null) {
                        // read legacyVM.depositAmount
                        legacyVMDepositAmount = legacyVM.getDepositAmount();
                    }
                    updateLiveDataRegistration(11, legacyVMDepositAmount);


                    if (legacyVMDepositAmount != null) {
                        // read legacyVM.depositAmount.getValue()
                        legacyVMDepositAmountGetValue = legacyVMDepositAmount.getValue();
                    }


                    // A null deposit value leaves the length at 0, so the cursor goes to the start
                    // of an empty field.
                    if (legacyVMDepositAmountGetValue != null) {
                        // read legacyVM.depositAmount.getValue().length()
                        legacyVMDepositAmountLength = legacyVMDepositAmountGetValue.length();
                    }
            }

                // A null ObservableBoolean keeps the trust warning hidden.
                if ((dirtyFlags & 0x181000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.shouldShowTrustWarning
                            legacyVMShouldShowTrustWarning = legacyVM.getShouldShowTrustWarning();
                        }
                        updateRegistration(12, legacyVMShouldShowTrustWarning);


                        if (legacyVMShouldShowTrustWarning != null) {
                            // read legacyVM.shouldShowTrustWarning.get()
                            legacyVMShouldShowTrustWarningGet = legacyVMShouldShowTrustWarning.get();
                        }
                }

                // A null or missing form-ready value unboxes to false, which disables the set-up
                // button.
                if ((dirtyFlags & 0x182000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.setUpFormReady
                            legacyVMSetUpFormReady = legacyVM.getSetUpFormReady();
                        }
                        updateLiveDataRegistration(13, legacyVMSetUpFormReady);


                        if (legacyVMSetUpFormReady != null) {
                            // read legacyVM.setUpFormReady.getValue()
                            legacyVMSetUpFormReadyGetValue = legacyVMSetUpFormReady.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.setUpFormReady.getValue())
                        legacyVMSetUpFormReadySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMSetUpFormReadyGetValue);
                }
                // Only the payment range's visibility depends on this flag; its text comes from
                // paymentRate.
                if ((dirtyFlags & 0x184000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.shouldShowPaymentRange
                            legacyVMShouldShowPaymentRange = legacyVM.getShouldShowPaymentRange();
                        }
                        updateRegistration(14, legacyVMShouldShowPaymentRange);


                        if (legacyVMShouldShowPaymentRange != null) {
                            // read legacyVM.shouldShowPaymentRange.get()
                            legacyVMShouldShowPaymentRangeGet = legacyVMShouldShowPaymentRange.get();
                        }
                }

                // The link-units text is refreshed independently of the row visibility, which is
                // set from serviceType.
                if ((dirtyFlags & 0x188000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.linkUnits
                            legacyVMLinkUnits = legacyVM.getLinkUnits();
                        }
                        updateLiveDataRegistration(15, legacyVMLinkUnits);


                        if (legacyVMLinkUnits != null) {
                            // read legacyVM.linkUnits.getValue()
                            legacyVMLinkUnitsGetValue = legacyVMLinkUnits.getValue();
                        }
                }

                // A null isWirValid unboxes to false. Then the inverse is true, so the card and
                // security-code views are shown and the store link is hidden.
                if ((dirtyFlags & 0x190000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.isWirValid
                            legacyVMIsWirValid = legacyVM.isWirValid();
                        }
                        updateLiveDataRegistration(16, legacyVMIsWirValid);


                        if (legacyVMIsWirValid != null) {
                            // read legacyVM.isWirValid.getValue()
                            legacyVMIsWirValidGetValue = legacyVMIsWirValid.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.isWirValid.getValue())
                        legacyVMIsWirValidSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMIsWirValidGetValue);


                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.isWirValid.getValue()))
                        legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert = !(legacyVMIsWirValidSafeUnbox);
                }

                // The deposit-amount focus flag, read like the security-code focus flag above.
                if ((dirtyFlags & 0x1a0000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.depositAmountRequestFocus
                            legacyVMDepositAmountRequestFocus = legacyVM.getDepositAmountRequestFocus();
                        }
                        updateRegistration(17, legacyVMDepositAmountRequestFocus);


                        if (legacyVMDepositAmountRequestFocus != null) {
                            // read legacyVM.depositAmountRequestFocus.get()
                            legacyVMDepositAmountRequestFocusGet = legacyVMDepositAmountRequestFocus.get();
                        }
                }

                // The deposit error is read here and applied to the deposit EditText under the
                // same 0x1c0000 mask.
                if ((dirtyFlags & 0x1c0000L) != 0) {

                        if (legacyVM != null) {
                            // read legacyVM.depositAmountError
                            legacyVMDepositAmountError = legacyVM.getDepositAmountError();
                        }
                        updateLiveDataRegistration(18, legacyVMDepositAmountError);


                        if (legacyVMDepositAmountError != null) {
                            // read legacyVM.depositAmountError.getValue()
                            legacyVMDepositAmountErrorGetValue = legacyVMDepositAmountError.getValue();
                        }
                }
        }
        // Apply phase: each view update uses the same mask as the read that feeds it, so a value
        // is written only when it was freshly read in this pass.
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.advancePaySetUpTotal, legacyVMTotalAmountGetValue);
        }
        // Runs only on a full refresh, not on a model swap, because these listeners and limits do
        // not depend on the model: the click callbacks look up mLegacyVM when they fire.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.findStoreLink.setOnClickListener(mCallback129);
            this.legacySetUpButton.setOnClickListener(mCallback131);
            // Caps the deposit-amount field at 13 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.legacySetUpDepositAmount, 13);
            this.legacySetUpHelpButton.setOnClickListener(mCallback128);
            // The security-code field only needs the inverse listener; it has no before, on or
            // after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.legacySetUpSecurityCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, legacySetUpSecurityCodeandroidTextAttrChanged);
        }
        // One flag drives two opposite groups: the store link is shown when isWirValid is true,
        // while the security-code label, card spinner, security-code field and card text are shown
        // only when it is false.
        if ((dirtyFlags & 0x190000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.findStoreLink, legacyVMIsWirValidSafeUnbox);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idSecurityCodeLabel, legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.legacySetUpCreditCard, legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.legacySetUpSecurityCode, legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtLegacySetUpCreditCard, legacyVMIsWirValidGetValueLegacyVMIsWirValidGetValueInvert);
        }
        // Re-attached on each model swap so that the spinners and the deposit text listener point
        // at the current model.
        if ((dirtyFlags & 0x180000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayout, legacyVMServiceTypeDEBITLINKLegacyVMDepositAm);
            this.legacySetUpCreditCard.setOnItemSelectedListener(legacyVMCreditCardListener1);
            // Edits fire in this order: the model's onDepositAmountChange first, then the inverse
            // listener storing the text in depositAmount, then mCallback130 calling updateFees, so
            // updateFees sees the new amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.legacySetUpDepositAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, legacyVMOnDepositAmountChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, mCallback130, legacySetUpDepositAmountandroidTextAttrChanged);
            this.legacySetUpFormOfPayment.setOnItemSelectedListener(legacyVMFormOfPaymentListener1);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // setText with an int loads a string resource by id, so the value must be a valid
            // resource id.
            this.idPaymentDescription.setText(legacyVMPaymentDescriptionTitleSafeUnbox);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Shows the trust warning only while the ObservableBoolean is true.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idTrustWarning, legacyVMShouldShowTrustWarningGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            // Sets the total label from a string resource id.
            this.lblTotalAmount.setText(legacyVMPaymentEntryTotalTitleSafeUnbox);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Sets the user-entered-amount label from a string resource id.
            this.lblUserEnteredAmount.setText(legacyVMPaymentEntryUserTotalTitleSafeUnbox);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // Enables the set-up button only while setUpFormReady holds true.
            this.legacySetUpButton.setEnabled(legacyVMSetUpFormReadySafeUnbox);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            // Shows or clears the credit-card spinner's error from the nullable Integer read
            // above.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.legacySetUpCreditCard, legacyVMCreditCardErrorGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // Setting the text moves the caret, so the selection is placed afterwards at the end
            // of the new text, for example at 5 for "12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legacySetUpDepositAmount, legacyVMDepositAmountGetValue);
            this.legacySetUpDepositAmount.setSelection(legacyVMDepositAmountLength);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // The deposit error has its own mask, 0x1c0000, apart from the text's 0x180800, so an
            // error change does not reset the field's text or cursor.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.legacySetUpDepositAmount, legacyVMDepositAmountErrorGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // Passes the current focus flag for the deposit-amount field.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextRequestFocus(this.legacySetUpDepositAmount, legacyVMDepositAmountRequestFocusGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Shows the fee text from feeAmount; a null value is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legacySetUpFee, legacyVMFeeAmountGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Help-button visibility follows shouldShowHelpButton.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.legacySetUpHelpButton, legacyVMShouldShowHelpButtonGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // Sets the payment-range text from paymentRate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legacySetUpPaymentRange, legacyVMPaymentRateGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // Sets the same view's visibility from shouldShowPaymentRange.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.legacySetUpPaymentRange, legacyVMShouldShowPaymentRangeGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // Security-code error, applied in the same way as the deposit error.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.legacySetUpSecurityCode, legacyVMSecurityCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // Writing the model's value into the field can trigger the inverse listener, which
            // then stores the same text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legacySetUpSecurityCode, legacyVMSecurityCodeGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // Passes the current focus flag for the security-code field.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextRequestFocus(this.legacySetUpSecurityCode, legacyVMSecurityCodeRequestFocusGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // Sets the link-units text, which sits inside the row shown only for DEBIT_LINK.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacySetUpLinkUnits, legacyVMLinkUnitsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 1 on the help button, 2 on the
        // store link and 4 on the set-up button.
        switch(sourceId) {
            case 1: {
                // help button
                // localize variables for thread safety
                // legacyVM
                net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
                // legacyVM != null
                boolean legacyVMJavaLangObjectNull = false;



                // Each click reads the current model and does nothing if none is set.
                legacyVMJavaLangObjectNull = (legacyVM) != (null);
                if (legacyVMJavaLangObjectNull) {



                    // Passes a fixed event code to the model's handleUiEvent.
                    legacyVM.handleUiEvent(60002);
                }
                break;
            }
            case 2: {
                // find store link
                // localize variables for thread safety
                // legacyVM
                net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
                // legacyVM != null
                boolean legacyVMJavaLangObjectNull = false;



                legacyVMJavaLangObjectNull = (legacyVM) != (null);
                if (legacyVMJavaLangObjectNull) {



                    // Passes a different fixed event code for the store link.
                    legacyVM.handleUiEvent(60001);
                }
                break;
            }
            case 4: {
                // set up button
                // localize variables for thread safety
                // legacyVM != null
                boolean legacyVMJavaLangObjectNull = false;
                // legacyVM
                net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;



                legacyVMJavaLangObjectNull = (legacyVM) != (null);
                if (legacyVMJavaLangObjectNull) {


                    // Lets the model validate and submit the entered details; this binding does
                    // not check setUpFormReady here, since the button is disabled through
                    // setEnabled.
                    legacyVM.attemptAddDetails();
                }
                break;
            }
        }
    }
    /**
     * Only one after-text callback exists (source id 3), so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // legacyVM
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        // legacyVM != null
        boolean legacyVMJavaLangObjectNull = false;



        legacyVMJavaLangObjectNull = (legacyVM) != (null);
        if (legacyVMJavaLangObjectNull) {


            // Recomputes fees after each deposit edit. New fee, total and rate values then come
            // back through their LiveData bits.
            legacyVM.updateFees();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that text changes are forwarded to; it is replaced by setValue on each model
         * swap or full refresh.
         */
        private net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel value;
        /**
         * Returns null for a null model so that the caller attaches no handler, instead of one
         * that would forward to nothing.
         */
        public OnTextChangedImpl setValue(net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the deposit field's text, start, before and count values unchanged to the
            // model's onDepositAmountChange.
            this.value.onDepositAmountChange(arg0, arg1, arg2, arg3);
        }
    }
}
