/*
 * Keeps the add-phone-number screen and an AbstractAdvancePayAddPhoneViewModel in sync in both
 * directions. Setting the view model, or a change in one of its three observed LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under a lock and re-reads and pushes only the values whose bits are set. Edits in the
 * number field flow back into viewModel.phoneNumber through an inverse listener, and taps on the
 * next button call the view model's onClickNextButton.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements the click-callback Listener so that the OnClickListener held in mCallback26 can route
 * button taps to _internalCallbackOnClick.
 */
public class FragmentAdvancepayAddPhoneNumberBindingImpl extends FragmentAdvancepayAddPhoneNumberBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no bound values to slots 5, 6 and 7 of the array
        // that mapBindings fills; slots 0 to 4 are the views the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_advance_pay_link, 5);
        sViewsWithIds.put(R.id.layout_advpay_country, 6);
        sViewsWithIds.put(R.id.layout_advpay_add_phone_number, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtAdvpayAddInternationalNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the number field's text changes; nothing is written if the view model or its
        // phoneNumber LiveData is null, so edits made before a view model is set are dropped.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.phoneNumber
            java.lang.String phoneNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAdvpayAddInternationalNumber);
            net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    // Uses setValue rather than postValue, so this must run on the main thread,
                    // where text-change callbacks arrive.
                    viewModelPhoneNumber.setValue(phoneNumberText);
                }
            }
        }
    };

    public FragmentAdvancepayAddPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancepayAddPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes, matching cases 0 to 2 in
        // onFieldChange and the three updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.addPhoneFirstStep.setTag(null);
        this.buttonNextAddPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerAdvpayAddCountry.setTag(null);
        this.txtAdvpayAddInternationalNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings pushes every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every mask tested in executeBindings (0x19, 0x18,
                // 0x1a, 0x1c and 0x10) includes 0x10, so all bindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a setViewModel call and the next
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted here; any other id returns false so the caller can tell
        // the variable was not taken.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes executeBindings re-read every view-model getter and re-register the
            // three LiveData observers, but it does not reattach the click and inverse text
            // listeners, which only bit 4 does.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable 45; the views themselves are updated later, when
        // executeBindings runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 numberSteps, 1
        // phoneNumber, 2 phoneNumberError; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberSteps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberSteps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberSteps, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0 and returns true to report
        // the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Same pattern as numberSteps, using bit 1 for the phone number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPhoneNumberError, int fieldId) {
        // Same pattern, using bit 2 for the error value.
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
            // Copying and clearing together under the lock means a change arriving mid-rebind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: 0 steps, null text and error,
        // position 0 and no listeners.
        int viewModelNumberStepsGetValue = 0;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener viewModelCountryItemListener = null;
        java.lang.Integer viewModelPhoneNumberErrorGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        int viewModelSelectedCountryPosition = 0;
        android.text.TextWatcher viewModelOnPhoneNumberChange = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumberSteps = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPhoneNumberError = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a numberSteps change sets only 0x1; 0x19 matches it, while 0x18, 0x1a and
            // 0x1c do not, so only the step widget is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberSteps
                        viewModelNumberSteps = viewModel.getNumberSteps();
                    }
                    // Passing the current object, even null, moves slot 0 off any earlier view
                    // model's LiveData, so a replaced view model no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelNumberSteps);


                    // safeUnbox turns a null Integer into 0, so an unset step count shows as 0
                    // steps.
                    if (viewModelNumberSteps != null) {
                        // read viewModel.numberSteps.getValue()
                        viewModelNumberStepsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberSteps.getValue());
                    }
            }
            // These getters return plain values rather than LiveData, so they are re-read only
            // when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryItemListener()
                        viewModelCountryItemListener = viewModel.getCountryItemListener();
                        // read viewModel.getSelectedCountryPosition()
                        viewModelSelectedCountryPosition = viewModel.getSelectedCountryPosition();
                        // read viewModel.getOnPhoneNumberChange()
                        viewModelOnPhoneNumberChange = viewModel.getOnPhoneNumberChange();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumber()
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.getPhoneNumber().getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumberError()
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumberError);


                    if (viewModelPhoneNumberError != null) {
                        // read viewModel.getPhoneNumberError().getValue()
                        viewModelPhoneNumberErrorGetValue = viewModelPhoneNumberError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.addPhoneFirstStep.setNumSteps(viewModelNumberStepsGetValue);
        }
        // The click callback and inverse text listener do not depend on which view model is bound,
        // so they are attached only when bit 4 is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonNextAddPhone.setOnClickListener(mCallback26);
            // Only the inverse listener is installed, so edits are copied back into phoneNumber
            // after each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAdvpayAddInternationalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAdvpayAddInternationalNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.spinnerAdvpayAddCountry.setOnItemSelectedListener(viewModelCountryItemListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerAdvpayAddCountry, viewModelSelectedCountryPosition);
            // The previous view model's watcher is removed before the new one is added, so
            // watchers do not pile up on the field when the view model is replaced.
            if (mOldTextWatcher != null) {
                this.txtAdvpayAddInternationalNumber.removeTextChangedListener(mOldTextWatcher);
            }
            if (viewModelOnPhoneNumberChange != null) {
                this.txtAdvpayAddInternationalNumber.addTextChangedListener(viewModelOnPhoneNumberChange);
            }
            mOldTextWatcher = viewModelOnPhoneNumberChange;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: the user types, the inverse listener sets phoneNumber, its observer sets
            // 0x2, and this line writes that value back to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayAddInternationalNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on error or view-model changes; a null Integer is passed through to
            // cnEditTextError unchanged.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.txtAdvpayAddInternationalNumber, viewModelPhoneNumberErrorGetValue);
        }
    }
    /**
     * Click listener created with source id 1 in the constructor; it forwards taps to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The watcher attached at the last rebind of bit 3 or 4, or null; kept only so it can be
     * detached on the next one.
     */
    private android.text.TextWatcher mOldTextWatcher;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The tap is ignored when no view model is set; sourceId is not checked because
        // mCallback26 is the only click source here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickNextButton(10001);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberSteps
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.phoneNumberError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
