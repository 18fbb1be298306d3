/*
 * Connects a card review screen's views to an AbstractAddACardViewModel and keeps them in step
 * with four of its LiveData strings: expiration date, billing zip, card number and cardholder
 * name. The constructor maps the inflated views into fields, creates the submit-button click
 * callback and marks the binding dirty. setViewModel and the LiveData change handlers each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears that mask under the
 * same lock, then re-reads only the LiveData whose bits are set and writes the values into the
 * views. Clicks on the submit button go to the view model's onClickSubmit.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the generated click listener interface so the callback built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class FragmentAddCardReviewBindingImpl extends FragmentAddCardReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, so mapBindings can still place
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The step widget goes in slot 7, which the private constructor reads as bindings[7].
        sViewsWithIds.put(R.id.add_card_review_step_widget, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public FragmentAddCardReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, indices 0 to 7, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, one for each LiveData that executeBindings
        // registers in slots 0 to 3.
        super(bindingComponent, root, 4
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag cleared once it is held in a field.
        this.btnAddCardReviewSubmit.setTag(null);
        this.imgAddCardReviewCardImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddCardReviewCardNumber.setTag(null);
        this.txtAddCardReviewExpDate.setTag(null);
        this.txtAddCardReviewName.setTag(null);
        this.txtAddCardReviewZipCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20, which every mask tested in executeBindings includes, so the first pass
        // reads all four values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x20 already makes every branch run, so any other
                // pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewModel variable. Any other id returns false to report that this
        // layout has no such variable.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each group mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // every LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that property 45 changed. This happens after the
        // field is stored, so they read the new view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 expiration date, 1 zip,
        // 2 card number, 3 name. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpirationData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillingZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNameHolder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpirationData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpirationData, int fieldId) {
        // A LiveData reports its changes as fieldId 0. Returning true after setting the bit tells
        // the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBillingZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillingZipCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNameHolder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNameHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while binding runs
        // sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpirationDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpirationData = null;
        java.lang.String viewModelBillingZipCodeValue = null;
        java.lang.String viewModelCardNumberValue = null;
        java.lang.String viewModelCardNameHolderValue = null;
        net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillingZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNameHolder = null;

        // 0x3f covers all six flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the card number changed, the mask is 0x4. 0x4 & 0x31 is 0, so this
            // block is skipped, while 0x4 & 0x34 is 0x4, so only the card number is read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.expirationData
                    viewModelExpirationData = null;
                if (viewModel != null) {
                    // read viewModel.expirationData
                    viewModelExpirationData = viewModel.getExpirationData();
                }
                // Registers before reading the value so later changes reach onFieldChange. Passing
                // null when there is no view model drops the old observer from slot 0.
                updateLiveDataRegistration(0, viewModelExpirationData);


                // Without a LiveData the value stays null and the text view is given null.
                if (viewModelExpirationData != null) {
                    // read viewModel.expirationData.getValue()
                    viewModelExpirationDataValue = viewModelExpirationData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.billingZipCode
                    viewModelBillingZipCode = null;
                if (viewModel != null) {
                    // read viewModel.billingZipCode
                    viewModelBillingZipCode = viewModel.getBillingZipCode();
                }
                updateLiveDataRegistration(1, viewModelBillingZipCode);


                if (viewModelBillingZipCode != null) {
                    // read viewModel.billingZipCode.getValue()
                    viewModelBillingZipCodeValue = viewModelBillingZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = null;
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                updateLiveDataRegistration(2, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberValue = viewModelCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.cardNameHolder
                    viewModelCardNameHolder = null;
                if (viewModel != null) {
                    // read viewModel.cardNameHolder
                    viewModelCardNameHolder = viewModel.getCardNameHolder();
                }
                updateLiveDataRegistration(3, viewModelCardNameHolder);


                if (viewModelCardNameHolder != null) {
                    // read viewModel.cardNameHolder.getValue()
                    viewModelCardNameHolderValue = viewModelCardNameHolder.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under bit 0x20, so the listener is attached once per full invalidation and
            // not on each data change.
            this.btnAddCardReviewSubmit.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same card number value drives both the card image and the number text, so both
            // update under mask 0x34.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetCreditCardImage(this.imgAddCardReviewCardImage, viewModelCardNumberValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardReviewCardNumber, viewModelCardNumberValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardReviewExpDate, viewModelExpirationDataValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardReviewName, viewModelCardNameHolderValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddCardReviewZipCode, viewModelBillingZipCodeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. A click that comes before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expirationData
        flag 1 (0x2L): viewModel.billingZipCode
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.cardNameHolder
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
