/*
 * Binds a scroll screen of nine views to an AbstractAdvancePayAddPhoneViewModel. Seven observable
 * view-model properties (two text LiveData, a step-count LiveData and four ObservableBooleans)
 * feed a wizard step widget, two checkboxes, two containers and two text views. Each property
 * change or view-model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks they hit. The two
 * checkboxes write their state back into the view model through inverse listeners, and the button
 * routes clicks through mCallback86 to _internalCallbackOnClick; every access to mDirtyFlags
 * synchronizes on the binding.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentAdvancePayBreakageBindingImpl extends FragmentAdvancePayBreakageBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are passed to mapBindings and are set to null in the static block, so
     * mapBindings gets no included-layout table and no id table.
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
     * The button's only click listener; its id 1 is the sourceId later given to
     * _internalCallbackOnClick. It is built once in the constructor and attached only when the
     * 0x100 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // listeners
    private InverseBindingListener chkAdvpayInactivityEmailAlertandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checkbox's state when it is toggled and copies it into
            // checkInactivityEmailAlerts; with no view model or a null observable the toggle is
            // not stored. Setting the observable marks bit 0x4, and the next pass calls setChecked
            // with the same value, which the library adapter skips when the view already shows it.
            boolean callbackArg_0 = chkAdvpayInactivityEmailAlert.isChecked();
            // localize variables for thread safety
            // viewModel.checkInactivityEmailAlerts
            androidx.databinding.ObservableBoolean viewModelCheckInactivityEmailAlerts = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInactivityEmailAlerts = viewModel.getCheckInactivityEmailAlerts();

                if (viewModelCheckInactivityEmailAlerts != null) {
                    // write the checked state back to viewModel.checkInactivityEmailAlerts
                    viewModelCheckInactivityEmailAlerts.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for the text-alert checkbox: the toggle goes into
     * checkInactivityTextAlerts, which marks bit 0x10 and feeds the same value back through
     * setChecked on the next pass.
     */
    private InverseBindingListener chkAdvpayInactivityTextAlertandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = chkAdvpayInactivityTextAlert.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkInactivityTextAlerts
            androidx.databinding.ObservableBoolean viewModelCheckInactivityTextAlerts = null;
            // viewModel
            net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckInactivityTextAlerts = viewModel.getCheckInactivityTextAlerts();

                if (viewModelCheckInactivityTextAlerts != null) {
                    // write the checked state back to viewModel.checkInactivityTextAlerts
                    viewModelCheckInactivityTextAlerts.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 are the seven observed properties by local field id 0 to 6 (for example 0x4
     * is id 2, checkInactivityEmailAlerts), 0x80 is a view-model swap and 0x100 is a full rebind.
     * The all-ones start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvancePayBreakageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine tagged views of the layout into an array indexed 0 to 8,
        // which the private constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayBreakageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is how many observable fields this binding can register, matching local
        // field ids 0 to 6 used by onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 7
            , (net.mirarel.connectnetwork.widget.WizardStepWidget) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to mark each bound view, now that each view is held in a
        // field.
        this.addPhoneThirdStep.setTag(null);
        this.buttonNotificationsAdvPay.setTag(null);
        this.chkAdvpayInactivityEmailAlert.setTag(null);
        this.chkAdvpayInactivityTextAlert.setTag(null);
        this.layoutInactivityEmailContainer.setTag(null);
        this.layoutInactivityTextContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdvpayInactivityEmailAlert.setTag(null);
        this.txtAdvpayInactivityTextAlert.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback86 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them in. 0x100 is part of every mask in
                // executeBindings, so this single bit already refreshes every view and re-attaches
                // the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the 0x100 set by the constructor
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is recognised, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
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
        // The field is written outside the lock; executeBindings reads it again when the rebind
        // runs, so the most recent view model set is the one bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all seven property masks but not in the 0x100 block. A new view model
            // therefore re-reads and re-registers every property without re-attaching the click
            // and checkbox listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed object by the local field id it was registered
        // under in executeBindings. An unknown id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInactivityTextAlertsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowInactivityEmailAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckInactivityEmailAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNumberSteps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckInactivityTextAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShouldShowInactivityTextAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInactivityEmailAlertsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInactivityTextAlertsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInactivityTextAlertsText, int fieldId) {
        // Only field id 0, the whole-object change that LiveData and ObservableBoolean report,
        // marks bit 0x1; returning true lets the caller schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInactivityEmailAlerts(androidx.databinding.ObservableBoolean ViewModelShouldShowInactivityEmailAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInactivityEmailAlerts(androidx.databinding.ObservableBoolean ViewModelCheckInactivityEmailAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberSteps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberSteps, int fieldId) {
        // Bit 0x8 drives only the wizard step-count read and the setNumSteps call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInactivityTextAlerts(androidx.databinding.ObservableBoolean ViewModelCheckInactivityTextAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInactivityTextAlerts(androidx.databinding.ObservableBoolean ViewModelShouldShowInactivityTextAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactivityEmailAlertsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInactivityEmailAlertsText, int fieldId) {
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
        // Snapshots the dirty bits and clears them under the lock. A change that arrives while
        // views are being updated then sets fresh bits and gets its own later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInactivityTextAlertsTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInactivityTextAlertsText = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowInactivityEmailAlerts = null;
        boolean viewModelShouldShowInactivityEmailAlertsGet = false;
        boolean viewModelCheckInactivityEmailAlertsGet = false;
        boolean viewModelShouldShowInactivityTextAlertsGet = false;
        java.lang.String viewModelInactivityEmailAlertsTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelCheckInactivityEmailAlerts = null;
        java.lang.Integer viewModelNumberStepsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNumberStepsGetValue = 0;
        androidx.databinding.ObservableBoolean viewModelCheckInactivityTextAlerts = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowInactivityTextAlerts = null;
        // Read once into a local so every property below comes from the same view model, even if
        // setViewModel runs meanwhile.
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInactivityEmailAlertsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumberSteps = null;
        boolean viewModelCheckInactivityTextAlertsGet = false;

        // 0x1ff covers every bit, and each inner block tests its own property bit plus 0x80 and
        // 0x100. Example: after the email checkbox is toggled the snapshot is 0x4, so only the
        // 0x184 block reads, and only the email setChecked runs below.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inactivityTextAlertsText
                            viewModelInactivityTextAlertsText = viewModel.getInactivityTextAlertsText();
                        }
                        // Registering under field id 0 moves the observer onto the current
                        // LiveData; with a null view model the registration for that id is cleared
                        // and the text stays null.
                        updateLiveDataRegistration(0, viewModelInactivityTextAlertsText);

                        if (viewModelInactivityTextAlertsText != null) {
                            // read viewModel.inactivityTextAlertsText.getValue()
                            viewModelInactivityTextAlertsTextGetValue = viewModelInactivityTextAlertsText.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldShowInactivityEmailAlerts
                            viewModelShouldShowInactivityEmailAlerts = viewModel.getShouldShowInactivityEmailAlerts();
                        }
                        // The same registration step for an ObservableBoolean; when it or the view
                        // model is null the value stays false.
                        updateRegistration(1, viewModelShouldShowInactivityEmailAlerts);

                        if (viewModelShouldShowInactivityEmailAlerts != null) {
                            // read viewModel.shouldShowInactivityEmailAlerts.get()
                            viewModelShouldShowInactivityEmailAlertsGet = viewModelShouldShowInactivityEmailAlerts.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inactivityEmailAlertsText
                            viewModelInactivityEmailAlertsText = viewModel.getInactivityEmailAlertsText();
                        }
                        updateLiveDataRegistration(6, viewModelInactivityEmailAlertsText);

                        if (viewModelInactivityEmailAlertsText != null) {
                            // read viewModel.inactivityEmailAlertsText.getValue()
                            viewModelInactivityEmailAlertsTextGetValue = viewModelInactivityEmailAlertsText.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkInactivityEmailAlerts
                            viewModelCheckInactivityEmailAlerts = viewModel.getCheckInactivityEmailAlerts();
                        }
                        updateRegistration(2, viewModelCheckInactivityEmailAlerts);

                        if (viewModelCheckInactivityEmailAlerts != null) {
                            // read viewModel.checkInactivityEmailAlerts.get()
                            viewModelCheckInactivityEmailAlertsGet = viewModelCheckInactivityEmailAlerts.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.numberSteps
                            viewModelNumberSteps = viewModel.getNumberSteps();
                        }
                        updateLiveDataRegistration(3, viewModelNumberSteps);

                        // A null view model, LiveData or value leaves the Integer null, and
                        // safeUnbox then turns it into 0, so the wizard step widget gets 0 steps
                        // in that case.
                        if (viewModelNumberSteps != null) {
                            // read viewModel.numberSteps.getValue()
                            viewModelNumberStepsGetValue = viewModelNumberSteps.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberSteps.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNumberStepsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberStepsGetValue);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldShowInactivityTextAlerts
                            viewModelShouldShowInactivityTextAlerts = viewModel.getShouldShowInactivityTextAlerts();
                        }
                        updateRegistration(5, viewModelShouldShowInactivityTextAlerts);

                        if (viewModelShouldShowInactivityTextAlerts != null) {
                            // read viewModel.shouldShowInactivityTextAlerts.get()
                            viewModelShouldShowInactivityTextAlertsGet = viewModelShouldShowInactivityTextAlerts.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkInactivityTextAlerts
                            viewModelCheckInactivityTextAlerts = viewModel.getCheckInactivityTextAlerts();
                        }
                        updateRegistration(4, viewModelCheckInactivityTextAlerts);

                        if (viewModelCheckInactivityTextAlerts != null) {
                            // read viewModel.checkInactivityTextAlerts.get()
                            viewModelCheckInactivityTextAlertsGet = viewModelCheckInactivityTextAlerts.get();
                        }
                }
        }
        // View updates run only after all reads, and each is guarded by the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.addPhoneThirdStep.setNumSteps(androidxDatabindingViewDataBindingSafeUnboxViewModelNumberStepsGetValue);
        }
        // Only the 0x100 full pass attaches the click listener and the two inverse listeners. A
        // view-model swap alone keeps the existing ones, which still work because they read
        // mViewModel at event time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonNotificationsAdvPay.setOnClickListener(mCallback86);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAdvpayInactivityEmailAlert, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAdvpayInactivityEmailAlertandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAdvpayInactivityTextAlert, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAdvpayInactivityTextAlertandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // This call writes model to view; the inverse listener attached above carries view
            // changes back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdvpayInactivityEmailAlert, viewModelCheckInactivityEmailAlertsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdvpayInactivityTextAlert, viewModelCheckInactivityTextAlertsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With a null view model or observable the value is false, and that false is what the
            // email container receives.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutInactivityEmailContainer, viewModelShouldShowInactivityEmailAlertsGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutInactivityTextContainer, viewModelShouldShowInactivityTextAlertsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null text, from a missing view model or an unset LiveData, is passed to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayInactivityEmailAlert, viewModelInactivityEmailAlertsTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayInactivityTextAlert, viewModelInactivityTextAlertsTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel viewModel = mViewModel;

        // sourceId is not checked because mCallback86 is the only callback. With no view model the
        // click does nothing; otherwise the fixed value 10004 is passed to onClickNextButton.
        if (viewModel != null) {
            viewModel.onClickNextButton(10004);
        }
    }
}
