/*
 * Connects the views of the legacy WIR review layout to an AbstractLegacyViewModel: it locates the
 * views, observes eight MutableLiveData properties of the view model plus its inmate, and copies
 * their current values into text views and two visibility toggles. All pending work lives in one
 * bitmask, mDirtyFlags. Bits 0 to 7 mark a change in one LiveData, bit 8 marks a newly set view
 * model and bit 9 marks a full invalidation. Setters and change callbacks set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the mask in one step and
 * updates only the views whose bits were set. A click on the submit button goes through a callback
 * object with source id 1 into _internalCallbackOnClick, which forwards it to the view model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so that the single click callback created in the constructor
 * can call back into _internalCallbackOnClick on this binding.
 */
public class FragmentLegacyWirReviewBindingImpl extends FragmentLegacyWirReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but carry no binding expression to their slots in the
        // bindings array. Slots 13 to 18 follow slots 0 to 12, which hold the tagged views that
        // have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_legacy_wir_review_step, 13);
        sViewsWithIds.put(R.id.txt_legacy_wir_review_info, 14);
        sViewsWithIds.put(R.id.inmate_name_container, 15);
        sViewsWithIds.put(R.id.inmate_id_container, 16);
        sViewsWithIds.put(R.id.lbl_wir_review_deposit, 17);
        sViewsWithIds.put(R.id.lbl_wir_review_total, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public FragmentLegacyWirReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots, 0 to 18. Slot
        // 0 is the root LinearLayout, and every index used in the cast list below must fall inside
        // this range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLegacyWirReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching slots 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order; for example, bindings[12] becomes the submit button and
        // bindings[13] the WizardStepWidget.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[13]
            );
        // Clears the tag each expression-bearing view carried in the layout, the tag that
        // mapBindings used to find it. The id-only views from sViewsWithIds are not touched here.
        this.layoutLegacyWirReviewEmailAddress.setTag(null);
        this.layoutLegacyWirReviewMobilePhone.setTag(null);
        this.legacyWirReviewTransactionFee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewTotal.setTag(null);
        this.submitWirDeposit.setTag(null);
        this.txtLegacyWirReviewDepositAmount.setTag(null);
        this.txtLegacyWirReviewEmailAddress.setTag(null);
        this.txtLegacyWirReviewFacility.setTag(null);
        this.txtLegacyWirReviewInmateId.setTag(null);
        this.txtLegacyWirReviewInmateName.setTag(null);
        this.txtLegacyWirReviewMobilePhone.setTag(null);
        this.txtLegacyWirReviewTitle.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback169 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings sees bit 9 and fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9. Every mask tested in executeBindings (0x301 through 0x380, 0x300
                // and 0x200) contains it, so this single bit forces a full refresh. Plain
                // assignment drops any pending single bits, but those are covered by the full
                // refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id of legacyVM, the same id passed to notifyPropertyChanged in
        // setLegacyVM. Any other id leaves the binding unchanged and returns false, telling the
        // caller this layout has no such variable.
        if (22 == variableId) {
            setLegacyVM((net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegacyVM(@Nullable net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel LegacyVM) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model. Bit 8 (0x100) is in every property mask, so a new view model re-reads all
        // eight LiveData, re-registers their observers and re-reads the inmate.
        mLegacyVM = LegacyVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells registered property-change listeners that bindable property 22, legacyVM, changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given earlier to updateLiveDataRegistration, and slot n sets
        // dirty bit 1 << n. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLegacyVMWirInmateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLegacyVMReviewTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLegacyVMReviewFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLegacyVMWirEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLegacyVMWirReviewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLegacyVMWirPhoneNumberCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLegacyVMWirPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLegacyVMReviewDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegacyVMWirInmateName(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirInmateName, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observation reports, marks bit 0; a
        // true result lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x2 drives only the review total text.
     */
    private boolean onChangeLegacyVMReviewTotal(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 drives only the transaction fee text.
     */
    private boolean onChangeLegacyVMReviewFee(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 drives only the email address text.
     */
    private boolean onChangeLegacyVMWirEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 drives only the title text.
     */
    private boolean onChangeLegacyVMWirReviewTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirReviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 drives the visibility of both the email and the mobile phone layouts.
     */
    private boolean onChangeLegacyVMWirPhoneNumberCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LegacyVMWirPhoneNumberCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 drives only the mobile phone text.
     */
    private boolean onChangeLegacyVMWirPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMWirPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 drives only the deposit amount text.
     */
    private boolean onChangeLegacyVMReviewDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> LegacyVMReviewDepositAmount, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String legacyVMWirInmateNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMWirInmateName = null;
        java.lang.String legacyVMReviewTotalGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewTotal = null;
        java.lang.String legacyVMReviewFeeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewFee = null;
        // The view model is read once, so every read in this pass uses the same instance even if
        // setLegacyVM runs meanwhile.
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        java.lang.String legacyVMInmateInmateId = null;
        java.lang.String legacyVMWirEmailGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMWirEmail = null;
        java.lang.String legacyVMWirReviewTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMWirReviewTitle = null;
        java.lang.String legacyVMInmateFacilityFacilityName = null;
        boolean legacyVMWirPhoneNumberCheckBoxGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> legacyVMWirPhoneNumberCheckBox = null;
        boolean legacyVMWirPhoneNumberCheckBoxGetBooleanFalseLegacyVMWirPhoneNumberCheckBoxBooleanTrue = false;
        java.lang.Boolean legacyVMWirPhoneNumberCheckBoxGetBoolean = null;
        java.lang.String legacyVMWirPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMWirPhoneNumber = null;
        java.lang.String legacyVMReviewDepositAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> legacyVMReviewDepositAmount = null;
        net.mirarel.connectnetwork.data.InmateData legacyVMInmate = null;
        net.mirarel.connectnetwork.data.FacilityData legacyVMInmateFacility = null;
        boolean legacyVMInmateFacilityFacilityNumberNull = false;

        // 0x3ff covers bits 0 to 9; with none set, all reads are skipped and the locals keep their
        // null or false defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each block's mask is its own bit plus 0x300 (new view model or full refresh).
                // Example: when only wirInmateName posts a value, the mask is 0x1, so this block
                // and the inmate-name setText run and every other block is skipped.
                if ((dirtyFlags & 0x301L) != 0) {
                        // read legacyVM.wirInmateName
                        legacyVMWirInmateName = null;
                    if (legacyVM != null) {
                        // read legacyVM.wirInmateName
                        legacyVMWirInmateName = legacyVM.getWirInmateName();
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when the view
                    // model is null. This is how a replaced view model's LiveData stops driving
                    // the view and the new one starts.
                    updateLiveDataRegistration(0, legacyVMWirInmateName);


                    // A LiveData with no value yet yields null, and the null is passed to setText.
                    if (legacyVMWirInmateName != null) {
                        // read legacyVM.wirInmateName.getValue()
                        legacyVMWirInmateNameGet = legacyVMWirInmateName.getValue();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        // read legacyVM.reviewTotal
                        legacyVMReviewTotal = null;
                    if (legacyVM != null) {
                        // read legacyVM.reviewTotal
                        legacyVMReviewTotal = legacyVM.getReviewTotal();
                    }
                    updateLiveDataRegistration(1, legacyVMReviewTotal);


                    if (legacyVMReviewTotal != null) {
                        // read legacyVM.reviewTotal.getValue()
                        legacyVMReviewTotalGet = legacyVMReviewTotal.getValue();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        // read legacyVM.reviewFee
                        legacyVMReviewFee = null;
                    if (legacyVM != null) {
                        // read legacyVM.reviewFee
                        legacyVMReviewFee = legacyVM.getReviewFee();
                    }
                    updateLiveDataRegistration(2, legacyVMReviewFee);


                    if (legacyVMReviewFee != null) {
                        // read legacyVM.reviewFee.getValue()
                        legacyVMReviewFeeGet = legacyVMReviewFee.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        // read legacyVM.wirEmail
                        legacyVMWirEmail = null;
                    if (legacyVM != null) {
                        // read legacyVM.wirEmail
                        legacyVMWirEmail = legacyVM.getWirEmail();
                    }
                    updateLiveDataRegistration(3, legacyVMWirEmail);


                    if (legacyVMWirEmail != null) {
                        // read legacyVM.wirEmail.getValue()
                        legacyVMWirEmailGet = legacyVMWirEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read legacyVM.wirReviewTitle
                        legacyVMWirReviewTitle = null;
                    if (legacyVM != null) {
                        // read legacyVM.wirReviewTitle
                        legacyVMWirReviewTitle = legacyVM.getWirReviewTitle();
                    }
                    updateLiveDataRegistration(4, legacyVMWirReviewTitle);


                    if (legacyVMWirReviewTitle != null) {
                        // read legacyVM.wirReviewTitle.getValue()
                        legacyVMWirReviewTitleGet = legacyVMWirReviewTitle.getValue();
                    }
                }
                // safeUnbox turns a null Boolean into false. With no view model or no value, the
                // phone flag is false and its negation is true, so the email layout gets true and
                // the phone layout gets false.
                if ((dirtyFlags & 0x320L) != 0) {
                        // read legacyVM.wirPhoneNumberCheckBox
                        legacyVMWirPhoneNumberCheckBox = null;
                    if (legacyVM != null) {
                        // read legacyVM.wirPhoneNumberCheckBox
                        legacyVMWirPhoneNumberCheckBox = legacyVM.getWirPhoneNumberCheckBox();
                    }
                    updateLiveDataRegistration(5, legacyVMWirPhoneNumberCheckBox);


                    // The raw Boolean may be null; it is unboxed only through safeUnbox, never
                    // directly.
                    if (legacyVMWirPhoneNumberCheckBox != null) {
                        // read legacyVM.wirPhoneNumberCheckBox.getValue()
                        legacyVMWirPhoneNumberCheckBoxGetBoolean = legacyVMWirPhoneNumberCheckBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.wirPhoneNumberCheckBox.getValue())
                    legacyVMWirPhoneNumberCheckBoxGet = androidx.databinding.ViewDataBinding.safeUnbox(legacyVMWirPhoneNumberCheckBoxGetBoolean);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(legacyVM.wirPhoneNumberCheckBox.getValue())
                    legacyVMWirPhoneNumberCheckBoxGetBooleanFalseLegacyVMWirPhoneNumberCheckBoxBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(legacyVMWirPhoneNumberCheckBoxGetBoolean));
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        // read legacyVM.wirPhoneNumber
                        legacyVMWirPhoneNumber = null;
                    if (legacyVM != null) {
                        // read legacyVM.wirPhoneNumber
                        legacyVMWirPhoneNumber = legacyVM.getWirPhoneNumber();
                    }
                    updateLiveDataRegistration(6, legacyVMWirPhoneNumber);


                    if (legacyVMWirPhoneNumber != null) {
                        // read legacyVM.wirPhoneNumber.getValue()
                        legacyVMWirPhoneNumberGet = legacyVMWirPhoneNumber.getValue();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        // read legacyVM.reviewDepositAmount
                        legacyVMReviewDepositAmount = null;
                    if (legacyVM != null) {
                        // read legacyVM.reviewDepositAmount
                        legacyVMReviewDepositAmount = legacyVM.getReviewDepositAmount();
                    }
                    updateLiveDataRegistration(7, legacyVMReviewDepositAmount);


                    if (legacyVMReviewDepositAmount != null) {
                        // read legacyVM.reviewDepositAmount.getValue()
                        legacyVMReviewDepositAmountGet = legacyVMReviewDepositAmount.getValue();
                    }
                }
                // The inmate is a plain property rather than LiveData, so it is re-read only when
                // bit 8 or bit 9 is set. A change to it under the same view model shows up only
                // after setLegacyVM or invalidateAll.
                if ((dirtyFlags & 0x300L) != 0) {
                        // read legacyVM.inmate
                        legacyVMInmate = null;
                    if (legacyVM != null) {
                        // read legacyVM.inmate
                        legacyVMInmate = legacyVM.getInmate();
                    }


                    // A null inmate leaves both the inmate id and the facility null, and the
                    // facility-name text then receives null.
                    if (legacyVMInmate != null) {
                        // read legacyVM.inmate.inmateId
                        legacyVMInmateInmateId = legacyVMInmate.getInmateId();
                        // read legacyVM.inmate.facility
                        legacyVMInmateFacility = legacyVMInmate.getFacility();
                    }


                        // read legacyVM.inmate.facility != null
                        legacyVMInmateFacilityFacilityNumberNull = (legacyVMInmateFacility) != (null);
                    // The facility name is read only when a facility exists; otherwise it stays
                    // null.
                    if (legacyVMInmateFacilityFacilityNumberNull) {


                            // read legacyVM.inmate.facility.facilityName
                            legacyVMInmateFacilityFacilityName = legacyVMInmateFacility.getFacilityName();
                    }
                }
        }
        // The two layouts always receive opposite booleans derived from the same checkbox value,
        // so exactly one of them is passed true.
        if ((dirtyFlags & 0x320L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutLegacyWirReviewEmailAddress, legacyVMWirPhoneNumberCheckBoxGetBooleanFalseLegacyVMWirPhoneNumberCheckBoxBooleanTrue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutLegacyWirReviewMobilePhone, legacyVMWirPhoneNumberCheckBoxGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legacyWirReviewTransactionFee, legacyVMReviewFeeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTotal, legacyVMReviewTotalGet);
        }
        // The listener object never changes and its target view model is read at click time, so
        // the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            this.submitWirDeposit.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewDepositAmount, legacyVMReviewDepositAmountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewEmailAddress, legacyVMWirEmailGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Facility name and inmate id share mask 0x300 because both come from the non-observed
            // inmate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewFacility, legacyVMInmateFacilityFacilityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewInmateId, legacyVMInmateInmateId);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewInmateName, legacyVMWirInmateNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewMobilePhone, legacyVMWirPhoneNumberGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLegacyWirReviewTitle, legacyVMWirReviewTitleGet);
        }
    }
    /**
     * sourceId is not consulted because this layout has only callback 1. A click while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel legacyVM = mLegacyVM;
        // legacyVM != null
        boolean legacyVMJavaLangObjectNull = false;



        // The field is copied into a local and null-checked, so a view model cleared between the
        // check and the call cannot cause a null dereference.
        legacyVMJavaLangObjectNull = (legacyVM) != (null);
        if (legacyVMJavaLangObjectNull) {


            legacyVM.onWirReviewSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legacyVM.wirInmateName
        flag 1 (0x2L): legacyVM.reviewTotal
        flag 2 (0x4L): legacyVM.reviewFee
        flag 3 (0x8L): legacyVM.wirEmail
        flag 4 (0x10L): legacyVM.wirReviewTitle
        flag 5 (0x20L): legacyVM.wirPhoneNumberCheckBox
        flag 6 (0x40L): legacyVM.wirPhoneNumber
        flag 7 (0x80L): legacyVM.reviewDepositAmount
        flag 8 (0x100L): legacyVM
        flag 9 (0x200L): null
    flag mapping end*/
}
