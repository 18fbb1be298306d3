/*
 * Declares the abstract data binding for editing a saved email draft. It has the same buttons,
 * subject and body fields, spinners, media icons and Guideline as the new-draft binding, but no
 * contacts text view and no video frame, and its bindable variable is an
 * AbstractViewDraftsViewModel. Callers obtain it through inflate or bind, both of which pass
 * fragment_edit_draft_email to ViewDataBinding and let it build the concrete subclass. After that,
 * setViewModel hands the model to the subclass and getViewModel reads it back.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.mirarel.connectnetwork.ui.messaging.viewdraft.AbstractViewDraftsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentEditDraftEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSaveAsDrafts;

  @NonNull
  public final Button buttonSendEmailDrafts;

  @NonNull
  public final TextView characterCountDrafts;

  @NonNull
  public final ImageView deleteDraft;

  @NonNull
  public final EditText draftBody;

  @NonNull
  public final ImageView draftImage;

  @NonNull
  public final EditText draftSubject;

  @NonNull
  public final TextInputLayout draftTextInputLayout;

  @NonNull
  public final ImageView draftVideo;

  /**
   * Draws nothing; it only anchors the positions of constraint-laid-out views.
   */
  @NonNull
  public final Guideline guidelineCreateMessage;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView labelSpinnerCredits;

  @NonNull
  public final TextView labelSpinnerMessageType;

  @NonNull
  public final LinearLayout layoutMessageType;

  @NonNull
  public final LinearLayout layoutReplyCredits;

  @NonNull
  public final TextView maxLengthDrafts;

  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final ImageView removeImageButton;

  @NonNull
  public final ImageView removeVideoButton;

  @NonNull
  public final ScrollView scrollBody;

  @NonNull
  public final Spinner spinnerContactsDraft;

  @NonNull
  public final Spinner spinnerCreditsDrafts;

  @NonNull
  public final Spinner spinnerMessageType;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected AbstractViewDraftsViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, so callers passing them positionally
   * must follow that order. _localFieldCount goes to the base class.
   */
  protected FragmentEditDraftEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSaveAsDrafts, Button buttonSendEmailDrafts,
      TextView characterCountDrafts, ImageView deleteDraft, EditText draftBody,
      ImageView draftImage, EditText draftSubject, TextInputLayout draftTextInputLayout,
      ImageView draftVideo, Guideline guidelineCreateMessage, FrameLayout imageFrame,
      TextView labelSpinnerCredits, TextView labelSpinnerMessageType,
      LinearLayout layoutMessageType, LinearLayout layoutReplyCredits, TextView maxLengthDrafts,
      ImageView playVideoButton, ImageView removeImageButton, ImageView removeVideoButton,
      ScrollView scrollBody, Spinner spinnerContactsDraft, Spinner spinnerCreditsDrafts,
      Spinner spinnerMessageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveAsDrafts = buttonSaveAsDrafts;
    this.buttonSendEmailDrafts = buttonSendEmailDrafts;
    this.characterCountDrafts = characterCountDrafts;
    this.deleteDraft = deleteDraft;
    this.draftBody = draftBody;
    this.draftImage = draftImage;
    this.draftSubject = draftSubject;
    this.draftTextInputLayout = draftTextInputLayout;
    this.draftVideo = draftVideo;
    this.guidelineCreateMessage = guidelineCreateMessage;
    this.imageFrame = imageFrame;
    this.labelSpinnerCredits = labelSpinnerCredits;
    this.labelSpinnerMessageType = labelSpinnerMessageType;
    this.layoutMessageType = layoutMessageType;
    this.layoutReplyCredits = layoutReplyCredits;
    this.maxLengthDrafts = maxLengthDrafts;
    this.playVideoButton = playVideoButton;
    this.removeImageButton = removeImageButton;
    this.removeVideoButton = removeVideoButton;
    this.scrollBody = scrollBody;
    this.spinnerContactsDraft = spinnerContactsDraft;
    this.spinnerCreditsDrafts = spinnerCreditsDrafts;
    this.spinnerMessageType = spinnerMessageType;
  }

  public abstract void setViewModel(@Nullable AbstractViewDraftsViewModel viewModel);

  @Nullable
  public AbstractViewDraftsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With a null root, attachToRoot is ignored by the
   * inflater and the layout comes back detached.
   */
  @NonNull
  public static FragmentEditDraftEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the given component is used in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentEditDraftEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDraftEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_draft_email, root, attachToRoot, component);
  }

  /**
   * Always detached, since no parent is passed.
   */
  @NonNull
  public static FragmentEditDraftEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDraftEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDraftEmailBinding>inflateInternal(inflater, R.layout.fragment_edit_draft_email, null, false, component);
  }

  /**
   * For a view already inflated from fragment_edit_draft_email, bound with the default component.
   */
  public static FragmentEditDraftEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDraftEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id; the cast narrows it to
    // this class.
    return (FragmentEditDraftEmailBinding)bind(component, view, R.layout.fragment_edit_draft_email);
  }
}
