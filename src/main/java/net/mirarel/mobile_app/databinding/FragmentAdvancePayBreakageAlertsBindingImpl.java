/*
 * Binds the breakage alerts wizard screen to an AbstractAdvancePayBreakageAlertsViewModel: two
 * checkboxes, two alert labels, two containers whose visibility follows view-model flags, a step
 * widget and a next button. Each observable or LiveData property of the view model is registered
 * under a local field id from 0 to 7. When one changes, onFieldChange sets that property's dirty
 * bit and a rebind follows. executeBindings then takes and clears mDirtyFlags under the lock,
 * rereads only the dirty properties and pushes them into the views. Checkbox taps flow back
 * through two inverse listeners into the view model, and the button click reaches nextButtonClick
 * through mCallback1.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets mCallback1 route the button click back into
 * _internalCallbackOnClick.
 */
public class FragmentAdvancePayBreakageAlertsBindingImpl extends FragmentAdvancePayBreakageAlertsBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or id tables and fills its nine-slot
     * array from the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created once in the constructor, but it is attached to the button only in a pass that
     * carries bit 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chkAdvpayInactivityEmailAlertandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkInactivityEmailAlerts.get()
            //         is viewModel.checkInactivityEmailAlerts.set((boolean) callbackValue)
            boolean callbackArg_0 = chkAdvpayInactivityEmailAlert.isChecked();
            // localize variables for thread safety
            // viewModel
            net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel viewModel = mViewModel;
            // viewModel.checkInactivityEmailAlerts != null
            boolean viewModelCheckInactivityEmailAlertsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkInactivityEmailAlerts
            androidx.databinding.ObservableBoolean viewModelCheckInactivityEmailAlerts = null;



            // Both null checks must pass before set() runs, because the listener can fire before
            // setViewModel has been called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInactivityEmailAlerts = viewModel.getCheckInactivityEmailAlerts();

                viewModelCheckInactivityEmailAlertsJavaLangObjectNull = (viewModelCheckInactivityEmailAlerts) != (null);
                if (viewModelCheckInactivityEmailAlertsJavaLangObjectNull) {




                    viewModelCheckInactivityEmailAlerts.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the text checkbox. A successful write comes back as bit 0x40.
     */
    private androidx.databinding.InverseBindingListener chkAdvpayInactivityTextAlertandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkInactivityTextAlerts.get()
            //         is viewModel.checkInactivityTextAlerts.set((boolean) callbackValue)
            boolean callbackArg_0 = chkAdvpayInactivityTextAlert.isChecked();
            // localize variables for thread safety
            // viewModel.checkInactivityTextAlerts != null
            boolean viewModelCheckInactivityTextAlertsJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkInactivityTextAlerts
            androidx.databinding.ObservableBoolean viewModelCheckInactivityTextAlerts = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInactivityTextAlerts = viewModel.getCheckInactivityTextAlerts();

                viewModelCheckInactivityTextAlertsJavaLangObjectNull = (viewModelCheckInactivityTextAlerts) != (null);
                if (viewModelCheckInactivityTextAlertsJavaLangObjectNull) {




                    viewModelCheckInactivityTextAlerts.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true from the moment the object
     * exists. The constructor's invalidateAll then narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 9 views into an array indexed by binding tag. Index 0 is
     * the root ScrollView.
     */
    public FragmentAdvancePayBreakageAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayBreakageAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots and must match the ids 0 to 7 that
        // onFieldChange switches on.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1]
            );
        // Clearing the tags after mapping removes the markers that mapBindings used to find each
        // view.
        this.btnAdvpayAlertNext.setTag(null);
        this.chkAdvpayInactivityEmailAlert.setTag(null);
        this.chkAdvpayInactivityTextAlert.setTag(null);
        this.layoutInactivityEmail.setTag(null);
        this.layoutInactivityText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdvpayInactivityEmailAlert.setTag(null);
        this.txtAdvpayInactivityTextAlert.setTag(null);
        this.wizardAdvpayAlert.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. That pass reads every property and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, whichever property set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the viewModel variable
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel ViewModel) {
        // The field is stored before the flag is raised so the coming rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every property mask in executeBindings includes 0x100. A new model therefore rereads
            // all eight properties and moves every observer registration, but the listeners are
            // not reattached because that needs 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the first argument passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A true result accepts the change and
        // leads to a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowInactivityTextAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInactivityTextAlert((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowInactivityEmailAlert((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCheckInactivityEmailAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWizardMaxSteps((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelWizardCurrentStep((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckInactivityTextAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelInactivityEmailAlert((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInactivityTextAlert(androidx.databinding.ObservableBoolean ViewModelShouldShowInactivityTextAlert, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1. A notification carrying any other
        // field id returns false and causes no rebind.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactivityTextAlert(androidx.lifecycle.LiveData<java.lang.String> ViewModelInactivityTextAlert, int fieldId) {
        // LiveData changes arrive with BR._all. Bit 0x2 then rebinds only the text-alert label.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInactivityEmailAlert(androidx.databinding.ObservableBoolean ViewModelShouldShowInactivityEmailAlert, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInactivityEmailAlerts(androidx.databinding.ObservableBoolean ViewModelCheckInactivityEmailAlerts, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWizardMaxSteps(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWizardMaxSteps, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives only setNumSteps, so a change in the step count leaves the
                    // other views untouched.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWizardCurrentStep(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWizardCurrentStep, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInactivityTextAlerts(androidx.databinding.ObservableBoolean ViewModelCheckInactivityTextAlerts, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactivityEmailAlert(androidx.lifecycle.LiveData<java.lang.String> ViewModelInactivityEmailAlert, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A change that lands during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply whenever the view model or a property is missing: unchecked, hidden,
        // null text and step 0.
        java.lang.String viewModelInactivityEmailAlertGetValue = null;
        boolean viewModelShouldShowInactivityTextAlertGet = false;
        boolean viewModelShouldShowInactivityEmailAlertGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWizardMaxSteps = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWizardCurrentStep = null;
        boolean viewModelCheckInactivityEmailAlertsGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInactivityEmailAlert = null;
        java.lang.String viewModelInactivityTextAlertGetValue = null;
        int viewModelWizardMaxStepsGetValueUnboxed = 0;
        boolean viewModelCheckInactivityTextAlertsGet = false;
        net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel viewModel = null;
        int viewModelWizardCurrentStepGetValueUnboxed = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShowInactivityTextAlert = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowInactivityEmailAlert = null;
        java.lang.Integer viewModelWizardMaxStepsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelCheckInactivityTextAlerts = null;
        androidx.databinding.ObservableBoolean viewModelCheckInactivityEmailAlerts = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInactivityTextAlert = null;
        java.lang.Integer viewModelWizardCurrentStepGetValue = null;

        // 0x3ff is the union of all ten bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is flag 0 plus the viewModel and full-invalidate bits. For example, if only
            // shouldShowInactivityTextAlert fires, dirty is 0x1, so only this block and the
            // visibility update for layoutInactivityText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                        if (viewModel != null) {
                            // read viewModel.shouldShowInactivityTextAlert
                            viewModelShouldShowInactivityTextAlert = viewModel.getShouldShowInactivityTextAlert();
                        }
                    // When the view model is null, this call receives null and drops any earlier
                    // observer in slot 0, so an old model's field stops triggering rebinds.
                    updateRegistration(0, viewModelShouldShowInactivityTextAlert);


                        if (viewModelShouldShowInactivityTextAlert != null) {
                            // read viewModel.shouldShowInactivityTextAlert.get()
                            viewModelShouldShowInactivityTextAlertGet = viewModelShouldShowInactivityTextAlert.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.inactivityTextAlert
                        viewModelInactivityTextAlert = viewModel.getInactivityTextAlert();
                    }
                // LiveData observers in data binding only deliver changes once the caller has
                // given the binding a lifecycle owner.
                updateLiveDataRegistration(1, viewModelInactivityTextAlert);


                    if (viewModelInactivityTextAlert != null) {
                        // read viewModel.inactivityTextAlert.getValue()
                        viewModelInactivityTextAlertGetValue = viewModelInactivityTextAlert.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;
                    if (viewModel != null) {
                        // read viewModel.shouldShowInactivityEmailAlert
                        viewModelShouldShowInactivityEmailAlert = viewModel.getShouldShowInactivityEmailAlert();
                    }

                // Slot 2 is re-registered each time, so swapping the ObservableBoolean on the
                // model moves the observer to the new instance.
                updateRegistration(2, viewModelShouldShowInactivityEmailAlert);


                    if (viewModelShouldShowInactivityEmailAlert != null) {
                        // read viewModel.shouldShowInactivityEmailAlert.get()
                        viewModelShouldShowInactivityEmailAlertGet = viewModelShouldShowInactivityEmailAlert.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;
                    if (viewModel != null) {
                        // read viewModel.checkInactivityEmailAlerts
                        viewModelCheckInactivityEmailAlerts = viewModel.getCheckInactivityEmailAlerts();
                    }

                updateRegistration(3, viewModelCheckInactivityEmailAlerts);


                    if (viewModelCheckInactivityEmailAlerts != null) {
                        // read viewModel.checkInactivityEmailAlerts.get()
                        viewModelCheckInactivityEmailAlertsGet = viewModelCheckInactivityEmailAlerts.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.wizardMaxSteps
                        viewModelWizardMaxSteps = viewModel.getWizardMaxSteps();
                    }
                updateLiveDataRegistration(4, viewModelWizardMaxSteps);


                    if (viewModelWizardMaxSteps != null) {
                        // read viewModel.wizardMaxSteps.getValue()
                        viewModelWizardMaxStepsGetValue = viewModelWizardMaxSteps.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wizardMaxSteps.getValue())
                    viewModelWizardMaxStepsGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWizardMaxStepsGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.wizardCurrentStep
                        viewModelWizardCurrentStep = viewModel.getWizardCurrentStep();
                    }
                updateLiveDataRegistration(5, viewModelWizardCurrentStep);


                    if (viewModelWizardCurrentStep != null) {
                        // read viewModel.wizardCurrentStep.getValue()
                        viewModelWizardCurrentStepGetValue = viewModelWizardCurrentStep.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wizardCurrentStep.getValue())
                    viewModelWizardCurrentStepGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWizardCurrentStepGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;
                    if (viewModel != null) {
                        // read viewModel.checkInactivityTextAlerts
                        viewModelCheckInactivityTextAlerts = viewModel.getCheckInactivityTextAlerts();
                    }

                updateRegistration(6, viewModelCheckInactivityTextAlerts);


                    if (viewModelCheckInactivityTextAlerts != null) {
                        // read viewModel.checkInactivityTextAlerts.get()
                        viewModelCheckInactivityTextAlertsGet = viewModelCheckInactivityTextAlerts.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.inactivityEmailAlert
                        viewModelInactivityEmailAlert = viewModel.getInactivityEmailAlert();
                    }
                // Registers slot 7. Its bit 0x80 later feeds only the email label's setText.
                updateLiveDataRegistration(7, viewModelInactivityEmailAlert);


                    if (viewModelInactivityEmailAlert != null) {
                        // read viewModel.inactivityEmailAlert.getValue()
                        viewModelInactivityEmailAlertGetValue = viewModelInactivityEmailAlert.getValue();
                    }
            }
        }
        // Bit 0x200 is set only by invalidateAll, so the click and checkbox listeners are attached
        // once per full invalidation and not on each model swap.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAdvpayAlertNext.setOnClickListener(mCallback1);
            // A null OnCheckedChangeListener is passed together with the inverse listener, so a
            // checkbox toggle only writes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAdvpayInactivityEmailAlert, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAdvpayInactivityEmailAlertandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAdvpayInactivityTextAlert, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAdvpayInactivityTextAlertandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The adapter's setChecked skips the call when the box already shows that value. This
            // stops the write-back from looping through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdvpayInactivityEmailAlert, viewModelCheckInactivityEmailAlertsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdvpayInactivityTextAlert, viewModelCheckInactivityTextAlertsGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the flag read from shouldShowInactivityEmailAlert to cnSetVisibleOrGone. It
            // is false when the view model or the field is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutInactivityEmail, viewModelShouldShowInactivityEmailAlertGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutInactivityText, viewModelShouldShowInactivityTextAlertGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null value from an unset LiveData is passed straight to setText. The adapter skips
            // the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayInactivityEmailAlert, viewModelInactivityEmailAlertGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayInactivityTextAlert, viewModelInactivityTextAlertGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The current step and the step count have separate bits, so either one can update
            // without the other.
            this.wizardAdvpayAlert.setCurrentStep(viewModelWizardCurrentStepGetValueUnboxed);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.wizardAdvpayAlert.setNumSteps(viewModelWizardMaxStepsGetValueUnboxed);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists. A click with no view model
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.nextButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowInactivityTextAlert
        flag 1 (0x2L): viewModel.inactivityTextAlert
        flag 2 (0x4L): viewModel.shouldShowInactivityEmailAlert
        flag 3 (0x8L): viewModel.checkInactivityEmailAlerts
        flag 4 (0x10L): viewModel.wizardMaxSteps
        flag 5 (0x20L): viewModel.wizardCurrentStep
        flag 6 (0x40L): viewModel.checkInactivityTextAlerts
        flag 7 (0x80L): viewModel.inactivityEmailAlert
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
