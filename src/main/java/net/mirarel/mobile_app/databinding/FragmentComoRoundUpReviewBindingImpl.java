/*
 * Concrete binding for the round-up review layout that keeps the deposit, fee and total text views
 * and the submit button in step with an AbstractCorrectionsModulePaymentViewModel. Changes reach
 * it in two ways: setComoVM replaces the model, and observers registered on five of the model's
 * LiveData or ObservableBoolean fields call onFieldChange. Both paths only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads just the
 * affected values, re-registers observers on the current fields and writes the views. A click on
 * the submit button goes through one shared callback to checkVelocityAndAML on the current model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

public class FragmentComoRoundUpReviewBindingImpl extends FragmentComoRoundUpReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no expressions
        // (slots 5 to 15). Slots 1 to 4 hold the views with expressions and slot 0 the root
        // ScrollView; mapBindings finds those without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wizard_como_round_up, 5);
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
    private final android.view.View.OnClickListener mCallback109;

    public FragmentComoRoundUpReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentComoRoundUpReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables tracked, matching local field ids 0 to 4 in onFieldChange
        // and the registrations in executeBindings. The casts must follow the slot numbers in
        // sViewsWithIds.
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
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[5]
            );
        this.buttonSubmitRoundUp.setTag(null);
        this.idDepositAmt.setTag(null);
        this.idFeeFunds.setTag(null);
        this.idTotalFunds.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, yet every mask tested in executeBindings includes that bit
                // (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40). A full invalidation therefore refreshes
                // every view and also attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, an observed change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for comoVM, the same id passed to notifyPropertyChanged in
        // setComoVM. Any other id returns false to tell the caller the variable was not taken.
        if (8 == variableId) {
            setComoVM((net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComoVM(@Nullable net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM) {
        // The field is written before the flag so that the rebind it triggers reads the new model.
        // Bit 0x20 is in each per-field mask, so all five values are re-read from the new model.
        this.mComoVM = ComoVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the observable was registered in executeBindings: 0
        // is the button colour, 1 the fee, 2 submit enabled, 3 the total and 4 the deposit.
        // Returning true reports the change as relevant, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComoVMRoundUpSubmitButtonBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeComoVMRoundUpFeeFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComoVMIsRoundUpSubmitButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComoVMRoundUpTotalFunds((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComoVMRoundUpDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComoVMRoundUpSubmitButtonBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ComoVMRoundUpSubmitButtonBackgroundColor, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks bit 0x1; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMRoundUpFeeFunds(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRoundUpFeeFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMIsRoundUpSubmitButtonEnable(androidx.databinding.ObservableBoolean ComoVMIsRoundUpSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMRoundUpTotalFunds(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRoundUpTotalFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComoVMRoundUpDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ComoVMRoundUpDepositAmount, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer comoVMRoundUpSubmitButtonBackgroundColorGetValue = null;
        // Local copy so that every read in this pass uses the same model, even if setComoVM runs
        // concurrently.
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel mComoVM = this.mComoVM;
        java.lang.String comoVMRoundUpFeeFundsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMRoundUpTotalFunds = null;
        java.lang.String comoVMRoundUpTotalFundsGetValue = null;
        androidx.databinding.ObservableBoolean comoVMIsRoundUpSubmitButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMRoundUpFeeFunds = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> comoVMRoundUpDepositAmount = null;
        boolean comoVMIsRoundUpSubmitButtonEnableGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> comoVMRoundUpSubmitButtonBackgroundColor = null;
        java.lang.String comoVMRoundUpDepositAmountGetValue = null;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0x1 (colour changed) plus 0x20 (model replaced) plus 0x40 (full
            // invalidation). For example, dirtyFlags 0x2 from a fee change gives 0x2 & 0x61 = 0,
            // so the colour is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (mComoVM != null) {
                        // read ComoVM.roundUpSubmitButtonBackgroundColor
                        comoVMRoundUpSubmitButtonBackgroundColor = mComoVM.getRoundUpSubmitButtonBackgroundColor();
                    }
                    // Called even when the model is null, so the observer on a previous model's
                    // LiveData is swapped for the current one or dropped.
                    updateLiveDataRegistration(0, comoVMRoundUpSubmitButtonBackgroundColor);


                    // The value stays null when either the model or its LiveData is null.
                    if (comoVMRoundUpSubmitButtonBackgroundColor != null) {
                        // read ComoVM.roundUpSubmitButtonBackgroundColor.getValue()
                        comoVMRoundUpSubmitButtonBackgroundColorGetValue = comoVMRoundUpSubmitButtonBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (mComoVM != null) {
                        // read ComoVM.roundUpFeeFunds
                        comoVMRoundUpFeeFunds = mComoVM.getRoundUpFeeFunds();
                    }
                    updateLiveDataRegistration(1, comoVMRoundUpFeeFunds);


                    if (comoVMRoundUpFeeFunds != null) {
                        // read ComoVM.roundUpFeeFunds.getValue()
                        comoVMRoundUpFeeFundsGetValue = comoVMRoundUpFeeFunds.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (mComoVM != null) {
                        // read ComoVM.isRoundUpSubmitButtonEnable
                        comoVMIsRoundUpSubmitButtonEnable = mComoVM.isRoundUpSubmitButtonEnable();
                    }
                    // ObservableBoolean uses updateRegistration rather than the LiveData variant,
                    // but fills the same slot 2 that onFieldChange maps to bit 0x4.
                    updateRegistration(2, comoVMIsRoundUpSubmitButtonEnable);


                    // Without a model or field the button state falls back to false, so the submit
                    // button is disabled.
                    if (comoVMIsRoundUpSubmitButtonEnable != null) {
                        // read ComoVM.isRoundUpSubmitButtonEnable.get()
                        comoVMIsRoundUpSubmitButtonEnableGet = comoVMIsRoundUpSubmitButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (mComoVM != null) {
                        // read ComoVM.roundUpTotalFunds
                        comoVMRoundUpTotalFunds = mComoVM.getRoundUpTotalFunds();
                    }
                    updateLiveDataRegistration(3, comoVMRoundUpTotalFunds);


                    if (comoVMRoundUpTotalFunds != null) {
                        // read ComoVM.roundUpTotalFunds.getValue()
                        comoVMRoundUpTotalFundsGetValue = comoVMRoundUpTotalFunds.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (mComoVM != null) {
                        // read ComoVM.roundUpDepositAmount
                        comoVMRoundUpDepositAmount = mComoVM.getRoundUpDepositAmount();
                    }
                    updateLiveDataRegistration(4, comoVMRoundUpDepositAmount);


                    if (comoVMRoundUpDepositAmount != null) {
                        // read ComoVM.roundUpDepositAmount.getValue()
                        comoVMRoundUpDepositAmountGetValue = comoVMRoundUpDepositAmount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null colour into 0, so with no model or no value the colour passed
            // is 0.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnBackgroundColor(this.buttonSubmitRoundUp, androidx.databinding.ViewDataBinding.safeUnbox(comoVMRoundUpSubmitButtonBackgroundColorGetValue));
        }
        // Only a full invalidation attaches the listener. It does not depend on the model, because
        // the callback reads mComoVM when the button is clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSubmitRoundUp.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSubmitRoundUp.setEnabled(comoVMIsRoundUpSubmitButtonEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null string is passed through when there is no model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idDepositAmt, comoVMRoundUpDepositAmountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFeeFunds, comoVMRoundUpFeeFundsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalFunds, comoVMRoundUpTotalFundsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // ComoVM
        net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel ComoVM = mComoVM;
        // ComoVM != null
        boolean ComoVMJavaLangObjectNull = false;



        // The model is read at click time, so a model set after the listener was attached is the
        // one called; with no model the click does nothing. sourceId is not checked because only
        // one callback exists.
        ComoVMJavaLangObjectNull = (ComoVM) != (null);
        if (ComoVMJavaLangObjectNull) {




            ComoVM.checkVelocityAndAML();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
