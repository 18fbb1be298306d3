/*
 * Binds the email review screen to an AbstractCreateNewEmailViewModel. The view model's LiveData
 * values fill the credit texts and the checkbox state, checkbox changes are written back to the
 * view model, and the send button calls attemptToSendMessage. LiveData changes and setViewModel
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits.
 * It re-reads and re-registers only the LiveData whose own bit, the view-model bit 0x40 or the
 * full-bind bit 0x80 is set, then pushes the values to the views. Click and checkbox listeners are
 * attached only on a pass where 0x80 is set, which invalidateAll starts.
 */
package net.mirarel.mobile_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel;
import net.mirarel.mobile_app.R;
import net.mirarel.mobile_app.generated.callback.OnClickListener;

public class FragmentReviewEmailBindingImpl extends FragmentReviewEmailBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings puts them at slots
        // 7 to 11 of the bindings array; views with expressions take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_new_email_verify_information, 7);
        sViewsWithIds.put(R.id.attachment_credits_label, 8);
        sViewsWithIds.put(R.id.reply_credits_label, 9);
        sViewsWithIds.put(R.id.terms_of_service_email, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxAgreeTermsEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.agreeTermsChecked
            boolean isChecked = checkboxAgreeTermsEmail.isChecked();
            // mViewModel is read when the checkbox changes, so a change made before a view model
            // is set, or while getAgreeTermsChecked returns null, is dropped.
            AbstractCreateNewEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> agreeTermsChecked = viewModel.getAgreeTermsChecked();
                if (agreeTermsChecked != null) {
                    // Once this LiveData is registered in slot 4, the new value comes back through
                    // onChangeViewModelAgreeTermsChecked. That sets 0x10, and the next pass sets
                    // the checkbox to the value it already shows.
                    agreeTermsChecked.setValue(isChecked);
                }
            }
        }
    };

    public FragmentReviewEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, using
        // sViewsWithIds to place the views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReviewEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration; each view is handed to the base
        // constructor by its position.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.attachmentPrice.setTag(null);
        this.buttonEmailSendVerify.setTag(null);
        this.checkboxAgreeTermsEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagePrice.setTag(null);
        this.replyCredits.setTag(null);
        this.totalCredits.setTag(null);
        // Ties this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback119 = new OnClickListener(this, 1);
        // Starts the first full bind; without it no value or listener would reach the views until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x80 alone. Each mask in executeBindings includes 0x80,
                // so all fields are read and the listeners are attached; for example 0x80 & 0xc4 =
                // 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; sIncludes is null, so no included child
            // bindings exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this binding accepts; any other id returns false to show that
        // the variable was not applied.
        if (45 == variableId) {
            setViewModel((net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel ViewModel) {
        // A null view model is accepted: every getter is then skipped, the texts are set to null
        // and the checkbox is unchecked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so the next pass re-reads all six getters from
            // the new view model and moves each registration over to its LiveData.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that its viewModel property has changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot sets one
        // dirty bit; for example, slot 3 (creditsMessage) sets 0x8. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsCheckedError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCreditsAttachment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreditsReply((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreditsMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgreeTermsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCreditsTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsCheckedError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTermsCheckedError, int fieldId) {
        // Only fieldId 0, the plain value change a LiveData reports, marks the field dirty; any
        // other id is ignored. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsAttachment(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditsAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsReply(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditsReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeTermsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditsTotal(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTermsCheckedErrorGetValue = null;
        net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTermsCheckedError = null;
        java.lang.String viewModelCreditsAttachmentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditsAttachment = null;
        java.lang.String viewModelCreditsReplyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditsReply = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditsMessage = null;
        java.lang.String viewModelCreditsMessageGetValue = null;
        java.lang.Boolean viewModelAgreeTermsCheckedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreeTermsChecked = null;
        java.lang.String viewModelCreditsTotalGetValue = null;
        java.lang.String messagePriceResourcesGetStringReviewMessageCreditsViewModelCreditsMessageGetValue = null;
        java.lang.String totalCreditsResourcesGetStringReviewTotalCreditsViewModelCreditsTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditsTotal = null;

        // 0xff covers all eight flags; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full bind, a new view model or a termsCheckedError
            // change.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsCheckedError
                        viewModelTermsCheckedError = viewModel.getTermsCheckedError();
                    }
                    // Registration runs even when the LiveData is null, so an observer on an
                    // earlier object is replaced; slot 0 is the localFieldId later seen in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTermsCheckedError);


                    if (viewModelTermsCheckedError != null) {
                        // read viewModel.termsCheckedError.getValue()
                        viewModelTermsCheckedErrorGetValue = viewModelTermsCheckedError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsAttachment
                        viewModelCreditsAttachment = viewModel.getCreditsAttachment();
                    }
                    updateLiveDataRegistration(1, viewModelCreditsAttachment);


                    if (viewModelCreditsAttachment != null) {
                        // read viewModel.creditsAttachment.getValue()
                        viewModelCreditsAttachmentGetValue = viewModelCreditsAttachment.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsReply
                        viewModelCreditsReply = viewModel.getCreditsReply();
                    }
                    updateLiveDataRegistration(2, viewModelCreditsReply);


                    if (viewModelCreditsReply != null) {
                        // read viewModel.creditsReply.getValue()
                        viewModelCreditsReplyGetValue = viewModelCreditsReply.getValue();
                    }
            }
            // The message price is formatted with R.string.review_message_credits and the raw
            // value as its argument. The string is built even when that value is null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsMessage
                        viewModelCreditsMessage = viewModel.getCreditsMessage();
                    }
                    updateLiveDataRegistration(3, viewModelCreditsMessage);


                    if (viewModelCreditsMessage != null) {
                        // read viewModel.creditsMessage.getValue()
                        viewModelCreditsMessageGetValue = viewModelCreditsMessage.getValue();
                    }
                // read messagePrice.resources.getString(R.string.review_message_credits, viewModel.creditsMessage.getValue())
                messagePriceResourcesGetStringReviewMessageCreditsViewModelCreditsMessageGetValue = messagePrice.getResources().getString(R.string.review_message_credits, viewModelCreditsMessageGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeTermsChecked
                        viewModelAgreeTermsChecked = viewModel.getAgreeTermsChecked();
                    }
                    updateLiveDataRegistration(4, viewModelAgreeTermsChecked);


                    if (viewModelAgreeTermsChecked != null) {
                        // read viewModel.agreeTermsChecked.getValue()
                        viewModelAgreeTermsCheckedGetValue = viewModelAgreeTermsChecked.getValue();
                    }
            }
            // The total is formatted with R.string.review_total_credits in the same way as the
            // message price.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsTotal
                        viewModelCreditsTotal = viewModel.getCreditsTotal();
                    }
                    updateLiveDataRegistration(5, viewModelCreditsTotal);


                    if (viewModelCreditsTotal != null) {
                        // read viewModel.creditsTotal.getValue()
                        viewModelCreditsTotalGetValue = viewModelCreditsTotal.getValue();
                    }
                // read totalCredits.resources.getString(R.string.review_total_credits, viewModel.creditsTotal.getValue())
                totalCreditsResourcesGetStringReviewTotalCreditsViewModelCreditsTotalGetValue = totalCredits.getResources().getString(R.string.review_total_credits, viewModelCreditsTotalGetValue);
            }
        }
        // Attachment and reply credits are shown as raw strings, while message and total go
        // through format strings.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentPrice, viewModelCreditsAttachmentGetValue);
        }
        // Passing null as the first listener to setListeners leaves the checkbox with no plain
        // checked-change listener, only the inverse listener that writes back to
        // agreeTermsChecked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonEmailSendVerify.setOnClickListener(mCallback119);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxAgreeTermsEmail, (null), checkboxAgreeTermsEmailandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The error value is null whenever the view model or its termsCheckedError LiveData is
            // absent.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnCheckBoxError(this.checkboxAgreeTermsEmail, viewModelTermsCheckedErrorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // safeUnbox turns a null Boolean into false, so the checkbox stays unchecked until
            // agreeTermsChecked has a value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAgreeTermsEmail, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeTermsCheckedGetValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagePrice, messagePriceResourcesGetStringReviewMessageCreditsViewModelCreditsMessageGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCredits, viewModelCreditsReplyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCredits, totalCreditsResourcesGetStringReviewTotalCreditsViewModelCreditsTotalGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; with none set, the click does nothing. sourceId is
        // not checked, since the only click callback has id 1.
        AbstractCreateNewEmailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.attemptToSendMessage();
        }
    }
    /**
     * Created once in the constructor with id 1 and attached to the send button only on a full
     * bind.
     */
    private final net.mirarel.mobile_app.generated.callback.OnClickListener mCallback119;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.termsCheckedError
        flag 1 (0x2L): viewModel.creditsAttachment
        flag 2 (0x4L): viewModel.creditsReply
        flag 3 (0x8L): viewModel.creditsMessage
        flag 4 (0x10L): viewModel.agreeTermsChecked
        flag 5 (0x20L): viewModel.creditsTotal
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
