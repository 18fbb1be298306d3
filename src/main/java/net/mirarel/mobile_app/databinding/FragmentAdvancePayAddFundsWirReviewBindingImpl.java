/*
 * Binds a payment review screen's views to an advance pay view model and a phone data object,
 * keeping their text, visibility and click handling current. Six LiveData values from the view
 * model are watched through numbered slots, and each change, like each setter call, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits in one
 * locked step, rereads only the values whose bits are set, and pushes them into the views. The
 * deposit amount field is two-way: typed text flows back into the view model's LiveData through an
 * inverse listener. The submit button forwards its clicks to the view model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.mirarel.mobile_app.R;

/**
 * Implementing the click listener interface lets one shared callback object route the button's
 * click back into this class, tagged with a numeric id.
 */
public class FragmentAdvancePayAddFundsWirReviewBindingImpl extends FragmentAdvancePayAddFundsWirReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound value to their slots in the bindings array;
        // slots 12 to 14 are filled by id and handed to the superclass without ever being written
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_add_funds_wir_review, 12);
        sViewsWithIds.put(R.id.review_info, 13);
        sViewsWithIds.put(R.id.layout_add_funds_wir_review_phone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback114;

    public FragmentAdvancePayAddFundsWirReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an array of 15 views, indexed as the
        // superclass call below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayAddFundsWirReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[12]
            );
        // Bound views are cleared of their layout tags before setRootTag marks the root with this
        // binding.
        this.btnAddFundsSubmitWirDeposit.setTag(null);
        this.layoutAddFundsWirReviewEmailAddress.setTag(null);
        this.layoutAddFundsWirReviewMobilePhone.setTag(null);
        // mboundView0 is the layout's root LinearLayout; it shows no value of its own and is kept
        // only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddFundsWirReviewDepositAmount.setTag(null);
        this.txtAddFundsWirReviewEmailAddress.setTag(null);
        this.txtAddFundsWirReviewFacility.setTag(null);
        this.txtAddFundsWirReviewMobilePhone.setTag(null);
        this.txtAddFundsWirReviewPhone.setTag(null);
        this.txtAddFundsWirReviewTitle.setTag(null);
        this.txtAddFundsWirReviewTotal.setTag(null);
        this.txtAddFundsWirReviewTransactionFee.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // This sets only bit 0x100, so the first pass reads every value and also runs the one-time
        // listener and title setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings contains 0x100; for example 0x100 & 0x141 is nonzero, so the
                // email block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this binding has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 33 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable, and the value is
        // ignored.
        if (2 == variableId) {
            setAdvancePayVM((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else if (33 == variableId) {
            setPhoneData((net.mirarel.connectnetwork.model.phone.PhoneData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvancePayVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel AdvancePayVM) {
        this.mAdvancePayVM = AdvancePayVM;
        synchronized(this) {
            // Bit 0x40 is in every view model mask from 0x141 to 0x160, so a new model makes the
            // next pass reread all six LiveData values and move each observer onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhoneData(@Nullable net.mirarel.connectnetwork.model.phone.PhoneData PhoneData) {
        this.mPhoneData = PhoneData;
        synchronized(this) {
            // Bit 0x80 is seen only by mask 0x180, so a new phone data refreshes just the facility
            // and phone texts and skips all view model reads.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, slot 0
        // being wirEmail through slot 5 feeAmount; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvancePayVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdvancePayVMWirPhoneNumberCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAdvancePayVMWirDepositAmountReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdvancePayVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdvancePayVMWirTotalAmountReview((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAdvancePayVMFeeAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its slot's bit only for fieldId 0, the whole-value change a
     * LiveData reports, and returns true so the base class schedules a rebind. For example a new
     * email value gives slot 0 and bit 0x1, and the next pass redoes only the 0x141 read block and
     * the email text.
     */
    private boolean onChangeAdvancePayVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirPhoneNumberCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdvancePayVMWirPhoneNumberCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirDepositAmountReview(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirDepositAmountReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvancePayVMWirTotalAmountReview(androidx.lifecycle.MutableLiveData<java.lang.String> AdvancePayVMWirTotalAmountReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * feeAmount arrives as a read-only LiveData, unlike the other five, and nothing in this class
     * writes to it.
     */
    private boolean onChangeAdvancePayVMFeeAmount(androidx.lifecycle.LiveData<java.lang.String> AdvancePayVMFeeAmount, int fieldId) {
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
        // Reading and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false, so when the view model or one of its LiveData values is
        // null, the matching views get null text and the checkbox value counts as false.
        java.lang.String advancePayVMWirEmailGetValue = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        java.lang.String advancePayVMWirPhoneNumberGetValue = null;
        boolean advancePayVMWirPhoneNumberCheckBoxGetValueBoolean = false;
        java.lang.Boolean advancePayVMWirPhoneNumberCheckBoxGetValue = null;
        java.lang.String advancePayVMWirDepositAmountReviewGetValue = null;
        net.mirarel.connectnetwork.model.phone.PhoneData phoneData = mPhoneData;
        boolean advancePayVMWirPhoneNumberCheckBoxGetValueBooleanNot = false;
        java.lang.String advancePayVMWirTotalAmountReviewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> advancePayVMFeeAmount = null;
        net.mirarel.connectnetwork.data.FacilityData phoneDataFacility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> advancePayVMWirPhoneNumberCheckBox = null;
        java.lang.String advancePayVMFeeAmountGetValue = null;
        java.lang.String phoneDataFacilityFacilityName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirPhoneNumber = null;
        java.lang.String phoneDataPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirDepositAmountReview = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirTotalAmountReview = null;

        // 0x17f covers bits 0 to 6 and 0x100 but not 0x80, so a phone data change on its own skips
        // every view model read.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirEmail
                        advancePayVMWirEmail = advancePayVM.getWirEmail();
                    }
                    // Registration runs even when the LiveData is null: it moves slot 0's observer
                    // to the current object and drops any earlier one, so a replaced view model
                    // stops driving this view.
                    updateLiveDataRegistration(0, advancePayVMWirEmail);


                    if (advancePayVMWirEmail != null) {
                        // read advancePayVM.wirEmail.getValue()
                        advancePayVMWirEmailGetValue = advancePayVMWirEmail.getValue();
                    }
            }
            // Both the checkbox value and its negation are computed here; safeUnbox turns a null
            // Boolean into false, which shows the email row and hides the mobile phone row.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirPhoneNumberCheckBox
                        advancePayVMWirPhoneNumberCheckBox = advancePayVM.getWirPhoneNumberCheckBox();
                    }
                    updateLiveDataRegistration(1, advancePayVMWirPhoneNumberCheckBox);


                    if (advancePayVMWirPhoneNumberCheckBox != null) {
                        // read advancePayVM.wirPhoneNumberCheckBox.getValue()
                        advancePayVMWirPhoneNumberCheckBoxGetValue = advancePayVMWirPhoneNumberCheckBox.getValue();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.wirPhoneNumberCheckBox.getValue())
                    advancePayVMWirPhoneNumberCheckBoxGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(advancePayVMWirPhoneNumberCheckBoxGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(advancePayVM.wirPhoneNumberCheckBox.getValue())
                    advancePayVMWirPhoneNumberCheckBoxGetValueBooleanNot = !advancePayVMWirPhoneNumberCheckBoxGetValueBoolean;
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirDepositAmountReview
                        advancePayVMWirDepositAmountReview = advancePayVM.getWirDepositAmountReview();
                    }
                    // Slot 2 is also the target of the inverse listener, so text typed into the
                    // deposit amount field comes back through this registration.
                    updateLiveDataRegistration(2, advancePayVMWirDepositAmountReview);


                    if (advancePayVMWirDepositAmountReview != null) {
                        // read advancePayVM.wirDepositAmountReview.getValue()
                        advancePayVMWirDepositAmountReviewGetValue = advancePayVMWirDepositAmountReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirPhoneNumber
                        advancePayVMWirPhoneNumber = advancePayVM.getWirPhoneNumber();
                    }
                    updateLiveDataRegistration(3, advancePayVMWirPhoneNumber);


                    if (advancePayVMWirPhoneNumber != null) {
                        // read advancePayVM.wirPhoneNumber.getValue()
                        advancePayVMWirPhoneNumberGetValue = advancePayVMWirPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.wirTotalAmountReview
                        advancePayVMWirTotalAmountReview = advancePayVM.getWirTotalAmountReview();
                    }
                    updateLiveDataRegistration(4, advancePayVMWirTotalAmountReview);


                    if (advancePayVMWirTotalAmountReview != null) {
                        // read advancePayVM.wirTotalAmountReview.getValue()
                        advancePayVMWirTotalAmountReviewGetValue = advancePayVMWirTotalAmountReview.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (advancePayVM != null) {
                        // read advancePayVM.feeAmount
                        advancePayVMFeeAmount = advancePayVM.getFeeAmount();
                    }
                    updateLiveDataRegistration(5, advancePayVMFeeAmount);


                    if (advancePayVMFeeAmount != null) {
                        // read advancePayVM.feeAmount.getValue()
                        advancePayVMFeeAmountGetValue = advancePayVMFeeAmount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

                // Bit 0x80 or 0x100 brings this block in; a null phone data or facility leaves the
                // facility name and the phone number null.
                if (phoneData != null) {
                    // read phoneData.phoneNumber
                    phoneDataPhoneNumber = phoneData.getPhoneNumber();
                    // read phoneData.facility
                    phoneDataFacility = phoneData.getFacility();
                }


                if (phoneDataFacility != null) {
                    // read phoneData.facility.facilityName
                    phoneDataFacilityFacilityName = phoneDataFacility.getFacilityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // methods
            this.btnAddFundsSubmitWirDeposit.setOnClickListener(mCallback114);
            // The click listener and the text watcher are attached only under 0x100, which
            // invalidateAll sets, so ordinary value changes do not attach them again; the watcher
            // calls the inverse listener after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddFundsWirReviewDepositAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAddFundsWirReviewDepositAmountandroidTextAttrChanged);
            // methods
            java.lang.String androidResGetStringTxtAddFundsWirReviewTitleAndroidStringPaymentReviewTitleTxtAddFundsWirReviewTitleResourcesGetStringAdvancePay = null;



            // The title is the payment review string formatted with the advance pay string as its
            // argument, both looked up from the view's resources at bind time.
            androidResGetStringTxtAddFundsWirReviewTitleAndroidStringPaymentReviewTitleTxtAddFundsWirReviewTitleResourcesGetStringAdvancePay = ((this.txtAddFundsWirReviewTitle.getResources().getString(R.string.payment_review_title, this.txtAddFundsWirReviewTitle.getResources().getString(R.string.advance_pay))));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewTitle, androidResGetStringTxtAddFundsWirReviewTitleAndroidStringPaymentReviewTitleTxtAddFundsWirReviewTitleResourcesGetStringAdvancePay);
        }
        // Both rows take their visibility from the same checkbox value with opposite signs, so
        // exactly one of the email and mobile phone rows is shown.
        if ((dirtyFlags & 0x142L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutAddFundsWirReviewEmailAddress, advancePayVMWirPhoneNumberCheckBoxGetValueBooleanNot);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutAddFundsWirReviewMobilePhone, advancePayVMWirPhoneNumberCheckBoxGetValueBoolean);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // This text also feeds the watcher attached above; TextViewBindingAdapter.setText
            // skips text equal to what is already shown, so writing the same value back does not
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewDepositAmount, advancePayVMWirDepositAmountReviewGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewEmailAddress, advancePayVMWirEmailGetValue);
        }
        // Bit 0x80 alone reaches this block and the 0x180 read block, and none of the view model
        // blocks.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewFacility, phoneDataFacilityFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewPhone, phoneDataPhoneNumber);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewMobilePhone, advancePayVMWirPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewTotal, advancePayVMWirTotalAmountReviewGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddFundsWirReviewTransactionFee, advancePayVMFeeAmountGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // advancePayVM
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
        // advancePayVM != null
        boolean advancePayVMJavaLangObjectNull = false;



        // sourceId is not checked because the only callback built here has id 1; the view model is
        // read at click time, and a click while none is set does nothing.
        advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
        if (advancePayVMJavaLangObjectNull) {




            advancePayVM.onWirReviewSubmitClick();
        }
    }
    /**
     * On a text change this reads the field and stores the string in wirDepositAmountReview, which
     * fires slot 2, sets bit 0x4 and binds the same text back. The view model is read at call
     * time, and the edit is dropped if it or its LiveData is null.
     */
    private InverseBindingListener txtAddFundsWirReviewDepositAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of advancePayVM.wirDepositAmountReview.getValue()
            //         is advancePayVM.wirDepositAmountReview.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAddFundsWirReviewDepositAmount);
            net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel advancePayVM = mAdvancePayVM;
            // advancePayVM != null
            boolean advancePayVMJavaLangObjectNull = false;
            // advancePayVM.wirDepositAmountReview
            androidx.lifecycle.MutableLiveData<java.lang.String> advancePayVMWirDepositAmountReview = null;

            advancePayVMJavaLangObjectNull = (advancePayVM) != (null);
            if (advancePayVMJavaLangObjectNull) {


                // read advancePayVM.wirDepositAmountReview
                advancePayVMWirDepositAmountReview = advancePayVM.getWirDepositAmountReview();

                if (advancePayVMWirDepositAmountReview != null) {
                    advancePayVMWirDepositAmountReview.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advancePayVM.wirEmail
        flag 1 (0x2L): advancePayVM.wirPhoneNumberCheckBox
        flag 2 (0x4L): advancePayVM.wirDepositAmountReview
        flag 3 (0x8L): advancePayVM.wirPhoneNumber
        flag 4 (0x10L): advancePayVM.wirTotalAmountReview
        flag 5 (0x20L): advancePayVM.feeAmount
        flag 6 (0x40L): advancePayVM
        flag 7 (0x80L): phoneData
        flag 8 (0x100L): null
    flag mapping end*/
}
