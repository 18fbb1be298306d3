/*
 * Keeps the auto-pay sign-up form views and an AbstractAddEditComoAutopayViewModel in step in both
 * directions. The model arrives through setVariable or setViewModel. executeBindings then reads
 * its LiveData and ObservableBoolean fields, registers observers on them, and pushes their values
 * into texts, spinner selections, a date picker and visibility helpers. Each observed field owns
 * one bit of mDirtyFlags, so a change notification only sets that bit, and the next pass redraws
 * just the views whose masks include it. User edits flow back through the inverse listeners, and
 * clicks, item picks and amount edits reach the model through numbered callbacks that the
 * _internalCallback methods route by source id.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import net.mirarel.mobile_app.BR;

/**
 * Implements the three callback listener interfaces so the callback objects built in the
 * constructor can hand their events back here, each tagged with a small source id. Shared state is
 * mViewModel, the mDirtyFlags bit set, the inverse listeners and the reused
 * autoPayAmountTextChanged forwarder. Every read and write of mDirtyFlags in invalidateAll,
 * setViewModel, the onChange handlers, hasPendingBindings and executeBindings happens inside
 * synchronized(this), so updates to the bit set never interleave.
 */
public class FragmentAddEditComoAutoPaySignUpBindingImpl extends FragmentAddEditComoAutoPaySignUpBinding implements net.mirarel.mobile_app.generated.callback.OnItemSelected.Listener, net.mirarel.mobile_app.generated.callback.AfterTextChanged.Listener, net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here and creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings locates these by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27 through 43 come from this table. Slots 0 through 26 are the 27 tagged views
        // whose tags the constructor clears, with the root ScrollView at slot 0, which is why
        // mapBindings is asked for 44 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline, title texts, barriers and the card disclaimer text below are only laid
        // out: no value, listener or visibility is ever set on them in this class.
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.guideline_autopay_step1_column, 27);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_inmate_name_title, 28);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_inmate_name, 29);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_service_type_title, 30);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_service_type, 31);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_amount_title, 32);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_amount, 33);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_fee_title, 34);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_fee, 35);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_card_title, 36);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_card, 37);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_creditcard_disclaimer, 38);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_dob_title, 39);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_dob, 40);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.txt_autopay_step1_frequency_title, 41);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_frequency, 42);
        sViewsWithIds.put(net.mirarel.mobile_app.R.id.barrier_autopay_step1_start_date, 43);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listener holder for viewModel::onAutoPayAmountChange
    @Nullable
    private OnTextChangedImpl autoPayAmountTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addEditComoSignUpWeeklyStartandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the weekly start spinner's selection changes, through the adapter installed in
        // the pass with bit 0x40000000, and copies the selected position into
        // autoPayStartItemPosition. If the model or that LiveData is null, the pick is dropped and
        // nothing is stored. Writing the value notifies the observer registered under local field
        // 16, which sets bit 0x10000. The next pass calls setSelectedItemPosition with the same
        // position, and the adapter leaves the spinner alone because the position already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoPayStartItemPosition.getValue()
            int addEditComoSignUpWeeklyStartandroidSelectedItemPosition = addEditComoSignUpWeeklyStart.getSelectedItemPosition();
            // viewModel.autoPayStartItemPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAutoPayStartItemPosition = null;
            // viewModel.autoPayStartItemPosition != null
            boolean viewModelAutoPayStartItemPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            // The model is read from mViewModel once into a local, so both null checks and the
            // write act on the same instance even if setViewModel replaces it in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAutoPayStartItemPosition = viewModel.getAutoPayStartItemPosition();

                viewModelAutoPayStartItemPositionJavaLangObjectNull = (viewModelAutoPayStartItemPosition) != (null);
                if (viewModelAutoPayStartItemPositionJavaLangObjectNull) {

                    // The cast boxes the position into the Integer the LiveData holds. Positions
                    // start at 0. AdapterView reports -1 (INVALID_POSITION) when nothing is
                    // selected, and that value would be stored as it is.
                    viewModelAutoPayStartItemPosition.setValue(((int) (addEditComoSignUpWeeklyStartandroidSelectedItemPosition)));
                }
            }
        }
    };
    /**
     * Same pattern for the frequency spinner: the position goes into frequencyItemPosition,
     * observed as local field 5 (bit 0x20). For example, picking the third entry stores 2, sets
     * bit 0x20, and the next pass calls setSelectedItemPosition(ddlbAutopayFrequency, 2), which is
     * already the current position.
     */
    private androidx.databinding.InverseBindingListener ddlbAutopayFrequencyandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.frequencyItemPosition.getValue()
            int ddlbAutopayFrequencyandroidSelectedItemPosition = ddlbAutopayFrequency.getSelectedItemPosition();
            // viewModel.frequencyItemPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFrequencyItemPosition = null;
            // viewModel.frequencyItemPosition != null
            boolean viewModelFrequencyItemPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            // If there is no model yet, the selection exists only in the spinner and is
            // overwritten by the model's value on the first pass that has a model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFrequencyItemPosition = viewModel.getFrequencyItemPosition();

                viewModelFrequencyItemPositionJavaLangObjectNull = (viewModelFrequencyItemPosition) != (null);
                if (viewModelFrequencyItemPositionJavaLangObjectNull) {

                    viewModelFrequencyItemPosition.setValue(((int) (ddlbAutopayFrequencyandroidSelectedItemPosition)));
                }
            }
        }
    };
    /**
     * One of three inverse listeners the DatePickerBindingAdapter calls when the monthly start
     * picker changes. This one copies getDayOfMonth into startDay, observed as local field 10 (bit
     * 0x400).
     */
    private androidx.databinding.InverseBindingListener dpMonthlyAutopayStartandroidDayAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDay.getValue()
            int dpMonthlyAutopayStartandroidDay = dpMonthlyAutopayStart.getDayOfMonth();
            // viewModel.startDay
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartDay = null;
            // viewModel.startDay != null
            boolean viewModelStartDayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The getter is looked up on every change rather than cached, so a model set later
                // through setViewModel receives the next change without rewiring this listener.
                viewModelStartDay = viewModel.getStartDay();

                viewModelStartDayJavaLangObjectNull = (viewModelStartDay) != (null);
                if (viewModelStartDayJavaLangObjectNull) {

                    viewModelStartDay.setValue(((int) (dpMonthlyAutopayStartandroidDay)));
                }
            }
        }
    };
    /**
     * DatePicker.getMonth is zero-based, so startMonth receives 0 for January and 11 for December.
     * The value sent back to the picker in executeBindings uses the same scale, so the model must
     * keep months zero-based too. The field is observed as local field 9 (bit 0x200).
     */
    private androidx.databinding.InverseBindingListener dpMonthlyAutopayStartandroidMonthAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startMonth.getValue()
            int dpMonthlyAutopayStartandroidMonth = dpMonthlyAutopayStart.getMonth();
            // viewModel.startMonth
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartMonth = null;
            // viewModel.startMonth != null
            boolean viewModelStartMonthJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStartMonth = viewModel.getStartMonth();

                viewModelStartMonthJavaLangObjectNull = (viewModelStartMonth) != (null);
                if (viewModelStartMonthJavaLangObjectNull) {

                    viewModelStartMonth.setValue(((int) (dpMonthlyAutopayStartandroidMonth)));
                }
            }
        }
    };
    /**
     * Copies the picker's year into startYear (local field 3, bit 0x8). The year, month and day
     * bits all sit in the single mask 0x60000608 in executeBindings, so a change to any one of
     * them re-sends all three parts to the picker together.
     */
    private androidx.databinding.InverseBindingListener dpMonthlyAutopayStartandroidYearAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startYear.getValue()
            int dpMonthlyAutopayStartandroidYear = dpMonthlyAutopayStart.getYear();
            // viewModel.startYear
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartYear = null;
            // viewModel.startYear != null
            boolean viewModelStartYearJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStartYear = viewModel.getStartYear();

                viewModelStartYearJavaLangObjectNull = (viewModelStartYear) != (null);
                if (viewModelStartYearJavaLangObjectNull) {

                    viewModelStartYear.setValue(((int) (dpMonthlyAutopayStartandroidYear)));
                }
            }
        }
    };
    /**
     * Copies the amount field's text into autoPayAmount each time the text watcher installed in
     * the pass with bit 0x60000000 reports a change. TextViewBindingAdapter.getTextString returns
     * the current text as a String. For example, typing "12" stores "12" and sets bit 0x2. The
     * next pass finds the text unchanged, then moves the caret to index 2.
     */
    private androidx.databinding.InverseBindingListener edtAutopayAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoPayAmount.getValue()
            java.lang.String edtAutopayAmountandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAutopayAmount);
            // viewModel.autoPayAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoPayAmount = null;
            // viewModel.autoPayAmount != null
            boolean viewModelAutoPayAmountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAutoPayAmount = viewModel.getAutoPayAmount();

                viewModelAutoPayAmountJavaLangObjectNull = (viewModelAutoPayAmount) != (null);
                if (viewModelAutoPayAmountJavaLangObjectNull) {

                    // This write happens on every keystroke, alongside the onAutoPayAmountChange
                    // and autoPayAmountChanged hooks that the same watcher also carries.
                    viewModelAutoPayAmount.setValue(((java.lang.String) (edtAutopayAmountandroidText)));
                }
            }
        }
    };
    /**
     * Copies the date-of-birth field's text into signUpDoB (local field 20, bit 0x100000). The
     * watcher for this field is installed once, with null before, on and after callbacks, so this
     * copy is the field's only reaction to typing.
     */
    private androidx.databinding.InverseBindingListener edtDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signUpDoB.getValue()
            java.lang.String edtDobandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDob);
            // viewModel.signUpDoB
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpDoB = null;
            // viewModel.signUpDoB != null
            boolean viewModelSignUpDoBJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignUpDoB = viewModel.getSignUpDoB();

                viewModelSignUpDoBJavaLangObjectNull = (viewModelSignUpDoB) != (null);
                if (viewModelSignUpDoBJavaLangObjectNull) {

                    viewModelSignUpDoB.setValue(((java.lang.String) (edtDobandroidText)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // Callback Objects
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback68;
    /**
     * Each callback object is built once in the constructor from this binding and a fixed source
     * id, then attached to its view. mCallback69, mCallback70, mCallback71 and mCallback72 are
     * attached only in the pass with bit 0x40000000, and mCallback68 on every pass with bit 29 or
     * 30. Because the objects point at this binding rather than at a model, they keep working when
     * the model is replaced.
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback70;
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated root once to fill all 44 view slots, then hands the array to the private
     * constructor. The root must be the layout this binding was made for, or the slot casts there
     * fail with ClassCastException.
     */
    public FragmentAddEditComoAutoPaySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 29 passed to the base class is the number of observable local fields. It matches local
     * ids 0 through 28 used by the registration calls and by onFieldChange. Adding an observed
     * field means raising this count, giving the field the next free bit, and adding a case to
     * onFieldChange.
     */
    private FragmentAddEditComoAutoPaySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
            , (android.widget.Button) bindings[25]
            , (android.widget.Spinner) bindings[11]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.widget.Button) bindings[26]
            , (android.widget.Spinner) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.DatePicker) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find these views in the array, once
        // they have served that purpose.
        this.addEditComoSignUpButton.setTag(null);
        this.addEditComoSignUpCard.setTag(null);
        this.addEditComoSignUpStepper.setTag(null);
        this.addEditComoSignUpTitle.setTag(null);
        this.addEditComoSignUpWeeklyStart.setTag(null);
        this.btnAutopayCancel.setTag(null);
        this.ddlbAutopayFrequency.setTag(null);
        this.ddlbRowMonthlyStartDate.setTag(null);
        this.dpMonthlyAutopayStart.setTag(null);
        this.edtAutopayAmount.setTag(null);
        this.edtDob.setTag(null);
        this.imgBtnDob.setTag(null);
        this.labelStartDateWeeklyRow.setTag(null);
        this.labelStartdateMonthlyRow.setTag(null);
        // The root ScrollView in slot 0 has no base-class field, so it is kept in this class's own
        // field.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rowCardDisclaimer.setTag(null);
        this.rowDob.setTag(null);
        this.rowLinkUnits.setTag(null);
        this.txtAutopayAmountRange.setTag(null);
        this.txtAutopayFee.setTag(null);
        this.txtAutopayFeeDisclaimer.setTag(null);
        this.txtAutopayInmateName.setTag(null);
        this.txtAutopayServiceType.setTag(null);
        this.txtLinkUnits.setTag(null);
        this.txtMonthlyStartDate.setTag(null);
        this.txtMonthlyStartDateDisclaimer.setTag(null);
        this.txtWeeklyStartDate.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback70 = new net.mirarel.mobile_app.generated.callback.OnItemSelected(this, 3);
        // The ids given here must match the cases in the _internalCallback methods: 1 runs
        // autoPayAmountChanged, 2 loadDatePicker, 3 setAutoPayStartItem, 4 handleSignUpNextClick,
        // and 5 handleCancelButtonClick.
        mCallback68 = new net.mirarel.mobile_app.generated.callback.AfterTextChanged(this, 1);
        mCallback71 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        mCallback69 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback72 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        // The callback fields are assigned before this call, because the first pass that it
        // requests attaches them to their views.
        invalidateAll();
    }

    /**
     * Bit 0x40000000 is in every mask executeBindings tests, so setting just this bit makes the
     * next pass re-read every field and attach the one-time listeners. The method replaces the
     * starting all-ones value of mDirtyFlags instead of adding to it. No pending work is lost,
     * because every other bit triggers a subset of what bit 30 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // The rebind is scheduled rather than run here, and repeated requests before it runs merge
        // into one pass, so several invalidations cost one executeBindings call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from a change notification or setViewModel until
     * executeBindings clears the flags under the same lock. There are no included bindings, so
     * only this object's flags are checked.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45, the same id setViewModel announces, is accepted. A non-null object
        // of another type throws ClassCastException at the cast, while null passes through and
        // clears the model.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, which tells the caller
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x20000000, so the pass that follows reads the new
     * instance. Bit 29 is in every mask except the listener-only mask 0x40000000, so the next pass
     * re-reads every field of the new model and moves each observer to its LiveData or observable,
     * while the click and watcher wiring stays as it is. Passing null makes every read fall back
     * to null, 0 or false, and the registration calls then drop the old observers.
     */
    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Tells property-change callbacks registered on this binding that variable 45 changed,
        // before the rebind runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The base class calls this when the field registered under localFieldId notifies. The id
     * picks the handler, and each handler sets the bit 1 shifted left by the id, for example field
     * 5 → 0x20 and field 28 → 0x10000000. The casts follow how each id was registered: ids passed
     * to updateLiveDataRegistration are MutableLiveData, and ids passed to updateRegistration are
     * ObservableBoolean. Returning true asks the base class for a rebind; an id with no case
     * returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkUnitsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoPayAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpNetButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStartYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSignUpInmateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFrequencyItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowLinkUnitsRow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSignMonthlyStartDate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStartMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStartDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShouldShowSignUpStepWidget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShouldShowMonthlyStartLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSingUpAmountRange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShouldShowWeeklyStartRow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShouldShowMonthStartDisclaimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelAutoPayStartItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelShouldShowDoBRow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelAutoPayAmountError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelShouldShowCardDisclaimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelSignUpDoB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelSignUpDoBError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelShouldShowFeeDisclaimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelSignUpTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelSignUpServiceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelShouldShowAmountRange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelCardListError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelShouldShowCancelButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelSignWeeklyStartDate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a field dirty only for BR._all, the id LiveData observers and ObservableBoolean
     * changes report for a whole-value change. Any other field id means nothing this binding reads
     * has changed, so false is returned and no rebind is requested. Every handler below has this
     * shape with its own bit; this one's bit 0x1 redraws txtLinkUnits.
     */
    private boolean onChangeViewModelLinkUnitsCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLinkUnitsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 redraws the amount text and moves its caret. It fires after each keystroke too,
     * because edtAutopayAmountandroidTextAttrChanged writes back into this same LiveData.
     */
    private boolean onChangeViewModelAutoPayAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAutoPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the Integer given to the next button's setText.
     */
    private boolean onChangeViewModelSignUpNetButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignUpNetButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the date-picker group with bits 0x200 and 0x400, so a year change alone still
     * re-sends month and day.
     */
    private boolean onChangeViewModelStartYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStartYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpInmateName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpInmateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-applies the frequency position; the echo of a user pick leaves the spinner
     * unchanged because the position already matches.
     */
    private boolean onChangeViewModelFrequencyItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFrequencyItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLinkUnitsRow(androidx.databinding.ObservableBoolean ViewModelShouldShowLinkUnitsRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignMonthlyStartDate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignMonthlyStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (month) belongs to the same date-picker group as the year and day bits.
     */
    private boolean onChangeViewModelStartMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStartMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (day) completes the three bits covered by mask 0x60000608.
     */
    private boolean onChangeViewModelStartDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStartDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSignUpStepWidget(androidx.databinding.ObservableBoolean ViewModelShouldShowSignUpStepWidget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives two views at once: the monthly start row and its label group.
     */
    private boolean onChangeViewModelShouldShowMonthlyStartLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowMonthlyStartLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates only the text of txtAutopayAmountRange; that view's visibility follows
     * bit 0x2000000 separately.
     */
    private boolean onChangeViewModelSingUpAmountRange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSingUpAmountRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowWeeklyStartRow(androidx.databinding.ObservableBoolean ViewModelShouldShowWeeklyStartRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowMonthStartDisclaimer(androidx.databinding.ObservableBoolean ViewModelShouldShowMonthStartDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-applies the weekly start position written by the user or by the model.
     */
    private boolean onChangeViewModelAutoPayStartItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAutoPayStartItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowDoBRow(androidx.databinding.ObservableBoolean ViewModelShouldShowDoBRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-sends the amount error value, boxed, to cnEditTextError.
     */
    private boolean onChangeViewModelAutoPayAmountError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAutoPayAmountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowCardDisclaimer(androidx.databinding.ObservableBoolean ViewModelShouldShowCardDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-applies the date-of-birth text; an echo of the user's own typing leaves the
     * field untouched because setText skips equal text.
     */
    private boolean onChangeViewModelSignUpDoB(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpDoB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpDoBError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignUpDoBError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowFeeDisclaimer(androidx.databinding.ObservableBoolean ViewModelShouldShowFeeDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignUpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpServiceType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSignUpServiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 controls only the visibility flag of txtAutopayAmountRange, independent of its
     * text bit 0x2000.
     */
    private boolean onChangeViewModelShouldShowAmountRange(androidx.databinding.ObservableBoolean ViewModelShouldShowAmountRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardListError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCardListError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowCancelButton(androidx.databinding.ObservableBoolean ViewModelShouldShowCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 is the highest field bit; bits 29 and 30 above it are reserved for
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelSignWeeklyStartDate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSignWeeklyStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then works in two phases. First, for each
     * group whose mask meets the snapshot, it reads the field from the model, re-registers that
     * field's observer under its local id, and unwraps the value. Then it applies the gathered
     * values to the views, group by group with the same masks. Bits 0x20000000 and 0x40000000 are
     * in every read mask, so either one refreshes every field. A notification that arrives during
     * the pass sets fresh bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a notification that lands after this point is kept
            // for the next pass instead of being erased with the snapshot.
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLinkUnitsCount = null;
        java.lang.String viewModelLinkUnitsCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoPayAmount = null;
        java.lang.String viewModelAutoPayAmountGetValue = null;
        int viewModelAutoPayAmountGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignUpNetButtonText = null;
        java.lang.Integer viewModelSignUpNetButtonTextGetValue = null;
        int viewModelSignUpNetButtonTextGetValueSafeUnbox = 0;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewModelFrequencyItemListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewModelCardsItemListener = null;
        OnTextChangedImpl androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnAutoPayAmountChange = null;
        long viewModelMinStartDate = 0L;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartYear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartMonth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartDay = null;
        java.lang.Integer viewModelStartYearGetValue = null;
        java.lang.Integer viewModelStartMonthGetValue = null;
        java.lang.Integer viewModelStartDayGetValue = null;
        int safeUnboxViewModelStartYearGetValue = 0;
        int viewModelStartMonthGetValueSafeUnbox = 0;
        int viewModelStartDayGetValueSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpInmateName = null;
        java.lang.String viewModelSignUpInmateNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFrequencyItemPosition = null;
        java.lang.Integer viewModelFrequencyItemPositionGetValue = null;
        int safeUnboxViewModelFrequencyItemPositionGetValue = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShowLinkUnitsRow = null;
        boolean viewModelShouldShowLinkUnitsRowGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignMonthlyStartDate = null;
        java.lang.Integer viewModelSignMonthlyStartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFee = null;
        java.lang.String viewModelFeeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowSignUpStepWidget = null;
        boolean viewModelShouldShowSignUpStepWidgetGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowMonthlyStartLabel = null;
        boolean viewModelShouldShowMonthlyStartLabelGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSingUpAmountRange = null;
        java.lang.String viewModelSingUpAmountRangeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowWeeklyStartRow = null;
        boolean viewModelShouldShowWeeklyStartRowGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowMonthStartDisclaimer = null;
        boolean viewModelShouldShowMonthStartDisclaimerGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAutoPayStartItemPosition = null;
        java.lang.Integer viewModelAutoPayStartItemPositionGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowDoBRow = null;
        boolean viewModelShouldShowDoBRowGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAutoPayAmountError = null;
        java.lang.Integer viewModelAutoPayAmountErrorGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowCardDisclaimer = null;
        boolean viewModelShouldShowCardDisclaimerGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpDoB = null;
        java.lang.String viewModelSignUpDoBGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignUpDoBError = null;
        java.lang.Integer viewModelSignUpDoBErrorGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowFeeDisclaimer = null;
        boolean viewModelShouldShowFeeDisclaimerGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignUpTitle = null;
        java.lang.Integer viewModelSignUpTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignUpServiceType = null;
        java.lang.String viewModelSignUpServiceTypeGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowAmountRange = null;
        boolean viewModelShouldShowAmountRangeGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCardListError = null;
        java.lang.Integer viewModelCardListErrorGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowCancelButton = null;
        boolean viewModelShouldShowCancelButtonGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSignWeeklyStartDate = null;
        java.lang.Integer viewModelSignWeeklyStartDateGetValue = null;

        // 0x7fffffff covers bits 0 through 30, every bit that a handler, setViewModel or
        // invalidateAll can set. When it is clear, all locals keep their null, 0 or false defaults
        // and no view step below runs.
        if ((dirtyFlags & 0x7fffffffL) != 0) {

            // Every read group below calls the model only when this is true. Otherwise its
            // LiveData or observable stays null, the registration call drops any observer left
            // from a previous model, and the view receives null, 0 or false.
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // Group for field 0. For example, a notification from linkUnitsCount alone gives
            // dirtyFlags 0x1; 0x1 & 0x60000001 is non-zero, so only this group reads, and later
            // only txtLinkUnits is redrawn.
            if ((dirtyFlags & 0x60000001L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getLinkUnitsCount()
                        viewModelLinkUnitsCount = viewModel.getLinkUnitsCount();
                    }
                    // Registration runs on every pass of the group rather than once, which is what
                    // moves the observer when setViewModel supplies a different model.
                    // Re-registering the same LiveData leaves the existing observer in place.
                    // LiveData observers only become active once a lifecycle owner is set on the
                    // binding, and this class never calls setLifecycleOwner itself.
                    updateLiveDataRegistration(0, viewModelLinkUnitsCount);

                    if (viewModelLinkUnitsCount != null) {
                        // read viewModel.getLinkUnitsCount().getValue()
                        viewModelLinkUnitsCountGetValue = viewModelLinkUnitsCount.getValue();
                    }
            }
            // Besides the text, this group computes the length used for the caret. The length
            // stays 0 when the model, the LiveData or its value is null; a value "150" gives 3.
            if ((dirtyFlags & 0x60000002L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getAutoPayAmount()
                        viewModelAutoPayAmount = viewModel.getAutoPayAmount();
                    }
                    updateLiveDataRegistration(1, viewModelAutoPayAmount);

                    if (viewModelAutoPayAmount != null) {
                        // read viewModel.getAutoPayAmount().getValue()
                        viewModelAutoPayAmountGetValue = viewModelAutoPayAmount.getValue();
                    }

                    if (viewModelAutoPayAmountGetValue != null) {
                        // read viewModel.getAutoPayAmount().getValue().length()
                        viewModelAutoPayAmountGetValueLength = viewModelAutoPayAmountGetValue.length();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing value reaches setText as 0.
            if ((dirtyFlags & 0x60000004L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpNetButtonText()
                        viewModelSignUpNetButtonText = viewModel.getSignUpNetButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelSignUpNetButtonText);

                    if (viewModelSignUpNetButtonText != null) {
                        // read viewModel.getSignUpNetButtonText().getValue()
                        viewModelSignUpNetButtonTextGetValue = viewModelSignUpNetButtonText.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSignUpNetButtonText().getValue())
                    viewModelSignUpNetButtonTextGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignUpNetButtonTextGetValue);
            }
            // Mask 0x60000000 has no field bit, and nothing in this group registers an observer.
            // The two item listeners, the amount forwarder and the minimum date are therefore only
            // picked up again when setViewModel or invalidateAll runs, not when the model changes
            // them internally. With no model they stay null and 0L.
            if ((dirtyFlags & 0x60000000L) != 0) {

                    // The OnTextChangedImpl is created on first use and afterwards only re-pointed
                    // at the current model, so the amount watcher keeps one forwarding object
                    // across model changes.
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getFrequencyItemListener()
                        viewModelFrequencyItemListener = viewModel.getFrequencyItemListener();
                        // read viewModel.getCardsItemListener()
                        viewModelCardsItemListener = viewModel.getCardsItemListener();
                        // read viewModel::onAutoPayAmountChange
                        androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnAutoPayAmountChange = (((autoPayAmountTextChanged == null) ? (autoPayAmountTextChanged = new OnTextChangedImpl()) : autoPayAmountTextChanged)).setValue(viewModel);
                        // read viewModel.getMinStartDate()
                        viewModelMinStartDate = viewModel.getMinStartDate();
                    }
            }
            // Mask 0x60000608 combines bits 0x8 (year, field 3), 0x200 (month, field 9) and 0x400
            // (day, field 10), because the picker adapter takes all three parts in one call. For
            // example, a day change alone gives 0x400, which meets the mask, so year, month and
            // day are all re-read and re-sent.
            if ((dirtyFlags & 0x60000608L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getStartYear()
                        viewModelStartYear = viewModel.getStartYear();
                        // read viewModel.getStartMonth()
                        viewModelStartMonth = viewModel.getStartMonth();
                        // read viewModel.getStartDay()
                        viewModelStartDay = viewModel.getStartDay();
                    }
                    // The ids 3, 9 and 10 used here must stay in line with the matching cases in
                    // onFieldChange, or a change would mark the wrong bit.
                    updateLiveDataRegistration(3, viewModelStartYear);
                    updateLiveDataRegistration(9, viewModelStartMonth);
                    updateLiveDataRegistration(10, viewModelStartDay);

                    if (viewModelStartYear != null) {
                        // read viewModel.getStartYear().getValue()
                        viewModelStartYearGetValue = viewModelStartYear.getValue();
                    }
                    if (viewModelStartMonth != null) {
                        // read viewModel.getStartMonth().getValue()
                        viewModelStartMonthGetValue = viewModelStartMonth.getValue();
                    }
                    if (viewModelStartDay != null) {
                        // read viewModel.getStartDay().getValue()
                        viewModelStartDayGetValue = viewModelStartDay.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStartYear().getValue())
                    safeUnboxViewModelStartYearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartYearGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStartMonth().getValue())
                    viewModelStartMonthGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartMonthGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStartDay().getValue())
                    viewModelStartDayGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartDayGetValue);
            }
            // Group for field 4 (bit 0x10): the inmate name string goes to txtAutopayInmateName as
            // is, and null is passed through to setText.
            if ((dirtyFlags & 0x60000010L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpInmateName()
                        viewModelSignUpInmateName = viewModel.getSignUpInmateName();
                    }
                    updateLiveDataRegistration(4, viewModelSignUpInmateName);

                    if (viewModelSignUpInmateName != null) {
                        // read viewModel.getSignUpInmateName().getValue()
                        viewModelSignUpInmateNameGetValue = viewModelSignUpInmateName.getValue();
                    }
            }
            // Group for field 5 (bit 0x20). A null position becomes 0 through safeUnbox, which
            // selects the first frequency entry.
            if ((dirtyFlags & 0x60000020L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getFrequencyItemPosition()
                        viewModelFrequencyItemPosition = viewModel.getFrequencyItemPosition();
                    }
                    updateLiveDataRegistration(5, viewModelFrequencyItemPosition);

                    if (viewModelFrequencyItemPosition != null) {
                        // read viewModel.getFrequencyItemPosition().getValue()
                        viewModelFrequencyItemPositionGetValue = viewModelFrequencyItemPosition.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFrequencyItemPosition().getValue())
                    safeUnboxViewModelFrequencyItemPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFrequencyItemPositionGetValue);
            }
            // Observable fields use updateRegistration instead of the LiveData variant and are
            // read with get(). A null model or field leaves the flag false, and that false is what
            // the visibility helper receives.
            if ((dirtyFlags & 0x60000040L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowLinkUnitsRow()
                        viewModelShouldShowLinkUnitsRow = viewModel.getShouldShowLinkUnitsRow();
                    }
                    updateRegistration(6, viewModelShouldShowLinkUnitsRow);

                    if (viewModelShouldShowLinkUnitsRow != null) {
                        // read viewModel.getShouldShowLinkUnitsRow().get()
                        viewModelShouldShowLinkUnitsRowGet = viewModelShouldShowLinkUnitsRow.get();
                    }
            }
            // Group for field 7 (bit 0x80): the boxed Integer is unboxed only at the view step,
            // where it goes to txtMonthlyStartDate.setText.
            if ((dirtyFlags & 0x60000080L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignMonthlyStartDate()
                        viewModelSignMonthlyStartDate = viewModel.getSignMonthlyStartDate();
                    }
                    updateLiveDataRegistration(7, viewModelSignMonthlyStartDate);

                    if (viewModelSignMonthlyStartDate != null) {
                        // read viewModel.getSignMonthlyStartDate().getValue()
                        viewModelSignMonthlyStartDateGetValue = viewModelSignMonthlyStartDate.getValue();
                    }
            }
            // Group for field 8 (bit 0x100): the fee string is shown as it is in txtAutopayFee.
            if ((dirtyFlags & 0x60000100L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getFee()
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(8, viewModelFee);

                    if (viewModelFee != null) {
                        // read viewModel.getFee().getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }
            }
            // Group for field 11 (bit 0x800): the flag for the step widget.
            if ((dirtyFlags & 0x60000800L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowSignUpStepWidget()
                        viewModelShouldShowSignUpStepWidget = viewModel.getShouldShowSignUpStepWidget();
                    }
                    updateRegistration(11, viewModelShouldShowSignUpStepWidget);

                    if (viewModelShouldShowSignUpStepWidget != null) {
                        // read viewModel.getShouldShowSignUpStepWidget().get()
                        viewModelShouldShowSignUpStepWidgetGet = viewModelShouldShowSignUpStepWidget.get();
                    }
            }
            // Group for field 12 (bit 0x1000): one flag later applied to two separate views.
            if ((dirtyFlags & 0x60001000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowMonthlyStartLabel()
                        viewModelShouldShowMonthlyStartLabel = viewModel.getShouldShowMonthlyStartLabel();
                    }
                    updateRegistration(12, viewModelShouldShowMonthlyStartLabel);

                    if (viewModelShouldShowMonthlyStartLabel != null) {
                        // read viewModel.getShouldShowMonthlyStartLabel().get()
                        viewModelShouldShowMonthlyStartLabelGet = viewModelShouldShowMonthlyStartLabel.get();
                    }
            }
            // Group for field 13 (bit 0x2000): only the range text is read here; the same view's
            // visibility flag is read by the group for field 25.
            if ((dirtyFlags & 0x60002000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSingUpAmountRange()
                        viewModelSingUpAmountRange = viewModel.getSingUpAmountRange();
                    }
                    updateLiveDataRegistration(13, viewModelSingUpAmountRange);

                    if (viewModelSingUpAmountRange != null) {
                        // read viewModel.getSingUpAmountRange().getValue()
                        viewModelSingUpAmountRangeGetValue = viewModelSingUpAmountRange.getValue();
                    }
            }
            // Group for field 14 (bit 0x4000): the flag for the weekly start row group.
            if ((dirtyFlags & 0x60004000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowWeeklyStartRow()
                        viewModelShouldShowWeeklyStartRow = viewModel.getShouldShowWeeklyStartRow();
                    }
                    updateRegistration(14, viewModelShouldShowWeeklyStartRow);

                    if (viewModelShouldShowWeeklyStartRow != null) {
                        // read viewModel.getShouldShowWeeklyStartRow().get()
                        viewModelShouldShowWeeklyStartRowGet = viewModelShouldShowWeeklyStartRow.get();
                    }
            }
            // Group for field 15 (bit 0x8000): the flag for the monthly start disclaimer.
            if ((dirtyFlags & 0x60008000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowMonthStartDisclaimer()
                        viewModelShouldShowMonthStartDisclaimer = viewModel.getShouldShowMonthStartDisclaimer();
                    }
                    updateRegistration(15, viewModelShouldShowMonthStartDisclaimer);

                    if (viewModelShouldShowMonthStartDisclaimer != null) {
                        // read viewModel.getShouldShowMonthStartDisclaimer().get()
                        viewModelShouldShowMonthStartDisclaimerGet = viewModelShouldShowMonthStartDisclaimer.get();
                    }
            }
            // Group for field 16 (bit 0x10000): the weekly start position stays boxed here and is
            // unboxed at the view step, turning null into position 0.
            if ((dirtyFlags & 0x60010000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getAutoPayStartItemPosition()
                        viewModelAutoPayStartItemPosition = viewModel.getAutoPayStartItemPosition();
                    }
                    updateLiveDataRegistration(16, viewModelAutoPayStartItemPosition);

                    if (viewModelAutoPayStartItemPosition != null) {
                        // read viewModel.getAutoPayStartItemPosition().getValue()
                        viewModelAutoPayStartItemPositionGetValue = viewModelAutoPayStartItemPosition.getValue();
                    }
            }
            // Group for field 17 (bit 0x20000): the flag for the date-of-birth row group.
            if ((dirtyFlags & 0x60020000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowDoBRow()
                        viewModelShouldShowDoBRow = viewModel.getShouldShowDoBRow();
                    }
                    updateRegistration(17, viewModelShouldShowDoBRow);

                    if (viewModelShouldShowDoBRow != null) {
                        // read viewModel.getShouldShowDoBRow().get()
                        viewModelShouldShowDoBRowGet = viewModelShouldShowDoBRow.get();
                    }
            }
            // Group for field 18 (bit 0x40000): the error value stays boxed and is passed as it
            // is, so null can reach cnEditTextError.
            if ((dirtyFlags & 0x60040000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getAutoPayAmountError()
                        viewModelAutoPayAmountError = viewModel.getAutoPayAmountError();
                    }
                    updateLiveDataRegistration(18, viewModelAutoPayAmountError);

                    if (viewModelAutoPayAmountError != null) {
                        // read viewModel.getAutoPayAmountError().getValue()
                        viewModelAutoPayAmountErrorGetValue = viewModelAutoPayAmountError.getValue();
                    }
            }
            // Group for field 19 (bit 0x80000): the flag for the card disclaimer row group.
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowCardDisclaimer()
                        viewModelShouldShowCardDisclaimer = viewModel.getShouldShowCardDisclaimer();
                    }
                    updateRegistration(19, viewModelShouldShowCardDisclaimer);

                    if (viewModelShouldShowCardDisclaimer != null) {
                        // read viewModel.getShouldShowCardDisclaimer().get()
                        viewModelShouldShowCardDisclaimerGet = viewModelShouldShowCardDisclaimer.get();
                    }
            }
            // Group for field 20 (bit 0x100000): the same LiveData that
            // edtDobandroidTextAttrChanged writes to, so the user's typing comes back through
            // here.
            if ((dirtyFlags & 0x60100000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpDoB()
                        viewModelSignUpDoB = viewModel.getSignUpDoB();
                    }
                    updateLiveDataRegistration(20, viewModelSignUpDoB);

                    if (viewModelSignUpDoB != null) {
                        // read viewModel.getSignUpDoB().getValue()
                        viewModelSignUpDoBGetValue = viewModelSignUpDoB.getValue();
                    }
            }
            // Group for field 21 (bit 0x200000): the boxed error for the date-of-birth field,
            // passed on without unboxing.
            if ((dirtyFlags & 0x60200000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpDoBError()
                        viewModelSignUpDoBError = viewModel.getSignUpDoBError();
                    }
                    updateLiveDataRegistration(21, viewModelSignUpDoBError);

                    if (viewModelSignUpDoBError != null) {
                        // read viewModel.getSignUpDoBError().getValue()
                        viewModelSignUpDoBErrorGetValue = viewModelSignUpDoBError.getValue();
                    }
            }
            // Group for field 22 (bit 0x400000): the flag for the fee disclaimer text.
            if ((dirtyFlags & 0x60400000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowFeeDisclaimer()
                        viewModelShouldShowFeeDisclaimer = viewModel.getShouldShowFeeDisclaimer();
                    }
                    updateRegistration(22, viewModelShouldShowFeeDisclaimer);

                    if (viewModelShouldShowFeeDisclaimer != null) {
                        // read viewModel.getShouldShowFeeDisclaimer().get()
                        viewModelShouldShowFeeDisclaimerGet = viewModelShouldShowFeeDisclaimer.get();
                    }
            }
            // Group for field 23 (bit 0x800000): the title Integer, unboxed at the view step.
            if ((dirtyFlags & 0x60800000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpTitle()
                        viewModelSignUpTitle = viewModel.getSignUpTitle();
                    }
                    updateLiveDataRegistration(23, viewModelSignUpTitle);

                    if (viewModelSignUpTitle != null) {
                        // read viewModel.getSignUpTitle().getValue()
                        viewModelSignUpTitleGetValue = viewModelSignUpTitle.getValue();
                    }
            }
            // Group for field 24 (bit 0x1000000): the service type string for
            // txtAutopayServiceType.
            if ((dirtyFlags & 0x61000000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignUpServiceType()
                        viewModelSignUpServiceType = viewModel.getSignUpServiceType();
                    }
                    updateLiveDataRegistration(24, viewModelSignUpServiceType);

                    if (viewModelSignUpServiceType != null) {
                        // read viewModel.getSignUpServiceType().getValue()
                        viewModelSignUpServiceTypeGetValue = viewModelSignUpServiceType.getValue();
                    }
            }
            // Group for field 25 (bit 0x2000000): the visibility flag for the amount range text.
            if ((dirtyFlags & 0x62000000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowAmountRange()
                        viewModelShouldShowAmountRange = viewModel.getShouldShowAmountRange();
                    }
                    updateRegistration(25, viewModelShouldShowAmountRange);

                    if (viewModelShouldShowAmountRange != null) {
                        // read viewModel.getShouldShowAmountRange().get()
                        viewModelShouldShowAmountRangeGet = viewModelShouldShowAmountRange.get();
                    }
            }
            // Group for field 26 (bit 0x4000000): the boxed card list error for the card spinner.
            if ((dirtyFlags & 0x64000000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getCardListError()
                        viewModelCardListError = viewModel.getCardListError();
                    }
                    updateLiveDataRegistration(26, viewModelCardListError);

                    if (viewModelCardListError != null) {
                        // read viewModel.getCardListError().getValue()
                        viewModelCardListErrorGetValue = viewModelCardListError.getValue();
                    }
            }
            // Group for field 27 (bit 0x8000000): the flag for the cancel button.
            if ((dirtyFlags & 0x68000000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getShouldShowCancelButton()
                        viewModelShouldShowCancelButton = viewModel.getShouldShowCancelButton();
                    }
                    updateRegistration(27, viewModelShouldShowCancelButton);

                    if (viewModelShouldShowCancelButton != null) {
                        // read viewModel.getShouldShowCancelButton().get()
                        viewModelShouldShowCancelButtonGet = viewModelShouldShowCancelButton.get();
                    }
            }
            // Group for field 28: mask 0x70000000 is bit 0x10000000 plus the two whole-refresh
            // bits.
            if ((dirtyFlags & 0x70000000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getSignWeeklyStartDate()
                        viewModelSignWeeklyStartDate = viewModel.getSignWeeklyStartDate();
                    }
                    updateLiveDataRegistration(28, viewModelSignWeeklyStartDate);

                    if (viewModelSignWeeklyStartDate != null) {
                        // read viewModel.getSignWeeklyStartDate().getValue()
                        viewModelSignWeeklyStartDateGetValue = viewModelSignWeeklyStartDate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70000000L) != 0) {

            // TextView.setText(int) takes a string resource id, so the Integer from
            // signWeeklyStartDate is used as a resource id, not as a number to print.
            this.txtWeeklyStartDate.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignWeeklyStartDateGetValue));
        }
        // Runs only on invalidateAll's bit, which the constructor sets for the first pass. The
        // listeners attached here hold this binding or fixed inverse listeners, not the model, and
        // look up mViewModel only when they fire, so they need no refresh when the model changes.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.addEditComoSignUpButton.setOnClickListener(mCallback71);
            // The adapter carries both mCallback70 (source id 3, which forwards the position to
            // setAutoPayStartItem) and the inverse listener that stores the position in
            // autoPayStartItemPosition.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.addEditComoSignUpWeeklyStart, mCallback70
            ,(androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            ,addEditComoSignUpWeeklyStartandroidSelectedItemPositionAttrChanged);
            this.btnAutopayCancel.setOnClickListener(mCallback72);
            // Only the inverse listener is passed for the frequency spinner; the item-selected and
            // nothing-selected callbacks are null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.ddlbAutopayFrequency, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            ,ddlbAutopayFrequencyandroidSelectedItemPositionAttrChanged);
            // The date-of-birth field gets only the inverse listener, with no before, on or after
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,edtDobandroidTextAttrChanged);
            // Clicks on imgBtnDob reach loadDatePicker through source id 2.
            this.imgBtnDob.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {

            // The Integer is passed to setText(int), so signUpNetButtonText holds a string
            // resource id.
            this.addEditComoSignUpButton.setText(viewModelSignUpNetButtonTextGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x60000000L) != 0) {

            // These two listeners come from the model and are reattached whenever bit 29 or 30 is
            // set. With no model, both spinners receive null listeners.
            this.addEditComoSignUpCard.setOnItemSelectedListener(viewModelCardsItemListener);
            this.ddlbAutopayFrequency.setOnItemSelectedListener(viewModelFrequencyItemListener);
            // The amount field's watcher combines three hooks. On-text-changed forwards to
            // onAutoPayAmountChange through OnTextChangedImpl, after-text-changed runs mCallback68
            // (id 1, autoPayAmountChanged), and the inverse listener copies the text into
            // autoPayAmount. setTextWatcher replaces the watcher it installed earlier instead of
            // adding a second one, so reinstalling it on a model change does not duplicate events.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAutopayAmount
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)androidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelOnAutoPayAmountChange
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback68
            , edtAutopayAmountandroidTextAttrChanged);
            // setMinDate exists from API level 11, so the call is skipped on older builds. The
            // value is in milliseconds since the epoch, as DatePicker.setMinDate expects, and it
            // is 0 when there is no model.
            if(getBuildSdkInt() >= 11) {
                this.dpMonthlyAutopayStart.setMinDate(viewModelMinStartDate);
            }
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            // The boxed card list error, possibly null, goes to cnSpinnerError on the card
            // spinner.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.addEditComoSignUpCard, viewModelCardListErrorGetValue);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            // The flag is handed to cnSetVisibleOrGone for the step widget.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.addEditComoSignUpStepper, viewModelShouldShowSignUpStepWidgetGet);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            // The title Integer is unboxed (null becomes 0) and given to setText(int) as a string
            // resource id.
            this.addEditComoSignUpTitle.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignUpTitleGetValue));
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            // Null becomes position 0. The adapter calls setSelection only when the position
            // differs from the current one, so the echo of a user pick does nothing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.addEditComoSignUpWeeklyStart, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoPayStartItemPositionGetValue));
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            // The cancel button's visibility flag goes to cnSetVisibleOrGone.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.btnAutopayCancel, viewModelShouldShowCancelButtonGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {

            // The position was unboxed in the read phase, so a null value arrives here as 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.ddlbAutopayFrequency, safeUnboxViewModelFrequencyItemPositionGetValue);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            // One flag, bit 0x1000, drives both the monthly start row and its label group, so the
            // two always move together.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.ddlbRowMonthlyStartDate, viewModelShouldShowMonthlyStartLabelGet);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.labelStartdateMonthlyRow, viewModelShouldShowMonthlyStartLabelGet);
        }
        if ((dirtyFlags & 0x60000608L) != 0) {

            // Sends year, month and day in one call together with the three inverse listeners; no
            // plain OnDateChangedListener is attached. A null part arrives as 0 after safeUnbox.
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.dpMonthlyAutopayStart, safeUnboxViewModelStartYearGetValue, viewModelStartMonthGetValueSafeUnbox, viewModelStartDayGetValueSafeUnbox,
                (android.widget.DatePicker.OnDateChangedListener)null,
                dpMonthlyAutopayStartandroidYearAttrChanged,
                dpMonthlyAutopayStartandroidMonthAttrChanged,
                dpMonthlyAutopayStartandroidDayAttrChanged);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            // The boxed amount error goes to cnEditTextError on the amount field.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.edtAutopayAmount, viewModelAutoPayAmountErrorGetValue);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {

            // setText compares the value with the current text and leaves the field alone when
            // they are equal, which stops a loop with edtAutopayAmountandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAutopayAmount, viewModelAutoPayAmountGetValue);
            // Moves the caret to the end of the model's value; for example "42.5" puts it at index
            // 4. This runs on every pass that includes bit 0x2, including the pass that follows
            // each keystroke written back by the inverse listener.
            this.edtAutopayAmount.setSelection(viewModelAutoPayAmountGetValueLength);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            // The date-of-birth error is applied before its text, since the two come from separate
            // bits.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.edtDob, viewModelSignUpDoBErrorGetValue);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {

            // As with the amount field, equal text is skipped, so the user's own edits written to
            // signUpDoB are not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, viewModelSignUpDoBGetValue);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {

            // The weekly start row group follows bit 0x4000 alone.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.labelStartDateWeeklyRow, viewModelShouldShowWeeklyStartRowGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            // The card disclaimer, date-of-birth and link-units row groups below each follow their
            // own flag bit: 0x80000, 0x20000 and 0x40.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.rowCardDisclaimer, viewModelShouldShowCardDisclaimerGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.rowDob, viewModelShouldShowDoBRowGet);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.rowLinkUnits, viewModelShouldShowLinkUnitsRowGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            // The range text and its visibility are separate bindings on the same view: bit 0x2000
            // sets the text here, and bit 0x2000000 below sets visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayAmountRange, viewModelSingUpAmountRangeGetValue);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAutopayAmountRange, viewModelShouldShowAmountRangeGet);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            // The fee string is shown as it is; setText skips it when unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayFee, viewModelFeeGetValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {

            // Fee disclaimer visibility follows bit 0x400000 only.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAutopayFeeDisclaimer, viewModelShouldShowFeeDisclaimerGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            // The inmate name string is set without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayInmateName, viewModelSignUpInmateNameGetValue);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            // The service type string is set without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAutopayServiceType, viewModelSignUpServiceTypeGetValue);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {

            // The link-units count is a String in the model and is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLinkUnits, viewModelLinkUnitsCountGetValue);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {

            // As with the weekly date, the Integer is given to setText(int) as a string resource
            // id.
            this.txtMonthlyStartDate.setText(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSignMonthlyStartDateGetValue));
        }
        if ((dirtyFlags & 0x60008000L) != 0) {

            // The monthly start disclaimer's visibility follows bit 0x8000.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtMonthlyStartDateDisclaimer, viewModelShouldShowMonthStartDisclaimerGet);
        }
    }
    // callback impl for net.mirarel.mobile_app.generated.callback.AfterTextChanged
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;

        // model
        net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel model = mViewModel;

        // The only AfterTextChanged callback is id 1 on the amount field, so sourceId and the
        // Editable are not consulted. With no model the event is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.autoPayAmountChanged();
        }
    }
    // callback impl for net.mirarel.mobile_app.generated.callback.OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given when each callback was built: 2 for imgBtnDob, 4 for
        // addEditComoSignUpButton and 5 for btnAutopayCancel. The clicked View is not used, and an
        // id with no case does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model
                net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Each case re-reads mViewModel at click time, so a click after
                    // setViewModel(null) is ignored rather than sent to an old model.
                    model.loadDatePicker();
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model
                net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The next button always calls the current model; its label comes separately
                    // from signUpNetButtonText.
                    model.handleSignUpNextClick();
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;

                // model
                net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel model = mViewModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // The cancel button can be hidden through shouldShowCancelButton, but a click,
                    // when it happens, always lands here.
                    model.handleCancelButtonClick();
                }
                break;
            }
        }
    }
    // callback impl for net.mirarel.mobile_app.generated.callback.OnItemSelected
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // model != null
        boolean modelJavaLangObjectNull = false;

        // model
        net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel model = mViewModel;

        // Only id 3 uses this path, so sourceId is ignored. callbackArg_2 is the picked position
        // and is passed to setAutoPayStartItem; the view and row id are unused.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.setAutoPayStartItem(callbackArg_2);
        }
    }
    // forwards text changes of the amount field to viewModel::onAutoPayAmountChange
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Holds the model whose onAutoPayAmountChange receives the amount field's text changes.
         * The binding keeps a single instance in autoPayAmountTextChanged and re-points it on each
         * model change, so the watcher's object stays the same.
         */
        private net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel value;
        /**
         * Returns this for a usable model and null otherwise, so a null model leaves the watcher
         * with no on-text-changed hook instead of one whose value is null.
         */
        public OnTextChangedImpl setValue(net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the text and the TextWatcher start, before and count values unchanged; it reads
         * value at call time, so it always reaches the model set most recently.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3)  { this.value.onAutoPayAmountChange(arg0, arg1, arg2, arg3); }
    }
}
