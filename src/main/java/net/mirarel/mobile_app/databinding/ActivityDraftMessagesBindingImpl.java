/*
 * Implements the draft messages binding by recording changes as bits in mDirtyFlags and applying
 * them on the next rebind. Bit 0x1 marks a change in the model's shouldShowNoMessages observable,
 * 0x2 a new model, and 0x4 a full invalidation. Setters and change callbacks set bits under the
 * object lock and request a rebind; executeBindings takes and clears the mask, then sets the
 * no-messages text view's visibility from that observable, which it watches through listener slot
 * 0.
 */
package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public class ActivityDraftMessagesBindingImpl extends ActivityDraftMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by resource id, at index 2; the other two views are found by
        // binding tags.
        sViewsWithIds.put(R.id.id_list_mail_inbox, 2);
    }

    private long mDirtyFlags = -1L;
    public ActivityDraftMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views, matching bindings[0] to bindings[2] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDraftMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for shouldShowNoMessagesField.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.draftMessagesLayout.setTag(null);
        this.idNoMessages.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the no-messages view gets its visibility even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because executeBindings reacts to any of the three bits
                // the same way.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45, the id also announced in setViewModel, is accepted; any other id returns
        // false and changes nothing.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.messaging.draft.AbstractDraftMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.draft.AbstractDraftMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced; the notify and rebind calls below then schedule
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returning true tells the base class to schedule a rebind.
            case 0 :
                return onChangeViewModelShouldShowNoMessagesField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowNoMessagesField(androidx.databinding.ObservableBoolean ViewModelShouldShowNoMessages, int fieldId) {
        // Only field id 0 dirties the binding; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means changes arriving while bindings run set fresh bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.mirarel.connectnetwork.ui.messaging.draft.AbstractDraftMessagesViewModel viewModel = mViewModel;
        boolean viewModelShouldShowNoMessagesFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowNoMessagesField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelShouldShowNoMessagesField = viewModel.getShouldShowNoMessagesField();
                }
                // Moves slot 0's listener to the current model's observable; a null field removes
                // it.
                updateRegistration(0, viewModelShouldShowNoMessagesField);


                // Example: after setViewModel(null), dirtyFlags is 0x2, the field stays null, and
                // false is passed to cnSetVisibleOrGone.
                if (viewModelShouldShowNoMessagesField != null) {
                    viewModelShouldShowNoMessagesFieldGet = viewModelShouldShowNoMessagesField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idNoMessages, viewModelShouldShowNoMessagesFieldGet);
        }
    }
}
