/*
 * Keeps the views of an autopay review screen in step with an AbstractAddEditComoAutopayViewModel
 * and sends the screen's input back to it. When one of the thirteen observed view-model fields
 * changes, onFieldChange sets that field's bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads only the dirty fields and writes them
 * into the matching views. The terms checkbox is two-way: its listener writes isChecked into
 * termsAgreed, which in turn enables the submit button. Clicks on the terms link and the submit
 * button arrive through _internalCallbackOnClick and call the view model only when one is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel;
import net.mirarel.mobile_app.R;

/**
 * Implementing the click-listener callback interface lets both click listeners funnel into one
 * method that switches on their source id.
 */
public class FragmentAddEditComoAutoPayReviewBindingImpl extends FragmentAddEditComoAutoPayReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array.
     * mapBindings uses it to place those views at indices 16 to 49, while slots 0 to 15 hold the
     * root and the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_autopay_step2, 16);
        sViewsWithIds.put(R.id.txt_autopay_step2_signup, 17);
        sViewsWithIds.put(R.id.guideline_autopay_step2_column, 18);
        sViewsWithIds.put(R.id.txt_autopay_step2_inmate_name, 19);
        sViewsWithIds.put(R.id.barrier_autopay_step2_inmate_name, 20);
        sViewsWithIds.put(R.id.txt_autopay_step2_service_type, 21);
        sViewsWithIds.put(R.id.barrier_autopay_step2_service_type, 22);
        sViewsWithIds.put(R.id.txt_autopay_step2_link_units_layout, 23);
        sViewsWithIds.put(R.id.barrier_autopay_step2_link_units_layout, 24);
        sViewsWithIds.put(R.id.txt_autopay_step2_link_units, 25);
        sViewsWithIds.put(R.id.txt_link_units_confirm, 26);
        sViewsWithIds.put(R.id.barrier_autopay_step2_link_units, 27);
        sViewsWithIds.put(R.id.row_link_units_confirm, 28);
        sViewsWithIds.put(R.id.txt_autopay_amount_confirm_label, 29);
        sViewsWithIds.put(R.id.barrier_autopay_step2_amount, 30);
        sViewsWithIds.put(R.id.txt_autopay_step2_fee, 31);
        sViewsWithIds.put(R.id.layout_autopay_step2_fee, 32);
        sViewsWithIds.put(R.id.barrier_autopay_step2_fee, 33);
        sViewsWithIds.put(R.id.txt_autopay_deposited_to_account, 34);
        sViewsWithIds.put(R.id.barrier_autopay_step2_value, 35);
        sViewsWithIds.put(R.id.txt_autopay_step2_frequency, 36);
        sViewsWithIds.put(R.id.barrier_autopay_step2_frequency, 37);
        sViewsWithIds.put(R.id.txt_autopay_step2_charge_date, 38);
        sViewsWithIds.put(R.id.barrier_autopay_step2_charge_date, 39);
        sViewsWithIds.put(R.id.layout_autopay_step2_divider, 40);
        sViewsWithIds.put(R.id.txt_autopay_step2_card_number, 41);
        sViewsWithIds.put(R.id.barrier_autopay_step2_card_number, 42);
        sViewsWithIds.put(R.id.txt_autopay_step2_card_name, 43);
        sViewsWithIds.put(R.id.barrier_autopay_step2_card_name, 44);
        sViewsWithIds.put(R.id.txt_autopay_step2_billing_zip_title, 45);
        sViewsWithIds.put(R.id.barrier_autopay_step2_billing_zip, 46);
        sViewsWithIds.put(R.id.group_autopay_step2_billing_zip, 47);
        sViewsWithIds.put(R.id.layout_applicable_payment, 48);
        sViewsWithIds.put(R.id.barrier_autopay_step2_terms_link, 49);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Carries the checkbox's state back to the view model, the reverse half of the two-way
     * termsAgreed binding. It is attached in the bit-14 branch of executeBindings and fires when
     * the box is toggled. Writing the value marks bit 5 through the LiveData observer, so the next
     * pass re-applies the same checked state and the submit button's enabled flag.
     */
    @NonNull
    private InverseBindingListener ckbAutopayTermsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAgreed.getValue()
            boolean termsAgreedGetValue = ckbAutopayTerms.isChecked();
            // viewModel != null
            AbstractAddEditComoAutopayViewModel viewModel = mViewModel;
            // With no view model, or when termsAgreed returns null, the toggle is not stored
            // anywhere and the box simply keeps its own state.
            if (viewModel != null) {
                // viewModel.termsAgreed != null
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAgreed = viewModel.getTermsAgreed();
                if (viewModelTermsAgreed != null) {
                    // setValue delivers at once, which LiveData allows only on the main thread,
                    // where checkbox changes are reported.
                    viewModelTermsAgreed.setValue(((boolean) (termsAgreedGetValue)));
                }
            }
        }
    };
    // view listeners
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Both click listeners are built once in the constructor and reused for the binding's
     * lifetime; they are attached to views only when bit 14 is dirty.
     */
    private final android.view.View.OnClickListener mCallback49;

    public FragmentAddEditComoAutoPayReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 50, one slot for each index from 0 to 49 that the static map
        // and the tagged views use, and lets mapBindings walk the root once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditComoAutoPayReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 13 tells the base class how many observable fields this binding can register,
        // matching local field ids 0 to 12 used by onFieldChange and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[16]
            );
        // Each view with a bound expression carries a tag used to locate it during mapBindings;
        // the tag is cleared once the view is stored in its field.
        this.addEditComoReviewAutopaySubmit.setTag(null);
        this.ckbAutopayTerms.setTag(null);
        this.edtAutopayAmountConfirm.setTag(null);
        this.idLinkUnitsConfirm.setTag(null);
        this.idLinkUnitsLayoutConfirm.setTag(null);
        // Slot 0 is the root ScrollView; it is held only so its tag can be cleared, since no
        // expression writes to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAutopayBillingZipConfirm.setTag(null);
        this.txtAutopayCardNumberConfirm.setTag(null);
        this.txtAutopayDepositAmountConfirm.setTag(null);
        this.txtAutopayFeeConfirm.setTag(null);
        this.txtAutopayFrequencyConfirm.setTag(null);
        this.txtAutopayInmateNameConfirm.setTag(null);
        this.txtAutopayNameOnCardConfirm.setTag(null);
        this.txtAutopayServiceTypeConfirm.setTag(null);
        this.txtAutopayTermsLink.setTag(null);
        this.txtChargeOccursOnConfirm.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback48 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids _internalCallbackOnClick switches on: 1 for the terms
        // link and 2 for the submit button, as wired in executeBindings.
        mCallback49 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist: it marks bit 14, and the first binding pass under
        // that bit installs these listeners on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 is set, yet every branch of executeBindings tests a mask that
                // includes 0x4000. The next pass therefore re-reads every field and also
                // reinstalls the click and checkbox listeners, which only this bit triggers.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one every writer of mDirtyFlags holds, so a bit set on another
        // thread is seen here.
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
        // Only variable id 45 is accepted, and it routes to setViewModel; any other id leaves the
        // binding untouched and returns false so the caller can tell it was not set.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by this change reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 13 is part of every field's mask, so replacing the view model makes the next
            // pass re-fetch all thirteen fields and move their observers to the new model's
            // instances. The listeners covered by bit 14 are not reinstalled.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies any observer of this binding that variable 45 changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so case N handles the field registered at slot N and its handler sets
        // bit N. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkUnitsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInmateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalCharged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFrequencyItemSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTermsAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDepositType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowLinkUnitsRow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelChargeDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLinkUnitsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkUnitsCount, int fieldId) {
        // fieldId 0 stands for a change to the observed object as a whole. Any other id leaves the
        // flag clear and returns false, while true lets the base class schedule a rebind; every
        // handler below follows this rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInmateName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInmateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCharged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCharged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequencyItemSelected(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFrequencyItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepositType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLinkUnitsRow(androidx.databinding.ObservableBoolean ViewModelShouldShowLinkUnitsRow, int fieldId) {
        // An ObservableBoolean reports a set() through notifyChange, which arrives here as fieldId
        // 0, just like the LiveData changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepositAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChargeDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands while the
            // views are being written sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A field whose bit is clean keeps that default but
        // is never written to its view, since the write blocks below use the same masks as the
        // read blocks.
        java.lang.String viewModelLinkUnitsCountGetValue = null;
        java.lang.String viewModelSelectedCardNumberGetValue = null;
        java.lang.String viewModelInmateNameGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowLinkUnitsRow = null;
        java.lang.String viewModelTotalChargedGetValue = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;
        boolean viewModelShouldShowLinkUnitsRowGet = false;
        java.lang.String viewModelFrequencyItemSelectedGetValue = null;
        java.lang.Boolean viewModelTermsAgreedGetValue = null;
        java.lang.String viewModelZipCodeGetValue = null;
        java.lang.String viewModelSelectedCardNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChargeDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositType = null;
        java.lang.String viewModelDepositAmountGetValue = null;
        java.lang.String viewModelChargeDateGetValue = null;
        java.lang.String viewModelDepositTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAgreed = null;
        java.lang.String viewModelFeeGetValue = null;
        boolean viewModelTermsAgreedGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkUnitsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFrequencyItemSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCharged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCardName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInmateName = null;

        // 0x7fff covers bits 0 to 14. With none set, no field is read, and the write blocks below
        // skip too, since each of their masks lies inside it.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus bits 13 and 14, so linkUnitsCount is re-read when it changed,
            // when the view model was replaced, or on a full invalidation. Each block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                // A null view model leaves the LiveData local null, which the registration call
                // below turns into dropping the observer.
                if (viewModel != null) {
                    // read viewModel.linkUnitsCount
                    viewModelLinkUnitsCount = viewModel.getLinkUnitsCount();
                }
                // Called even with a null LiveData: it drops the observer on any earlier instance
                // in slot 0 and, when the LiveData is non-null, observes the current one. A
                // replaced view model therefore stops reporting through its old LiveData.
                updateLiveDataRegistration(0, viewModelLinkUnitsCount);


                // A missing LiveData or an unset value leaves the text null.
                if (viewModelLinkUnitsCount != null) {
                    // read viewModel.linkUnitsCount.getValue()
                    viewModelLinkUnitsCountGetValue = viewModelLinkUnitsCount.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.selectedCardNumber
                    viewModelSelectedCardNumber = viewModel.getSelectedCardNumber();
                }
                updateLiveDataRegistration(1, viewModelSelectedCardNumber);


                if (viewModelSelectedCardNumber != null) {
                    // read viewModel.selectedCardNumber.getValue()
                    viewModelSelectedCardNumberGetValue = viewModelSelectedCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.inmateName
                    viewModelInmateName = viewModel.getInmateName();
                }
                updateLiveDataRegistration(2, viewModelInmateName);


                if (viewModelInmateName != null) {
                    // read viewModel.inmateName.getValue()
                    viewModelInmateNameGetValue = viewModelInmateName.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.totalCharged
                    viewModelTotalCharged = viewModel.getTotalCharged();
                }
                updateLiveDataRegistration(3, viewModelTotalCharged);


                if (viewModelTotalCharged != null) {
                    // read viewModel.totalCharged.getValue()
                    viewModelTotalChargedGetValue = viewModelTotalCharged.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.frequencyItemSelected
                    viewModelFrequencyItemSelected = viewModel.getFrequencyItemSelected();
                }
                updateLiveDataRegistration(4, viewModelFrequencyItemSelected);


                if (viewModelFrequencyItemSelected != null) {
                    // read viewModel.frequencyItemSelected.getValue()
                    viewModelFrequencyItemSelectedGetValue = viewModelFrequencyItemSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.termsAgreed
                    viewModelTermsAgreed = viewModel.getTermsAgreed();
                }
                updateLiveDataRegistration(5, viewModelTermsAgreed);


                // The boxed value is null until termsAgreed is first set. safeUnbox turns null
                // into false, so for null the button gets setEnabled(false) and the box shows
                // unchecked until a true arrives.
                if (viewModelTermsAgreed != null) {
                    // read viewModel.termsAgreed.getValue()
                    viewModelTermsAgreedGetValue = viewModelTermsAgreed.getValue();
                }


                // read safeUnbox(viewModel.termsAgreed.getValue())
                viewModelTermsAgreedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsAgreedGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.depositType
                    viewModelDepositType = viewModel.getDepositType();
                }
                updateLiveDataRegistration(6, viewModelDepositType);


                if (viewModelDepositType != null) {
                    // read viewModel.depositType.getValue()
                    viewModelDepositTypeGetValue = viewModelDepositType.getValue();
                }
            }
            // shouldShowLinkUnitsRow is an ObservableBoolean rather than LiveData, so it is
            // registered through updateRegistration and read with get(). It stays false when the
            // view model or the field is null.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.shouldShowLinkUnitsRow
                    viewModelShouldShowLinkUnitsRow = viewModel.getShouldShowLinkUnitsRow();
                }
                updateRegistration(7, viewModelShouldShowLinkUnitsRow);


                if (viewModelShouldShowLinkUnitsRow != null) {
                    // read viewModel.shouldShowLinkUnitsRow.get()
                    viewModelShouldShowLinkUnitsRowGet = viewModelShouldShowLinkUnitsRow.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateLiveDataRegistration(8, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.selectedCardName
                    viewModelSelectedCardName = viewModel.getSelectedCardName();
                }
                updateLiveDataRegistration(9, viewModelSelectedCardName);


                if (viewModelSelectedCardName != null) {
                    // read viewModel.selectedCardName.getValue()
                    viewModelSelectedCardNameGetValue = viewModelSelectedCardName.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.depositAmount
                    viewModelDepositAmount = viewModel.getDepositAmount();
                }
                updateLiveDataRegistration(10, viewModelDepositAmount);


                if (viewModelDepositAmount != null) {
                    // read viewModel.depositAmount.getValue()
                    viewModelDepositAmountGetValue = viewModelDepositAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.fee
                    viewModelFee = viewModel.getFee();
                }
                updateLiveDataRegistration(11, viewModelFee);


                if (viewModelFee != null) {
                    // read viewModel.fee.getValue()
                    viewModelFeeGetValue = viewModelFee.getValue();
                }
            }
            // 0x7000 is bit 12 plus bits 13 and 14; chargeDate holds the highest single-field bit.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel != null
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read viewModel.chargeDate
                    viewModelChargeDate = viewModel.getChargeDate();
                }
                updateLiveDataRegistration(12, viewModelChargeDate);


                if (viewModelChargeDate != null) {
                    // read viewModel.chargeDate.getValue()
                    viewModelChargeDateGetValue = viewModelChargeDate.getValue();
                }
            }
        }
        // Worked case: toggling the box sets only bit 5, 0x20. Since 0x20 & 0x6020 is non-zero
        // this block runs, while 0x20 & 0x6400 and the other masks give zero, so no text view is
        // rewritten. Both views share the unboxed value, so the button is enabled exactly when the
        // box shows checked.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.addEditComoReviewAutopaySubmit.setEnabled(viewModelTermsAgreedGetValue1);
            // The adapter's setChecked leaves the box alone when it already shows this state,
            // which stops the inverse listener from firing again in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckbAutopayTerms, viewModelTermsAgreedGetValue1);
        }
        // Only bit 14 installs the listeners, which happens after the constructor's invalidateAll.
        // setViewModel alone does not reattach them, and the callbacks read mViewModel at click
        // time, so they pick up a new model anyway.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.addEditComoReviewAutopaySubmit.setOnClickListener(mCallback49);
            // The null first argument means no extra OnCheckedChangeListener is chained; only the
            // inverse listener hears checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckbAutopayTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckbAutopayTermsandroidCheckedAttrChanged);
            this.txtAutopayTermsLink.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // depositAmount feeds edtAutopayAmountConfirm, while txtAutopayDepositAmountConfirm
            // further down is fed by totalCharged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAutopayAmountConfirm, viewModelDepositAmountGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLinkUnitsConfirm, viewModelLinkUnitsCountGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The row's visibility follows the ObservableBoolean through cnSetVisibleOrGone. With
            // no view model the flag passed is false.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idLinkUnitsLayoutConfirm, viewModelShouldShowLinkUnitsRowGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayBillingZipConfirm, viewModelZipCodeGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayCardNumberConfirm, viewModelSelectedCardNumberGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // txtAutopayDepositAmountConfirm shows totalCharged, not depositAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayDepositAmountConfirm, viewModelTotalChargedGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayFeeConfirm, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayFrequencyConfirm, viewModelFrequencyItemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayInmateNameConfirm, viewModelInmateNameGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayNameOnCardConfirm, viewModelSelectedCardNameGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayServiceTypeConfirm, viewModelDepositTypeGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChargeOccursOnConfirm, viewModelChargeDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 comes from the
        // submit button and 1 from the terms link.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                AbstractAddEditComoAutopayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call always act
                // on the same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A submit click with no view model set is ignored.
                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                AbstractAddEditComoAutopayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A terms-link click with no view model set is likewise ignored.
                    viewModel.showTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkUnitsCount
        flag 1 (0x2L): viewModel.selectedCardNumber
        flag 2 (0x4L): viewModel.inmateName
        flag 3 (0x8L): viewModel.totalCharged
        flag 4 (0x10L): viewModel.frequencyItemSelected
        flag 5 (0x20L): viewModel.termsAgreed
        flag 6 (0x40L): viewModel.depositType
        flag 7 (0x80L): viewModel.shouldShowLinkUnitsRow
        flag 8 (0x100L): viewModel.zipCode
        flag 9 (0x200L): viewModel.selectedCardName
        flag 10 (0x400L): viewModel.depositAmount
        flag 11 (0x800L): viewModel.fee
        flag 12 (0x1000L): viewModel.chargeDate
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
