/*
 * Keeps the views of a payment review screen in step with one view model. It fills the card,
 * inmate, amount, fee, total and link-unit text, sets the visibility of rows and of the submit
 * button, and forwards submit clicks. setLegacyVM and setVariable mark a dirty bit and ask for a
 * rebind. Changes in the observed LiveData and ObservableBoolean fields arrive through
 * onFieldChange, which also just sets bits. executeBindings then takes and clears the bits under
 * the object lock, refreshes only the views whose masks match, and re-registers each observable it
 * reads; all pending work lives in mDirtyFlags, guarded by synchronized(this).
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.utils.ViewExtensionsKt;
import net.mirarel.mobile_app.R;

/**
 * Implements the click callback interface so that the one submit listener built in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class FragmentLegacyPaymentReviewBindingImpl extends FragmentLegacyPaymentReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Bits 0 to 13 mark the fourteen observed view-model fields, bit 14 (0x4000) marks a new view
     * model, and bit 15 (0x8000) marks a full refresh that also attaches the click listener. The
     * starting value of -1 sets every bit, but invalidateAll replaces it before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped from layout id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the root of the layout; it is kept here because the superclass
     * call does not receive it.
     */
    private final android.widget.ScrollView rootScrollView;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is the last of the 22 slots (0 to 21) given to mapBindings, and it reaches the
        // superclass as the wizard step widget.
        sViewsWithIds.put(R.id.wizard_legacy_payment_review, 21);
    }

    /**
     * Public entry point. mapBindings walks the root view tree into a 22-element array, with slot
     * 0 the root and slots 1 to 21 the other views, and the private constructor then casts each
     * slot.
     */
    public FragmentLegacyPaymentReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentLegacyPaymentReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable slots, matching localFieldId 0 to 13 in
        // onFieldChange and the registration indexes in executeBindings. Each argument casts one
        // array slot, so a layout that puts a different view type in a slot fails here with a
        // ClassCastException.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[20]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[21]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.buttonSubmitAddFunds.setTag(null);
        this.cardExpTableRow.setTag(null);
        this.cardNameTableRow.setTag(null);
        this.cardTableRow.setTag(null);
        this.cardTypeContainer.setTag(null);
        this.idCardImage.setTag(null);
        this.idLinkUnitsLayoutAddFunds.setTag(null);
        this.inmateDobContainer.setTag(null);
        this.inmateDobText.setTag(null);
        this.inmateIdContainer.setTag(null);
        this.inmateIdText.setTag(null);
        this.inmateNameContainer.setTag(null);
        this.inmateNameText.setTag(null);
        // The root ScrollView comes from slot 0 and gets the same tag clearing as the other views.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.txtLegacyCardExpDate.setTag(null);
        this.txtLegacyCardHolderName.setTag(null);
        this.txtLegacyCardNumber.setTag(null);
        this.txtLegacyReviewDepositAmount.setTag(null);
        this.txtLegacyReviewFee.setTag(null);
        this.txtLegacyReviewLinkUnits.setTag(null);
        this.txtLegacyReviewTotal.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Sets bit 15 so the first pass fills every view and attaches mCallback26. The callback is
        // created just above because that pass reads it.
        invalidateAll();
    }

    /**
     * Replaces the pending bits rather than adding to them. 0x8000 alone is enough because every
     * mask in executeBindings includes it, so one pass re-reads every observable, rewrites every
     * view and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks for executeBindings to run instead of running it here.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example between a LiveData change and the pass it
     * triggers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that the writers use, so a half-updated flag
            // word is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. 22 is the view-model id, the same one passed to
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false, which
     * tells the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setLegacyVM((net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and then sets bit 14. Every read mask in executeBindings includes
     * 0x4000, so the next pass re-reads every field of the new model and moves each registration
     * to its observables. A null model is accepted: the pass then registers nulls, passes null
     * text and treats the booleans as false.
     */
    @Override
    public void setLegacyVM(@Nullable net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM) {
        // Written outside the lock; executeBindings and the click callback each copy it into a
        // local before use.
        this.mLegacyVM = LegacyVM;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 22 changed, before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable changes. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, so these cases, the
     * flag bits and those calls must stay in step. True means a bit was set and a rebind is
     * wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to bit 1 << slot; for example, slot 8 (reviewFee) sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyVMShouldShowSubmitButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLegacyVMCurrentlySelectedCard((androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData>) object, fieldId);
            case 2 :
                return onChangeLegacyVMReviewInmateId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLegacyVMShouldShowReviewInmateData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLegacyVMReviewCardExpDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLegacyVMReviewInmateDoB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLegacyVMReviewCardHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLegacyVMReviewTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLegacyVMReviewFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLegacyVMReviewCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLegacyVMReviewInmateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLegacyVMLinkUnits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLegacyVMIsWirValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeLegacyVMReviewDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot with no case sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Slot 0, bit 0x1. fieldId 0 means the whole observable changed; any other property id returns
     * false, so no rebind follows.
     */
    private boolean onChangeLegacyVMShouldShowSubmitButton(androidx.databinding.ObservableBoolean LegacyVMShouldShowSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A new selected card re-runs only the card image block.
     */
    private boolean onChangeLegacyVMCurrentlySelectedCard(androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData> LegacyVMCurrentlySelectedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeding the inmate id text.
     */
    private boolean onChangeLegacyVMReviewInmateId(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewInmateId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. One change refreshes all three inmate containers together.
     */
    private boolean onChangeLegacyVMShouldShowReviewInmateData(androidx.databinding.ObservableBoolean LegacyVMShouldShowReviewInmateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, feeding the card expiry text.
     */
    private boolean onChangeLegacyVMReviewCardExpDate(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewCardExpDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, feeding the inmate date-of-birth text.
     */
    private boolean onChangeLegacyVMReviewInmateDoB(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewInmateDoB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, feeding the card holder name text.
     */
    private boolean onChangeLegacyVMReviewCardHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewCardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, feeding the total text.
     */
    private boolean onChangeLegacyVMReviewTotal(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, feeding the fee text.
     */
    private boolean onChangeLegacyVMReviewFee(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, feeding the card number text.
     */
    private boolean onChangeLegacyVMReviewCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, feeding the inmate name text.
     */
    private boolean onChangeLegacyVMReviewInmateName(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewInmateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, feeding the link units text.
     */
    private boolean onChangeLegacyVMLinkUnits(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMLinkUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. Its blocks use mask 0xd000, so this single bit drives all four card
     * rows.
     */
    private boolean onChangeLegacyVMIsWirValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMIsWirValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, read under mask 0xe000 for the deposit amount text.
     */
    private boolean onChangeLegacyVMReviewDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when reviewFee gets a new value, onFieldChange sets 0x100. Here dirtyFlags is then
     * 0x100, which matches only the two 0xc100 masks, so only reviewFee is re-read and only
     * txtLegacyReviewFee is written; every other view keeps its content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legacyVMReviewCardExpDateValue = null;
        boolean legacyVMShouldShowReviewInmateDataGet = false;
        java.lang.String legacyVMReviewInmateNameValue = null;
        java.lang.String legacyVMReviewInmateIdValue = null;
        androidx.databinding.ObservableBoolean legacyVMShouldShowSubmitButton = null;
        java.lang.String legacyVMReviewCardNumberValue = null;
        boolean ifLinkUnitsNetGtlCnConnectnetworkConstantsLegacyServiceTypeDebitLink = false;
        // Read once into a local, so a concurrent setLegacyVM cannot swap the model partway
        // through this pass; the bit that setLegacyVM sets schedules another pass.
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        java.lang.String LegacyVMLinkUnitsValue = null;
        net.mirarel.connectnetwork.data.CreditCardData legacyVMCurrentlySelectedCardValue = null;
        java.lang.String legacyVMReviewCardHolderNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewCardExpDate = null;
        androidx.databinding.ObservableBoolean legacyVMShouldShowReviewInmateData = null;
        java.lang.String legacyVMReviewFeeValue = null;
        boolean legacyVMIsWirValidInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewInmateDoB = null;
        java.lang.String legacyVMReviewDepositAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewCardHolderName = null;
        java.lang.String legacyVMReviewInmateDoBValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewTotal = null;
        boolean legacyVMShouldShowSubmitButtonGet = false;
        java.lang.String legacyVMReviewTotalValue = null;
        androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.CreditCardData> legacyVMCurrentlySelectedCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewInmateName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewInmateId = null;
        net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType legacyVMServiceType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMIsWirValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMLinkUnits = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewDepositAmount = null;
        boolean legacyVMIsWirValidGet = false;

        // Outer guard for all read blocks; 0xffff covers bits 0 to 15.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each read mask is the field's own bit plus 0xc000, so a field is re-read when it
            // changed, when the model was replaced, or on a full refresh.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (legacyVM != null) {
                        // read LegacyVM.shouldShowSubmitButton
                        legacyVMShouldShowSubmitButton = legacyVM.getShouldShowSubmitButton();
                    }
                    // Re-registers slot 0 on the observable just read. With no model, null is
                    // registered for the slot.
                    updateRegistration(0, legacyVMShouldShowSubmitButton);


                    // With no model or no observable, the flag keeps its default of false.
                    if (legacyVMShouldShowSubmitButton != null) {
                        // read LegacyVM.shouldShowSubmitButton.get()
                        legacyVMShouldShowSubmitButtonGet = legacyVMShouldShowSubmitButton.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.currentlySelectedCard
                        legacyVMCurrentlySelectedCard = legacyVM.getCurrentlySelectedCard();
                    }
                    updateLiveDataRegistration(1, legacyVMCurrentlySelectedCard);


                    if (legacyVMCurrentlySelectedCard != null) {
                        // read LegacyVM.currentlySelectedCard.getValue()
                        legacyVMCurrentlySelectedCardValue = legacyVMCurrentlySelectedCard.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewInmateId
                        legacyVMReviewInmateId = legacyVM.getReviewInmateId();
                    }
                    updateLiveDataRegistration(2, legacyVMReviewInmateId);


                    if (legacyVMReviewInmateId != null) {
                        // read LegacyVM.reviewInmateId.getValue()
                        legacyVMReviewInmateIdValue = legacyVMReviewInmateId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.shouldShowReviewInmateData
                        legacyVMShouldShowReviewInmateData = legacyVM.getShouldShowReviewInmateData();
                    }
                    updateRegistration(3, legacyVMShouldShowReviewInmateData);


                    if (legacyVMShouldShowReviewInmateData != null) {
                        // read LegacyVM.shouldShowReviewInmateData.get()
                        legacyVMShouldShowReviewInmateDataGet = legacyVMShouldShowReviewInmateData.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewCardExpDate
                        legacyVMReviewCardExpDate = legacyVM.getReviewCardExpDate();
                    }
                    updateLiveDataRegistration(4, legacyVMReviewCardExpDate);


                    if (legacyVMReviewCardExpDate != null) {
                        // read LegacyVM.reviewCardExpDate.getValue()
                        legacyVMReviewCardExpDateValue = legacyVMReviewCardExpDate.getValue();
                    }
            }

            // serviceType is read with a plain getter and is never registered, so this block runs
            // only for a new model or a full refresh. A later change of service type shows only
            // after one of those. With a null model serviceType stays null, and null compared with
            // DEBIT_LINK gives false.
            if ((dirtyFlags & 0xc000L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.serviceType
                        legacyVMServiceType = legacyVM.getServiceType();
                    }


                    // read LegacyVM.serviceType == net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType.DEBIT_LINK
                    ifLinkUnitsNetGtlCnConnectnetworkConstantsLegacyServiceTypeDebitLink = (legacyVMServiceType) == (net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType.DEBIT_LINK);
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewInmateDoB
                        legacyVMReviewInmateDoB = legacyVM.getReviewInmateDoB();
                    }
                    updateLiveDataRegistration(5, legacyVMReviewInmateDoB);


                    if (legacyVMReviewInmateDoB != null) {
                        // read LegacyVM.reviewInmateDoB.getValue()
                        legacyVMReviewInmateDoBValue = legacyVMReviewInmateDoB.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewCardHolderName
                        legacyVMReviewCardHolderName = legacyVM.getReviewCardHolderName();
                    }
                    updateLiveDataRegistration(6, legacyVMReviewCardHolderName);


                    if (legacyVMReviewCardHolderName != null) {
                        // read LegacyVM.reviewCardHolderName.getValue()
                        legacyVMReviewCardHolderNameValue = legacyVMReviewCardHolderName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewTotal
                        legacyVMReviewTotal = legacyVM.getReviewTotal();
                    }
                    updateLiveDataRegistration(7, legacyVMReviewTotal);


                    if (legacyVMReviewTotal != null) {
                        // read LegacyVM.reviewTotal.getValue()
                        legacyVMReviewTotalValue = legacyVMReviewTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewFee
                        legacyVMReviewFee = legacyVM.getReviewFee();
                    }
                    updateLiveDataRegistration(8, legacyVMReviewFee);


                    if (legacyVMReviewFee != null) {
                        // read LegacyVM.reviewFee.getValue()
                        legacyVMReviewFeeValue = legacyVMReviewFee.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewCardNumber
                        legacyVMReviewCardNumber = legacyVM.getReviewCardNumber();
                    }
                    updateLiveDataRegistration(9, legacyVMReviewCardNumber);


                    if (legacyVMReviewCardNumber != null) {
                        // read LegacyVM.reviewCardNumber.getValue()
                        legacyVMReviewCardNumberValue = legacyVMReviewCardNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewInmateName
                        legacyVMReviewInmateName = legacyVM.getReviewInmateName();
                    }
                    updateLiveDataRegistration(10, legacyVMReviewInmateName);


                    if (legacyVMReviewInmateName != null) {
                        // read LegacyVM.reviewInmateName.getValue()
                        legacyVMReviewInmateNameValue = legacyVMReviewInmateName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.linkUnits
                        legacyVMLinkUnits = legacyVM.getLinkUnits();
                    }
                    updateLiveDataRegistration(11, legacyVMLinkUnits);


                    if (legacyVMLinkUnits != null) {
                        // read LegacyVM.linkUnits.getValue()
                        LegacyVMLinkUnitsValue = legacyVMLinkUnits.getValue();
                    }
            }
            // Mask 0xd000 is bit 12 plus 0xc000. safeUnbox turns a null Boolean into false, so
            // while isWirValid holds no value the inverse below is true.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.isWirValid
                        legacyVMIsWirValid = legacyVM.isWirValid();
                    }
                    updateLiveDataRegistration(12, legacyVMIsWirValid);


                    if (legacyVMIsWirValid != null) {
                        // read LegacyVM.isWirValid.getValue(), null counts as false
                        legacyVMIsWirValidGet = ViewDataBinding.safeUnbox(legacyVMIsWirValid.getValue());
                    }


                    // read !LegacyVM.isWirValid.getValue()
                    legacyVMIsWirValidInverse = !legacyVMIsWirValidGet;
            }
            // Mask 0xe000 is bit 13 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (legacyVM != null) {
                        // read LegacyVM.reviewDepositAmount
                        legacyVMReviewDepositAmount = legacyVM.getReviewDepositAmount();
                    }
                    updateLiveDataRegistration(13, legacyVMReviewDepositAmount);


                    if (legacyVMReviewDepositAmount != null) {
                        // read LegacyVM.reviewDepositAmount.getValue()
                        legacyVMReviewDepositAmountValue = legacyVMReviewDepositAmount.getValue();
                    }
            }
        }
        // Write phase. Each view is written under the same mask its value was read under, so only
        // values read fresh in this pass are applied.
        if ((dirtyFlags & 0xc001L) != 0) {

            // With no model, the flag passed here is false.
            ViewExtensionsKt.cnSetVisibleOrGone(this.buttonSubmitAddFunds, legacyVMShouldShowSubmitButtonGet);
        }
        // Only a full refresh attaches the listener. A model swap does not need to, because the
        // callback reads mLegacyVM at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.buttonSubmitAddFunds.setOnClickListener(mCallback26);
        }
        // Example: when isWirValid holds true, the inverse is false for all four card rows; when
        // it holds false or null, the inverse is true.
        if ((dirtyFlags & 0xd000L) != 0) {

            ViewExtensionsKt.cnSetVisibleOrGone(this.cardExpTableRow, legacyVMIsWirValidInverse);
            ViewExtensionsKt.cnSetVisibleOrGone(this.cardNameTableRow, legacyVMIsWirValidInverse);
            ViewExtensionsKt.cnSetVisibleOrGone(this.cardTableRow, legacyVMIsWirValidInverse);
            ViewExtensionsKt.cnSetVisibleOrGone(this.cardTypeContainer, legacyVMIsWirValidInverse);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Receives null when there is no model, no LiveData or no card value.
            ViewExtensionsKt.cnSetCreditCardImage(this.idCardImage, legacyVMCurrentlySelectedCardValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The flag is true only when the model's service type is DEBIT_LINK.
            ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayoutAddFunds, ifLinkUnitsNetGtlCnConnectnetworkConstantsLegacyServiceTypeDebitLink);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // One ObservableBoolean drives all three inmate rows together.
            ViewExtensionsKt.cnSetVisibleOrGone(this.inmateDobContainer, legacyVMShouldShowReviewInmateDataGet);
            ViewExtensionsKt.cnSetVisibleOrGone(this.inmateIdContainer, legacyVMShouldShowReviewInmateDataGet);
            ViewExtensionsKt.cnSetVisibleOrGone(this.inmateNameContainer, legacyVMShouldShowReviewInmateDataGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Each text receives null when the model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateDobText, legacyVMReviewInmateDoBValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateIdText, legacyVMReviewInmateIdValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateNameText, legacyVMReviewInmateNameValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyCardExpDate, legacyVMReviewCardExpDateValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyCardHolderName, legacyVMReviewCardHolderNameValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyCardNumber, legacyVMReviewCardNumberValue);
        }
        // The deposit amount is written under mask 0xe000, which pairs its own bit 0x2000 with
        // 0xc000.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyReviewDepositAmount, legacyVMReviewDepositAmountValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyReviewFee, legacyVMReviewFeeValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyReviewLinkUnits, LegacyVMLinkUnitsValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyReviewTotal, legacyVMReviewTotalValue);
        }
    }
    // callbacks
    private final net.mirarel.mobile_app.generated.callback.OnClickListener mCallback26;
    /**
     * Entry point for mCallback26. sourceId is the 1 given when that listener was built, and it is
     * not checked because this layout has one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copied into a local so the null check and the call see the same model even if
        // setLegacyVM runs meanwhile.
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        // localize variables for thread safety
        // legacyVM != null
        boolean legacyVMJavaLangObjectNull = false;



        legacyVMJavaLangObjectNull = (legacyVM) != (null);
        if (legacyVMJavaLangObjectNull) {



            // When no model is set, the click does nothing.
            legacyVM.onSubmitClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.shouldShowSubmitButton
        flag 1 (0x2L): vm.currentlySelectedCard
        flag 2 (0x4L): vm.reviewInmateId
        flag 3 (0x8L): vm.shouldShowReviewInmateData
        flag 4 (0x10L): vm.reviewCardExpDate
        flag 5 (0x20L): vm.reviewInmateDoB
        flag 6 (0x40L): vm.reviewCardHolderName
        flag 7 (0x80L): vm.reviewTotal
        flag 8 (0x100L): vm.reviewFee
        flag 9 (0x200L): vm.reviewCardNumber
        flag 10 (0x400L): vm.reviewInmateName
        flag 11 (0x800L): vm.linkUnits
        flag 12 (0x1000L): vm.isWirValid
        flag 13 (0x2000L): vm.reviewDepositAmount
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
