/*
 * Binds a new-or-draft email form to an AbstractCreateNewEmailViewModel. Values flow both ways: 21
 * observable view-model properties are pushed into the views, and edited subject and body text
 * plus spinner positions can be written back into MutableLiveData. Each observed change sets one
 * bit in mDirtyFlags through onFieldChange. executeBindings then takes and clears those bits under
 * the lock, rereads only the dirty properties, re-registers observers and updates the matching
 * views. Bit 0x200000 marks a new view model and bit 0x400000 forces a full pass. The three click
 * callbacks route through _internalCallbackOnClick to view-model actions, looking up mViewModel at
 * click time.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.mirarel.mobile_app.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with the numeric id each was created with.
 */
public class FragmentDraftNewEmailBindingImpl extends FragmentDraftNewEmailBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null and only walks views that are directly in
     * this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can still place those views; slots 22 to 25 sit after the bound views in slots 0
     * to 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, label_spinner_message_type lands in bindings[22], which the private
        // constructor then casts to TextView and hands to the superclass.
        sViewsWithIds.put(R.id.label_spinner_message_type, 22);
        sViewsWithIds.put(R.id.label_spinner_credits, 23);
        sViewsWithIds.put(R.id.scroll_body, 24);
        sViewsWithIds.put(R.id.guideline_create_message, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each callback is final and created once in the constructor: mCallback87 (id 1) goes on
     * deleteDraft, mCallback88 (id 2) on buttonSaveAsDrafts and mCallback89 (id 3) on
     * buttonSendEmailDrafts, all in the 0x400000 block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Remembers the view model's body watcher that was last added to draftBody, so the next model
     * change can remove it before adding the new one; without it every model swap would leave
     * another watcher attached.
     */
    private android.text.TextWatcher mOldBodyTextWatcher;
    /**
     * Same role as mOldBodyTextWatcher, but for the watcher added to draftSubject.
     */
    private android.text.TextWatcher mOldSubjectTextWatcher;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener draftBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads draftBody's current text and stores it in viewModel.messageBody. The store fires
        // onChangeViewModelMessageBody (bit 0x20000), and the rebind calls setText on draftBody
        // with the same string, which the library's setText skips when the text is unchanged, so
        // the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.messageBody.getValue()
            String viewModelMessageBodyGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(draftBody);
            // viewModel.messageBody
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;

            // With no view model, or a null messageBody LiveData, the edit is dropped: the view
            // keeps the text but nothing is stored.
            if ((viewModel) != null) {
                viewModelMessageBody = viewModel.getMessageBody();

                if ((viewModelMessageBody) != null) {
                    // LiveData.setValue must run on the main thread; text-change callbacks arrive
                    // there, so the value is set directly rather than posted.
                    viewModelMessageBody.setValue(((java.lang.String) (viewModelMessageBodyGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener draftSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the body handler: reads draftSubject's text and stores it in
        // viewModel.messageSubject, which sets dirty bit 0x2 and leads to a setText on
        // draftSubject with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.messageSubject.getValue()
            String viewModelMessageSubjectGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(draftSubject);
            // viewModel.messageSubject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageSubject = null;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;

            // A null view model or a null messageSubject drops the edit without error.
            if ((viewModel) != null) {
                viewModelMessageSubject = viewModel.getMessageSubject();

                if ((viewModelMessageSubject) != null) {
                    // The String is stored as read, including an empty string when the field is
                    // cleared.
                    viewModelMessageSubject.setValue(((java.lang.String) (viewModelMessageSubjectGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spinnerCreditsDraftsandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies spinnerCreditsDrafts' current position into viewModel.selectedCreditPosition;
        // getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing is
        // selected, and that -1 is stored as is.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCreditPosition.getValue()
            int viewModelSelectedCreditPositionGetValue = spinnerCreditsDrafts.getSelectedItemPosition();
            // viewModel.selectedCreditPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedCreditPosition = null;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
            // viewModel.selectedCreditPosition != null
            boolean viewModelSelectedCreditPositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The null check is kept in a local flag, so a concurrent setViewModel cannot swap the
            // model between check and use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedCreditPosition = viewModel.getSelectedCreditPosition();

                // A view model whose selectedCreditPosition is null gets no write.
                viewModelSelectedCreditPositionJavaLangObjectNull = (viewModelSelectedCreditPosition) != (null);
                if (viewModelSelectedCreditPositionJavaLangObjectNull) {

                    // Autoboxes the int into the Integer LiveData; storing it sets dirty bit
                    // 0x400, and the rebind sets the spinner to the same position.
                    viewModelSelectedCreditPosition.setValue(((int) (viewModelSelectedCreditPositionGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener spinnerMessageTypeandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies spinnerMessageType's current position into viewModel.selectedMessageTypePosition,
        // storing -1 unchanged when nothing is selected.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMessageTypePosition.getValue()
            int viewModelSelectedMessageTypePositionGetValue = spinnerMessageType.getSelectedItemPosition();
            // viewModel.selectedMessageTypePosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMessageTypePosition = null;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
            // viewModel.selectedMessageTypePosition != null
            boolean viewModelSelectedMessageTypePositionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Same local null check as the credits handler, so the model cannot change between the
            // test and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedMessageTypePosition = viewModel.getSelectedMessageTypePosition();

                // A null selectedMessageTypePosition LiveData means nothing is written.
                viewModelSelectedMessageTypePositionJavaLangObjectNull = (viewModelSelectedMessageTypePosition) != (null);
                if (viewModelSelectedMessageTypePositionJavaLangObjectNull) {

                    // Storing sets dirty bit 0x8, after which executeBindings sets
                    // spinnerMessageType to the same position.
                    viewModelSelectedMessageTypePosition.setValue(((int) (viewModelSelectedMessageTypePositionGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and returns 26 views: the root in slot 0, the bound
     * views in slots 1 to 21, and the four id-only views from sViewsWithIds in slots 22 to 25.
     */
    public FragmentDraftNewEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 21 as the number of observable slots, which matches local field ids 0 to 20 in
     * onFieldChange. It then casts each array slot to its view type for the superclass fields; a
     * cast that does not match the inflated layout throws ClassCastException here.
     */
    private FragmentDraftNewEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the tags mapBindings used to locate each bound view, so those tags are not left
        // on the views for other code to find.
        this.buttonSaveAsDrafts.setTag(null);
        this.buttonSendEmailDrafts.setTag(null);
        this.characterCountDrafts.setTag(null);
        this.deleteDraft.setTag(null);
        this.draftBody.setTag(null);
        this.draftImage.setTag(null);
        this.draftSubject.setTag(null);
        this.draftTextInputLayout.setTag(null);
        this.draftVideo.setTag(null);
        this.imageFrame.setTag(null);
        this.layoutMessageType.setTag(null);
        this.layoutReplyCredits.setTag(null);
        this.maxLengthDrafts.setTag(null);
        // The root LinearLayout is held only in this class's own field; executeBindings never
        // touches it, but its tag is cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playVideoButton.setTag(null);
        this.removeImageButton.setTag(null);
        this.removeVideoButton.setTag(null);
        this.spinnerContactsDraft.setTag(null);
        this.spinnerCreditsDrafts.setTag(null);
        this.spinnerMessageType.setTag(null);
        this.textContactsDraft.setTag(null);
        this.videoFrame.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback89 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        // The int is the sourceId that _internalCallbackOnClick switches on: 1 calls
        // handleUiEvent, 2 attemptToSaveDraft and 3 handleSendDraftButtonClick.
        mCallback87 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback88 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field the first pass relies on, including the three click callbacks,
        // is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones starting value. The single bit is
        // enough, because every block mask in executeBindings contains 0x400000; for example,
        // 0x400000 & 0x601000 is nonzero, so even the maxMessageLength block runs.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a property change, a model swap or invalidateAll, counts
            // as pending; the lock matches the one every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts, and it routes to setViewModel. Any
        // other id returns false, so the caller knows the variable was not used here.
        if (45 == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through and clears the view model.
            setViewModel((net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel ViewModel) {
        // Assigned before the flag is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200000 is inside every 0x6xxxxx block mask, so a new model makes the next pass
            // reread all 21 properties and re-register their observers. The 0x400000-only block,
            // which wires the click and inverse listeners, does not run again.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, and each case casts to the type registered in that slot.
        // Returning true tells the base class to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingCharacters((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDraftSubjectError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedMessageTypePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowDraftImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShouldEnableDraftBody((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedContactPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShouldShowDraftVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelContactSpinnerError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedCreditPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelDraftMessageError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMaxMessageLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShouldShowSendEmailButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsVideoLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsImageLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShouldShowLayoutReplyCredits((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelMessageBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelShouldShowMessageBodyField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelCreditsForReplyError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelShouldShowLayoutMessageType((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelRemainingCharacters(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingCharacters, int fieldId) {
        // Each handler below has this shape: on a whole-object change it ORs in its own bit and
        // returns true. Here 0x1 reruns the remainingCharacters block and the setText on
        // maxLengthDrafts; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits set by other changes since the last pass, so several changes
                    // before the frame coalesce into one executeBindings run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches the masks 0x600002 in executeBindings, so only the subject
                    // read and the setText on draftSubject run again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftSubjectError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDraftSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns the draftSubjectError read and its cnEditTextError call on
                    // draftSubject.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMessageTypePosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMessageTypePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns the selectedMessageTypePosition read and
                    // setSelectedItemPosition on spinnerMessageType.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowDraftImage(androidx.databinding.ObservableBoolean ViewModelShouldShowDraftImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns the shouldShowDraftImage read and its cnSetVisibleOrGone
                    // call on imageFrame.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldEnableDraftBody(androidx.databinding.ObservableBoolean ViewModelShouldEnableDraftBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reruns the shouldEnableDraftBody read and draftBody.setEnabled.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContactPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedContactPosition, int fieldId) {
        // The slot is typed as read-only LiveData, and no inverse listener exists for the contact
        // spinner, so its selection is never written back from this class; bit 0x40 only re-sets
        // the spinner position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContactName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 reruns the selectedContactName read and setText on
                    // textContactsDraft.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowDraftVideo(androidx.databinding.ObservableBoolean ViewModelShouldShowDraftVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 reruns the shouldShowDraftVideo read and its cnSetVisibleOrGone
                    // call on videoFrame.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSpinnerError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContactSpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 reruns the contactSpinnerError read and cnSpinnerError on
                    // spinnerContactsDraft.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCreditPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedCreditPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 reruns the selectedCreditPosition read and setSelectedItemPosition
                    // on spinnerCreditsDrafts.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDraftMessageError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDraftMessageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 reruns the draftMessageError read and cnEditTextError on
                    // draftBody.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxMessageLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxMessageLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 reruns the maxMessageLength read and setCounterMaxLength on
                    // draftTextInputLayout.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSendEmailButton(androidx.databinding.ObservableBoolean ViewModelShouldShowSendEmailButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 reruns the shouldShowSendEmailButton read and its
                    // cnSetVisibleOrGone call on buttonSendEmailDrafts.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoLoaded(androidx.databinding.ObservableBoolean ViewModelIsVideoLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4000 drives three views at once: draftVideo, playVideoButton and
                    // removeVideoButton all receive the same isVideoLoaded value.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageLoaded(androidx.databinding.ObservableBoolean ViewModelIsImageLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 feeds isImageLoaded to both draftImage and removeImageButton.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLayoutReplyCredits(androidx.databinding.ObservableBoolean ViewModelShouldShowLayoutReplyCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10000 reruns the shouldShowLayoutReplyCredits read for
                    // layoutReplyCredits.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20000 reruns the messageBody read and setText on draftBody; the body
                    // inverse listener also sets this bit when it stores typed text.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowMessageBodyField(androidx.databinding.ObservableBoolean ViewModelShouldShowMessageBodyField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40000 feeds one flag to characterCountDrafts, draftTextInputLayout and
                    // maxLengthDrafts together.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsForReplyError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCreditsForReplyError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80000 reruns the creditsForReplyError read and cnSpinnerError on
                    // spinnerCreditsDrafts.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLayoutMessageType(androidx.databinding.ObservableBoolean ViewModelShouldShowLayoutMessageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100000 reruns the shouldShowLayoutMessageType read for
                    // layoutMessageType.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in two phases: first it reads every dirty property into locals, then it applies
        // those locals to views under the same masks, so view updates never read the view model
        // directly.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0, false or null, and these defaults reach the views when the model or
        // a property is null; for example, a missing maxMessageLength gives a counter maximum of
        // 0.
        int ViewModelMaxMessageLengthJavaLangObjectSafeUnboxViewModelMaxMessageLength = 0;
        java.lang.Integer viewModelDraftSubjectErrorGetValue = null;
        java.lang.Integer viewModelDraftMessageErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainingCharacters = null;
        java.lang.Integer viewModelCreditsForReplyErrorGetValue = null;
        int ViewModelSelectedCreditPositionJavaLangObjectSafeUnboxViewModelSelectedCreditPosition = 0;
        int ViewModelSelectedMessageTypePositionJavaLangObjectSafeUnboxViewModelSelectedMessageTypePosition = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageSubject = null;
        java.lang.String viewModelMessageSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedContactName = null;
        java.lang.String viewModelSelectedContactNameGetValue = null;
        int ViewModelSelectedContactPositionJavaLangObjectSafeUnboxViewModelSelectedContactPosition = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageBody = null;
        java.lang.String viewModelMessageBodyGetValue = null;
        java.lang.Integer viewModelContactSpinnerErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDraftSubjectError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDraftMessageError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCreditsForReplyError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContactSpinnerError = null;

        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftImage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowMessageBodyField = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftVideo = false;
        boolean viewModelShouldEnableDraftBodyGet = false;
        boolean viewModelValidateMessageViewTypeNew = false;
        boolean viewModelValidateMessageViewTypeDraft = false;
        boolean viewModelValidateMessageViewTypeNewNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutReplyCredits = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutMessageType = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoaded = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSendEmailButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoLoaded = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowDraftImage = null;
        androidx.databinding.ObservableBoolean viewModelShouldEnableDraftBody = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowDraftVideo = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowSendEmailButton = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoLoaded = null;
        androidx.databinding.ObservableBoolean viewModelIsImageLoaded = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowLayoutReplyCredits = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowMessageBodyField = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowLayoutMessageType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedContactPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxMessageLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedMessageTypePosition = null;
        java.lang.String viewModelRemainingCharactersJavaLangObjectToString = null;
        net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher ViewModelBodyTextWatcher = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener ViewModelContactItemListener = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener ViewModelCreditItemListener = null;
        net.mirarel.connectnetwork.listeners.AfterTextChangedWatcher ViewModelSubjectTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedCreditPosition = null;
        net.mirarel.connectnetwork.utils.CNItemSelectedListener ViewModelMessageTypeItemListener = null;

        // 0x7fffff covers all 23 bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // These values are not observed: the two validateMessageViewType results and the five
            // listeners are refreshed only when the model itself changes or on a full invalidate,
            // so a later change inside the model to any of them does not reach the views.
            if ((dirtyFlags & 0x600000L) != 0) {

                    // With a null model everything here stays false or null: deleteDraft and
                    // spinnerContactsDraft get false, while textContactsDraft gets true, because
                    // the negation of false is true.
                    if (viewModel != null) {
                        // read viewModel.validateMessageViewType(EmailHelper.CreateType.NEW)
                        viewModelValidateMessageViewTypeNew = viewModel.validateMessageViewType(net.mirarel.connectnetwork.utils.EmailHelper.CreateType.NEW);
                        // read viewModel.validateMessageViewType(EmailHelper.CreateType.DRAFT)
                        viewModelValidateMessageViewTypeDraft = viewModel.validateMessageViewType(net.mirarel.connectnetwork.utils.EmailHelper.CreateType.DRAFT);
                        // read viewModel.subjectTextWatcher
                        ViewModelSubjectTextWatcher = viewModel.getSubjectTextWatcher();
                        // read viewModel.bodyTextWatcher
                        ViewModelBodyTextWatcher = viewModel.getBodyTextWatcher();
                        // read viewModel.contactItemListener
                        ViewModelContactItemListener = viewModel.getContactItemListener();
                        // read viewModel.creditItemListener
                        ViewModelCreditItemListener = viewModel.getCreditItemListener();
                        // read viewModel.messageTypeItemListener
                        ViewModelMessageTypeItemListener = viewModel.getMessageTypeItemListener();
                    }

                    // read !viewModel.validateMessageViewType(EmailHelper.CreateType.NEW)
                    viewModelValidateMessageViewTypeNewNot = !viewModelValidateMessageViewTypeNew;
            }
            // Each block runs on its own bit or on either model bit. For example, a new
            // remainingCharacters value sets 0x1, and 0x1 & 0x600001 is nonzero, so only this
            // block and its setText run among the property blocks.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingCharacters
                        viewModelRemainingCharacters = viewModel.getRemainingCharacters();
                    }
                    // Moves slot 0's observer from the previously registered LiveData to the
                    // current one, or drops it if the current one is null; LiveData slots only
                    // deliver changes once a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelRemainingCharacters);


                    // A null LiveData or a null value leaves the text null for maxLengthDrafts.
                    if (viewModelRemainingCharacters != null) {
                        // read viewModel.remainingCharacters.getValue()
                        viewModelRemainingCharactersJavaLangObjectToString = viewModelRemainingCharacters.getValue();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageSubject
                        viewModelMessageSubject = viewModel.getMessageSubject();
                    }
                    // Re-registering on every pass keeps slot 1 following whichever messageSubject
                    // object the current model returns.
                    updateLiveDataRegistration(1, viewModelMessageSubject);


                    if (viewModelMessageSubject != null) {
                        // read viewModel.messageSubject.getValue()
                        viewModelMessageSubjectGetValue = viewModelMessageSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftSubjectError
                        viewModelDraftSubjectError = viewModel.getDraftSubjectError();
                    }
                    // Slot 2 follows draftSubjectError; its Integer value may be null and is
                    // passed to cnEditTextError unchanged.
                    updateLiveDataRegistration(2, viewModelDraftSubjectError);


                    if (viewModelDraftSubjectError != null) {
                        // read viewModel.draftSubjectError.getValue()
                        viewModelDraftSubjectErrorGetValue = viewModelDraftSubjectError.getValue();
                    }
            }
            // safeUnbox below turns a null LiveData or a null value into 0, so a missing position
            // selects item 0.
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMessageTypePosition
                        ViewModelSelectedMessageTypePosition = viewModel.getSelectedMessageTypePosition();
                    }
                    updateLiveDataRegistration(3, ViewModelSelectedMessageTypePosition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedMessageTypePosition.getValue())
                    ViewModelSelectedMessageTypePositionJavaLangObjectSafeUnboxViewModelSelectedMessageTypePosition = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectedMessageTypePosition != null ? ViewModelSelectedMessageTypePosition.getValue() : null);
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowDraftImage
                        viewModelShouldShowDraftImage = viewModel.getShouldShowDraftImage();
                    }
                    // updateRegistration, unlike updateLiveDataRegistration, observes an androidx
                    // Observable such as ObservableBoolean and needs no lifecycle owner.
                    updateRegistration(4, viewModelShouldShowDraftImage);


                    // A null ObservableBoolean leaves the flag false.
                    if (viewModelShouldShowDraftImage != null) {
                        // read viewModel.shouldShowDraftImage.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftImage = viewModelShouldShowDraftImage.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldEnableDraftBody
                        viewModelShouldEnableDraftBody = viewModel.getShouldEnableDraftBody();
                    }
                    // Slot 5 holds the ObservableBoolean that enables or disables draftBody; a
                    // null object disables it.
                    updateRegistration(5, viewModelShouldEnableDraftBody);


                    if (viewModelShouldEnableDraftBody != null) {
                        // read viewModel.shouldEnableDraftBody.get()
                        viewModelShouldEnableDraftBodyGet = viewModelShouldEnableDraftBody.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedContactPosition
                        viewModelSelectedContactPosition = viewModel.getSelectedContactPosition();
                    }
                    // Slot 6 is plain LiveData; its value is safe-unboxed below, so null gives
                    // position 0.
                    updateLiveDataRegistration(6, viewModelSelectedContactPosition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedContactPosition.getValue())
                    ViewModelSelectedContactPositionJavaLangObjectSafeUnboxViewModelSelectedContactPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedContactPosition != null ? viewModelSelectedContactPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedContactName
                        viewModelSelectedContactName = viewModel.getSelectedContactName();
                    }
                    // Slot 7 tracks selectedContactName, whose String is shown in
                    // textContactsDraft.
                    updateLiveDataRegistration(7, viewModelSelectedContactName);


                    if (viewModelSelectedContactName != null) {
                        // read viewModel.selectedContactName.getValue()
                        viewModelSelectedContactNameGetValue = viewModelSelectedContactName.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowDraftVideo
                        viewModelShouldShowDraftVideo = viewModel.getShouldShowDraftVideo();
                    }
                    // Slot 8 tracks shouldShowDraftVideo for videoFrame; it is separate from
                    // isVideoLoaded in slot 14, which controls the video views inside it.
                    updateRegistration(8, viewModelShouldShowDraftVideo);


                    if (viewModelShouldShowDraftVideo != null) {
                        // read viewModel.shouldShowDraftVideo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftVideo = viewModelShouldShowDraftVideo.get();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactSpinnerError
                        viewModelContactSpinnerError = viewModel.getContactSpinnerError();
                    }
                    // Slot 9's Integer is passed as is to cnSpinnerError, null included.
                    updateLiveDataRegistration(9, viewModelContactSpinnerError);


                    if (viewModelContactSpinnerError != null) {
                        // read viewModel.contactSpinnerError.getValue()
                        viewModelContactSpinnerErrorGetValue = viewModelContactSpinnerError.getValue();
                    }
            }
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCreditPosition
                        ViewModelSelectedCreditPosition = viewModel.getSelectedCreditPosition();
                    }
                    // Slot 10's value is safe-unboxed below, so null gives position 0.
                    updateLiveDataRegistration(10, ViewModelSelectedCreditPosition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCreditPosition.getValue())
                    ViewModelSelectedCreditPositionJavaLangObjectSafeUnboxViewModelSelectedCreditPosition = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectedCreditPosition != null ? ViewModelSelectedCreditPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.draftMessageError
                        viewModelDraftMessageError = viewModel.getDraftMessageError();
                    }
                    // Slot 11 feeds cnEditTextError on draftBody, the body counterpart of slot 2.
                    updateLiveDataRegistration(11, viewModelDraftMessageError);


                    if (viewModelDraftMessageError != null) {
                        // read viewModel.draftMessageError.getValue()
                        viewModelDraftMessageErrorGetValue = viewModelDraftMessageError.getValue();
                    }
            }
            // The 0x1000 mask includes both model bits, so a model swap rereads the length limit
            // even when the LiveData itself has not changed.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxMessageLength
                        viewModelMaxMessageLength = viewModel.getMaxMessageLength();
                    }
                    updateLiveDataRegistration(12, viewModelMaxMessageLength);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxMessageLength.getValue())
                    ViewModelMaxMessageLengthJavaLangObjectSafeUnboxViewModelMaxMessageLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxMessageLength != null ? viewModelMaxMessageLength.getValue() : null);
            }
            // Slot 13 decides the send button flag; a null ObservableBoolean gives false.
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowSendEmailButton
                        viewModelShouldShowSendEmailButton = viewModel.getShouldShowSendEmailButton();
                    }
                    updateRegistration(13, viewModelShouldShowSendEmailButton);


                    if (viewModelShouldShowSendEmailButton != null) {
                        // read viewModel.shouldShowSendEmailButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSendEmailButton = viewModelShouldShowSendEmailButton.get();
                    }
            }
            // Uses the isVideoLoaded getter, which returns the ObservableBoolean for slot 14.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoLoaded
                        viewModelIsVideoLoaded = viewModel.isVideoLoaded();
                    }
                    updateRegistration(14, viewModelIsVideoLoaded);


                    if (viewModelIsVideoLoaded != null) {
                        // read viewModel.isVideoLoaded.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoLoaded = viewModelIsVideoLoaded.get();
                    }
            }
            // Slot 15's flag is applied to both the image view and its remove button.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageLoaded
                        viewModelIsImageLoaded = viewModel.isImageLoaded();
                    }
                    updateRegistration(15, viewModelIsImageLoaded);


                    if (viewModelIsImageLoaded != null) {
                        // read viewModel.isImageLoaded.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoaded = viewModelIsImageLoaded.get();
                    }
            }
            // Slot 16 feeds the reply-credits layout; false when absent.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowLayoutReplyCredits
                        viewModelShouldShowLayoutReplyCredits = viewModel.getShouldShowLayoutReplyCredits();
                    }
                    updateRegistration(16, viewModelShouldShowLayoutReplyCredits);


                    if (viewModelShouldShowLayoutReplyCredits != null) {
                        // read viewModel.shouldShowLayoutReplyCredits.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutReplyCredits = viewModelShouldShowLayoutReplyCredits.get();
                    }
            }
            // Slot 17 is the same messageBody LiveData the body inverse listener writes to.
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageBody
                        viewModelMessageBody = viewModel.getMessageBody();
                    }
                    updateLiveDataRegistration(17, viewModelMessageBody);


                    if (viewModelMessageBody != null) {
                        // read viewModel.messageBody.getValue()
                        viewModelMessageBodyGetValue = viewModelMessageBody.getValue();
                    }
            }
            // Slot 18's single flag is applied to three body views in the update phase.
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowMessageBodyField
                        viewModelShouldShowMessageBodyField = viewModel.getShouldShowMessageBodyField();
                    }
                    updateRegistration(18, viewModelShouldShowMessageBodyField);


                    if (viewModelShouldShowMessageBodyField != null) {
                        // read viewModel.shouldShowMessageBodyField.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowMessageBodyField = viewModelShouldShowMessageBodyField.get();
                    }
            }
            // Slot 19 feeds cnSpinnerError on the credits spinner.
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsForReplyError
                        viewModelCreditsForReplyError = viewModel.getCreditsForReplyError();
                    }
                    updateLiveDataRegistration(19, viewModelCreditsForReplyError);


                    if (viewModelCreditsForReplyError != null) {
                        // read viewModel.creditsForReplyError.getValue()
                        viewModelCreditsForReplyErrorGetValue = viewModelCreditsForReplyError.getValue();
                    }
            }
            // Slot 20 feeds layoutMessageType; its bit 0x100000 is the last property bit before
            // the two model bits.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowLayoutMessageType
                        viewModelShouldShowLayoutMessageType = viewModel.getShouldShowLayoutMessageType();
                    }
                    updateRegistration(20, viewModelShouldShowLayoutMessageType);


                    if (viewModelShouldShowLayoutMessageType != null) {
                        // read viewModel.shouldShowLayoutMessageType.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutMessageType = viewModelShouldShowLayoutMessageType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

            // This block depends only on bit 0x400000, so it runs on the first pass after
            // construction and on any later invalidateAll, but not on a model swap. The click
            // callbacks still work after a swap because they read mViewModel when clicked.
            this.buttonSaveAsDrafts.setOnClickListener(mCallback88);
            this.buttonSendEmailDrafts.setOnClickListener(mCallback89);
            this.deleteDraft.setOnClickListener(mCallback87);
            // The inverse listener is attached through TextViewBindingAdapter's watcher helper.
            // The view model's own body watcher is added separately in the 0x600000 block, so both
            // are attached to draftBody.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.draftBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, draftBodyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.draftSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, draftSubjectandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCreditsDrafts, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerCreditsDraftsandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerMessageType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerMessageTypeandroidSelectedItemPositionAttrChanged);
        }
        // Each update below reuses the mask of the read that produced its local, so a view changes
        // only when its source property or the model changed.
        if ((dirtyFlags & 0x602000L) != 0) {

            // cnSetVisibleOrGone receives the unboxed shouldShowSendEmailButton flag, false when
            // the model or the ObservableBoolean is null.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.buttonSendEmailDrafts, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowSendEmailButton);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            // The same flag goes to all three views, so the counter, input layout and max-length
            // label always receive matching values.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.characterCountDrafts, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowMessageBodyField);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftTextInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowMessageBodyField);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.maxLengthDrafts, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowMessageBodyField);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // The delete button gets the DRAFT check, while the contact views below get the NEW
            // check.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.deleteDraft, viewModelValidateMessageViewTypeDraft);
            // Removes the previous watcher before adding the new one, so a model swap does not
            // leave the old model's watcher attached.
            if (mOldBodyTextWatcher != null) {
                this.draftBody.removeTextChangedListener(mOldBodyTextWatcher);
            }
            if (ViewModelBodyTextWatcher != null) {
                this.draftBody.addTextChangedListener(ViewModelBodyTextWatcher);
            }
            // Stored even when null, so the next swap has nothing stale to remove.
            mOldBodyTextWatcher = ViewModelBodyTextWatcher;
            if (mOldSubjectTextWatcher != null) {
                this.draftSubject.removeTextChangedListener(mOldSubjectTextWatcher);
            }
            if (ViewModelSubjectTextWatcher != null) {
                this.draftSubject.addTextChangedListener(ViewModelSubjectTextWatcher);
            }
            mOldSubjectTextWatcher = ViewModelSubjectTextWatcher;
            // Replaces whatever listener the spinner had with the current model's listener, or
            // with none when the model supplies null.
            this.spinnerContactsDraft.setOnItemSelectedListener(ViewModelContactItemListener);
            // Exactly one of spinnerContactsDraft and textContactsDraft receives true: with
            // CreateType NEW the spinner gets true and the text false; otherwise, for example with
            // DRAFT, the spinner gets false and the text true.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.spinnerContactsDraft, viewModelValidateMessageViewTypeNew);
            this.spinnerCreditsDrafts.setOnItemSelectedListener(ViewModelCreditItemListener);
            this.spinnerMessageType.setOnItemSelectedListener(ViewModelMessageTypeItemListener);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.textContactsDraft, viewModelValidateMessageViewTypeNewNot);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            // The library's setText skips the update when the text already matches, so echoing
            // text that came from typing does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftBody, viewModelMessageBodyGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // A null Integer is passed through to cnEditTextError unchanged.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.draftBody, viewModelDraftMessageErrorGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // When the model or its ObservableBoolean is null, the value is false and draftBody is
            // disabled.
            this.draftBody.setEnabled(viewModelShouldEnableDraftBodyGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            // Both image views take the same isImageLoaded value, while the frame around them
            // follows shouldShowDraftImage further down.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoaded);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.removeImageButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsImageLoaded);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // Like the body, a matching subject string makes this call a no-op, so the subject
            // round trip stops here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftSubject, viewModelMessageSubjectGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.draftSubject, viewModelDraftSubjectErrorGetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // setCounterMaxLength receives 0 when maxMessageLength or its value is null.
            this.draftTextInputLayout.setCounterMaxLength(ViewModelMaxMessageLengthJavaLangObjectSafeUnboxViewModelMaxMessageLength);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            // All three video views share isVideoLoaded; videoFrame itself follows
            // shouldShowDraftVideo below.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftVideo, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoLoaded);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.playVideoButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoLoaded);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.removeVideoButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVideoLoaded);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // imageFrame uses the shouldShowDraftImage flag, false when absent.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.imageFrame, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftImage);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // layoutMessageType follows shouldShowLayoutMessageType.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutMessageType, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutMessageType);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            // layoutReplyCredits follows shouldShowLayoutReplyCredits.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutReplyCredits, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLayoutReplyCredits);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // The remainingCharacters String goes straight to maxLengthDrafts; null clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLengthDrafts, viewModelRemainingCharactersJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            // The contact spinner's error Integer is passed unchanged.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerContactsDraft, viewModelContactSpinnerErrorGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // The library adapter only calls setSelection when the spinner's current position
            // differs, so re-applying the same position does nothing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerContactsDraft, ViewModelSelectedContactPositionJavaLangObjectSafeUnboxViewModelSelectedContactPosition);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            // Position 0 is applied when selectedCreditPosition is null or holds null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerCreditsDrafts, ViewModelSelectedCreditPositionJavaLangObjectSafeUnboxViewModelSelectedCreditPosition);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // The credits spinner error Integer is passed unchanged, null included.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerCreditsDrafts, viewModelCreditsForReplyErrorGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            // The message type spinner receives the unboxed position, 0 when missing.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerMessageType, ViewModelSelectedMessageTypePositionJavaLangObjectSafeUnboxViewModelSelectedMessageTypePosition);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // A null contact name clears textContactsDraft.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactsDraft, viewModelSelectedContactNameGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            // videoFrame follows shouldShowDraftVideo, false when absent.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.videoFrame, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowDraftVideo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the int each OnClickListener was built with in the constructor; any other id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The constant is passed to handleUiEvent unchanged; this is the only action
                    // the delete button triggers here.
                    viewModel.handleUiEvent(20007);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the save button click is dropped.
                if (viewModelJavaLangObjectNull) {


                    // The save button only calls attemptToSaveDraft; any validation or error
                    // display is up to the view model.
                    viewModel.attemptToSaveDraft();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the send button click is dropped.
                if (viewModelJavaLangObjectNull) {


                    // The send button delegates entirely to handleSendDraftButtonClick.
                    viewModel.handleSendDraftButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingCharacters
        flag 1 (0x2L): viewModel.messageSubject
        flag 2 (0x4L): viewModel.draftSubjectError
        flag 3 (0x8L): viewModel.selectedMessageTypePosition
        flag 4 (0x10L): viewModel.shouldShowDraftImage
        flag 5 (0x20L): viewModel.shouldEnableDraftBody
        flag 6 (0x40L): viewModel.selectedContactPosition
        flag 7 (0x80L): viewModel.selectedContactName
        flag 8 (0x100L): viewModel.shouldShowDraftVideo
        flag 9 (0x200L): viewModel.contactSpinnerError
        flag 10 (0x400L): viewModel.selectedCreditPosition
        flag 11 (0x800L): viewModel.draftMessageError
        flag 12 (0x1000L): viewModel.maxMessageLength
        flag 13 (0x2000L): viewModel.shouldShowSendEmailButton
        flag 14 (0x4000L): viewModel.isVideoLoaded
        flag 15 (0x8000L): viewModel.isImageLoaded
        flag 16 (0x10000L): viewModel.shouldShowLayoutReplyCredits
        flag 17 (0x20000L): viewModel.messageBody
        flag 18 (0x40000L): viewModel.shouldShowMessageBodyField
        flag 19 (0x80000L): viewModel.creditsForReplyError
        flag 20 (0x100000L): viewModel.shouldShowLayoutMessageType
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
