/*
 * Binds the add-phone facility screen to an AbstractAdvancePayAddPhoneViewModel. It shows the
 * wizard step count, applies error state to the state and facility spinners, installs the view
 * model's item-selected listeners and routes the next button to the view model. Three LiveData
 * values are observed in local field slots 0 to 2. When one of them changes, onFieldChange raises
 * its own dirty bit, and executeBindings later clears all bits and refreshes just the views whose
 * mask intersects them. The bits are 0x1 step count, 0x2 facility error, 0x4 state error, 0x8 view
 * model replaced and 0x10 full refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implementing the Listener lets the next button's listener call back into
 * _internalCallbackOnClick.
 */
public class FragmentAdvancepayAddPhoneFacilityBindingImpl extends FragmentAdvancepayAddPhoneFacilityBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four plain text views take slots 5 to 8. Slots 0 to 4 hold the root scroll view, the
        // step widget, the state spinner, the facility spinner and the next button, all of which
        // have bindings.
        sViewsWithIds.put(R.id.id_services_available, 5);
        sViewsWithIds.put(R.id.id_advance_pay_account, 6);
        sViewsWithIds.put(R.id.id_pin_debit_account, 7);
        sViewsWithIds.put(R.id.id_trust_fund_account, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The parent class has no field for the step widget, so it is kept here for setNumSteps.
     */
    @NonNull
    private final net.mirarel.connectnetwork.widget.WizardStepWidget mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;

    public FragmentAdvancepayAddPhoneFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, which is the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancepayAddPhoneFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three LiveData registrations in executeBindings. The
        // view arguments follow the superclass parameter order, not slot order. For example, the
        // state spinner is slot 2 but the sixth view argument.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonNextAddPhoneFacility.setTag(null);
        this.idFacilityListAddPhone.setTag(null);
        this.idStateAddPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings tests, so the next pass reruns all
                // reads and updates, including setting the click listener.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is recognised, and any other id returns false.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel ViewModel) {
        // Raising 0x8 makes the next pass re-read every getter and move the three LiveData
        // registrations to the new objects. With null, the registrations are dropped, the spinner
        // listeners are cleared and the step count becomes 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberSteps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFacilitySpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStateSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberSteps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberSteps, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacilitySpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFacilitySpinnerError, int fieldId) {
        // Sets 0x2, which only the facility spinner's error mask 0x1a contains, so the state
        // spinner is not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStateSpinnerError, int fieldId) {
        // Sets 0x4, which only the state spinner's error mask 0x1c contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFacilitySpinnerError = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStateSpinnerError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumberSteps = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNumberSteps = 0;
        java.lang.Integer viewModelFacilitySpinnerErrorGetValue = null;
        java.lang.Integer viewModelStateSpinnerErrorGetValue = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayItemSelectedListener viewModelStateListener = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayItemSelectedListener viewModelFacilityListener = null;

        // Worked case: if only the facility error LiveData fires, dirtyFlags is 0x2. Since 0x2 &
        // 0x1a is nonzero, only that branch reads a value. Masks 0x18, 0x19 and 0x1c give zero, so
        // the listeners, step count and state spinner keep their current state.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The listeners are plain getters and are not observed, so they are re-read only
                // when the view model is replaced or on a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stateListener
                            viewModelStateListener = viewModel.getStateListener();
                            // read viewModel.facilityListener
                            viewModelFacilityListener = viewModel.getFacilityListener();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.numberSteps
                            viewModelNumberSteps = viewModel.getNumberSteps();
                        }
                        // Registration runs even when the LiveData is null, so a null view model
                        // drops the old observer in slot 0.
                        updateLiveDataRegistration(0, viewModelNumberSteps);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberSteps.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNumberSteps = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberSteps != null ? viewModelNumberSteps.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.facilitySpinnerError
                            viewModelFacilitySpinnerError = viewModel.getFacilitySpinnerError();
                        }
                        updateLiveDataRegistration(1, viewModelFacilitySpinnerError);
                        // A null LiveData leaves the value null, and that null is still passed to
                        // cnSpinnerError below.
                        if (viewModelFacilitySpinnerError != null) {
                            // read viewModel.facilitySpinnerError.getValue()
                            viewModelFacilitySpinnerErrorGetValue = viewModelFacilitySpinnerError.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stateSpinnerError
                            viewModelStateSpinnerError = viewModel.getStateSpinnerError();
                        }
                        updateLiveDataRegistration(2, viewModelStateSpinnerError);
                        if (viewModelStateSpinnerError != null) {
                            // read viewModel.stateSpinnerError.getValue()
                            viewModelStateSpinnerErrorGetValue = viewModelStateSpinnerError.getValue();
                        }
                }
        }
        // The click listener depends on no data, so only a full refresh sets it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonNextAddPhoneFacility.setOnClickListener(mCallback104);
        }
        // Each view update uses the same mask as the read that supplied its value, so a view is
        // updated only from a value read in this same pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idFacilityListAddPhone, viewModelFacilitySpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.idFacilityListAddPhone.setOnItemSelectedListener(viewModelFacilityListener);
            this.idStateAddPhone.setOnItemSelectedListener(viewModelStateListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.idStateAddPhone, viewModelStateSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView1.setNumSteps(androidxDatabindingViewDataBindingSafeUnboxViewModelNumberSteps);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model set is ignored. Otherwise the fixed number 10003 is passed to
        // onClickNextButton.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onClickNextButton
            viewModel.onClickNextButton(10003);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
