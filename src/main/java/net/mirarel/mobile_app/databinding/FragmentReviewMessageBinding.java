/*
 * Declares the views and the view-model slot of the fragment_review_message layout binding, along
 * with static helpers that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which inflate or bind using
 * R.layout.fragment_review_message. A concrete subclass must supply setViewModel, and mViewModel
 * holds the value that getViewModel returns.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentReviewMessageBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonEmailSendVerify;

    @NonNull
    public final TextView idAttachmentCreditsLabel;

    @NonNull
    public final TextView idAttachmentPrice;

    @NonNull
    public final CheckBox idCheckboxAgreeTermsEmail;

    @NonNull
    public final TextView idMessagePrice;

    @NonNull
    public final TextView idReplyCredits;

    @NonNull
    public final TextView idReplyCreditsLabel;

    @NonNull
    public final TextView idTotalCredits;

    @NonNull
    public final WebView termsOfServiceEmail;

    @NonNull
    public final TextView txtNewEmailVerifyInformation;

    @Bindable
    protected AbstractViewDraftsViewModel mViewModel;

    /**
     * The views are stored exactly as passed, so a subclass must supply them in this parameter
     * order; _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected FragmentReviewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonEmailSendVerify, TextView idAttachmentCreditsLabel, TextView idAttachmentPrice,
        CheckBox idCheckboxAgreeTermsEmail, TextView idMessagePrice, TextView idReplyCredits,
        TextView idReplyCreditsLabel, TextView idTotalCredits, WebView termsOfServiceEmail,
        TextView txtNewEmailVerifyInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEmailSendVerify = buttonEmailSendVerify;
        this.idAttachmentCreditsLabel = idAttachmentCreditsLabel;
        this.idAttachmentPrice = idAttachmentPrice;
        this.idCheckboxAgreeTermsEmail = idCheckboxAgreeTermsEmail;
        this.idMessagePrice = idMessagePrice;
        this.idReplyCredits = idReplyCredits;
        this.idReplyCreditsLabel = idReplyCreditsLabel;
        this.idTotalCredits = idTotalCredits;
        this.termsOfServiceEmail = termsOfServiceEmail;
        this.txtNewEmailVerifyInformation = txtNewEmailVerifyInformation;
    }

    public abstract void setViewModel(@Nullable AbstractViewDraftsViewModel viewModel);

    @Nullable
    public AbstractViewDraftsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReviewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReviewMessageBinding>inflateInternal(inflater, R.layout.fragment_review_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentReviewMessageBinding>inflateInternal(inflater, R.layout.fragment_review_message, null, false, component);
    }
    @NonNull
    public static FragmentReviewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReviewMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind picks the binding for the given layout id, so view must be the root of a
        // fragment_review_message layout for this cast to hold.
        return (FragmentReviewMessageBinding)bind(component, view, R.layout.fragment_review_message);
    }
}
