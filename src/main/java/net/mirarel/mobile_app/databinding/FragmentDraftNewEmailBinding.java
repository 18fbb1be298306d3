/*
 * Declares the abstract data binding for the new email draft screen. It holds typed fields for its
 * buttons, the subject and body EditTexts, spinners for contact, credits and message type, image
 * and video frames with their play and remove icons, count labels and a layout Guideline, plus one
 * bindable AbstractCreateNewEmailViewModel. The static inflate and bind methods name
 * fragment_draft_new_email and delegate to ViewDataBinding, which supplies the concrete subclass
 * implementing setViewModel. getViewModel returns the last model set, or null before any.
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

import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentDraftNewEmailBinding extends ViewDataBinding {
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
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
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
   * Together with videoFrame, this field exists in this binding but not in the edit-draft binding,
   * which otherwise holds the same views.
   */
  @NonNull
  public final TextView textContactsDraft;

  @NonNull
  public final FrameLayout videoFrame;

  /**
   * Protected so the concrete subclass's setViewModel can assign it; nothing in this class writes
   * it.
   */
  @Bindable
  protected AbstractCreateNewEmailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to the base
   * class as the number of observable fields the subclass watches.
   */
  protected FragmentDraftNewEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSaveAsDrafts, Button buttonSendEmailDrafts,
      TextView characterCountDrafts, ImageView deleteDraft, EditText draftBody,
      ImageView draftImage, EditText draftSubject, TextInputLayout draftTextInputLayout,
      ImageView draftVideo, Guideline guidelineCreateMessage, FrameLayout imageFrame,
      TextView labelSpinnerCredits, TextView labelSpinnerMessageType,
      LinearLayout layoutMessageType, LinearLayout layoutReplyCredits, TextView maxLengthDrafts,
      ImageView playVideoButton, ImageView removeImageButton, ImageView removeVideoButton,
      ScrollView scrollBody, Spinner spinnerContactsDraft, Spinner spinnerCreditsDrafts,
      Spinner spinnerMessageType, TextView textContactsDraft, FrameLayout videoFrame) {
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
    this.textContactsDraft = textContactsDraft;
    this.videoFrame = videoFrame;
  }

  public abstract void setViewModel(@Nullable AbstractCreateNewEmailViewModel viewModel);

  @Nullable
  public AbstractCreateNewEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root, the inflater ignores attachToRoot and returns the layout detached.
   */
  @NonNull
  public static FragmentDraftNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form; the given component is passed to inflateInternal in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDraftNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftNewEmailBinding>inflateInternal(inflater, R.layout.fragment_draft_new_email, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout always comes back detached.
   */
  @NonNull
  public static FragmentDraftNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftNewEmailBinding>inflateInternal(inflater, R.layout.fragment_draft_new_email, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root inflated from fragment_draft_new_email.
   */
  public static FragmentDraftNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The static ViewDataBinding bind returns the binding registered for this layout id, typed as
   * the base class, hence the cast.
   */
  @Deprecated
  public static FragmentDraftNewEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDraftNewEmailBinding)bind(component, view, R.layout.fragment_draft_new_email);
  }
}
