/*
 * Connects the inbox layout to an inbox view model so that exactly one of the message list and the
 * no-messages text is visible. Setting the view model, or a change in its ObservableBoolean, sets
 * a bit in mDirtyFlags under a lock and requests a rebind. executeBindings clears the bits,
 * re-registers the observable, reads its value and gives the two views opposite visibility.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * locates all three views by their tags.
     */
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
    private final android.widget.FrameLayout mboundView0;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers slot 0 (the root FrameLayout), slot 1 (the text) and slot 2 (the list).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.idListMailInbox.setTag(null);
        this.idNoMessages.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside the 0x7 mask that
                // executeBindings checks.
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
        // Only variable id 17 is handled; any other id returns false.
        boolean variableSet = true;
        // 17: inboxVM
        if (17 == variableId) {
            setInboxVM((net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxVM(@Nullable net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel InboxVM) {
        this.mInboxVM = InboxVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInboxVMShouldShowNoMessagesText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxVMShouldShowNoMessagesText(androidx.databinding.ObservableBoolean InboxVMShouldShowNoMessagesText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean inboxVMShouldShowNoMessagesText = null;
        boolean inboxVMShouldShowNoMessagesTextGet = false;
        boolean inboxVMShouldShowNoMessagesTextGetBooleanNot = false;
        net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel inboxVM = mInboxVM;

        // 0x7 covers every flag, so any change recomputes both views; the inner check repeats the
        // same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (inboxVM != null) {
                        // read inboxVM.shouldShowNoMessagesText
                        inboxVMShouldShowNoMessagesText = inboxVM.getShouldShowNoMessagesText();
                    }
                    updateRegistration(0, inboxVMShouldShowNoMessagesText);


                    // With a null view model or a null observable the value stays false, so the
                    // list is shown and the no-messages text is hidden.
                    if (inboxVMShouldShowNoMessagesText != null) {
                        // read inboxVM.shouldShowNoMessagesText.get()
                        inboxVMShouldShowNoMessagesTextGet = inboxVMShouldShowNoMessagesText.get();
                    }
                // read !(inboxVM.shouldShowNoMessagesText.get())
                inboxVMShouldShowNoMessagesTextGetBooleanNot = !inboxVMShouldShowNoMessagesTextGet;
            }
        }
        // The two views always get opposite values. For example, true hides idListMailInbox and
        // shows idNoMessages.
        if ((dirtyFlags & 0x7L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idListMailInbox, inboxVMShouldShowNoMessagesTextGetBooleanNot);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idNoMessages, inboxVMShouldShowNoMessagesTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxVM.shouldShowNoMessagesText
        flag 1 (0x2L): inboxVM
        flag 2 (0x4L): null
    flag mapping end*/
}
