/*
 * Binds a confirmation screen to one AbstractCorrectionsModulePaymentViewModel: a root scroll
 * view, nine text views, three sections and three buttons. Twelve observable properties of the
 * model (three ObservableBooleans and nine MutableLiveData strings) each own one bit of
 * mDirtyFlags, bit 12 marks a new model and bit 13 a full invalidation. Changes arrive through
 * onFieldChange or setComoVM, which set bits under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits, re-reads only the touched properties and
 * writes them to their views. Every button click returns through _internalCallbackOnClick, which
 * forwards it to the model by callback id.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets this one object receive every button callback built in the
 * constructor, each routed back here with its numeric id.
 */
public class FragmentComoConfirmBindingImpl extends FragmentComoConfirmBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; only the wizard widget is registered, at
        // slot 16, which matches the cast of bindings[16] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * The three click callbacks are built once in the constructor and attached only during a full
     * invalidation; their suffixes pair with source ids 1 (106), 3 (108) and 2 (107).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Asks mapBindings to fill an array of 17 slots, indices 0 to 16, from the root view and hands
     * it to the private constructor; the count must cover the highest index read there, 16.
     */
    public FragmentComoConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The value 12 is the local field count, one observer slot for each localFieldId 0 to 11 used
     * in onFieldChange and executeBindings; each cast fixes which array slot becomes which public
     * view field, so slot order and casts must stay in step.
     */
    private FragmentComoConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[16]
            );
        // Tags of slots 0 to 15 are reset once mapBindings has placed each view; slot 16, the
        // wizard widget registered by id in sViewsWithIds, is left alone.
        this.cardNumberConfirm.setTag(null);
        this.confirmReturnToHomeButton.setTag(null);
        this.depositAmountConfirm.setTag(null);
        this.idLinkUnitsConfirm.setTag(null);
        this.idLinkUnitsLayoutConfirm.setTag(null);
        this.lblDepositAmountConfirm.setTag(null);
        this.lblTotalAmountConfirm.setTag(null);
        // Slot 0 is the root ScrollView, kept in a private field because the base constructor
        // takes no parameter for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noThanksAutopayButton.setTag(null);
        this.paymentFeeConfirm.setTag(null);
        this.recipientConfirm.setTag(null);
        this.returnToHomeLayout.setTag(null);
        this.signUpToAutopayButton.setTag(null);
        this.signUpToAutopayLayout.setTag(null);
        this.totalAmountConfirm.setTag(null);
        this.transactionNumConfirm.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // Each OnClickListener carries this binding and an id and, on click, calls
        // _internalCallbackOnClick with that id, so ids 1, 2 and 3 must match the switch cases
        // there.
        mCallback108 = new OnClickListener(this, 3);
        mCallback107 = new OnClickListener(this, 2);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll narrows it
        // to bit 13 and requests a rebind, and because every mask tested in executeBindings
        // includes bit 13, the first pass reads all properties and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any other pending bits; nothing is lost, because bit 13
     * alone is included in every mask executeBindings checks, so all views refresh anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings has not yet consumed a change; the read
     * uses the same lock as the writers.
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
     * Variable id 8 is the only one accepted here, routed to setComoVM, which passes the same id
     * to notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 12 so the next executeBindings reads it. Bit 12 is in
     * each property mask, so every property is re-read and re-registered against the new model,
     * while the listener block, keyed only to bit 13, is skipped. A null model is allowed: the
     * next pass drops all registrations, writes null text and passes false for visibility.
     */
    @Override
    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        this.mComoVM = ComoVM;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so case n handles the observable registered at slot n; an unknown slot
     * returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMShouldShowReturnToHomeLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComoVMShouldShowLinkUnitViews((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeComoVMReviewTotalAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComoVMLblTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComoVMRecipient((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeComoVMShouldShowSignUpAutopayLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeComoVMPaymentEntryLinkUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeComoVMReviewFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeComoVMLblDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeComoVMMaskedCCNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeComoVMReviewDepositAmt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeComoVMTransactionNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change reported for the whole observable, sets bit 0 and returns true; any
     * other field id returns false so no rebind follows. The eleven handlers below repeat this
     * pattern, each with its own bit from 0x2 up to 0x800.
     */
    private boolean onChangeComoVMShouldShowReturnToHomeLayout(androidx.databinding.ObservableBoolean ComoVMShouldShowReturnToHomeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowLinkUnitViews(androidx.databinding.ObservableBoolean ComoVMShouldShowLinkUnitViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewTotalAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewTotalAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMLblTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMRecipient(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRecipient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowSignUpAutopayLayout(androidx.databinding.ObservableBoolean ComoVMShouldShowSignUpAutopayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMPaymentEntryLinkUnits(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMPaymentEntryLinkUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewFee(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMLblDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMMaskedCCNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMMaskedCCNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMReviewDepositAmt(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMReviewDepositAmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMTransactionNum(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMTransactionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the values whose bits are set, refreshing observer
     * registrations as it goes, then writes each value to its view under the same mask. For
     * example, when only recipient changed the snapshot is 0x10, so only the 0x3010 read and write
     * blocks run and recipientConfirm alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean comoVMShouldShowReturnToHomeLayout = null;
        boolean comoVMShouldShowLinkUnitViews_1 = false;
        boolean comoVMShouldShowReturnToHomeLayoutCnSetVisibleOrGoneComoVMShouldShowReturnToHomeLayoutGet = false;
        java.lang.String comoVMReviewTotalAmtGetValue = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowLinkUnitViews = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMReviewTotalAmt = null;
        java.lang.String comoVMLblTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMLblTotalAmount = null;
        java.lang.String comoVMRecipientGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMRecipient = null;
        boolean comoVMShouldShowSignUpAutopayLayout_1 = false;
        java.lang.String comoVMPaymentEntryLinkUnitsGetValue = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowSignUpAutopayLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMPaymentEntryLinkUnits = null;
        java.lang.String comoVMReviewFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMReviewFee = null;
        java.lang.String comoVMLblDepositAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMLblDepositAmount = null;
        java.lang.String comoVMMaskedCCNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMMaskedCCNumber = null;
        java.lang.String comoVMReviewDepositAmtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMReviewDepositAmt = null;
        java.lang.String comoVMTransactionNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMTransactionNum = null;
        // A local copy keeps every read in this pass on the same model even if setComoVM runs
        // meanwhile.
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;

        // 0x3fff covers bits 0 to 13; with an empty snapshot nothing is read, and since each write
        // mask lies inside it, nothing is written either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 combines bit 0 (this observable changed), bit 12 (new model) and bit 13 (full
            // refresh); any of them forces this property to be read, and each later block uses the
            // same pattern with its own low bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowReturnToHomeLayout
                        comoVMShouldShowReturnToHomeLayout = comoVM.getShouldShowReturnToHomeLayout();
                    }
                    // Re-registering on each read moves the observer in slot 0 to whatever object
                    // the model now returns and drops the old one; with no model it receives null
                    // and nothing stays observed.
                    updateRegistration(0, comoVMShouldShowReturnToHomeLayout);


                    // If the model or its observable is missing, the flag stays false and false is
                    // what the section receives below.
                    if (comoVMShouldShowReturnToHomeLayout != null) {
                        // read comoVM.shouldShowReturnToHomeLayout.get()
                        comoVMShouldShowReturnToHomeLayoutCnSetVisibleOrGoneComoVMShouldShowReturnToHomeLayoutGet = comoVMShouldShowReturnToHomeLayout.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowLinkUnitViews
                        comoVMShouldShowLinkUnitViews = comoVM.getShouldShowLinkUnitViews();
                    }
                    updateRegistration(1, comoVMShouldShowLinkUnitViews);


                    if (comoVMShouldShowLinkUnitViews != null) {
                        // read comoVM.shouldShowLinkUnitViews.get()
                        comoVMShouldShowLinkUnitViews_1 = comoVMShouldShowLinkUnitViews.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.reviewTotalAmt
                        comoVMReviewTotalAmt = comoVM.getReviewTotalAmt();
                    }
                    // LiveData uses its own registration call but the same slot numbering; slot 2
                    // here matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, comoVMReviewTotalAmt);


                    // getValue is null until a value is set, and a null value or a missing
                    // LiveData leaves null for setText below.
                    if (comoVMReviewTotalAmt != null) {
                        // read comoVM.reviewTotalAmt.getValue()
                        comoVMReviewTotalAmtGetValue = comoVMReviewTotalAmt.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.lblTotalAmount
                        comoVMLblTotalAmount = comoVM.getLblTotalAmount();
                    }
                    updateLiveDataRegistration(3, comoVMLblTotalAmount);


                    if (comoVMLblTotalAmount != null) {
                        // read comoVM.lblTotalAmount.getValue()
                        comoVMLblTotalAmountGetValue = comoVMLblTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.recipient
                        comoVMRecipient = comoVM.getRecipient();
                    }
                    updateLiveDataRegistration(4, comoVMRecipient);


                    if (comoVMRecipient != null) {
                        // read comoVM.recipient.getValue()
                        comoVMRecipientGetValue = comoVMRecipient.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowSignUpAutopayLayout
                        comoVMShouldShowSignUpAutopayLayout = comoVM.getShouldShowSignUpAutopayLayout();
                    }
                    updateRegistration(5, comoVMShouldShowSignUpAutopayLayout);


                    if (comoVMShouldShowSignUpAutopayLayout != null) {
                        // read comoVM.shouldShowSignUpAutopayLayout.get()
                        comoVMShouldShowSignUpAutopayLayout_1 = comoVMShouldShowSignUpAutopayLayout.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.paymentEntryLinkUnits
                        comoVMPaymentEntryLinkUnits = comoVM.getPaymentEntryLinkUnits();
                    }
                    updateLiveDataRegistration(6, comoVMPaymentEntryLinkUnits);


                    if (comoVMPaymentEntryLinkUnits != null) {
                        // read comoVM.paymentEntryLinkUnits.getValue()
                        comoVMPaymentEntryLinkUnitsGetValue = comoVMPaymentEntryLinkUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.reviewFee
                        comoVMReviewFee = comoVM.getReviewFee();
                    }
                    updateLiveDataRegistration(7, comoVMReviewFee);


                    if (comoVMReviewFee != null) {
                        // read comoVM.reviewFee.getValue()
                        comoVMReviewFeeGetValue = comoVMReviewFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.lblDepositAmount
                        comoVMLblDepositAmount = comoVM.getLblDepositAmount();
                    }
                    updateLiveDataRegistration(8, comoVMLblDepositAmount);


                    if (comoVMLblDepositAmount != null) {
                        // read comoVM.lblDepositAmount.getValue()
                        comoVMLblDepositAmountGetValue = comoVMLblDepositAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.maskedCCNumber
                        comoVMMaskedCCNumber = comoVM.getMaskedCCNumber();
                    }
                    updateLiveDataRegistration(9, comoVMMaskedCCNumber);


                    if (comoVMMaskedCCNumber != null) {
                        // read comoVM.maskedCCNumber.getValue()
                        comoVMMaskedCCNumberGetValue = comoVMMaskedCCNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.reviewDepositAmt
                        comoVMReviewDepositAmt = comoVM.getReviewDepositAmt();
                    }
                    updateLiveDataRegistration(10, comoVMReviewDepositAmt);


                    if (comoVMReviewDepositAmt != null) {
                        // read comoVM.reviewDepositAmt.getValue()
                        comoVMReviewDepositAmtGetValue = comoVMReviewDepositAmt.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.transactionNum
                        comoVMTransactionNum = comoVM.getTransactionNum();
                    }
                    updateLiveDataRegistration(11, comoVMTransactionNum);


                    if (comoVMTransactionNum != null) {
                        // read comoVM.transactionNum.getValue()
                        comoVMTransactionNumGetValue = comoVMTransactionNum.getValue();
                    }
            }
        }
        // Write phase: each view is updated only when its own bit, bit 12 or bit 13 is set, using
        // the value read above; views whose bits are clear keep their current content.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberConfirm, comoVMMaskedCCNumberGetValue);
        }
        // Listeners are attached only on a full invalidation (bit 13), which the constructor
        // triggers, so a new model keeps the existing listeners; they read mComoVM at click time
        // anyway.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.confirmReturnToHomeButton.setOnClickListener(mCallback106);
            this.noThanksAutopayButton.setOnClickListener(mCallback107);
            this.signUpToAutopayButton.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositAmountConfirm, comoVMReviewDepositAmtGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLinkUnitsConfirm, comoVMPaymentEntryLinkUnitsGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Receives the boolean read from shouldShowLinkUnitViews, which is false when the
            // model or the observable is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayoutConfirm, comoVMShouldShowLinkUnitViews_1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDepositAmountConfirm, comoVMLblDepositAmountGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalAmountConfirm, comoVMLblTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentFeeConfirm, comoVMReviewFeeGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientConfirm, comoVMRecipientGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.returnToHomeLayout, comoVMShouldShowReturnToHomeLayoutCnSetVisibleOrGoneComoVMShouldShowReturnToHomeLayoutGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.signUpToAutopayLayout, comoVMShouldShowSignUpAutopayLayout_1);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountConfirm, comoVMReviewTotalAmtGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionNumConfirm, comoVMTransactionNumGetValue);
        }
    }
    /**
     * Receives clicks by source id: 1 is the return-to-home button, 2 the no-thanks autopay
     * button, 3 the sign-up autopay button. Each case reads mComoVM at click time and does nothing
     * when it is null, for example before setComoVM is first called or after it is given null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The return-to-home button calls handleConfirmSubmitClick, while the two autopay
                // buttons both go through handleUiEvent.
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                // comoVM.handleConfirmSubmitClick()
                boolean comoVMHandleConfirmSubmitClickJavaLangObjectNull = false;



                comoVMHandleConfirmSubmitClickJavaLangObjectNull = (comoVM) != (null);
                if (comoVMHandleConfirmSubmitClickJavaLangObjectNull) {


                    comoVM.handleConfirmSubmitClick();
                }
                break;
            }
            case 3: {
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                // comoVM.handleUiEvent(10013)
                boolean comoVMJavaLangObjectNull = false;



                comoVMJavaLangObjectNull = (comoVM) != (null);
                if (comoVMJavaLangObjectNull) {




                    // The sign-up button sends the fixed code 10013 and the no-thanks button in
                    // case 2 sends 1004, so the model tells the two apart only by this argument.
                    comoVM.handleUiEvent(10013);
                }
                break;
            }
            case 2: {
                net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
                // comoVM.handleUiEvent(1004)
                boolean comoVMJavaLangObjectNull = false;



                comoVMJavaLangObjectNull = (comoVM) != (null);
                if (comoVMJavaLangObjectNull) {




                    comoVM.handleUiEvent(1004);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comoVM.shouldShowReturnToHomeLayout
        flag 1 (0x2L): comoVM.shouldShowLinkUnitViews
        flag 2 (0x4L): comoVM.reviewTotalAmt
        flag 3 (0x8L): comoVM.lblTotalAmount
        flag 4 (0x10L): comoVM.recipient
        flag 5 (0x20L): comoVM.shouldShowSignUpAutopayLayout
        flag 6 (0x40L): comoVM.paymentEntryLinkUnits
        flag 7 (0x80L): comoVM.reviewFee
        flag 8 (0x100L): comoVM.lblDepositAmount
        flag 9 (0x200L): comoVM.maskedCCNumber
        flag 10 (0x400L): comoVM.reviewDepositAmt
        flag 11 (0x800L): comoVM.transactionNum
        flag 12 (0x1000L): comoVM
        flag 13 (0x2000L): null
    flag mapping end*/
}
