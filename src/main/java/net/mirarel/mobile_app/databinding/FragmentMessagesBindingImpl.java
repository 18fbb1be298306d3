package net.mirarel.mobile_app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Binds the phone messages layout to an AbstractMessagesViewModel. It shows the unread count and
 * turns four clicks into UI event codes 10001 to 10004.
 */
public class FragmentMessagesBindingImpl extends FragmentMessagesBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They take slots 6 to 9 of the 10-slot bindings
        // array; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title_messaging, 6);
        sViewsWithIds.put(R.id.txt_messages_inbox, 7);
        sViewsWithIds.put(R.id.id_table_contacts_and_balance, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9, and must cover every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed field, newMessagesCount, which uses
        // slot 0 in onFieldChange. The nulls are the two tablet tables and their titles, which
        // this layout does not have.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , (android.widget.TextView) bindings[6]
            );
        this.btnAddContacts.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtMessagesDraft.setTag(null);
        this.txtMessagesSent.setTag(null);
        this.txtMessagesUnread.setTag(null);
        // Tags are cleared once mapBindings has used them to find each view.
        setRootTag(root);
        // listeners
        mCallback17 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        // The id in each listener picks the case in _internalCallbackOnClick. 1 is the
        // RelativeLayout (10001), 2 is drafts (10002), 3 is sent (10003) and 4 is the add-contacts
        // button (10004).
        mCallback15 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback16 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback14 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // The first pass needs every flag set, so the listeners get attached and the view model is
        // read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here. It is the only bit that attaches the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the BR id of messagesVM. Any other id returns false so the caller can try another
        // binding.
        if (30 == variableId) {
            setMessagesVM((net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessagesVM(@Nullable net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel MessagesVM) {
        this.mMessagesVM = MessagesVM;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model rereads newMessagesCount and
            // re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessagesVMNewMessagesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessagesVMNewMessagesCount(androidx.lifecycle.LiveData<java.lang.Integer> MessagesVMNewMessagesCount, int fieldId) {
        // Only BR._all is accepted, which is the id a LiveData change reports.
        if (fieldId == net.mirarel.mobile_app.BR._all) {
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
            // Flags are read and cleared under one lock. A change that arrives during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messagesVMNewMessagesCountInt0 = 0;
        boolean messagesVMNewMessagesCountInt0Positive = false;
        net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel messagesVM = mMessagesVM;
        java.lang.Integer messagesVMNewMessagesCountInt1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> messagesVMNewMessagesCount = null;
        int messagesVMNewMessagesCountInt0TxtMessagesUnreadVisibileVISIBLETxtMessagesUnreadVisibileGONE = 0;
        java.lang.String messagesVMNewMessagesCountString = null;

        // 0x7 means the count changed, the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (messagesVM != null) {
                    // read messagesVM.newMessagesCount
                    messagesVMNewMessagesCount = messagesVM.getNewMessagesCount();
                }
                // The observer in slot 0 follows the current LiveData. Passing null drops the old
                // one, so a replaced or cleared view model stops driving the view.
                updateLiveDataRegistration(0, messagesVMNewMessagesCount);


                // A null view model, LiveData or value unboxes to 0. That shows "0" and hides the
                // unread text.
                if (messagesVMNewMessagesCount != null) {
                    // read messagesVM.newMessagesCount.getValue()
                    messagesVMNewMessagesCountInt1 = messagesVMNewMessagesCount.getValue();
                }


                // read ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue())
                messagesVMNewMessagesCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(messagesVMNewMessagesCountInt1);


                // read ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue()) > 0
                messagesVMNewMessagesCountInt0Positive = ((messagesVMNewMessagesCountInt0) > (0)) ? true : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(messagesVMNewMessagesCountInt0Positive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue()))
                messagesVMNewMessagesCountString = java.lang.String.valueOf(messagesVMNewMessagesCountInt0);


                // read ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                messagesVMNewMessagesCountInt0TxtMessagesUnreadVisibileVISIBLETxtMessagesUnreadVisibileGONE = ((messagesVMNewMessagesCountInt0Positive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full invalidate, because the callbacks are fixed for this
        // object's life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddContacts.setOnClickListener(mCallback17);
            this.mboundView1.setOnClickListener(mCallback14);
            this.txtMessagesDraft.setOnClickListener(mCallback15);
            this.txtMessagesSent.setOnClickListener(mCallback16);
        }
        // Text and visibility are always written together. A count of 3 gives "3" and VISIBLE; a
        // count of 0 gives "0" and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagesUnread, messagesVMNewMessagesCountString);
            this.txtMessagesUnread.setVisibility(messagesVMNewMessagesCountInt0TxtMessagesUnreadVisibileVISIBLETxtMessagesUnreadVisibileGONE);
        }
    }
    /**
     * The view model is read once into a local. A setMessagesVM on another thread cannot null it
     * between the check and the call. With no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // messagesVM != null
                boolean messagesVMJavaLangObjectNull = false;
                // messagesVM
                net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel messagesVM = mMessagesVM;



                messagesVMJavaLangObjectNull = (messagesVM) != (null);
                if (messagesVMJavaLangObjectNull) {




                    messagesVM.handleUiEvent(10001);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // messagesVM != null
                boolean messagesVMJavaLangObjectNull = false;
                // messagesVM
                net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel messagesVM = mMessagesVM;



                messagesVMJavaLangObjectNull = (messagesVM) != (null);
                if (messagesVMJavaLangObjectNull) {




                    messagesVM.handleUiEvent(10002);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // messagesVM != null
                boolean messagesVMJavaLangObjectNull = false;
                // messagesVM
                net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel messagesVM = mMessagesVM;



                messagesVMJavaLangObjectNull = (messagesVM) != (null);
                if (messagesVMJavaLangObjectNull) {




                    messagesVM.handleUiEvent(10003);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // messagesVM != null
                boolean messagesVMJavaLangObjectNull = false;
                // messagesVM
                net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel messagesVM = mMessagesVM;



                messagesVMJavaLangObjectNull = (messagesVM) != (null);
                if (messagesVMJavaLangObjectNull) {




                    messagesVM.handleUiEvent(10004);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messagesVM.newMessagesCount
        flag 1 (0x2L): messagesVM
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue()) > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(messagesVM.newMessagesCount.getValue()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
