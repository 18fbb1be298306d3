/*
 * Keeps the read-email screen's views in step with an AbstractReadMessageViewModel: five text
 * views show its sender, sender title, date, subject and body LiveData values, and the image and
 * video views follow two ObservableBoolean flags. Each observed field owns one bit in mDirtyFlags,
 * setting the view model sets 0x80, and invalidateAll sets 0x100. executeBindings takes and clears
 * those bits under the lock, re-reads and re-registers only the fields whose bits are set, and
 * then writes only the views those bits touch. Taps on the image and the video go through two
 * callback objects into _internalCallbackOnClick, which passes an event code to the view model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so that both click listener objects report back to this
 * binding, tagged with their source id.
 */
public class ActivityInboxReadEmailBindingImpl extends ActivityInboxReadEmailBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that still need a field: scroll_body goes to slot 9 and
        // image_frame to slot 10 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_body, 9);
        sViewsWithIds.put(R.id.image_frame, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public ActivityInboxReadEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots because the constructor reads indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInboxReadEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields, matching local field ids 0–6 in onFieldChange.
        // The views must be passed in the order the parent constructor declares.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            );
        // mapBindings located these views by their layout tags. Once the fields hold the views,
        // the tags are cleared.
        this.idEmailBody.setTag(null);
        this.idEmailDate.setTag(null);
        this.idFrom.setTag(null);
        this.idFromName.setTag(null);
        this.idImage.setTag(null);
        this.idSubjectDes.setTag(null);
        this.idVideo.setTag(null);
        this.playVideoButton.setTag(null);
        this.readEmailLayout.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback149 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings pass sets the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x100 is enough, because every read and write mask in
                // executeBindings includes 0x100. For example, 0x100 & 0x181 = 0x100, which is not
                // zero, so the sender is re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setInboxReadVM reports through notifyPropertyChanged. For any
        // other id the method returns false and stores nothing.
        if (16 == variableId) {
            setInboxReadVM((net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxReadVM(@Nullable net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel InboxReadVM) {
        this.mInboxReadVM = InboxReadVM;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new view model causes all seven fields to
            // be read again and their observers to be re-registered on the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slot n maps to dirty bit 1 << n, so slot 3 marks 0x8 (the date).
        switch (localFieldId) {
            case 0 :
                return onChangeInboxReadVMMessageFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInboxReadVMMessageFromTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInboxReadVMShowVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInboxReadVMMessageDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInboxReadVMMessageSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInboxReadVMShowImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInboxReadVMMessageBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInboxReadVMMessageFrom(androidx.lifecycle.MutableLiveData<java.lang.String> InboxReadVMMessageFrom, int fieldId) {
        // Only fieldId 0 marks the sender dirty. Any other id returns false and leaves the flags
        // unchanged. The other six handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMMessageFromTitle(androidx.lifecycle.MutableLiveData<java.lang.String> InboxReadVMMessageFromTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMShowVideo(androidx.databinding.ObservableBoolean InboxReadVMShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMMessageDate(androidx.lifecycle.MutableLiveData<java.lang.String> InboxReadVMMessageDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMMessageSubject(androidx.lifecycle.MutableLiveData<java.lang.String> InboxReadVMMessageSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMShowImage(androidx.databinding.ObservableBoolean InboxReadVMShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInboxReadVMMessageBody(androidx.lifecycle.LiveData<java.lang.String> InboxReadVMMessageBody, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> inboxReadVMMessageFrom = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inboxReadVMMessageFromTitle = null;
        java.lang.String inboxReadVMMessageFromTitleGetValue = null;
        boolean inboxReadVMShowVideoGet = false;
        java.lang.String inboxReadVMMessageDateGetValue = null;
        java.lang.String inboxReadVMMessageSubjectGetValue = null;
        boolean inboxReadVMShowImageGet = false;
        java.lang.String inboxReadVMMessageBodyGetValue = null;
        androidx.databinding.ObservableBoolean inboxReadVMShowVideo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inboxReadVMMessageDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inboxReadVMMessageSubject = null;
        androidx.databinding.ObservableBoolean inboxReadVMShowImage = null;
        java.lang.String inboxReadVMMessageFromGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> inboxReadVMMessageBody = null;
        // A single read of the view model keeps the whole pass on one instance, even if
        // setInboxReadVM runs concurrently.
        net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel inboxReadVM = mInboxReadVM;

        // 0x1ff covers all nine bits. If none are set, nothing is read and every later write mask
        // also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the sender bit 0x1 with the view-model bit 0x80 and the full-refresh
            // bit 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read inboxReadVM != null ? inboxReadVM.getMessageFrom() : null
                    inboxReadVMMessageFrom = (inboxReadVM != null) ? inboxReadVM.getMessageFrom() : null;
                    // Points slot 0 at the current LiveData so that later value changes reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, inboxReadVMMessageFrom);


                    // If the view model or its LiveData is null, the value stays null and that
                    // null is what setText receives.
                    if (inboxReadVMMessageFrom != null) {
                        // read inboxReadVM.getMessageFrom().getValue()
                        inboxReadVMMessageFromGetValue = inboxReadVMMessageFrom.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getMessageFromTitle() : null
                    inboxReadVMMessageFromTitle = (inboxReadVM != null) ? inboxReadVM.getMessageFromTitle() : null;
                    updateLiveDataRegistration(1, inboxReadVMMessageFromTitle);


                    if (inboxReadVMMessageFromTitle != null) {
                        // read inboxReadVM.getMessageFromTitle().getValue()
                        inboxReadVMMessageFromTitleGetValue = inboxReadVMMessageFromTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getShowVideo() : null
                    inboxReadVMShowVideo = (inboxReadVM != null) ? inboxReadVM.getShowVideo() : null;
                    // ObservableBoolean fields use updateRegistration rather than the LiveData
                    // variant.
                    updateRegistration(2, inboxReadVMShowVideo);


                    // With no view model the flag stays false, and false is what the visibility
                    // call receives.
                    if (inboxReadVMShowVideo != null) {
                        // read inboxReadVM.getShowVideo().get()
                        inboxReadVMShowVideoGet = inboxReadVMShowVideo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getMessageDate() : null
                    inboxReadVMMessageDate = (inboxReadVM != null) ? inboxReadVM.getMessageDate() : null;
                    updateLiveDataRegistration(3, inboxReadVMMessageDate);


                    if (inboxReadVMMessageDate != null) {
                        // read inboxReadVM.getMessageDate().getValue()
                        inboxReadVMMessageDateGetValue = inboxReadVMMessageDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getMessageSubject() : null
                    inboxReadVMMessageSubject = (inboxReadVM != null) ? inboxReadVM.getMessageSubject() : null;
                    updateLiveDataRegistration(4, inboxReadVMMessageSubject);


                    if (inboxReadVMMessageSubject != null) {
                        // read inboxReadVM.getMessageSubject().getValue()
                        inboxReadVMMessageSubjectGetValue = inboxReadVMMessageSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getShowImage() : null
                    inboxReadVMShowImage = (inboxReadVM != null) ? inboxReadVM.getShowImage() : null;
                    updateRegistration(5, inboxReadVMShowImage);


                    if (inboxReadVMShowImage != null) {
                        // read inboxReadVM.getShowImage().get()
                        inboxReadVMShowImageGet = inboxReadVMShowImage.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read inboxReadVM != null ? inboxReadVM.getMessageBody() : null
                    inboxReadVMMessageBody = (inboxReadVM != null) ? inboxReadVM.getMessageBody() : null;
                    // The body is a read-only LiveData, unlike the MutableLiveData used for the
                    // other four text fields.
                    updateLiveDataRegistration(6, inboxReadVMMessageBody);


                    if (inboxReadVMMessageBody != null) {
                        // read inboxReadVM.getMessageBody().getValue()
                        inboxReadVMMessageBodyGetValue = inboxReadVMMessageBody.getValue();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEmailBody, inboxReadVMMessageBodyGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEmailDate, inboxReadVMMessageDateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFrom, inboxReadVMMessageFromTitleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idFromName, inboxReadVMMessageFromGetValue);
        }
        // Listeners are attached only on a full refresh, not when the view model changes, because
        // the callbacks read mInboxReadVM at tap time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.idImage.setOnClickListener(mCallback148);
            this.idVideo.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The image view's visibility follows showImage (bit 0x20).
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idImage, inboxReadVMShowImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idSubjectDes, inboxReadVMMessageSubjectGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // One flag, showVideo, drives both the video view and the play button.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idVideo, inboxReadVMShowVideoGet);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.playVideoButton, inboxReadVMShowVideoGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // image clicked
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel inboxReadVM = mInboxReadVM;
                boolean inboxReadVMJavaLangObjectNull = false;

                inboxReadVMJavaLangObjectNull = (inboxReadVM) != (null);
                if (inboxReadVMJavaLangObjectNull) {

                    // If no view model is set, the tap is dropped. Otherwise the code 10002 is
                    // forwarded for an image tap.
                    inboxReadVM.handleUiEvent(10002);
                }
                break;
            }
            case 2: {
                // video clicked
                // localize variables for thread safety
                net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel inboxReadVM = mInboxReadVM;
                boolean inboxReadVMJavaLangObjectNull = false;

                inboxReadVMJavaLangObjectNull = (inboxReadVM) != (null);
                if (inboxReadVMJavaLangObjectNull) {

                    // The video tap forwards 10003 under the same null check.
                    inboxReadVM.handleUiEvent(10003);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxReadVM.messageFrom
        flag 1 (0x2L): inboxReadVM.messageFromTitle
        flag 2 (0x4L): inboxReadVM.showVideo
        flag 3 (0x8L): inboxReadVM.messageDate
        flag 4 (0x10L): inboxReadVM.messageSubject
        flag 5 (0x20L): inboxReadVM.showImage
        flag 6 (0x40L): inboxReadVM.messageBody
        flag 7 (0x80L): inboxReadVM
        flag 8 (0x100L): null
    flag mapping end*/
}
