/*
 * Binds the edit-draft screen's views to an AbstractViewDraftsViewModel and keeps them in step
 * with it. setViewModel stores the model and marks it dirty, and observers on eighteen LiveData
 * and Observable fields each set their own bit in mDirtyFlags. executeBindings reads the dirty
 * bits, re-reads only the matching view-model values and applies them as text, errors, spinner
 * state, visibility and a counter limit. In the other direction, two InverseBindingListeners copy
 * edits from the subject and body EditTexts into the model, and seven click listeners route taps
 * through _internalCallbackOnClick to view-model methods. Every read and write of mDirtyFlags is
 * done while synchronized on this instance.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Implements the click Listener interface so each of its OnClickListener instances can hand a tap
 * back to _internalCallbackOnClick along with the source id it was constructed with.
 */
public class FragmentEditDraftEmailBindingImpl extends FragmentEditDraftEmailBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here and this binding has no
     * child bindings to execute or to consult in hasPendingBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to fixed slots 21 to 24 of the
     * bindings array. This lets mapBindings find them by id, so they can still be handed to the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, so all instances share
        // the same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_reply_credits, 21);
        sViewsWithIds.put(R.id.scroll_body, 22);
        sViewsWithIds.put(R.id.image_frame, 23);
        sViewsWithIds.put(R.id.guideline_create_message, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 of the bindings array. Its only binding is visibility, driven by
     * shouldShowReplyLayout at bit 0x10000. The field above it holds slot 0, the layout root,
     * which receives no value bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Click listeners, each built in the constructor with a source id and attached once in
     * executeBindings. mCallback132 is id 1 on draftImage, 133 is id 2 on removeImageButton, 134
     * is id 3 on removeVideoButton, 135 is id 4 on playVideoButton, 136 is id 5 on deleteDraft,
     * 137 is id 6 on buttonSaveAsDrafts and 138 is id 7 on buttonSendEmailDrafts.
     */
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array, indices 0 to 24, which the
     * private constructor then casts view by view. The count must stay above the highest slot
     * used, which is 24.
     */
    public FragmentEditDraftEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 18 to the superclass as the number of local observable fields. That matches ids 0 to
     * 17, which executeBindings registers and onFieldChange dispatches on. The views follow, cast
     * from their array slots in the order the superclass constructor declares them.
     */
    private FragmentEditDraftEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[5]
            );
        // Clears the tags the layout used so mapBindings could locate each bound view. After setup
        // the views carry no binding markers.
        this.buttonSaveAsDrafts.setTag(null);
        this.buttonSendEmailDrafts.setTag(null);
        this.characterCountDrafts.setTag(null);
        this.deleteDraft.setTag(null);
        this.draftBody.setTag(null);
        this.draftImage.setTag(null);
        this.draftSubject.setTag(null);
        this.draftTextInputLayout.setTag(null);
        this.draftVideo.setTag(null);
        this.labelSpinnerCredits.setTag(null);
        this.labelSpinnerMessageType.setTag(null);
        this.layoutMessageType.setTag(null);
        this.maxLengthDrafts.setTag(null);
        // Slots 0 and 6 are kept in this class's own fields because the superclass constructor
        // takes no parameter for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playVideoButton.setTag(null);
        this.removeImageButton.setTag(null);
        this.removeVideoButton.setTag(null);
        this.spinnerContactsDraft.setTag(null);
        this.spinnerCreditsDrafts.setTag(null);
        this.spinnerMessageType.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 5);
        // The second argument of each listener is the sourceId that _internalCallbackOnClick
        // switches on. Renumbering one without its matching case would send a tap to the wrong
        // action or to no action at all.
        mCallback132 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        mCallback137 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 6);
        mCallback133 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 2);
        mCallback138 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 7);
        mCallback134 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 3);
        mCallback135 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 4);
        // Runs last, after the field initializers have set mDirtyFlags to all ones and every
        // listener field exists. It replaces that value with bit 0x80000 alone, and since every
        // mask in executeBindings includes bit 0x80000, the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, because bit 19 alone already selects every block in
     * executeBindings and other bits would add nothing. requestRebind asks the base class to
     * rebind, which runs executeBindings later rather than inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the all-ones value the field holds before its
     * constructor finishes. No included layouts exist, so no child bindings need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags, so
            // the check sees either the full set or the cleared value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 45, the same id setViewModel announces, is accepted. Any other id leaves the binding
     * untouched and returns false, so the caller can tell the variable is not part of this layout.
     * If id 45 arrives with an object of another type, the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40000 is in every mask of executeBindings except the one-time listener block. A new or
     * null model therefore re-reads all values, registrations and spinner listeners, while click
     * listeners stay attached because they look up mViewModel at tap time. No null check is made:
     * with null, every getter call is skipped, registrations are dropped and views receive null,
     * false or 0.
     */
    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // The binding is itself observable, so listeners on it hear that variable 45 changed.
        notifyPropertyChanged(45);
        // Called after the flag is set so the pass it schedules already sees bit 0x40000.
        super.requestRebind();
    }

    /**
     * Called with the local id that executeBindings passed to updateRegistration or
     * updateLiveDataRegistration. Cases 0 to 17 must therefore stay in step with those ids and
     * with the flag mapping, and each cast assumes the type registered under that id. Returning
     * true means a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailBodyError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReplyCreditError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShouldShowReplySpinner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelContactSpinnerError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowMessageTypeLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMessageTypeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShouldShowVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSubjectError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBodyCounterMaxLenght((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelRemainingChars((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShouldShowMessageTypeSpinner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShouldShowMessageTypeLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelShouldShowReplyLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelShouldShowReplyLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShouldShowMessageBody((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives cnEditTextError on draftBody. In this handler and every one below, only
     * fieldId 0 sets the bit; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelEmailBodyError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmailBodyError, int fieldId) {
        if (fieldId == 0) {
            // Locked because an observer can fire while executeBindings is swapping the flags out;
            // an unlocked OR could be overwritten and the change lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds cnSetVisibleOrGone for both draftImage and removeImageButton.
     */
    private boolean onChangeViewModelShouldShowImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes draftSubject's text. The subject inverse listener also sets this bit
     * through setValue whenever the user types, and the rebind that follows hands back text the
     * field already shows.
     */
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes draftBody's text. Edits to draftBody come back here through
     * draftBodyandroidTextAttrChanged, just as subject edits do.
     */
    private boolean onChangeViewModelEmailBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 passes replyCreditError's value to cnSpinnerError on spinnerCreditsDrafts.
     */
    private boolean onChangeViewModelReplyCreditError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReplyCreditError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls spinnerCreditsDrafts alone. The surrounding reply layout has its own bit,
     * 0x10000.
     */
    private boolean onChangeViewModelShouldShowReplySpinner(androidx.databinding.ObservableBoolean ViewModelShouldShowReplySpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * contactSpinnerError is typed as a read-only LiveData, so this binding reads it but never
     * writes it. Bit 0x40 sets the error on spinnerContactsDraft.
     */
    private boolean onChangeViewModelContactSpinnerError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContactSpinnerError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds cnSetVisibleOrGone for layoutMessageType.
     */
    private boolean onChangeViewModelShouldShowMessageTypeLayout(androidx.databinding.ObservableBoolean ViewModelShouldShowMessageTypeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets spinnerMessageType's error. Unlike the other error sources, this one holds a
     * String rather than an Integer.
     */
    private boolean onChangeViewModelMessageTypeError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageTypeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is shared by three views: draftVideo, playVideoButton and removeVideoButton.
     */
    private boolean onChangeViewModelShouldShowVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 passes subjectError's value to cnEditTextError on draftSubject.
     */
    private boolean onChangeViewModelSubjectError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the counter limit on draftTextInputLayout.
     */
    private boolean onChangeViewModelBodyCounterMaxLenght(androidx.databinding.ObservableInt ViewModelBodyCounterMaxLenght, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 sets the text of maxLengthDrafts from remainingChars.
     */
    private boolean onChangeViewModelRemainingChars(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingChars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds cnSetVisibleOrGone for spinnerMessageType.
     */
    private boolean onChangeViewModelShouldShowMessageTypeSpinner(androidx.databinding.ObservableBoolean ViewModelShouldShowMessageTypeSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds cnSetVisibleOrGone for labelSpinnerMessageType.
     */
    private boolean onChangeViewModelShouldShowMessageTypeLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowMessageTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds cnSetVisibleOrGone for labelSpinnerCredits.
     */
    private boolean onChangeViewModelShouldShowReplyLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowReplyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds cnSetVisibleOrGone for mboundView6, the LinearLayout in slot 6.
     */
    private boolean onChangeViewModelShouldShowReplyLayout(androidx.databinding.ObservableBoolean ViewModelShouldShowReplyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is shared by four views: characterCountDrafts, draftBody, draftTextInputLayout
     * and maxLengthDrafts.
     */
    private boolean onChangeViewModelShouldShowMessageBody(androidx.databinding.ObservableBoolean ViewModelShouldShowMessageBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty bit it re-reads the source from the view model,
     * re-registers the observer and unwraps the value into a local. Second, it applies each local
     * to its views under the same mask. Locals whose block did not run keep their defaults, but
     * they are never applied, because each apply step tests the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the rest of
        // this pass sets a fresh bit and leads to another pass, instead of being erased by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEmailBodyErrorGetValue = null;
        java.lang.Integer viewModelSubjectErrorGetValue = null;
        java.lang.String viewModelSubjectGetValue = null;
        boolean viewModelShouldShowImageGetValue = false;
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftItemSelectedListener viewModelReplyCreditsListener = null;
        java.lang.String viewModelEmailBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContactSpinnerError = null;
        boolean shouldShowMessageTypeSpinnerViewModelGetShouldShowMessageTypeSpinner = false;
        int viewModelBodyCounterMaxLenghtGet = 0;
        androidx.databinding.ObservableBoolean viewModelShouldShowMessageTypeLabel = null;
        boolean shouldShowReplyLayoutViewModelGetShouldShowReplyLayout = false;
        boolean shouldShowReplySpinnerViewModelGetShouldShowReplySpinner = false;
        androidx.databinding.ObservableBoolean shouldShowReplySpinnerViewModel = null;
        java.lang.String viewModelMessageTypeErrorGetValue = null;
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftItemSelectedListener viewModelMessageTypeListener = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowReplyLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailBody = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSubjectError = null;
        androidx.databinding.ObservableBoolean shouldShowMessageTypeSpinnerViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmailBodyError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageTypeError = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowMessageTypeLayout = null;
        boolean viewModelShouldShowMessageTypeLayoutGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingChars = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowImage = null;
        androidx.databinding.ObservableInt viewModelBodyCounterMaxLenght = null;
        boolean shouldShowVideoViewModelGetValue = false;
        boolean viewModelShouldShowReplyLabelGetShouldShowReplyLabel = false;
        // Read once into a local so every read in this pass uses the same instance. A later
        // setViewModel sets bit 0x40000 and causes a new pass.
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
        boolean shouldShowMessageTypeLabelViewModelGetShouldShowMessageTypeLabel = false;
        boolean shouldShowMessageBodyViewModelGetShouldShowMessageBody = false;
        java.lang.Integer viewModelReplyCreditErrorGetValue = null;
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel.ViewDraftItemSelectedListener viewModelContactTypeListener = null;
        java.lang.String viewModelRemainingCharsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowReplyLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shouldShowVideoViewModel = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowMessageBody = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelReplyCreditError = null;
        java.lang.Integer contactSpinnerErrorGetValue = null;

        // 0xfffff covers bits 0 to 19, so with no bit set nothing is read or applied.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each mask is one field bit plus bit 18 (view model) and bit 19 (full invalidate):
            // 0x1 | 0x40000 | 0x80000 = 0xc0001. After emailBodyError posts, the flags are 0x1 and
            // only this read and its apply block run. After setViewModel they are 0x40000, and
            // every block of this form runs.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailBodyError()
                    viewModelEmailBodyError = viewModel.getEmailBodyError();
                }
                // Registration runs even when the LiveData is null, which drops the observer on
                // any earlier instance, so a replaced model stops driving this view. The data
                // binding library only observes LiveData while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelEmailBodyError);
                if (viewModelEmailBodyError != null) {
                    // read viewModel.emailBodyError.getValue()
                    viewModelEmailBodyErrorGetValue = viewModelEmailBodyError.getValue();
                }
            }
            // The three spinner listeners come from plain getters with no observer, so they are
            // refreshed only on a new view model or a full invalidate. If the model later swaps
            // its listener objects, the spinners keep the old ones until then.
            if ((dirtyFlags & 0xc0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReplyCreditsListener()
                    viewModelReplyCreditsListener = viewModel.getReplyCreditsListener();
                    // read viewModel.getMessageTypeListener()
                    viewModelMessageTypeListener = viewModel.getMessageTypeListener();
                    // read viewModel.getContactTypeListener()
                    viewModelContactTypeListener = viewModel.getContactTypeListener();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowImage()
                    viewModelShouldShowImage = viewModel.getShouldShowImage();
                }
                // safeUnbox turns a null LiveData or a null value into false. For example, if
                // shouldShowImage holds null, both image views are passed false.
                updateLiveDataRegistration(1, viewModelShouldShowImage);
                    // read viewModel.shouldShowImage.getValue()
                    viewModelShouldShowImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowImage != null ? viewModelShouldShowImage.getValue() : null);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubject()
                    viewModelSubject = viewModel.getSubject();
                }
                updateLiveDataRegistration(2, viewModelSubject);
                if (viewModelSubject != null) {
                    // read viewModel.subject.getValue()
                    viewModelSubjectGetValue = viewModelSubject.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailBody()
                    viewModelEmailBody = viewModel.getEmailBody();
                }
                updateLiveDataRegistration(3, viewModelEmailBody);
                if (viewModelEmailBody != null) {
                    // read viewModel.emailBody.getValue()
                    viewModelEmailBodyGetValue = viewModelEmailBody.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getReplyCreditError()
                    viewModelReplyCreditError = viewModel.getReplyCreditError();
                }
                updateLiveDataRegistration(4, viewModelReplyCreditError);
                if (viewModelReplyCreditError != null) {
                    // read viewModel.replyCreditError.getValue()
                    viewModelReplyCreditErrorGetValue = viewModelReplyCreditError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowReplySpinner()
                    shouldShowReplySpinnerViewModel = viewModel.getShouldShowReplySpinner();
                }
                // ObservableBoolean fields go through updateRegistration instead of the LiveData
                // variant and are observed without needing a lifecycle owner. A null field reads
                // as false.
                updateRegistration(5, shouldShowReplySpinnerViewModel);
                    // read viewModel.shouldShowReplySpinner.get()
                    shouldShowReplySpinnerViewModelGetShouldShowReplySpinner = shouldShowReplySpinnerViewModel != null ? shouldShowReplySpinnerViewModel.get() : false;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContactSpinnerError()
                    viewModelContactSpinnerError = viewModel.getContactSpinnerError();
                }
                updateLiveDataRegistration(6, viewModelContactSpinnerError);
                if (viewModelContactSpinnerError != null) {
                    // read viewModel.contactSpinnerError.getValue()
                    contactSpinnerErrorGetValue = viewModelContactSpinnerError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowMessageTypeLayout()
                    viewModelShouldShowMessageTypeLayout = viewModel.getShouldShowMessageTypeLayout();
                }
                updateRegistration(7, viewModelShouldShowMessageTypeLayout);
                    // read viewModel.shouldShowMessageTypeLayout.get()
                    viewModelShouldShowMessageTypeLayoutGet = viewModelShouldShowMessageTypeLayout != null ? viewModelShouldShowMessageTypeLayout.get() : false;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageTypeError()
                    viewModelMessageTypeError = viewModel.getMessageTypeError();
                }
                // The value stays a String all the way to cnSpinnerError; a null LiveData leaves
                // it null.
                updateLiveDataRegistration(8, viewModelMessageTypeError);
                if (viewModelMessageTypeError != null) {
                    // read viewModel.messageTypeError.getValue()
                    viewModelMessageTypeErrorGetValue = viewModelMessageTypeError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowVideo()
                    shouldShowVideoViewModel = viewModel.getShouldShowVideo();
                }
                // Unboxed like shouldShowImage, so a null value reaches all three video views as
                // false.
                updateLiveDataRegistration(9, shouldShowVideoViewModel);
                    // read viewModel.shouldShowVideo.getValue()
                    shouldShowVideoViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowVideoViewModel != null ? shouldShowVideoViewModel.getValue() : null);
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubjectError()
                    viewModelSubjectError = viewModel.getSubjectError();
                }
                updateLiveDataRegistration(10, viewModelSubjectError);
                if (viewModelSubjectError != null) {
                    // read viewModel.subjectError.getValue()
                    viewModelSubjectErrorGetValue = viewModelSubjectError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBodyCounterMaxLenght()
                    viewModelBodyCounterMaxLenght = viewModel.getBodyCounterMaxLenght();
                }
                // A missing counter field reads as 0, and that 0 goes to setCounterMaxLength as it
                // is.
                updateRegistration(11, viewModelBodyCounterMaxLenght);
                    // read viewModel.bodyCounterMaxLenght.get()
                    viewModelBodyCounterMaxLenghtGet = viewModelBodyCounterMaxLenght != null ? viewModelBodyCounterMaxLenght.get() : 0;
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRemainingChars()
                    viewModelRemainingChars = viewModel.getRemainingChars();
                }
                updateLiveDataRegistration(12, viewModelRemainingChars);
                if (viewModelRemainingChars != null) {
                    // read viewModel.remainingChars.getValue()
                    viewModelRemainingCharsGetValue = viewModelRemainingChars.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowMessageTypeSpinner()
                    shouldShowMessageTypeSpinnerViewModel = viewModel.getShouldShowMessageTypeSpinner();
                }
                updateRegistration(13, shouldShowMessageTypeSpinnerViewModel);
                    // read viewModel.shouldShowMessageTypeSpinner.get()
                    shouldShowMessageTypeSpinnerViewModelGetShouldShowMessageTypeSpinner = shouldShowMessageTypeSpinnerViewModel != null ? shouldShowMessageTypeSpinnerViewModel.get() : false;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowMessageTypeLabel()
                    viewModelShouldShowMessageTypeLabel = viewModel.getShouldShowMessageTypeLabel();
                }
                updateRegistration(14, viewModelShouldShowMessageTypeLabel);
                    // read viewModel.shouldShowMessageTypeLabel.get()
                    shouldShowMessageTypeLabelViewModelGetShouldShowMessageTypeLabel = viewModelShouldShowMessageTypeLabel != null ? viewModelShouldShowMessageTypeLabel.get() : false;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowReplyLabel()
                    viewModelShouldShowReplyLabel = viewModel.getShouldShowReplyLabel();
                }
                updateRegistration(15, viewModelShouldShowReplyLabel);
                    // read viewModel.shouldShowReplyLabel.get()
                    viewModelShouldShowReplyLabelGetShouldShowReplyLabel = viewModelShouldShowReplyLabel != null ? viewModelShouldShowReplyLabel.get() : false;
            }
            // Here the mask is 0x10000 | 0x40000 | 0x80000 = 0xd0000. The leading digit changes
            // only because bit 16 itself falls in that hex digit.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowReplyLayout()
                    viewModelShouldShowReplyLayout = viewModel.getShouldShowReplyLayout();
                }
                updateRegistration(16, viewModelShouldShowReplyLayout);
                    // read viewModel.shouldShowReplyLayout.get()
                    shouldShowReplyLayoutViewModelGetShouldShowReplyLayout = viewModelShouldShowReplyLayout != null ? viewModelShouldShowReplyLayout.get() : false;
            }
            // Likewise 0x20000 | 0x40000 | 0x80000 = 0xe0000 for shouldShowMessageBody.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShouldShowMessageBody()
                    viewModelShouldShowMessageBody = viewModel.getShouldShowMessageBody();
                }
                updateRegistration(17, viewModelShouldShowMessageBody);
                    // read viewModel.shouldShowMessageBody.get()
                    shouldShowMessageBodyViewModelGetShouldShowMessageBody = viewModelShouldShowMessageBody != null ? viewModelShouldShowMessageBody.get() : false;
            }
        }

        // Only invalidateAll, and the all-ones starting value, set bit 19. Click listeners and
        // text watchers are therefore attached once per full invalidate and are not touched on a
        // view-model change. The text watchers feed the inverse listeners that write edits back
        // into the model.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.buttonSaveAsDrafts.setOnClickListener(mCallback137);
            this.buttonSendEmailDrafts.setOnClickListener(mCallback138);
            this.deleteDraft.setOnClickListener(mCallback136);
            // The before, on and after callbacks are passed as null, so only the last argument,
            // the inverse listener, is notified when draftBody's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.draftBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, draftBodyandroidTextAttrChanged);
            this.draftImage.setOnClickListener(mCallback132);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.draftSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, draftSubjectandroidTextAttrChanged);
            this.playVideoButton.setOnClickListener(mCallback135);
            this.removeImageButton.setOnClickListener(mCallback133);
            this.removeVideoButton.setOnClickListener(mCallback134);
        }
        // The body field, its input layout, the character count and the remaining-chars text are
        // shown or hidden together.
        if ((dirtyFlags & 0xe0000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.characterCountDrafts, shouldShowMessageBodyViewModelGetShouldShowMessageBody);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftBody, shouldShowMessageBodyViewModelGetShouldShowMessageBody);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftTextInputLayout, shouldShowMessageBodyViewModelGetShouldShowMessageBody);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.maxLengthDrafts, shouldShowMessageBodyViewModelGetShouldShowMessageBody);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content already matches. So
            // the rebind caused by the user's own typing (inverse listener sets emailBody, bit 0x8
            // fires) leaves the field's text and cursor untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftBody, viewModelEmailBodyGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.draftBody, viewModelEmailBodyErrorGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftImage, viewModelShouldShowImageGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.removeImageButton, viewModelShouldShowImageGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // The same early return keeps subject edits from being written back into draftSubject.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftSubject, viewModelSubjectGetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnEditTextError(this.draftSubject, viewModelSubjectErrorGetValue);
        }
        // Applied on the TextInputLayout. When the observable is missing the limit becomes 0.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.draftTextInputLayout.setCounterMaxLength(viewModelBodyCounterMaxLenghtGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.draftVideo, shouldShowVideoViewModelGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.playVideoButton, shouldShowVideoViewModelGetValue);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.removeVideoButton, shouldShowVideoViewModelGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.labelSpinnerCredits, viewModelShouldShowReplyLabelGetShouldShowReplyLabel);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.labelSpinnerMessageType, shouldShowMessageTypeLabelViewModelGetShouldShowMessageTypeLabel);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.layoutMessageType, viewModelShouldShowMessageTypeLayoutGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLengthDrafts, viewModelRemainingCharsGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView6, shouldShowReplyLayoutViewModelGetShouldShowReplyLayout);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerContactsDraft, contactSpinnerErrorGetValue);
        }
        // Set together under 0xc0000. When the model is null each spinner receives a null
        // listener, which removes the one it had.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.spinnerContactsDraft.setOnItemSelectedListener(viewModelContactTypeListener);
            this.spinnerCreditsDrafts.setOnItemSelectedListener(viewModelReplyCreditsListener);
            this.spinnerMessageType.setOnItemSelectedListener(viewModelMessageTypeListener);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerCreditsDrafts, viewModelReplyCreditErrorGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.spinnerCreditsDrafts, shouldShowReplySpinnerViewModelGetShouldShowReplySpinner);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSpinnerError(this.spinnerMessageType, viewModelMessageTypeErrorGetValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.spinnerMessageType, shouldShowMessageTypeSpinnerViewModelGetShouldShowMessageTypeSpinner);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener draftBodyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads draftBody's current text as a String and stores it in viewModel.emailBody. When
        // the view model or its emailBody is null, the edit stays only in the view. setValue
        // notifies the observer registered under id 3, which sets bit 0x8 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailBody.getValue()
            //         is viewModel.emailBody.setValue((java.lang.String) callbackArg_0)
            java.lang.String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(draftBody);
            // viewModel.emailBody != null
            boolean viewModelEmailBodyJavaLangObjectNull = false;
            // viewModel.emailBody
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailBody = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailBody = viewModel.getEmailBody();

                viewModelEmailBodyJavaLangObjectNull = (viewModelEmailBody) != (null);
                if (viewModelEmailBodyJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread. That holds here, because text
                    // watchers are called on the thread that owns the view.
                    viewModelEmailBody.setValue(((java.lang.String) (name)));
                }
            }
        }
    };
    /**
     * Follows the same path as the body listener, for draftSubject and viewModel.subject, whose
     * observer is id 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener draftSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(draftSubject);
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {




                    viewModelSubject.setValue(((java.lang.String) (name)));
                }
            }
        }
    };
    // sourceId is the id each OnClickListener callback was created with in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the tap, so a tap before a view model is
        // set, or after it is cleared, does nothing. An id outside 1 to 7 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // draft image
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 1 to 5 all call onEditScreenButtonClick and differ only in the fixed
                    // int they pass.
                    viewModel.onEditScreenButtonClick(10014);
                }
                break;
            }
            case 2: {
                // remove image button
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEditScreenButtonClick(10007);
                }
                break;
            }
            case 3: {
                // remove video button
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEditScreenButtonClick(10008);
                }
                break;
            }
            case 4: {
                // play video button
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEditScreenButtonClick(10009);
                }
                break;
            }
            case 5: {
                // delete draft
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEditScreenButtonClick(10001);
                }
                break;
            }
            case 6: {
                // save as draft button
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The save and send buttons call their own view-model methods instead of
                    // passing a code.
                    viewModel.onSaveAsDraftClick();
                }
                break;
            }
            case 7: {
                // send email button
                net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenReviewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.emailBodyError
        flag 1 (0x2L): viewModel.shouldShowImage
        flag 2 (0x4L): viewModel.subject
        flag 3 (0x8L): viewModel.emailBody
        flag 4 (0x10L): viewModel.replyCreditError
        flag 5 (0x20L): viewModel.shouldShowReplySpinner
        flag 6 (0x40L): viewModel.contactSpinnerError
        flag 7 (0x80L): viewModel.shouldShowMessageTypeLayout
        flag 8 (0x100L): viewModel.messageTypeError
        flag 9 (0x200L): viewModel.shouldShowVideo
        flag 10 (0x400L): viewModel.subjectError
        flag 11 (0x800L): viewModel.bodyCounterMaxLenght
        flag 12 (0x1000L): viewModel.remainingChars
        flag 13 (0x2000L): viewModel.shouldShowMessageTypeSpinner
        flag 14 (0x4000L): viewModel.shouldShowMessageTypeLabel
        flag 15 (0x8000L): viewModel.shouldShowReplyLabel
        flag 16 (0x10000L): viewModel.shouldShowReplyLayout
        flag 17 (0x20000L): viewModel.shouldShowMessageBody
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
