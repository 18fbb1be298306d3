/*
 * Concrete binding that maps the layout's views into an array and records which inputs changed as
 * bits in mDirtyFlags. On each pass it recomputes only the views that depend on those bits.
 * Setters and observable-change callbacks set bits and request a rebind. executeBindings then
 * reads and clears the mask under the object lock, reads the variables and the view model's
 * observables, re-registers observers, and applies text and visibility. Clicks on the edit-draft
 * and reply buttons go through two OnClickListener instances to _internalCallbackOnClick, which
 * passes an event code to the view model's handleUiEvent.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.mirarel.connectnetwork.data.HeaderData;
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.connectnetwork.utils.ViewExtensionsKt;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

public class FragmentViewMessageBindingImpl extends FragmentViewMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // Three views that have ids but no expression bound to them go into array slots 13 to 15.
        // mapBindings fills slots 0 to 12 with the root and the bound views, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_from, 13);
        sViewsWithIds.put(R.id.id_label_contacts, 14);
        sViewsWithIds.put(R.id.scroll_body, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 is source id 1 and belongs to buttonEditDraft; mCallback11 is source id 2 and
     * belongs to buttonReplyEmail.
     */
    private final android.view.View.OnClickListener mCallback10;

    public FragmentViewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentViewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: dateText is 0, replyVisibility is 1 and
        // headerData is 2. These match the cases in onFieldChange. Each array index is cast to the
        // view type expected by the parent constructor's argument in the same position.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[15]
            );
        // The layout's tags were only needed so mapBindings could find these views; clearing them
        // leaves the tag slot free on each view.
        this.buttonEditDraft.setTag(null);
        this.buttonReplyEmail.setTag(null);
        this.draftBody.setTag(null);
        this.draftImage.setTag(null);
        this.draftSubject.setTag(null);
        this.idEmailDate.setTag(null);
        this.idEmailDateLayout.setTag(null);
        this.idFromName.setTag(null);
        this.idInboxFromLayout.setTag(null);
        this.idTextviewContactsDraft.setTag(null);
        this.layoutMessageTo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playVideoButton.setTag(null);
        // Ties this binding to the root view, so a later bind or getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        // Schedules the first full binding pass so every view is populated from its start-up
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit: every mask tested in executeBindings (0x90, 0xe0,
                // 0xe7, 0xc1, 0xc2, 0xc4, 0x80, 0x88) includes it. Assigning it rather than OR-ing
                // it therefore loses no pending work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; at construction the field starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller learns the layout has no such variable, and a value of the
        // wrong type fails in the cast.
        if (27 == variableId) {
            setMessageBody((String) variable);
        }
        else if (5 == variableId) {
            setBoxType((net.mirarel.connectnetwork.utils.EmailHelper.BoxType) variable);
        }
        else if (29 == variableId) {
            setMessageType((Integer) variable);
        }
        else if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageBody(@Nullable String MessageBody) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind. Bit 0x8 is tested only in the 0x88 mask that
        // sets draftBody's text.
        this.mMessageBody = MessageBody;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setBoxType(@Nullable net.mirarel.connectnetwork.utils.EmailHelper.BoxType BoxType) {
        this.mBoxType = BoxType;
        synchronized(this) {
            // Bit 0x10 reaches the four mailbox-dependent visibility calls through the 0x90 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setMessageType(@Nullable Integer MessageType) {
        this.mMessageType = MessageType;
        synchronized(this) {
            // Bit 0x20 falls inside 0xe0, which recomputes the three message-kind flags.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in every view-model mask (0xe0, 0xc1, 0xc2, 0xc4), because a new view
            // model brings new observables that must be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 to 2 come from the updateRegistration calls in executeBindings. Returning true
        // tells ViewDataBinding that a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReplyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderData((androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.HeaderData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        // Field id 0 means the whole observable changed; property-specific ids are ignored. The
        // same rule applies in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyVisibility(androidx.databinding.ObservableBoolean ViewModelReplyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderData(androidx.lifecycle.MutableLiveData<net.mirarel.connectnetwork.data.HeaderData> ViewModelHeaderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means that a change arriving during this
        // pass sets a fresh bit and triggers another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals so that a setter running mid-pass cannot mix old and new
        // values within a single pass.
        java.lang.String messageBody = mMessageBody;
        net.mirarel.connectnetwork.utils.EmailHelper.BoxType boxType = mBoxType;
        Integer messageType = mMessageType;
        AbstractViewMessageViewModel viewModel = mViewModel;
        boolean boxTypeIsDraft = false;
        boolean boxTypeIsInbox = false;
        boolean boxTypeNotDraft = false;
        boolean boxTypeNotInbox = false;
        int messageTypeUnboxed = 0;
        boolean viewModelIsTextMessage = false;
        boolean viewModelIsVideoMessage = false;
        boolean viewModelShowAttachment = false;
        MutableLiveData<String> viewModelDateText = null;
        String viewModelDateTextValue = null;
        ObservableBoolean viewModelReplyVisibility = null;
        boolean viewModelReplyVisibilityGet = false;
        MutableLiveData<HeaderData> viewModelHeaderData = null;
        HeaderData viewModelHeaderDataValue = null;
        String viewModelHeaderDataSubject = null;
        String viewModelHeaderDataTo = null;
        String viewModelHeaderDataFrom = null;

        // A null boxType leaves both equality flags false, so both negations become true. With
        // null, the date layout and message-to layout show while the edit button and inbox-from
        // layout are hidden. With DRAFT, the edit button and message-to layout show and the other
        // two are hidden.
        if ((dirtyFlags & 0x90L) != 0) {
                if (boxType != null) {
                    // read boxType == BoxType.DRAFT
                    boxTypeIsDraft = boxType.equals(EmailHelper.BoxType.DRAFT);
                    // read boxType == BoxType.INBOX
                    boxTypeIsInbox = boxType.equals(EmailHelper.BoxType.INBOX);
                }
                boxTypeNotDraft = !boxTypeIsDraft;
                boxTypeNotInbox = !boxTypeIsInbox;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // read messageType.unbox()
                messageTypeUnboxed = ViewDataBinding.safeUnbox(messageType);
        }
        // 0xe7 is the union of the four view-model masks below, so a pass that touched none of
        // them skips every view-model read.
        if ((dirtyFlags & 0xe7L) != 0) {
            if ((dirtyFlags & 0xe0L) != 0) {
                // With no view model the three flags stay false, which hides draftBody, draftImage
                // and playVideoButton.
                if (viewModel != null) {
                    // read viewModel.isVideoMessage(messageType)
                    viewModelIsVideoMessage = viewModel.isVideoMessage(messageTypeUnboxed);
                    // read viewModel.showAttachment(messageType)
                    viewModelShowAttachment = viewModel.showAttachment(messageTypeUnboxed);
                    // read viewModel.isTextMessage(messageType)
                    viewModelIsTextMessage = viewModel.isTextMessage(messageTypeUnboxed);
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Moves the observer from any previous LiveData to the current one, or drops it
                // when null. Later value changes then arrive at onFieldChange as local id 0.
                updateLiveDataRegistration(0, viewModelDateText);
                if (viewModelDateText != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateTextValue = viewModelDateText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.replyVisibility
                    viewModelReplyVisibility = viewModel.getReplyVisibility();
                }
                // Observes the ObservableBoolean as local id 1, so set() calls on it mark bit 0x2.
                updateRegistration(1, viewModelReplyVisibility);
                if (viewModelReplyVisibility != null) {
                    // read viewModel.replyVisibility.get()
                    viewModelReplyVisibilityGet = viewModelReplyVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerData
                    viewModelHeaderData = viewModel.getHeaderData();
                }
                updateLiveDataRegistration(2, viewModelHeaderData);
                if (viewModelHeaderData != null) {
                    // read viewModel.headerData.getValue()
                    viewModelHeaderDataValue = viewModelHeaderData.getValue();
                }
                // A missing header value leaves subject, to and from null, so the three text views
                // are given null text.
                if (viewModelHeaderDataValue != null) {
                    viewModelHeaderDataSubject = viewModelHeaderDataValue.getSubject();
                    viewModelHeaderDataTo = viewModelHeaderDataValue.getTo();
                    viewModelHeaderDataFrom = viewModelHeaderDataValue.getFrom();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners depend on no variable, so they are attached only on a full rebind.
            // Each click reads mViewModel at the moment it happens.
            this.buttonEditDraft.setOnClickListener(mCallback10);
            this.buttonReplyEmail.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Each call passes one of the mailbox flags computed above to cnSetVisibleOrGone.
            ViewExtensionsKt.cnSetVisibleOrGone(this.buttonEditDraft, boxTypeIsDraft);
            ViewExtensionsKt.cnSetVisibleOrGone(this.idEmailDateLayout, boxTypeNotDraft);
            ViewExtensionsKt.cnSetVisibleOrGone(this.idInboxFromLayout, boxTypeIsInbox);
            ViewExtensionsKt.cnSetVisibleOrGone(this.layoutMessageTo, boxTypeNotInbox);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Reply button visibility follows only the view model's ObservableBoolean, and is
            // false when there is no view model.
            ViewExtensionsKt.cnSetVisibleOrGone(this.buttonReplyEmail, viewModelReplyVisibilityGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Only the message body variable drives draftBody's text; the message kind separately
            // decides whether the view is shown.
            TextViewBindingAdapter.setText(this.draftBody, messageBody);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewExtensionsKt.cnSetVisibleOrGone(this.draftBody, viewModelIsTextMessage);
            ViewExtensionsKt.cnSetVisibleOrGone(this.draftImage, viewModelShowAttachment);
            ViewExtensionsKt.cnSetVisibleOrGone(this.playVideoButton, viewModelIsVideoMessage);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The header's "from" value fills idFromName and its "to" value fills
            // idTextviewContactsDraft.
            TextViewBindingAdapter.setText(this.draftSubject, viewModelHeaderDataSubject);
            TextViewBindingAdapter.setText(this.idFromName, viewModelHeaderDataFrom);
            TextViewBindingAdapter.setText(this.idTextviewContactsDraft, viewModelHeaderDataTo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.idEmailDate, viewModelDateTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 (reply button) sends 10002 and source 1 (edit draft) sends 10001. If no view
        // model is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleUiEvent(10002);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleUiEvent(10001);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.replyVisibility
        flag 2 (0x4L): viewModel.headerData
        flag 3 (0x8L): messageBody
        flag 4 (0x10L): boxType
        flag 5 (0x20L): messageType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
