/*
 * Keeps the passcode switch checked state and the change-passcode text visibility in step with the
 * model's isPasscodeEnabled LiveData, and routes user input back to the model. Setting a model or
 * a change in the observed LiveData sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set. Toggling the switch calls changePasscodeEnabled and also writes the new state
 * into the LiveData through the inverse listener. Clicking the text calls onChangePassCodeClick,
 * and every callback does nothing while no model is set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements both listener interfaces so the click and checked-change stubs can forward into the
 * _internalCallback methods along with their source ids.
 */
public class ActivitySettingsPasscodeBindingImpl extends ActivitySettingsPasscodeBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener, net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings collects the three views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback99;
    /**
     * Built in the constructor with source id 2, and mCallback99 with id 1; each callback method
     * below has a single listener, so it ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchPasscodeSettingsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch state back into isPasscodeEnabled so the LiveData follows the user,
        // and skips the write when either the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isPasscodeEnabled()
            //         is viewModel.isPasscodeEnabled().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = switchPasscodeSettings.isChecked();
            // localize variables for thread safety
            // viewModel
            net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel viewModel = mViewModel;
            // viewModel.isPasscodeEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPasscodeEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPasscodeEnabled() != null
            boolean viewModelIsPasscodeEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPasscodeEnabled = viewModel.isPasscodeEnabled();

                viewModelIsPasscodeEnabledJavaLangObjectNull = (viewModelIsPasscodeEnabled) != (null);
                if (viewModelIsPasscodeEnabledJavaLangObjectNull) {




                    // setValue notifies this binding's own LiveData observers, which set dirty
                    // bits and schedule a rebind that sets the switch to the value it already has.
                    viewModelIsPasscodeEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Check if there are any pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 3 sizes the array of tagged views: index 0 is the scroll view, 1 the switch and 2
     * the text, matching the casts below.
     */
    public ActivitySettingsPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Two observable slots both watch isPasscodeEnabled: slot 0 feeds the text visibility and
        // slot 1 feeds the switch, so each can refresh alone.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.passcodeSettingLayout.setTag(null);
        this.switchPasscodeSettings.setTag(null);
        this.txtPasscodeSettingsChangePasscode.setTag(null);
        // Attaches this binding to the root so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback100 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // installs them under bit 0x8.
        mCallback99 = new net.mirarel.mobile_app.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is enough: the masks 0xf, 0xd and 0xe all contain 0x8,
                // so the first pass reads the model, registers both observers, applies both values
                // and installs the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes the switch and the text
            // visibility and moves both observers to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's bindable viewModel property see the swap.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the visibility path
        // and 1 for the switch path; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasscodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPasscodeEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPasscodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPasscodeEnabled, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasscodeEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPasscodeEnabled, int fieldId) {
        // Bit 0x2 lies in mask 0xe but not in 0xd, so a change seen through slot 1 re-sets only
        // the switch.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the bits under the lock means any change that arrives
            // during this pass sets new bits and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel viewModel = mViewModel;
        // viewModel.isPasscodeEnabled().getValue()
        java.lang.Boolean viewModelIsPasscodeEnabledGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isPasscodeEnabled()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPasscodeEnabled = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if (((dirtyFlags & 0xfL) != 0)) {
                viewModelJavaLangObjectNull = (viewModel) != (null);


            // For example, with flags 0x1 after a slot 0 change, 0x1 & 0xd is nonzero so this
            // branch reads the value, and 0x1 & 0xe is zero so the switch is left alone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isPasscodeEnabled()
                        viewModelIsPasscodeEnabled = viewModel.isPasscodeEnabled();
                    }
                    // Registering null when there is no model removes any observer that slot 0
                    // still had on an earlier LiveData.
                    updateLiveDataRegistration(0, viewModelIsPasscodeEnabled);


                    if ((viewModelIsPasscodeEnabled) != (null)) {
                        // read viewModel.isPasscodeEnabled().getValue()
                        viewModelIsPasscodeEnabledGetValue = viewModelIsPasscodeEnabled.getValue();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isPasscodeEnabled()
                        viewModelIsPasscodeEnabled = viewModel.isPasscodeEnabled();
                    }
                    // Same as slot 0, but for the switch path.
                    updateLiveDataRegistration(1, viewModelIsPasscodeEnabled);


                    if ((viewModelIsPasscodeEnabled) != (null)) {
                        // read viewModel.isPasscodeEnabled().getValue()
                        viewModelIsPasscodeEnabledGetValue = viewModelIsPasscodeEnabled.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into false,
            // which leaves the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPasscodeSettings, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasscodeEnabledGetValue));
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are installed on a full
        // invalidation and not on each model or value change.
        if ((dirtyFlags & 0x8L) != 0) {

            // setListeners chains the checked-change callback with the inverse listener, so a
            // single toggle reaches both changePasscodeEnabled and the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPasscodeSettings, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback99, (androidx.databinding.InverseBindingListener)switchPasscodeSettingsandroidCheckedAttrChanged);
            this.txtPasscodeSettingsChangePasscode.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same unboxed flag, so a missing value counts as false here too.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtPasscodeSettingsChangePasscode, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasscodeEnabledGetValue));
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the click of the change-passcode text reaches here, through mCallback100.
            viewModel.onChangePassCodeClick();
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the switch's new checked state.
            viewModel.changePasscodeEnabled(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPasscodeEnabled()
        flag 1 (0x2L): viewModel.isPasscodeEnabled()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
