/*
 * Binds the one-button dialog layout to a CNOneButtonViewModel. Four MutableLiveData strings fill
 * the title, tag, message and button texts, and an ObservableBoolean is passed to
 * cnSetVisibleOrGone for the tag view. Each observed field owns one dirty bit, 0x1 to 0x10;
 * replacing the view model sets 0x20 and invalidateAll sets 0x40. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings then takes the bits, re-reads
 * and re-registers only the fields whose masks match, and updates only the views those masks
 * cover.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOneButtonDialogBindingImpl extends FragmentOneButtonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all five slots are found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneButtonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, 0 to 4, the root LinearLayout included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOneButtonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the count of observed fields, one for each onFieldChange case.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnOneBtnDialog.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtOneBtnDialogMessage.setTag(null);
        this.txtOneBtnDialogTag.setTag(null);
        this.txtOneBtnDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in all five per-view masks, so the next pass refreshes every view and
                // re-registers every field.
                mDirtyFlags = 0x40L;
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
        // Only id 45 is accepted; any other id returns false and leaves the binding unchanged.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.dialog.CNOneButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.dialog.CNOneButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in all five masks. A new view model means every getter must be
            // called again and each observer moved to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of the registration calls in
        // executeBindings: 0 title, 1 tag text, 2 button, 3 message, 4 tag visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTagText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowTitleTag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // A whole-object change marks only the title bit, so the next pass touches only the title
        // view (mask 0x61).
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTagText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleTagText, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageText, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean is registered with updateRegistration rather than as LiveData, but its
     * change is handled the same way, by marking bit 0x10.
     */
    private boolean onChangeViewModelShouldShowTitleTag(androidx.databinding.ObservableBoolean ViewModelShouldShowTitleTag, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and zeroing the bits under the lock lets a change that arrives mid-pass set
            // new bits and cause another pass, rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        net.mirarel.connectnetwork.ui.dialog.CNOneButtonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShouldShowTitleTag = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleTagText = null;
        java.lang.String viewModelMessageTextGetValue = null;
        boolean viewModelShouldShowTitleTagGet = false;
        java.lang.String viewModelTitleTagTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // Each mask is the field's own bit plus 0x20 and 0x40. For example, a message
                // update sets 0x8, so only the 0x68 read and its setter run, and the other four
                // views keep their text.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Passing null, as happens when the view model is null, drops the earlier
                    // observer for slot 0.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    // A null LiveData or a null value leaves the local null, and that null is what
                    // the title setter receives.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleTagText
                        viewModelTitleTagText = viewModel.getTitleTagText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleTagText);


                    if (viewModelTitleTagText != null) {
                        // read viewModel.titleTagText.getValue()
                        viewModelTitleTagTextGetValue = viewModelTitleTagText.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    updateLiveDataRegistration(3, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.getValue()
                        viewModelMessageTextGetValue = viewModelMessageText.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowTitleTag
                        viewModelShouldShowTitleTag = viewModel.getShouldShowTitleTag();
                    }
                    updateRegistration(4, viewModelShouldShowTitleTag);


                    // With no view model or no ObservableBoolean, the flag stays false.
                    if (viewModelShouldShowTitleTag != null) {
                        // read viewModel.shouldShowTitleTag.get()
                        viewModelShouldShowTitleTagGet = viewModelShouldShowTitleTag.get();
                    }
                }
        }
        // Each setter gate repeats its read mask exactly. A setter running without its matching
        // read would push the null default instead of the field's value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOneBtnDialog, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOneBtnDialogMessage, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOneBtnDialogTag, viewModelTitleTagTextGetValue);
        }
        // The tag view's visibility and text are driven by separate bits, 0x10 and 0x2, so a
        // visibility change does not reset the text.
        if ((dirtyFlags & 0x70L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.txtOneBtnDialogTag, viewModelShouldShowTitleTagGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOneBtnDialogTitle, viewModelTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.titleTagText
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.messageText
        flag 4 (0x10L): viewModel.shouldShowTitleTag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
