/*
 * Binds a review screen to an AbstractCorrectionsModulePaymentViewModel: seventeen observable
 * properties of that view model fill eleven text views and show or hide six containers, and a
 * submit button sends clicks back to it. setComoVM and the per-property change handlers only set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads just the affected properties, moves observer registrations to
 * the current observables and writes the values into the matching views. Bit 17 marks a new view
 * model and bit 18 a full invalidation; both are folded into every property's mask, so either one
 * refreshes every view. The click path reads the view model at click time, not at bind time.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so that the one click wrapper made in the constructor can route
 * the submit button's clicks into _internalCallbackOnClick.
 */
public class FragmentComoWirReviewBindingImpl extends FragmentComoWirReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Always null, so mapBindings is told that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, so mapBindings can still find them
     * and place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is passed to the superclass as the WizardStepWidget and slot 20 as a TextView;
        // neither is written to by executeBindings.
        sViewsWithIds.put(R.id.wizard_como_wir_review_step, 19);
        sViewsWithIds.put(R.id.review_info, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Callers pass only the root; the private constructor below receives the view array that
     * mapBindings builds from it.
     */
    public FragmentComoWirReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slot 0 holds the root ScrollView, slots 1 to 18
        // hold the bound views, and slots 19 and 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentComoWirReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields, ids 0 to 16, which match the cases in
        // onFieldChange and the slots passed to the update*Registration calls. The order of the
        // casts must match the parameter order of the superclass constructor.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[18]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[19]
            );
        // The tag of each bound view is cleared once mapBindings has used it to find that view;
        // setRootTag at the end links this binding to the root view.
        this.accountPhone.setTag(null);
        this.accountPhoneContainer.setTag(null);
        this.emailAddressLayout.setTag(null);
        this.inmateFacility.setTag(null);
        this.inmateId.setTag(null);
        this.inmateIdContainer.setTag(null);
        this.inmateName.setTag(null);
        this.inmateNameContainer.setTag(null);
        this.lblWirReviewDeposit.setTag(null);
        this.lblWirReviewTotal.setTag(null);
        // The root ScrollView is kept in this subclass rather than the superclass, so it is taken
        // from slot 0 here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePhoneLayout.setTag(null);
        this.paymentReviewTitle.setTag(null);
        this.reviewDepositAmount.setTag(null);
        this.reviewEmailAddress.setTag(null);
        this.reviewPhone.setTag(null);
        this.reviewTotal.setTag(null);
        this.reviewTransactionFee.setTag(null);
        // The button is only tagged here; its click listener is attached later, during the first
        // executeBindings pass.
        this.submitWirDeposit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // The wrapper created just above with source id 1 is the only click source. invalidateAll
        // then sets bit 18, so the first pass fills every view and attaches that wrapper to
        // submitWirDeposit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 18 alone is enough: every mask tested in
                // executeBindings contains 0x40000. For example, 0x40000 & 0x60001 is non-zero, so
                // totalWirReview is read again and reviewTotal is rewritten.
                mDirtyFlags = 0x40000L;
        }
        // The flag is written before the rebind is requested, so the scheduled pass is sure to see
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a property change, a new view model or a full
            // invalidation, means an executeBindings pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one recognised; any other id leaves mComoVM untouched and
        // returns false.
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
        this.mComoVM = ComoVM;
        synchronized(this) {
            // Bit 17 (0x20000) is in every per-property mask, so a new view model, or null, makes
            // the next pass read and register all seventeen properties again.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding's own id-8 property before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and each case casts to the type registered in that slot. Any
        // slot outside 0 to 16 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMTotalWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComoVMLblTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComoVMShouldShowWirReviewInmateName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComoVMIsPhoneWirInsRadioChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeComoVMAccountPhoneWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeComoVMLblDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeComoVMIsEmailWirInsRadioChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeComoVMShouldShowWirReviewInmateId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeComoVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeComoVMInmateNameWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeComoVMInmateIDWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeComoVMFacilityWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeComoVMShouldShowWirReviewAccountPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeComoVMShouldShowWirReviewTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeComoVMDepositAmountWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeComoVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeComoVMFeeWirReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for an unknown slot; no dirty bit is set.
        return false;
    }
    private boolean onChangeComoVMTotalWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMTotalWirReview, int fieldId) {
        // fieldId 0 is what LiveData and ObservableBoolean report when their whole value changes.
        // Setting only bit 0 means the next pass re-reads totalWirReview and rewrites reviewTotal
        // alone, and returning true makes the base class request that rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same rule as the one above, setting the bit equal to 1 <<
     * localFieldId: here slot 1 sets 0x2, which refreshes lblWirReviewTotal.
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
    private boolean onChangeComoVMShouldShowWirReviewInmateName(androidx.databinding.ObservableBoolean ComoVMShouldShowWirReviewInmateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which in the next pass touches only mobilePhoneLayout's visibility.
     */
    private boolean onChangeComoVMIsPhoneWirInsRadioChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsPhoneWirInsRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMAccountPhoneWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMAccountPhoneWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMLblDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMLblDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which touches only emailAddressLayout's visibility.
     */
    private boolean onChangeComoVMIsEmailWirInsRadioChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ComoVMIsEmailWirInsRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowWirReviewInmateId(androidx.databinding.ObservableBoolean ComoVMShouldShowWirReviewInmateId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMInmateNameWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMInmateNameWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMInmateIDWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMInmateIDWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMFacilityWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMFacilityWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000; together with 0x60000 this forms the 0x61000 mask that controls
     * accountPhoneContainer.
     */
    private boolean onChangeComoVMShouldShowWirReviewAccountPhone(androidx.databinding.ObservableBoolean ComoVMShouldShowWirReviewAccountPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMShouldShowWirReviewTitle(androidx.databinding.ObservableBoolean ComoVMShouldShowWirReviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMDepositAmountWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMDepositAmountWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMWirEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest property bit; bits 17 and 18 are set only by setComoVM and
     * invalidateAll.
     */
    private boolean onChangeComoVMFeeWirReview(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMFeeWirReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means that a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and false and keep those values whenever the view model or
        // one of its observables is null. The views are then given null text or false rather than
        // left showing earlier values.
        java.lang.String comoVMTotalWirReviewGetValue = null;
        java.lang.String comoVMAccountPhoneWirReviewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> comoVMIsPhoneWirInsRadioChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMLblTotalAmount = null;
        java.lang.String comoVMWirPhoneNumberGetValue = null;
        java.lang.String comoVMInmateNameWirReviewGetValue = null;
        java.lang.String comoVMWirEmailGetValue = null;
        java.lang.String comoVMLblTotalAmountGetValue = null;
        java.lang.String comoVMInmateIDWirReviewGetValue = null;
        java.lang.String comoVMFeeWirReviewGetValue = null;
        java.lang.String comoVMFacilityWirReviewGetValue = null;
        java.lang.String comoVMLblDepositAmountGetValue = null;
        boolean comoVMShouldShowWirReviewTitleGet = false;
        boolean comoVMShouldShowWirReviewAccountPhoneGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> comoVMIsEmailWirInsRadioChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMTotalWirReview = null;
        java.lang.String comoVMDepositAmountWirReviewGetValue = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowWirReviewInmateName = null;
        boolean comoVMShouldShowWirReviewInmateNameGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMInmateIDWirReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMLblDepositAmount = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowWirReviewInmateId = null;
        boolean comoVMShouldShowWirReviewInmateIdGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMWirPhoneNumber = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowWirReviewAccountPhone = null;
        // mComoVM is read once, so the whole pass works with one view model even if setComoVM runs
        // in the middle of it.
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMInmateNameWirReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMWirEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMFeeWirReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMFacilityWirReview = null;
        androidx.databinding.ObservableBoolean comoVMShouldShowWirReviewTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMAccountPhoneWirReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMDepositAmountWirReview = null;

        // 0x7ffff covers bits 0 to 18. When none of them is set, every read is skipped, and every
        // view update below also fails its test.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block's mask is its own bit plus 0x20000 and 0x40000. Here 0x60001 means bit 0
            // for a totalWirReview change, bit 17 for a new view model, or bit 18 for
            // invalidateAll.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.totalWirReview
                        comoVMTotalWirReview = comoVM.getTotalWirReview();
                    }
                    // Registration runs even when the property is null, so that the observer
                    // leaves the LiveData of the previous view model. Slot 0 is the localFieldId
                    // that onFieldChange receives when this LiveData changes.
                    updateLiveDataRegistration(0, comoVMTotalWirReview);


                    if (comoVMTotalWirReview != null) {
                        // read comoVM.totalWirReview.getValue()
                        comoVMTotalWirReviewGetValue = comoVMTotalWirReview.getValue();
                    }
            }
            // Each later block repeats the same read, register and unwrap steps for the next slot,
            // with its own bit in the low hex digits of the mask.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.lblTotalAmount
                        comoVMLblTotalAmount = comoVM.getLblTotalAmount();
                    }
                    updateLiveDataRegistration(1, comoVMLblTotalAmount);


                    if (comoVMLblTotalAmount != null) {
                        // read comoVM.lblTotalAmount.getValue()
                        comoVMLblTotalAmountGetValue = comoVMLblTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowWirReviewInmateName
                        comoVMShouldShowWirReviewInmateName = comoVM.getShouldShowWirReviewInmateName();
                    }
                    // ObservableBoolean properties use updateRegistration instead of the LiveData
                    // variant, which matches the ObservableBoolean casts in onFieldChange cases 2,
                    // 7, 12 and 13.
                    updateRegistration(2, comoVMShouldShowWirReviewInmateName);


                    if (comoVMShouldShowWirReviewInmateName != null) {
                        // read comoVM.shouldShowWirReviewInmateName.get()
                        comoVMShouldShowWirReviewInmateNameGet = comoVMShouldShowWirReviewInmateName.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.isPhoneWirInsRadioChecked
                        comoVMIsPhoneWirInsRadioChecked = comoVM.isPhoneWirInsRadioChecked();
                    }
                    updateLiveDataRegistration(3, comoVMIsPhoneWirInsRadioChecked);


                    // safeUnbox turns a null Boolean into false, so when the radio state is unset,
                    // false is passed on to mobilePhoneLayout.
                    if (comoVMIsPhoneWirInsRadioChecked != null) {
                        // read comoVM.isPhoneWirInsRadioChecked.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(comoVMIsPhoneWirInsRadioChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.accountPhoneWirReview
                        comoVMAccountPhoneWirReview = comoVM.getAccountPhoneWirReview();
                    }
                    updateLiveDataRegistration(4, comoVMAccountPhoneWirReview);


                    if (comoVMAccountPhoneWirReview != null) {
                        // read comoVM.accountPhoneWirReview.getValue()
                        comoVMAccountPhoneWirReviewGetValue = comoVMAccountPhoneWirReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.lblDepositAmount
                        comoVMLblDepositAmount = comoVM.getLblDepositAmount();
                    }
                    updateLiveDataRegistration(5, comoVMLblDepositAmount);


                    if (comoVMLblDepositAmount != null) {
                        // read comoVM.lblDepositAmount.getValue()
                        comoVMLblDepositAmountGetValue = comoVMLblDepositAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.isEmailWirInsRadioChecked
                        comoVMIsEmailWirInsRadioChecked = comoVM.isEmailWirInsRadioChecked();
                    }
                    updateLiveDataRegistration(6, comoVMIsEmailWirInsRadioChecked);


                    // Unwrapped the same way as the phone radio state; a null value gives false
                    // for emailAddressLayout.
                    if (comoVMIsEmailWirInsRadioChecked != null) {
                        // read comoVM.isEmailWirInsRadioChecked.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(comoVMIsEmailWirInsRadioChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowWirReviewInmateId
                        comoVMShouldShowWirReviewInmateId = comoVM.getShouldShowWirReviewInmateId();
                    }
                    updateRegistration(7, comoVMShouldShowWirReviewInmateId);


                    if (comoVMShouldShowWirReviewInmateId != null) {
                        // read comoVM.shouldShowWirReviewInmateId.get()
                        comoVMShouldShowWirReviewInmateIdGet = comoVMShouldShowWirReviewInmateId.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.wirPhoneNumber
                        comoVMWirPhoneNumber = comoVM.getWirPhoneNumber();
                    }
                    updateLiveDataRegistration(8, comoVMWirPhoneNumber);


                    if (comoVMWirPhoneNumber != null) {
                        // read comoVM.wirPhoneNumber.getValue()
                        comoVMWirPhoneNumberGetValue = comoVMWirPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.inmateNameWirReview
                        comoVMInmateNameWirReview = comoVM.getInmateNameWirReview();
                    }
                    updateLiveDataRegistration(9, comoVMInmateNameWirReview);


                    if (comoVMInmateNameWirReview != null) {
                        // read comoVM.inmateNameWirReview.getValue()
                        comoVMInmateNameWirReviewGetValue = comoVMInmateNameWirReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.inmateIDWirReview
                        comoVMInmateIDWirReview = comoVM.getInmateIDWirReview();
                    }
                    updateLiveDataRegistration(10, comoVMInmateIDWirReview);


                    if (comoVMInmateIDWirReview != null) {
                        // read comoVM.inmateIDWirReview.getValue()
                        comoVMInmateIDWirReviewGetValue = comoVMInmateIDWirReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.facilityWirReview
                        comoVMFacilityWirReview = comoVM.getFacilityWirReview();
                    }
                    updateLiveDataRegistration(11, comoVMFacilityWirReview);


                    if (comoVMFacilityWirReview != null) {
                        // read comoVM.facilityWirReview.getValue()
                        comoVMFacilityWirReviewGetValue = comoVMFacilityWirReview.getValue();
                    }
            }
            // From bit 12 upward, the property's own bit shares hex digits with 0x60000, so the
            // masks read 0x61000, 0x62000 and so on. These masks still test three separate bits.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowWirReviewAccountPhone
                        comoVMShouldShowWirReviewAccountPhone = comoVM.getShouldShowWirReviewAccountPhone();
                    }
                    updateRegistration(12, comoVMShouldShowWirReviewAccountPhone);


                    if (comoVMShouldShowWirReviewAccountPhone != null) {
                        // read comoVM.shouldShowWirReviewAccountPhone.get()
                        comoVMShouldShowWirReviewAccountPhoneGet = comoVMShouldShowWirReviewAccountPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.shouldShowWirReviewTitle
                        comoVMShouldShowWirReviewTitle = comoVM.getShouldShowWirReviewTitle();
                    }
                    updateRegistration(13, comoVMShouldShowWirReviewTitle);


                    if (comoVMShouldShowWirReviewTitle != null) {
                        // read comoVM.shouldShowWirReviewTitle.get()
                        comoVMShouldShowWirReviewTitleGet = comoVMShouldShowWirReviewTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.depositAmountWirReview
                        comoVMDepositAmountWirReview = comoVM.getDepositAmountWirReview();
                    }
                    updateLiveDataRegistration(14, comoVMDepositAmountWirReview);


                    if (comoVMDepositAmountWirReview != null) {
                        // read comoVM.depositAmountWirReview.getValue()
                        comoVMDepositAmountWirReviewGetValue = comoVMDepositAmountWirReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.wirEmail
                        comoVMWirEmail = comoVM.getWirEmail();
                    }
                    updateLiveDataRegistration(15, comoVMWirEmail);


                    if (comoVMWirEmail != null) {
                        // read comoVM.wirEmail.getValue()
                        comoVMWirEmailGetValue = comoVMWirEmail.getValue();
                    }
            }
            // 0x70000 is bit 16 (0x10000) combined with 0x60000, so only a fee change, a new view
            // model or invalidateAll gets past this test.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (comoVM != null) {
                        // read comoVM.feeWirReview
                        comoVMFeeWirReview = comoVM.getFeeWirReview();
                    }
                    updateLiveDataRegistration(16, comoVMFeeWirReview);


                    if (comoVMFeeWirReview != null) {
                        // read comoVM.feeWirReview.getValue()
                        comoVMFeeWirReviewGetValue = comoVMFeeWirReview.getValue();
                    }
            }
        }
        // Each view write uses the same mask as the read that produced its value. A view is
        // therefore written only in a pass that also refreshed its value, and the default null is
        // never pushed over a value that was not read.
        if ((dirtyFlags & 0x60010L) != 0) {

            // TextViewBindingAdapter.setText is given the raw String, so a null LiveData value or
            // a null view model leaves accountPhone showing null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhone, comoVMAccountPhoneWirReviewGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // cnSetVisibleOrGone receives the unwrapped boolean; with no view model, or no
            // observable, it receives false.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.accountPhoneContainer, comoVMShouldShowWirReviewAccountPhoneGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.emailAddressLayout, androidxDatabindingViewDataBindingSafeUnboxComoVMIsEmailWirInsRadioCheckedGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateFacility, comoVMFacilityWirReviewGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateId, comoVMInmateIDWirReviewGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inmateIdContainer, comoVMShouldShowWirReviewInmateIdGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inmateName, comoVMInmateNameWirReviewGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inmateNameContainer, comoVMShouldShowWirReviewInmateNameGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblWirReviewDeposit, comoVMLblDepositAmountGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblWirReviewTotal, comoVMLblTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // The phone review row follows the phone radio LiveData, while emailAddressLayout
            // above follows the email one; both receive false when their state is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mobilePhoneLayout, androidxDatabindingViewDataBindingSafeUnboxComoVMIsPhoneWirInsRadioCheckedGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.paymentReviewTitle, comoVMShouldShowWirReviewTitleGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDepositAmount, comoVMDepositAmountWirReviewGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewEmailAddress, comoVMWirEmailGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPhone, comoVMWirPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTotal, comoVMTotalWirReviewGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTransactionFee, comoVMFeeWirReviewGetValue);
        }
        // Only bit 18 gets past this test, so the listener is attached in the pass after
        // invalidateAll, including the one the constructor triggers. Since the listener looks up
        // the view model on each click, it does not need to be attached again after setComoVM.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.submitWirDeposit.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // comoVM != null
        boolean comoVMJavaLangObjectNull = false;
        // comoVM
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel comoVM = mComoVM;



        // sourceId is not checked because mCallback73, with id 1, is the only source. The view
        // model is copied to a local so that the null test and the call use the same reference,
        // and a click made while no view model is set does nothing.
        comoVMJavaLangObjectNull = (comoVM) != (null);
        if (comoVMJavaLangObjectNull) {




            // The binding only forwards the click; what submitting does is decided inside
            // handlerWirReviewSubmitClick.
            comoVM.handlerWirReviewSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comoVM.totalWirReview
        flag 1 (0x2L): comoVM.lblTotalAmount
        flag 2 (0x4L): comoVM.shouldShowWirReviewInmateName
        flag 3 (0x8L): comoVM.isPhoneWirInsRadioChecked
        flag 4 (0x10L): comoVM.accountPhoneWirReview
        flag 5 (0x20L): comoVM.lblDepositAmount
        flag 6 (0x40L): comoVM.isEmailWirInsRadioChecked
        flag 7 (0x80L): comoVM.shouldShowWirReviewInmateId
        flag 8 (0x100L): comoVM.wirPhoneNumber
        flag 9 (0x200L): comoVM.inmateNameWirReview
        flag 10 (0x400L): comoVM.inmateIDWirReview
        flag 11 (0x800L): comoVM.facilityWirReview
        flag 12 (0x1000L): comoVM.shouldShowWirReviewAccountPhone
        flag 13 (0x2000L): comoVM.shouldShowWirReviewTitle
        flag 14 (0x4000L): comoVM.depositAmountWirReview
        flag 15 (0x8000L): comoVM.wirEmail
        flag 16 (0x10000L): comoVM.feeWirReview
        flag 17 (0x20000L): comoVM
        flag 18 (0x40000L): null
    flag mapping end*/
}
