/*
 * Binds the auto-reload review screen's views to an AbstractAutoReloadViewModel held in
 * mAutoReloadVM. Five LiveData values are observed: selected amount text, facility name, payment
 * fee, terms accepted and phone number. The card details and the formatted deposit amount are read
 * through plain getters on each rebind. A change only sets bits in mDirtyFlags, under a lock on
 * this object, and requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The terms checkbox, the terms link and the submit
 * button call back into _internalCallbackOnCheckedChanged and _internalCallbackOnClick, which
 * forward to the view model only when one is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements both callback listener interfaces so the three callback objects built in the
 * constructor can call back into this instance with their source ids 1, 2 and 3.
 */
public class FragmentAutoReloadReviewBindingImpl extends FragmentAutoReloadReviewBinding implements net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener.Listener, net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no bound expressions to their slots, 13 to 32, in the bindings
     * array so mapBindings can find them by id; slots 0 to 12 hold the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_auto_reload_review, 13);
        sViewsWithIds.put(R.id.auto_reload_phone_number_title, 14);
        sViewsWithIds.put(R.id.barrier_auto_reload_phone_number, 15);
        sViewsWithIds.put(R.id.auto_reload_facility_title, 16);
        sViewsWithIds.put(R.id.barrier_auto_reload_facility, 17);
        sViewsWithIds.put(R.id.separator_auto_reload_1, 18);
        sViewsWithIds.put(R.id.auto_reload_deposit_title, 19);
        sViewsWithIds.put(R.id.barrier_auto_reload_deposit, 20);
        sViewsWithIds.put(R.id.id_fee_add_funds_title, 21);
        sViewsWithIds.put(R.id.barrier_auto_reload_fee, 22);
        sViewsWithIds.put(R.id.id_total_add_funds_title, 23);
        sViewsWithIds.put(R.id.barrier_auto_reload_total, 24);
        sViewsWithIds.put(R.id.separator_auto_reload_2, 25);
        sViewsWithIds.put(R.id.id_card_number_add_funds_title, 26);
        sViewsWithIds.put(R.id.barrier_auto_reload_card_number, 27);
        sViewsWithIds.put(R.id.txt_id_name_title, 28);
        sViewsWithIds.put(R.id.barrier_auto_reload_inmate_name, 29);
        sViewsWithIds.put(R.id.auto_reload_expdate_title, 30);
        sViewsWithIds.put(R.id.barrier_auto_reload_expdate, 31);
        sViewsWithIds.put(R.id.id_zip_code_auto_reload_title, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    /**
     * mCallback35 (source 1, terms checkbox), mCallback36 (source 2, terms link) and mCallback37
     * (source 3, submit button) are each created once in the constructor and attached to views
     * only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    // dirty flags: 0x1-0x10 for the observed LiveData fields, 0x20 for autoReloadVM, 0x40 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 33 slots, one per view index from 0 to 32, and passes the filled array
     * to the private constructor.
     */
    public FragmentAutoReloadReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 5 gives one observer slot per LiveData field, matching ids 0 to 4
     * in onFieldChange. Each view is cast from a fixed slot, so the slot numbers here must agree
     * with sViewsWithIds and the layout.
     */
    private FragmentAutoReloadReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag on each bound view and on the root ScrollView, then setRootTag ties this
        // binding to root.
        this.autoReloadDeposit.setTag(null);
        this.autoReloadExpdate.setTag(null);
        this.autoReloadFacility.setTag(null);
        this.autoReloadPhoneNumber.setTag(null);
        this.btnAutoreloadSubmit.setTag(null);
        this.ckbAutoreloadTerms.setTag(null);
        this.idCardNumberAddFunds.setTag(null);
        this.idFeeAddFunds.setTag(null);
        this.idName.setTag(null);
        this.idTotalAddFunds.setTag(null);
        this.idZipCodeAutoReload.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAutopayTermsLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback36 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback37 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts as -1L with every bit set, so hasPendingBindings is already true
        // here. invalidateAll narrows the flags to 0x40, so the first executeBindings does a full
        // rebind, including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x40 rather than ORing it in. Because every mask in
        // executeBindings includes 0x40, this single bit refreshes every view and reattaches the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 3 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the value was not
        // applied.
        if (3 == variableId) {
            setAutoReloadVM((net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model, or null, sets bit 0x20. That bit is in every mask except the
     * listener-only 0x40 branch, so every view is re-read and the LiveData observers move to the
     * new instance's fields.
     */
    public void setAutoReloadVM(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel AutoReloadVM) {
        this.mAutoReloadVM = AutoReloadVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoReloadVMSelectedAmountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAutoReloadVMFacilityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAutoReloadVMPaymentFee((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAutoReloadVMTermsAccepted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAutoReloadVMPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true to request a rebind,
     * which refreshes idTotalAddFunds through mask 0x61.
     */
    private boolean onChangeAutoReloadVMSelectedAmountText(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMSelectedAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches autoReloadFacility through mask 0x62.
     */
    private boolean onChangeAutoReloadVMFacilityName(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMFacilityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches idFeeAddFunds through mask 0x64.
     */
    private boolean onChangeAutoReloadVMPaymentFee(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMPaymentFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the checkbox's checked state through mask 0x68.
     */
    private boolean onChangeAutoReloadVMTermsAccepted(androidx.lifecycle.LiveData<java.lang.Boolean> AutoReloadVMTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches autoReloadPhoneNumber through mask 0x70.
     */
    private boolean onChangeAutoReloadVMPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> AutoReloadVMPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mAutoReloadVM once so every value in this pass comes from the same instance. All
        // locals start null, so while no view model is set the text views are given null text.
        net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel autoReloadVM = mAutoReloadVM;
        java.lang.String autoReloadVMFacilityNameGetValue = null;
        java.lang.String autoReloadVMSelectedAmountTextGetValue = null;
        java.lang.String autoReloadVMPaymentFeeGetValue = null;
        java.lang.String autoReloadVMSelectedCreditCard = null;
        java.lang.String autoReloadVMSelectedCardHolder = null;
        java.lang.String autoReloadVMSelectedCardExpiryDate = null;
        java.lang.String autoReloadVMPhoneNumberGetValue = null;
        java.lang.String autoReloadVMSelectedCardZipCode = null;
        java.lang.String autoReloadVMFormattedDepositAmount = null;
        java.lang.Boolean autoReloadVMTermsAcceptedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMSelectedAmountText = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMFacilityName = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMPaymentFee = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> autoReloadVMTermsAccepted = null;
        androidx.lifecycle.LiveData<java.lang.String> autoReloadVMPhoneNumber = null;
        boolean autoReloadVMTermsAcceptedGetValueUnboxed = false;

        // 0x7f covers all seven flag bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: when only the amount text LiveData fires, the flags are 0x01. That
                // matches 0x61 here and in the final idTotalAddFunds update, while 0x62, 0x64,
                // 0x68, 0x60 and 0x70 all miss, so only that one view changes.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.selectedAmountText
                            autoReloadVMSelectedAmountText = autoReloadVM.getSelectedAmountText();
                        }
                        // Points observer slot 0 at the current LiveData, or leaves it unobserved
                        // when the view model is null, so later changes arrive through
                        // onFieldChange with id 0.
                        updateLiveDataRegistration(0, autoReloadVMSelectedAmountText);


                        if (autoReloadVMSelectedAmountText != null) {
                            // read autoReloadVM.selectedAmountText.getValue()
                            autoReloadVMSelectedAmountTextGetValue = autoReloadVMSelectedAmountText.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.facilityName
                            autoReloadVMFacilityName = autoReloadVM.getFacilityName();
                        }
                        updateLiveDataRegistration(1, autoReloadVMFacilityName);


                        if (autoReloadVMFacilityName != null) {
                            // read autoReloadVM.facilityName.getValue()
                            autoReloadVMFacilityNameGetValue = autoReloadVMFacilityName.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.paymentFee
                            autoReloadVMPaymentFee = autoReloadVM.getPaymentFee();
                        }
                        updateLiveDataRegistration(2, autoReloadVMPaymentFee);


                        if (autoReloadVMPaymentFee != null) {
                            // read autoReloadVM.paymentFee.getValue()
                            autoReloadVMPaymentFeeGetValue = autoReloadVMPaymentFee.getValue();
                        }
                }
                // A missing view model, LiveData or value leaves the Boolean null, and safeUnbox
                // turns that into false, so the checkbox then shows unchecked.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.termsAccepted
                            autoReloadVMTermsAccepted = autoReloadVM.getTermsAccepted();
                        }
                        updateLiveDataRegistration(3, autoReloadVMTermsAccepted);


                        if (autoReloadVMTermsAccepted != null) {
                            // read autoReloadVM.termsAccepted.getValue()
                            autoReloadVMTermsAcceptedGetValue = autoReloadVMTermsAccepted.getValue();
                        }


                        // read safeUnbox(autoReloadVM.termsAccepted.getValue())
                        autoReloadVMTermsAcceptedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(autoReloadVMTermsAcceptedGetValue);
                }
                // These five values come from plain getters, not LiveData, so they refresh only
                // when the view model is replaced (0x20) or on a full rebind (0x40). A change to
                // them inside the same view model does not reach the views.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.selectedCreditCard
                            autoReloadVMSelectedCreditCard = autoReloadVM.getSelectedCreditCard();
                            // read autoReloadVM.selectedCardHolder
                            autoReloadVMSelectedCardHolder = autoReloadVM.getSelectedCardHolder();
                            // read autoReloadVM.selectedCardExpiryDate
                            autoReloadVMSelectedCardExpiryDate = autoReloadVM.getSelectedCardExpiryDate();
                            // read autoReloadVM.selectedCardZipCode
                            autoReloadVMSelectedCardZipCode = autoReloadVM.getSelectedCardZipCode();
                            // read autoReloadVM.formattedDepositAmount
                            autoReloadVMFormattedDepositAmount = autoReloadVM.getFormattedDepositAmount();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (autoReloadVM != null) {
                            // read autoReloadVM.phoneNumber
                            autoReloadVMPhoneNumber = autoReloadVM.getPhoneNumber();
                        }
                        updateLiveDataRegistration(4, autoReloadVMPhoneNumber);


                        if (autoReloadVMPhoneNumber != null) {
                            // read autoReloadVM.phoneNumber.getValue()
                            autoReloadVMPhoneNumberGetValue = autoReloadVMPhoneNumber.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadDeposit, autoReloadVMFormattedDepositAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadExpdate, autoReloadVMSelectedCardExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardNumberAddFunds, autoReloadVMSelectedCreditCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idName, autoReloadVMSelectedCardHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idZipCodeAutoReload, autoReloadVMSelectedCardZipCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadFacility, autoReloadVMFacilityNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoReloadPhoneNumber, autoReloadVMPhoneNumberGetValue);
        }
        // Listeners are attached only on a full rebind. Each callback looks up mAutoReloadVM when
        // it fires, so it follows a later setAutoReloadVM without being reattached. The
        // InverseBindingListener is null, so the checkbox state returns to the view model only
        // through mCallback35.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAutoreloadSubmit.setOnClickListener(mCallback37);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckbAutoreloadTerms, mCallback35, (androidx.databinding.InverseBindingListener)null);
            this.txtAutopayTermsLink.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckbAutoreloadTerms, autoReloadVMTermsAcceptedGetValueUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFeeAddFunds, autoReloadVMPaymentFeeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalAddFunds, autoReloadVMSelectedAmountTextGetValue);
        }
    }
    /**
     * Called by mCallback35 when the terms checkbox changes; sourceId is not checked because this
     * is the only checked-change callback. The new state in callbackArg_1 goes to
     * changeCheckedTerms, and nothing happens while no view model is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // autoReloadVM
        net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel autoReloadVM = mAutoReloadVM;
        // autoReloadVM != null
        boolean autoReloadVMJavaLangObjectNull = false;



        autoReloadVMJavaLangObjectNull = (autoReloadVM) != (null);
        if (autoReloadVMJavaLangObjectNull) {




            autoReloadVM.changeCheckedTerms(callbackArg_1);
        }
    }
    /**
     * Dispatches clicks by source id: 3 is the submit button (mCallback37) and 2 is the terms link
     * (mCallback36). Any other id, and any click while mAutoReloadVM is null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // autoReloadVM != null
                boolean autoReloadVMJavaLangObjectNull = false;
                // autoReloadVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel autoReloadVM = mAutoReloadVM;



                autoReloadVMJavaLangObjectNull = (autoReloadVM) != (null);
                if (autoReloadVMJavaLangObjectNull) {




                    autoReloadVM.onClickSubmit();
                }
                break;
            }
            case 2: {
                // autoReloadVM != null
                boolean autoReloadVMJavaLangObjectNull = false;
                // autoReloadVM
                net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel autoReloadVM = mAutoReloadVM;



                autoReloadVMJavaLangObjectNull = (autoReloadVM) != (null);
                if (autoReloadVMJavaLangObjectNull) {




                    autoReloadVM.reviewTermsClick();
                }
                break;
            }
        }
    }
}
