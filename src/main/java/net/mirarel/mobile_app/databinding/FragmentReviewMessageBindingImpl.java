/*
 * Binds the review-message layout to a drafts view model. It shows the message, attachment, reply
 * and total credit amounts, the state and error of the terms checkbox, and the visibility of the
 * reply section, and it wires the send button. Each observed view-model field sits in a local slot
 * from 0 to 6, and a change in a slot sets the matching bit of mDirtyFlags. A new view model sets
 * bit 7 and a full refresh sets bit 8. executeBindings takes and clears the bits, re-reads only
 * the fields whose bits are set, then pushes the values into the views. Ticking the checkbox
 * writes back into acceptTerms, and a button click calls onSendClick.
 */
package net.mirarel.mobile_app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.mirarel.mobile_app.R;

public class FragmentReviewMessageBindingImpl extends FragmentReviewMessageBinding implements net.mirarel.mobile_app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used by this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed with their slots in the
        // bindings array, so mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views take slots 9 to 11, after the bound views in slots 0 to 8.
        sViewsWithIds.put(R.id.txt_new_email_verify_information, 9);
        sViewsWithIds.put(R.id.id_attachment_credits_label, 10);
        sViewsWithIds.put(R.id.terms_of_service_email, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 is the container whose visibility follows shouldShowReplyLayout, together with
     * the reply credits views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback110;

    /**
     * Public entry point: it maps the view tree into a 12-slot array, then hands that array to the
     * private constructor.
     */
    public FragmentReviewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold bound views and slots 9 to 11
        // hold id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects; the order of arguments must match
     * the base constructor's parameter order.
     */
    private FragmentReviewMessageBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 7 is the number of local observed fields, matching slots 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.buttonEmailSendVerify.setTag(null);
        this.idAttachmentPrice.setTag(null);
        this.idCheckboxAgreeTermsEmail.setTag(null);
        this.idMessagePrice.setTag(null);
        this.idReplyCredits.setTag(null);
        this.idReplyCreditsLabel.setTag(null);
        this.idTotalCredits.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The binding is stored on the root view so that it can be found again from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback110 = new net.mirarel.mobile_app.generated.callback.OnClickListener(this, 1);
        // Called last so that the first rebind finds every view field and the listener already
        // set.
        invalidateAll();
    }

    /**
     * Requests a full re-evaluation on the next rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 (0x100) is set, and it lies in every mask tested in executeBindings
                // (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0, 0x100), so every block runs.
                // The assignment replaces any pending field bits, because the full pass covers
                // them anyway.
                mDirtyFlags = 0x100L;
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

    /**
     * Returns false for any id other than 45, so the caller can tell that the variable does not
     * belong to this layout.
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
     * Bit 7 (0x80) is part of every field mask, so swapping the model makes the next pass re-read
     * all seven fields and move every registration onto the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding are told that variable 45 changed, before the rebind is
        // requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings. A true result means the change marked a bit dirty, so a rebind follows.
     * Slot 6 is an ObservableBoolean and the other slots are LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyCreditsValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeCheckBoxError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAcceptTerms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessagePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowReplyLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
     * leaves the views untouched.
     */
    private boolean onChangeViewModelReplyCreditsValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReplyCreditsValue, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the error shown on the terms checkbox.
     */
    private boolean onChangeViewModelAgreeCheckBoxError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAgreeCheckBoxError, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-formats the text of idTotalCredits.
     */
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the attachment price text.
     */
    private boolean onChangeViewModelAttachmentPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAttachmentPrice, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives three things: whether the send button is enabled, whether it is clickable,
     * and the checked state of the checkbox.
     */
    private boolean onChangeViewModelAcceptTerms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptTerms, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-formats the message price text.
     */
    private boolean onChangeViewModelMessagePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessagePrice, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 toggles the reply credits view, its label and mboundView3 together.
     */
    private boolean onChangeViewModelShouldShowReplyLayout(androidx.databinding.ObservableBoolean ViewModelShouldShowReplyLayout, int fieldId) {
        if (fieldId == net.mirarel.mobile_app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass: it reads dirty fields from the view model, then writes them into the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the view model is null, the views receive null text
        // and false booleans.
        boolean viewModelAcceptTerms = false;
        java.lang.String viewModelTotalPrice = null;
        boolean viewModelShouldShowReplyLayout = false;
        java.lang.String viewModelReplyCreditsValueGetValue = null;
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalPrice1 = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowReplyLayout1 = null;
        java.lang.Boolean viewModelAcceptTermsGetValue = null;
        java.lang.String viewModelAttachmentPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessagePrice1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAgreeCheckBoxError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReplyCreditsValue1 = null;
        java.lang.Integer viewModelAgreeCheckBoxErrorGetValue = null;
        java.lang.String viewModelMessagePriceGetValue = null;
        java.lang.String idMessagePriceResourcesGetStringReviewMessageCreditsViewModelMessagePriceGetValue = null;
        java.lang.String idTotalCreditsResourcesGetStringReviewTotalCreditsViewModelTotalPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAttachmentPrice1 = null;

        // 0x1ff covers bits 0 to 8, meaning any pending change at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The mask 0x181 holds bits 0 (replyCreditsValue), 7 (viewModel) and 8 (full refresh).
            // A new model or invalidateAll re-reads this field, but a change to totalPrice alone
            // (0x4) skips it.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyCreditsValue
                        viewModelReplyCreditsValue1 = viewModel.getReplyCreditsValue();
                    }
                    // This call runs even with null, so slot 0 always follows the current LiveData
                    // and lets go of whatever it watched before.
                    updateLiveDataRegistration(0, viewModelReplyCreditsValue1);


                    if (viewModelReplyCreditsValue1 != null) {
                        // read viewModel.replyCreditsValue.getValue()
                        viewModelReplyCreditsValueGetValue = viewModelReplyCreditsValue1.getValue();
                    }
            }
            // The mask 0x182 is bit 1 (agreeCheckBoxError) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeCheckBoxError
                        viewModelAgreeCheckBoxError1 = viewModel.getAgreeCheckBoxError();
                    }
                    updateLiveDataRegistration(1, viewModelAgreeCheckBoxError1);


                    if (viewModelAgreeCheckBoxError1 != null) {
                        // read viewModel.agreeCheckBoxError.getValue()
                        viewModelAgreeCheckBoxErrorGetValue = viewModelAgreeCheckBoxError1.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice1 = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(2, viewModelTotalPrice1);


                    if (viewModelTotalPrice1 != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPrice = viewModelTotalPrice1.getValue();
                    }
                // read idTotalCredits.resources.getString(R.string.review_total_credits, viewModel.totalPrice.getValue())
                idTotalCreditsResourcesGetStringReviewTotalCreditsViewModelTotalPrice = idTotalCredits.getResources().getString(R.string.review_total_credits, viewModelTotalPrice);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentPrice
                        viewModelAttachmentPrice1 = viewModel.getAttachmentPrice();
                    }
                    updateLiveDataRegistration(3, viewModelAttachmentPrice1);


                    if (viewModelAttachmentPrice1 != null) {
                        // read viewModel.attachmentPrice.getValue()
                        viewModelAttachmentPriceGetValue = viewModelAttachmentPrice1.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptTerms
                        viewModelAcceptTerms1 = viewModel.getAcceptTerms();
                    }
                    updateLiveDataRegistration(4, viewModelAcceptTerms1);


                    if (viewModelAcceptTerms1 != null) {
                        // read viewModel.acceptTerms.getValue()
                        viewModelAcceptTermsGetValue = viewModelAcceptTerms1.getValue();
                    }


                    // read ViewModel.acceptTerms.getValue()
                    viewModelAcceptTerms = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptTermsGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagePrice
                        viewModelMessagePrice1 = viewModel.getMessagePrice();
                    }
                    updateLiveDataRegistration(5, viewModelMessagePrice1);


                    if (viewModelMessagePrice1 != null) {
                        // read viewModel.messagePrice.getValue()
                        viewModelMessagePriceGetValue = viewModelMessagePrice1.getValue();
                    }
                // read idMessagePrice.resources.getString(R.string.review_message_credits, viewModel.messagePrice.getValue())
                idMessagePriceResourcesGetStringReviewMessageCreditsViewModelMessagePriceGetValue = idMessagePrice.getResources().getString(R.string.review_message_credits, viewModelMessagePriceGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowReplyLayout
                        viewModelShouldShowReplyLayout1 = viewModel.getShouldShowReplyLayout();
                    }
                    // This slot uses updateRegistration rather than the LiveData variant because
                    // shouldShowReplyLayout is an ObservableBoolean, observed through property
                    // callbacks.
                    updateRegistration(6, viewModelShouldShowReplyLayout1);


                    if (viewModelShouldShowReplyLayout1 != null) {
                        // read viewModel.shouldShowReplyLayout.get()
                        viewModelShouldShowReplyLayout = viewModelShouldShowReplyLayout1.get();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view changes only when its
        // inputs were re-read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {

            this.buttonEmailSendVerify.setEnabled(viewModelAcceptTerms);
            // The click listener is set, and clickability follows acceptTerms.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonEmailSendVerify, mCallback110, viewModelAcceptTerms);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idCheckboxAgreeTermsEmail, viewModelAcceptTerms);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAttachmentPrice, viewModelAttachmentPriceGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                // The helper receives the raw Integer, which is null when the model or its value
                // is absent.
                net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnCheckBoxError(this.idCheckboxAgreeTermsEmail, viewModelAgreeCheckBoxErrorGetValue);
        }
        // The inverse listener is attached only on a full refresh. It reads mViewModel at the
        // moment of each event, so it needs no re-attaching when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.idCheckboxAgreeTermsEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, idCheckboxAgreeTermsEmailandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idMessagePrice, idMessagePriceResourcesGetStringReviewMessageCreditsViewModelMessagePriceGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idReplyCredits, viewModelReplyCreditsValueGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One boolean sets the visibility of all three reply views, so they always appear or
            // vanish together.
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idReplyCredits, viewModelShouldShowReplyLayout);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.idReplyCreditsLabel, viewModelShouldShowReplyLayout);
            net.mirarel.connectnetwork.utils.ViewExtensionsKt.cnSetVisibleOrGone(this.mboundView3, viewModelShouldShowReplyLayout);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Only bit 0x4 (or the model and full-refresh bits) reaches this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTotalCredits, idTotalCreditsResourcesGetStringReviewTotalCreditsViewModelTotalPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same
        // object; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // There is only one source id, 1, so sourceId is never checked.
            viewModel.onSendClick();
        }
    }
    /**
     * Carries user input back to the model. When the box is toggled, its checked state is written
     * into acceptTerms. That LiveData change then returns through slot 4 and bit 0x10 and is
     * applied to the button and the box. setChecked leaves an unchanged box alone, which stops the
     * loop.
     */
    private androidx.databinding.InverseBindingListener idCheckboxAgreeTermsEmailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptTerms.getValue()
            //         is viewModel.acceptTerms.setValue(((java.lang.Boolean) callbackArg_0))
            boolean callbackArg_0 = idCheckboxAgreeTermsEmail.isChecked();
            // localize variables for thread safety
            // viewModel.acceptTerms.getValue()
            java.lang.Boolean viewModelAcceptTermsGetValue = null;
            // viewModel.acceptTerms
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptTerms = null;
            // viewModel.acceptTerms != null
            boolean viewModelAcceptTermsJavaLangObjectNull = false;
            // viewModel
            net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no model, or the model has no acceptTerms LiveData, the toggle is
            // dropped silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAcceptTerms = viewModel.getAcceptTerms();

                viewModelAcceptTermsJavaLangObjectNull = (viewModelAcceptTerms) != (null);
                if (viewModelAcceptTermsJavaLangObjectNull) {




                    // setValue must run on the main thread, which is where checkbox events arrive.
                    viewModelAcceptTerms.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replyCreditsValue
        flag 1 (0x2L): viewModel.agreeCheckBoxError
        flag 2 (0x4L): viewModel.totalPrice
        flag 3 (0x8L): viewModel.attachmentPrice
        flag 4 (0x10L): viewModel.acceptTerms
        flag 5 (0x20L): viewModel.messagePrice
        flag 6 (0x40L): viewModel.shouldShowReplyLayout
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
