/*
 * Shows a review screen's values in its views and sends taps on the submit button to the view
 * model. A new view model, a change in one of its seven observed values, or a full invalidation
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and
 * reads again only the values whose bits are set. It also moves each observer onto the object now
 * held by the model and writes the results into the text views, the two alert containers and the
 * step widget. onFieldChange turns observer slots 0 to 6 into bits 0x1 to 0x40, setViewModel sets
 * 0x80, and invalidateAll sets 0x100.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as its own click listener target, so the button's callback comes back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentAdvancepayAddPhoneReviewBindingImpl extends FragmentAdvancepayAddPhoneReviewBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all nine views are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed for the class, so they are set once in the static initializer and
        // shared by every instance.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The step widget at binding index 1, which gets its step values from the view model's
     * numberSteps.
     */
    @NonNull
    private final net.mirarel.connectnetwork.widget.WizardStepWidget mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the nine tagged views into an array indexed
     * 0 to 8, which the private constructor then takes apart.
     */
    public FragmentAdvancepayAddPhoneReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, which is one observer slot for each value watched in
     * onFieldChange. The array indexes map each tagged view to its field; index 0 is the root
     * ScrollView and index 1 is the step widget.
     */
    private FragmentAdvancepayAddPhoneReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each view's tag removes the marker used only to find it, so the tags are free
        // for other use once the views are held in fields.
        this.buttonSubmitAdvPay.setTag(null);
        this.idFacilityAddPhone.setTag(null);
        this.idPhoneNumber.setTag(null);
        this.inactivityEmailAlertContainer.setTag(null);
        this.inactivityEmailAlertLabel.setTag(null);
        this.inactivityTextAlertContainer.setTag(null);
        this.inactivityTextAlertLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can return this
        // object.
        setRootTag(root);
        // listeners
        mCallback90 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings also attaches the click
        // listener, which is only set on the 0x100 bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. That is enough, because every update block in
     * executeBindings tests a mask that includes 0x100, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings, which clears them all at
     * once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and the observer handlers use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that variable 45 changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReviewInactivityEmailAlertsText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowReviewInactivityTextAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowReviewInactivityEmailAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReviewInactivityTextAlertsText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNumberSteps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedFacility((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0, meaning the whole observed value changed; any other
     * fieldId returns false and nothing is rebound.
     */
    private boolean onChangeViewModelReviewPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReviewPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, same rule: only fieldId 0 marks it dirty.
     */
    private boolean onChangeViewModelReviewInactivityEmailAlertsText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReviewInactivityEmailAlertsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, for the ObservableBoolean that controls the text-alert container.
     */
    private boolean onChangeViewModelShouldShowReviewInactivityTextAlerts(androidx.databinding.ObservableBoolean ViewModelShouldShowReviewInactivityTextAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, for the ObservableBoolean that controls the email-alert container.
     */
    private boolean onChangeViewModelShouldShowReviewInactivityEmailAlerts(androidx.databinding.ObservableBoolean ViewModelShouldShowReviewInactivityEmailAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, only when fieldId is 0.
     */
    private boolean onChangeViewModelReviewInactivityTextAlertsText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReviewInactivityTextAlertsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, only when fieldId is 0.
     */
    private boolean onChangeViewModelNumberSteps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, only when fieldId is 0.
     */
    private boolean onChangeViewModelSelectedFacility(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedFacility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelReviewPhoneNumberGetValue = null;
        java.lang.String ViewModelSelectedFacilityGetValue = null;
        int ViewModelReviewInactivityEmailAlertsTextGetValue = 0;
        int ViewModelReviewInactivityTextAlertsTextGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReviewPhoneNumber = null;
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedFacility = null;
        boolean ViewModelShouldShowReviewInactivityTextAlertsGetValue = false;
        int ViewModelNumberStepsGetValue = 0;
        boolean ViewModelShouldShowReviewInactivityEmailAlertsGetValue = false;
        androidx.databinding.ObservableBoolean ViewModelShouldShowReviewInactivityTextAlerts = null;
        androidx.databinding.ObservableBoolean ViewModelShouldShowReviewInactivityEmailAlerts = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReviewInactivityEmailAlertsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReviewInactivityTextAlertsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberSteps = null;

        // 0x1ff covers all nine bits. Each inner mask is 0x180 plus one value bit; for example
        // 0x181 is 0x100, 0x80 and 0x1, so the phone number is read again after invalidateAll,
        // after a new model, or after its own LiveData changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the LiveData stays null and its shown value stays null.
                    if (viewModel != null) {
                        // read viewModel.reviewPhoneNumber
                        ViewModelReviewPhoneNumber = viewModel.getReviewPhoneNumber();
                    }
                    // Puts slot 0's observer on the current LiveData in place of whatever the slot
                    // held before; passing null drops the old observer, so a replaced model stops
                    // updating the screen.
                    updateLiveDataRegistration(0, ViewModelReviewPhoneNumber);


                    if (ViewModelReviewPhoneNumber != null) {
                        // read viewModel.reviewPhoneNumber.getValue()
                        ViewModelReviewPhoneNumberGetValue = ViewModelReviewPhoneNumber.getValue();
                    }
            }
            // Runs on bit 0x2, 0x80 or 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewInactivityEmailAlertsText
                        ViewModelReviewInactivityEmailAlertsText = viewModel.getReviewInactivityEmailAlertsText();
                    }
                    updateLiveDataRegistration(1, ViewModelReviewInactivityEmailAlertsText);


                    // safeUnbox turns a null Integer into 0, so an unset value gives a label value
                    // of 0.
                    if (ViewModelReviewInactivityEmailAlertsText != null) {
                        // read viewModel.reviewInactivityEmailAlertsText.getValue()
                        ViewModelReviewInactivityEmailAlertsTextGetValue = ViewDataBinding.safeUnbox(ViewModelReviewInactivityEmailAlertsText.getValue());
                    }
            }
            // Runs on bit 0x4, 0x80 or 0x100; updateRegistration is used here because this value
            // is an ObservableBoolean, not a LiveData.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowReviewInactivityTextAlerts
                        ViewModelShouldShowReviewInactivityTextAlerts = viewModel.getShouldShowReviewInactivityTextAlerts();
                    }
                    updateRegistration(2, ViewModelShouldShowReviewInactivityTextAlerts);


                    // A missing ObservableBoolean leaves the value false, which hides the
                    // container below.
                    if (ViewModelShouldShowReviewInactivityTextAlerts != null) {
                        // read viewModel.shouldShowReviewInactivityTextAlerts.get()
                        ViewModelShouldShowReviewInactivityTextAlertsGetValue = ViewModelShouldShowReviewInactivityTextAlerts.get();
                    }
            }
            // Runs on bit 0x8, 0x80 or 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowReviewInactivityEmailAlerts
                        ViewModelShouldShowReviewInactivityEmailAlerts = viewModel.getShouldShowReviewInactivityEmailAlerts();
                    }
                    updateRegistration(3, ViewModelShouldShowReviewInactivityEmailAlerts);


                    if (ViewModelShouldShowReviewInactivityEmailAlerts != null) {
                        // read viewModel.shouldShowReviewInactivityEmailAlerts.get()
                        ViewModelShouldShowReviewInactivityEmailAlertsGetValue = ViewModelShouldShowReviewInactivityEmailAlerts.get();
                    }
            }
            // Runs on bit 0x10, 0x80 or 0x100.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewInactivityTextAlertsText
                        ViewModelReviewInactivityTextAlertsText = viewModel.getReviewInactivityTextAlertsText();
                    }
                    updateLiveDataRegistration(4, ViewModelReviewInactivityTextAlertsText);


                    if (ViewModelReviewInactivityTextAlertsText != null) {
                        // read viewModel.reviewInactivityTextAlertsText.getValue()
                        ViewModelReviewInactivityTextAlertsTextGetValue = ViewDataBinding.safeUnbox(ViewModelReviewInactivityTextAlertsText.getValue());
                    }
            }
            // Runs on bit 0x20, 0x80 or 0x100; a null numberSteps value becomes 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberSteps
                        ViewModelNumberSteps = viewModel.getNumberSteps();
                    }
                    updateLiveDataRegistration(5, ViewModelNumberSteps);


                    if (ViewModelNumberSteps != null) {
                        // read viewModel.numberSteps.getValue()
                        ViewModelNumberStepsGetValue = ViewDataBinding.safeUnbox(ViewModelNumberSteps.getValue());
                    }
            }
            // Runs on bit 0x40, 0x80 or 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFacility
                        ViewModelSelectedFacility = viewModel.getSelectedFacility();
                    }
                    updateLiveDataRegistration(6, ViewModelSelectedFacility);


                    if (ViewModelSelectedFacility != null) {
                        // read viewModel.selectedFacility.getValue()
                        ViewModelSelectedFacilityGetValue = ViewModelSelectedFacility.getValue();
                    }
            }
        }
        // Only a full invalidation sets the listener, because the callback object never changes
        // and reads the view model itself at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSubmitAdvPay.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFacilityAddPhone, ViewModelSelectedFacilityGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idPhoneNumber, ViewModelReviewPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows or hides the container from the boolean read above.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inactivityEmailAlertContainer, ViewModelShouldShowReviewInactivityEmailAlertsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int overload of TextView.setText takes a string resource id, so this value is
            // used as a resource id, not as a number to print.
            this.inactivityEmailAlertLabel.setText(ViewModelReviewInactivityEmailAlertsTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.inactivityTextAlertContainer, ViewModelShouldShowReviewInactivityTextAlertsGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.inactivityTextAlertLabel.setText(ViewModelReviewInactivityTextAlertsTextGetValue);
        }
        // Runs when numberSteps or the view model changes, or after invalidateAll.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setCurrentStep(ViewModelNumberStepsGetValue);
            this.mboundView1.setNumSteps(ViewModelNumberStepsGetValue);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Reads mViewModel into a local once, so the null check and the call use the same object even
     * if setViewModel runs on another thread meanwhile. With no model the tap is ignored. sourceId
     * is not checked because this layout has a single callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickNextButton(10005);
        }
    }
}
