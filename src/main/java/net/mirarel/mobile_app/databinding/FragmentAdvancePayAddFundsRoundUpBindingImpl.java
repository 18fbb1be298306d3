/*
 * Binds a deposit, fee and total screen's views to a view model and sends submit clicks back to
 * it. The constructor finds the layout's views and sets every flag through invalidateAll. After
 * that, setting the view model or a change in one of its five observed fields sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the fields whose masks match, re-registers their observers, and writes text, enabled
 * state, background colour and the click listener onto the views. A click on the submit button
 * comes back through _internalCallbackOnClick, which calls the view model's handler when one is
 * set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the generated click Listener so that mCallback1, created with source id 1, can route
 * button clicks into _internalCallbackOnClick.
 */
public class FragmentAdvancePayAddFundsRoundUpBindingImpl extends FragmentAdvancePayAddFundsRoundUpBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots 5 to 15 in the
        // bindings array; slot 0 is the root ScrollView, and slots 1 to 4 hold the four views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roundup_screen_step, 5);
        sViewsWithIds.put(R.id.gl_advancepay_round_up, 6);
        sViewsWithIds.put(R.id.id_deposit_amt_label, 7);
        sViewsWithIds.put(R.id.flow_advancepay_deposit, 8);
        sViewsWithIds.put(R.id.layout_advanvcepay_hint, 9);
        sViewsWithIds.put(R.id.txt_round_up_hint, 10);
        sViewsWithIds.put(R.id.barrier_advancepay_round_up_deposit, 11);
        sViewsWithIds.put(R.id.id_fee_funds_label, 12);
        sViewsWithIds.put(R.id.barrier_advancepay_round_up_fee, 13);
        sViewsWithIds.put(R.id.id_total_funds_label, 14);
        sViewsWithIds.put(R.id.roundup_table_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Constructor
    public FragmentAdvancePayAddFundsRoundUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers slots 0 to 15 as they are read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayAddFundsRoundUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching localFieldId 0 to 4 in onFieldChange
        // and the registration slots in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags on the bound views once mapBindings has already placed them in
        // the array.
        this.buttonSubmitRoundUp.setTag(null);
        this.idDepositAmt.setTag(null);
        this.idFeeFunds.setTag(null);
        this.idTotalFunds.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x40, and that flag is part of every mask in executeBindings, so the
        // first pass writes all views and attaches the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it; any pending field bits it drops are still
                // covered, because 0x40 matches every field mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from field changes or a new view model
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is set and false is returned.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every field mask (for example 0x61 = 0x40 | 0x20 | 0x1), so
            // a new view model makes all five fields be read and re-registered. The click
            // listener, guarded by 0x40 alone, is not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration for that field; an unknown slot sets no bit and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalFundsRoundUp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepositAmountRoundUp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldEnableSubmitButtonRoundUp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedFeeRoundUp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitButtonColorRoundUp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalFundsRoundUp(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalFundsRoundUp, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId sets no bit and returns false.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepositAmountRoundUp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDepositAmountRoundUp, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Same pattern as the other field handlers: slot 1 sets flag 0x2, which the
                    // 0x62 mask in executeBindings picks up.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldEnableSubmitButtonRoundUp(androidx.databinding.ObservableBoolean ViewModelShouldEnableSubmitButtonRoundUp, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFeeRoundUp(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedFeeRoundUp, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonColorRoundUp(androidx.databinding.ObservableInt ViewModelSubmitButtonColorRoundUp, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Slot 4 sets flag 0x10, which the 0x70 mask picks up to re-read and re-apply
                    // the button colour.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means a change that arrives while
        // binding is running sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalFundsRoundUpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalFundsRoundUp = null;
        java.lang.String viewModelDepositAmountRoundUpGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDepositAmountRoundUp = null;
        androidx.databinding.ObservableBoolean viewModelShouldEnableSubmitButtonRoundUp = null;
        int viewModelSubmitButtonColorRoundUpGet = 0;
        java.lang.String viewModelSelectedFeeRoundUpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedFeeRoundUp = null;
        boolean viewModelShouldEnableSubmitButtonRoundUpGet = false;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSubmitButtonColorRoundUp = null;

        // 0x7f covers all seven flags; when none is set, no field is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 6, flag 5 and flag 0. For example, after setViewModel the flags are
            // 0x20, and 0x20 & 0x61 is not zero, so the total is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalFundsRoundUp()
                        viewModelTotalFundsRoundUp = viewModel.getTotalFundsRoundUp();
                    }
                    // When there is no view model, the registration receives null, so no field
                    // object stays observed in slot 0 for this binding.
                    updateLiveDataRegistration(0, viewModelTotalFundsRoundUp);


                    // A null LiveData leaves the string null, and that null is what setText
                    // receives for the total.
                    if (viewModelTotalFundsRoundUp != null) {
                        // read viewModel.getTotalFundsRoundUp().getValue()
                        viewModelTotalFundsRoundUpGetValue = viewModelTotalFundsRoundUp.getValue();
                    }
            }
            // Mask 0x62 re-reads the deposit amount when the whole binding is invalidated, a view
            // model is set, or slot 1 changed.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDepositAmountRoundUp()
                        viewModelDepositAmountRoundUp = viewModel.getDepositAmountRoundUp();
                    }
                    updateLiveDataRegistration(1, viewModelDepositAmountRoundUp);


                    if (viewModelDepositAmountRoundUp != null) {
                        // read viewModel.getDepositAmountRoundUp().getValue()
                        viewModelDepositAmountRoundUpGetValue = viewModelDepositAmountRoundUp.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShouldEnableSubmitButtonRoundUp()
                        viewModelShouldEnableSubmitButtonRoundUp = viewModel.getShouldEnableSubmitButtonRoundUp();
                    }
                    // ObservableBoolean is a plain observable, so it uses updateRegistration
                    // rather than the LiveData variant.
                    updateRegistration(2, viewModelShouldEnableSubmitButtonRoundUp);


                    if (viewModelShouldEnableSubmitButtonRoundUp != null) {
                        // read viewModel.getShouldEnableSubmitButtonRoundUp().get()
                        viewModelShouldEnableSubmitButtonRoundUpGet = viewModelShouldEnableSubmitButtonRoundUp.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedFeeRoundUp()
                        viewModelSelectedFeeRoundUp = viewModel.getSelectedFeeRoundUp();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedFeeRoundUp);


                    if (viewModelSelectedFeeRoundUp != null) {
                        // read viewModel.getSelectedFeeRoundUp().getValue()
                        viewModelSelectedFeeRoundUpGetValue = viewModelSelectedFeeRoundUp.getValue();
                    }
            }
            // Mask 0x70 covers the colour field in slot 4; with no view model the colour stays 0.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubmitButtonColorRoundUp()
                        viewModelSubmitButtonColorRoundUp = viewModel.getSubmitButtonColorRoundUp();
                    }
                    updateRegistration(4, viewModelSubmitButtonColorRoundUp);


                    if (viewModelSubmitButtonColorRoundUp != null) {
                        // read viewModel.getSubmitButtonColorRoundUp().get()
                        viewModelSubmitButtonColorRoundUpGet = viewModelSubmitButtonColorRoundUp.get();
                    }
            }
        }
        // Only the 0x40 flag, set by invalidateAll, attaches the listener; the listener reads
        // mViewModel at click time, so it still works after the view model is swapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSubmitRoundUp.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the colour int read from the view model to the project's cnBackgroundColor
            // extension for the submit button.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnBackgroundColor(this.buttonSubmitRoundUp, viewModelSubmitButtonColorRoundUpGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSubmitRoundUp.setEnabled(viewModelShouldEnableSubmitButtonRoundUpGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDepositAmt, viewModelDepositAmountRoundUpGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFeeFunds, viewModelSelectedFeeRoundUpGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalFunds, viewModelTotalFundsRoundUpGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel viewModel = mViewModel;



        // Works on the local copy, so a concurrent setViewModel cannot turn the value null between
        // this check and the call. sourceId is not read because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.handleRoundUpSubmitClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalFundsRoundUp
        flag 1 (0x2L): viewModel.depositAmountRoundUp
        flag 2 (0x4L): viewModel.shouldEnableSubmitButtonRoundUp
        flag 3 (0x8L): viewModel.selectedFeeRoundUp
        flag 4 (0x10L): viewModel.submitButtonColorRoundUp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
