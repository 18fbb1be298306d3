/*
 * Declares the typed binding for the review-email layout. It holds final references to eleven
 * views and a bindable view-model field. Its static inflate and bind helpers pass
 * R.layout.fragment_review_email to the data-binding library and cast the result to this type.
 * Assigning the view model is left to an implementation of the abstract setViewModel, and
 * getViewModel only returns the stored field.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentReviewEmailBinding extends ViewDataBinding {

  public final TextView attachmentCreditsLabel;

  public final TextView attachmentPrice;

  public final Button buttonEmailSendVerify;

  public final CheckBox checkboxAgreeTermsEmail;

  public final LinearLayout linearLayout;

  public final TextView messagePrice;

  public final TextView replyCredits;

  public final TextView replyCreditsLabel;

  public final TextView termsOfServiceEmail;

  public final TextView totalCredits;

  public final TextView txtNewEmailVerifyInformation;

  /**
   * Nothing in this class assigns the field, so it stays null until it is set somewhere else.
   */
  @Bindable
  protected AbstractCreateNewEmailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views arrive
   * already resolved and are stored as given.
   */
  protected FragmentReviewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentCreditsLabel, TextView attachmentPrice, Button buttonEmailSendVerify,
      CheckBox checkboxAgreeTermsEmail, LinearLayout linearLayout, TextView messagePrice,
      TextView replyCredits, TextView replyCreditsLabel, TextView termsOfServiceEmail,
      TextView totalCredits, TextView txtNewEmailVerifyInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCreditsLabel = attachmentCreditsLabel;
    this.attachmentPrice = attachmentPrice;
    this.buttonEmailSendVerify = buttonEmailSendVerify;
    this.checkboxAgreeTermsEmail = checkboxAgreeTermsEmail;
    this.linearLayout = linearLayout;
    this.messagePrice = messagePrice;
    this.replyCredits = replyCredits;
    this.replyCreditsLabel = replyCreditsLabel;
    this.termsOfServiceEmail = termsOfServiceEmail;
    this.totalCredits = totalCredits;
    this.txtNewEmailVerifyInformation = txtNewEmailVerifyInformation;
  }

  public abstract void setViewModel(
      @Nullable AbstractCreateNewEmailViewModel viewModel);

  @Nullable
  public AbstractCreateNewEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The forms without a component argument supply DataBindingUtil's default component. The
   * deprecated forms take the component explicitly.
   */
  public static FragmentReviewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent's layout parameters are applied to
    // the root.
    return (FragmentReviewEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_email,
        null, false, component);
  }

  public static FragmentReviewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With a parent and attachToParent true, the layout is added to root as it is inflated.
    return (FragmentReviewEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_email,
        root, attachToParent, component);
  }

  public static FragmentReviewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_review_email. The cast assumes the
    // library returns this binding type for that layout id.
    return (FragmentReviewEmailBinding) bind(component, view, R.layout.fragment_review_email);
  }
}
