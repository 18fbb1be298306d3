/*
 * Keeps a scroll-view layout with a title, a message text, a checkbox and a button in sync with an
 * AbstractAdvPayPrefNotificationViewModel and a message string. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * that mask under the lock, re-reads only the view-model values whose bits are set, and pushes
 * them into the views. Checkbox changes flow back into the view model's hasUserAccepted through an
 * inverse listener, and button clicks reach the view model's buttonClick through a callback. The
 * constructor ends with invalidateAll so that the first pass fills every view and attaches both
 * listeners.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

public class FragmentAdvancePayPreferencesNotificationBindingImpl
        extends FragmentAdvancePayPreferencesNotificationBinding
        implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @NonNull
    private InverseBindingListener chkAdvpayPreferencesDialogandroidCheckedAttrChanged = new InverseBindingListener(){

        /**
         * Pushes the checkbox state back into the view model's hasUserAccepted value.
         */
        @Override
        public void onChange() {
            // Reads the state the user just set, so a tick writes true and an untick writes false.
            boolean valueToSet = chkAdvpayPreferencesDialog.isChecked();

            AbstractAdvPayPrefNotificationViewModel viewModel = mViewModel;
            // If there is no view model or no hasUserAccepted LiveData, the new checkbox state is
            // dropped and nothing is stored.
            if (viewModel != null) {
                MutableLiveData<Boolean> userAccepted = viewModel.getHasUserAccepted();
                if (userAccepted != null) {
                    userAccepted.setValue(valueToSet);
                }
            }
        }
    };

    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdvancePayPreferencesNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views collected into the bindings array: index 0 is the
        // root ScrollView and indices 1 to 4 go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancePayPreferencesNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, once the views are held in
        // fields.
        this.btnAdvpayPreferencesDialog.setTag(null);
        this.chkAdvpayPreferencesDialog.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAdvpayPreferencesDialogText.setTag(null);
        this.txtAdvpayPreferencesDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Must run after the fields and mCallback7 are assigned, because the pass it schedules
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x40 alone is enough for a full rebind
                // because every mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable ids 28 (messageText) and 45 (viewModel); returning false for any other
     * id tells the caller that this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x10, which only the 0x50 branch of executeBindings tests, so a new message
     * re-sets both texts without re-reading the view model.
     */
    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Marks flag 0x20, which is included in each of the four LiveData masks. Replacing the view
     * model therefore re-reads and re-registers titleText, hasUserAccepted, shouldShowCheckBox and
     * buttonText. For example, 0x20 & 0x61 is non-zero, so the title is re-read.
     */
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings. Any
     * other id returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasUserAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowCheckBox((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is the field id used for a LiveData value change. It sets bit
     * 0x1 and returns true so that a rebind follows.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleText, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the title, using bit 0x2. This fires both for model-side changes and after
     * the inverse listener writes the checkbox state.
     */
    private boolean onChangeViewModelHasUserAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasUserAccepted, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4. This causes the visibility of the checkbox and the message text
     * to be recomputed.
     */
    private boolean onChangeViewModelShouldShowCheckBox(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowCheckBox, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8. This causes the button label to be re-set.
     */
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. Changes that arrive while views are being
        // updated then set fresh bits for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageText = mMessageText;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleText = null;
        int viewModelTitleTextGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasUserAccepted = null;
        boolean viewModelHasUserAcceptedGetValue = false;
        boolean viewModelShouldShowCheckBoxGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowCheckBox = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonText = null;
        int viewModelButtonTextGet = 0;
        boolean viewModelShouldShowCheckBoxGetValueNot = false;
        net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel viewModel = mViewModel;

        // 0x6f covers every bit except 0x10. A pass triggered only by setMessageText skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        // Points observer slot 0 at the current titleText LiveData, so that its
                        // later changes arrive as onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelTitleText);


                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGet = ViewDataBinding.safeUnbox(viewModelTitleText != null ? viewModelTitleText.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasUserAccepted
                            viewModelHasUserAccepted = viewModel.getHasUserAccepted();
                        }
                        updateLiveDataRegistration(1, viewModelHasUserAccepted);


                        // read viewModel.hasUserAccepted.getValue()
                        viewModelHasUserAcceptedGetValue = ViewDataBinding.safeUnbox(viewModelHasUserAccepted != null ? viewModelHasUserAccepted.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldShowCheckBox
                            viewModelShouldShowCheckBox = viewModel.getShouldShowCheckBox();
                        }
                        updateLiveDataRegistration(2, viewModelShouldShowCheckBox);


                        // read viewModel.shouldShowCheckBox.getValue()
                        viewModelShouldShowCheckBoxGetValue = ViewDataBinding.safeUnbox(viewModelShouldShowCheckBox != null ? viewModelShouldShowCheckBox.getValue() : null);


                        // read !viewModel.shouldShowCheckBox.getValue()
                        viewModelShouldShowCheckBoxGetValueNot = !viewModelShouldShowCheckBoxGetValue;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        updateLiveDataRegistration(3, viewModelButtonText);


                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGet = ViewDataBinding.safeUnbox(viewModelButtonText != null ? viewModelButtonText.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The integer is passed to setText(int), so buttonText is expected to hold a string
            // resource id rather than literal text.
            this.btnAdvpayPreferencesDialog.setText(viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the 0x40 full-invalidation pass attaches these listeners, so they are set up
            // once and not on every value change.
            this.btnAdvpayPreferencesDialog.setOnClickListener(mCallback7);
            // Passes no plain OnCheckedChangeListener, only the inverse listener, so user toggles
            // reach the view model through onChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkAdvpayPreferencesDialog, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkAdvpayPreferencesDialogandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The binding adapter changes the checkbox only when its state differs. This stops the
            // write-back from onChange from looping through another check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkAdvpayPreferencesDialog, viewModelHasUserAcceptedGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same message string labels the checkbox and fills the standalone text view. Only
            // one of the two is visible, depending on shouldShowCheckBox.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkAdvpayPreferencesDialog, messageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAdvpayPreferencesDialogText, messageText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With shouldShowCheckBox true the checkbox is shown and the text is hidden; with
            // false, or with no value, the reverse happens.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.chkAdvpayPreferencesDialog, viewModelShouldShowCheckBoxGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtAdvpayPreferencesDialogText, viewModelShouldShowCheckBoxGetValueNot);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // As with the button, the title value is used as a string resource id.
            this.txtAdvpayPreferencesDialogTitle.setText(viewModelTitleTextGet);
        }
    }

    /**
     * Copies mViewModel into a local once, so the null check and the buttonClick call use the same
     * reference. A click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.mirarel.connectnetwork.ui.breakage.settings.notification.AbstractAdvPayPrefNotificationViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.buttonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.hasUserAccepted
        flag 2 (0x4L): viewModel.shouldShowCheckBox
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): messageText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
