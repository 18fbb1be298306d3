/*
 * Binds the add-funds review screen's views to a card-data object and an advance-pay view model,
 * and sends the submit button's clicks to that model. Setting either variable, or a change in any
 * of the model's eight observed values, sets a bit in a dirty mask and requests a rebind.
 * executeBindings later clears the mask and updates only the views whose bits were set. Bits 0x1
 * through 0x80 belong to the eight observables (bit position equals the slot number used in
 * onFieldChange), 0x100 to the card data, 0x200 to the view model and 0x400 to a full
 * invalidation, and the mask is only read or written under the object's lock.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.connectnetwork.utils.ViewExtensionsKt;
import net.mirarel.mobile_app.R;

/**
 * Implements the abstract binding for the review layout and also receives clicks: the listener
 * wrapper built in the constructor calls back into _internalCallbackOnClick with source id 1.
 */
public class FragmentAdvancePayAddFundsReviewBindingImpl extends FragmentAdvancePayAddFundsReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wizard step widget is looked up by id and placed in slot 13; the other bound
        // views are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_add_funds_payment_reload, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvancePayAddFundsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views, slots 0 to 13, from the inflated hierarchy before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayAddFundsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable objects this binding can listen to, matching
        // localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[13]
            );
        // Each tagged view's lookup tag is cleared once the view has been captured in a field.
        this.buttonSubmitAddFunds.setTag(null);
        this.imgAddFundsCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowAddFundsCard.setTag(null);
        this.rowAddFundsCardExp.setTag(null);
        this.rowAddFundsCardName.setTag(null);
        this.rowAddFundsCardType.setTag(null);
        this.txtAddFundsCardNumber.setTag(null);
        this.txtAddFundsDeposit.setTag(null);
        this.txtAddFundsFee.setTag(null);
        this.txtAddFundsNameOnCard.setTag(null);
        this.txtAddFundsTotal.setTag(null);
        this.txtExpDate.setTag(null);
        // Ties the root view to this binding so a later lookup from the root can find it.
        setRootTag(root);
        // listeners
        mCallback124 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views and the click listener
        // are filled in before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x400 rather than OR-ing it in. Every mask in executeBindings
                // includes 0x400, so this single bit forces each block to run, including the
                // one-time attaching of the click listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or an observer since the last executeBindings,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. Any id this layout does not declare
        // returns false and leaves the binding unchanged, while an object of the wrong class for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setCreditCardData((net.mirarel.connectnetwork.data.CreditCardData) variable);
        }
        else if (2 == variableId) {
            setAdvancePayVM((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardData(@Nullable net.mirarel.connectnetwork.data.CreditCardData CreditCardData) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x100 drives
        // only the card-image update.
        this.mCreditCardData = CreditCardData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the binding itself before scheduling the rebind that will read the
        // new value.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdvancePayVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel AdvancePayVM) {
        this.mAdvancePayVM = AdvancePayVM;
        synchronized(this) {
            // Bit 0x200 is in every model-derived mask (0x601 to 0x680). Swapping the view model
            // therefore re-reads all eight observables and moves the listeners to the new model's
            // objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, and each slot sets its own dirty bit, 1 << localFieldId. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancePayVMFeeAmountReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdvancePayVMIsWirValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdvancePayVMTotalAmountReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdvancePayVMCardHolderReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdvancePayVMDepositAmountReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAdvancePayVMCardNumberReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAdvancePayVMShouldShowReviewSubmitButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAdvancePayVMCardExpirationDateReview((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvancePayVMFeeAmountReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMFeeAmountReview, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the fee text dirty. Any other field id is
        // ignored, and returning false tells the caller nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMIsWirValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMIsWirValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMTotalAmountReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMTotalAmountReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMCardHolderReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMCardHolderReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMDepositAmountReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMDepositAmountReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMCardNumberReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMCardNumberReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observable boolean follows the same rule: a change with fieldId 0 sets bit 0x40, which
     * reruns the button-visibility block.
     */
    private boolean onChangeAdvancePayVMShouldShowReviewSubmitButton(androidx.databinding.ObservableBoolean AdvancePayVMShouldShowReviewSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMCardExpirationDateReview(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMCardExpirationDateReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so changes that arrive during binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advancePayVMDepositAmountReviewGetValue = null;
        java.lang.String advancePayVMCardHolderReviewGetValue = null;
        java.lang.String advancePayVMCardExpirationDateReviewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMFeeAmountReview = null;
        java.lang.String advancePayVMTotalAmountReviewGetValue = null;
        // Both variables are read once into locals, so a setter running at the same time cannot
        // change them halfway through the pass.
        net.mirarel.connectnetwork.data.CreditCardData creditCardData = mCreditCardData;
        boolean advancePayVMShouldShowReviewSubmitButtonGet = false;
        androidx.databinding.ObservableBoolean advancePayVMShouldShowReviewSubmitButton = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMDepositAmountReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMIsWirValid = null;
        java.lang.String advancePayVMFeeAmountReviewGetValue = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        java.lang.String advancePayVMCardNumberReviewGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet = false;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMTotalAmountReview = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMCardNumberReview = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMCardHolderReview = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMCardExpirationDateReview = null;

        // 0x6ff covers the full-invalidate bit, the view-model bit and all eight observable bits
        // but not 0x100, so a card-data change alone skips every model read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // For example, a fee LiveData change sets 0x1. Since 0x1 & 0x601 is non-zero, this
            // block and the fee text update run, while 0x1 & 0x602 is zero, so the card rows are
            // left untouched.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getFeeAmountReview()
                        advancePayVMFeeAmountReview = advancePayVM.getFeeAmountReview();
                    }
                    // Registration runs even when the model or its getter gives null, which drops
                    // any listener on the earlier object in slot 0. With null, the fee text is set
                    // to null.
                    updateLiveDataRegistration(0, advancePayVMFeeAmountReview);


                    if (advancePayVMFeeAmountReview != null) {
                        // read advancePayVM.getFeeAmountReview().getValue()
                        advancePayVMFeeAmountReviewGetValue = advancePayVMFeeAmountReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.isWirValid()
                        advancePayVMIsWirValid = advancePayVM.isWirValid();
                    }
                    updateLiveDataRegistration(1, advancePayVMIsWirValid);


                    // A null MutableLiveData and a null stored value both leave the boxed Boolean
                    // null. safeUnbox turns null into false, so the card rows then receive true.
                    if (advancePayVMIsWirValid != null) {
                        // read advancePayVM.isWirValid().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue1 = advancePayVMIsWirValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.isWirValid().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue1);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.isWirValid().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet = !androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidGetValue;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getTotalAmountReview()
                        advancePayVMTotalAmountReview = advancePayVM.getTotalAmountReview();
                    }
                    updateLiveDataRegistration(2, advancePayVMTotalAmountReview);


                    if (advancePayVMTotalAmountReview != null) {
                        // read advancePayVM.getTotalAmountReview().getValue()
                        advancePayVMTotalAmountReviewGetValue = advancePayVMTotalAmountReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getCardHolderReview()
                        advancePayVMCardHolderReview = advancePayVM.getCardHolderReview();
                    }
                    updateLiveDataRegistration(3, advancePayVMCardHolderReview);


                    if (advancePayVMCardHolderReview != null) {
                        // read advancePayVM.getCardHolderReview().getValue()
                        advancePayVMCardHolderReviewGetValue = advancePayVMCardHolderReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getDepositAmountReview()
                        advancePayVMDepositAmountReview = advancePayVM.getDepositAmountReview();
                    }
                    updateLiveDataRegistration(4, advancePayVMDepositAmountReview);


                    if (advancePayVMDepositAmountReview != null) {
                        // read advancePayVM.getDepositAmountReview().getValue()
                        advancePayVMDepositAmountReviewGetValue = advancePayVMDepositAmountReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getCardNumberReview()
                        advancePayVMCardNumberReview = advancePayVM.getCardNumberReview();
                    }
                    updateLiveDataRegistration(5, advancePayVMCardNumberReview);


                    if (advancePayVMCardNumberReview != null) {
                        // read advancePayVM.getCardNumberReview().getValue()
                        advancePayVMCardNumberReviewGetValue = advancePayVMCardNumberReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getShouldShowReviewSubmitButton()
                        advancePayVMShouldShowReviewSubmitButton = advancePayVM.getShouldShowReviewSubmitButton();
                    }
                    // The submit-button flag is an ObservableBoolean rather than LiveData, so it
                    // uses plain observable registration. A missing model yields false for the
                    // button.
                    updateRegistration(6, advancePayVMShouldShowReviewSubmitButton);


                    if (advancePayVMShouldShowReviewSubmitButton != null) {
                        // read advancePayVM.getShouldShowReviewSubmitButton().get()
                        advancePayVMShouldShowReviewSubmitButtonGet = advancePayVMShouldShowReviewSubmitButton.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.getCardExpirationDateReview()
                        advancePayVMCardExpirationDateReview = advancePayVM.getCardExpirationDateReview();
                    }
                    updateLiveDataRegistration(7, advancePayVMCardExpirationDateReview);


                    if (advancePayVMCardExpirationDateReview != null) {
                        // read advancePayVM.getCardExpirationDateReview().getValue()
                        advancePayVMCardExpirationDateReviewGetValue = advancePayVMCardExpirationDateReview.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The click listener is attached only on a full invalidation, which after construction
            // happens once, because the listener object never changes.
            this.buttonSubmitAddFunds.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewExtensionsKt.cnSetVisibleOrGone(this.buttonSubmitAddFunds, advancePayVMShouldShowReviewSubmitButtonGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The card image depends only on the card-data bit 0x100 or a full invalidation 0x400.
            ViewExtensionsKt.cnSetCreditCardImage(this.imgAddFundsCard, creditCardData);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // All four card rows receive one value, the negation of isWirValid, so they always
            // change together.
            ViewExtensionsKt.cnSetVisibleOrGone(this.rowAddFundsCard, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet);
            ViewExtensionsKt.cnSetVisibleOrGone(this.rowAddFundsCardExp, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet);
            ViewExtensionsKt.cnSetVisibleOrGone(this.rowAddFundsCardName, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet);
            ViewExtensionsKt.cnSetVisibleOrGone(this.rowAddFundsCardType, androidxDatabindingViewDataBindingSafeUnboxAdvancePayVMIsWirValidInvGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Each text view receives whatever string its LiveData holds, null included, whenever
            // its own bit, the model bit or the full-invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsCardNumber, advancePayVMCardNumberReviewGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsDeposit, advancePayVMDepositAmountReviewGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsFee, advancePayVMFeeAmountReviewGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsNameOnCard, advancePayVMCardHolderReviewGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsTotal, advancePayVMTotalAmountReviewGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpDate, advancePayVMCardExpirationDateReviewGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // advancePayVM != null
        boolean advancePayVMJavaLangObjectNull = false;
        // advancePayVM
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;



        // The model was read once into a local, so a concurrent setAdvancePayVM cannot null it
        // between this check and the call. sourceId is not consulted because this layout creates a
        // single callback, and with no model set the click does nothing.
        advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
        if (advancePayVMJavaLangObjectNull) {




            advancePayVM.onPaymentReviewSubmitClick();
        }
    }
}
