/*
 * Binding base for the fragment_view_message layout, giving code typed, non-null handles to its
 * buttons, text views, images, layouts and scroll view. It also declares four bindable inputs:
 * message body, mailbox type, message type and the view model. Their setters are abstract, so a
 * subclass decides how each value reaches the views, while the getters here return whatever was
 * last stored. Instances come from the static inflate and bind factories, which all pass
 * R.layout.fragment_view_message to ViewDataBinding's inflateInternal or bind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel;
import net.mirarel.connectnetwork.utils.EmailHelper;
import net.mirarel.mobile_app.R;

/**
 * Each public final view field is assigned once in the constructor and never reassigned, so
 * callers can keep the references for the life of the binding.
 */
public abstract class FragmentViewMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEditDraft;

  @NonNull
  public final Button buttonReplyEmail;

  @NonNull
  public final TextView draftBody;

  @NonNull
  public final ImageView draftImage;

  @NonNull
  public final TextView draftSubject;

  @NonNull
  public final TextView idEmailDate;

  @NonNull
  public final LinearLayout idEmailDateLayout;

  @NonNull
  public final TextView idFrom;

  @NonNull
  public final TextView idFromName;

  @NonNull
  public final LinearLayout idInboxFromLayout;

  @NonNull
  public final TextView idLabelContacts;

  @NonNull
  public final TextView idTextviewContactsDraft;

  @NonNull
  public final LinearLayout layoutMessageTo;

  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final ScrollView scrollBody;

  /**
   * Bindable inputs are protected so the subclass setters can write them directly; each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected String mMessageBody;

  @Bindable
  protected EmailHelper.BoxType mBoxType;

  @Bindable
  protected Integer mMessageType;

  @Bindable
  protected AbstractViewMessageViewModel mViewModel;

  /**
   * The view arguments must come in exactly this order, because the subclass passes them by
   * position from its mapped array. _localFieldCount is the number of observables the subclass
   * watches; FragmentViewMessageBindingImpl passes 3.
   */
  protected FragmentViewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEditDraft, Button buttonReplyEmail, TextView draftBody, ImageView draftImage,
      TextView draftSubject, TextView idEmailDate, LinearLayout idEmailDateLayout, TextView idFrom,
      TextView idFromName, LinearLayout idInboxFromLayout, TextView idLabelContacts,
      TextView idTextviewContactsDraft, LinearLayout layoutMessageTo, ImageView playVideoButton,
      ScrollView scrollBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditDraft = buttonEditDraft;
    this.buttonReplyEmail = buttonReplyEmail;
    this.draftBody = draftBody;
    this.draftImage = draftImage;
    this.draftSubject = draftSubject;
    this.idEmailDate = idEmailDate;
    this.idEmailDateLayout = idEmailDateLayout;
    this.idFrom = idFrom;
    this.idFromName = idFromName;
    this.idInboxFromLayout = idInboxFromLayout;
    this.idLabelContacts = idLabelContacts;
    this.idTextviewContactsDraft = idTextviewContactsDraft;
    this.layoutMessageTo = layoutMessageTo;
    this.playVideoButton = playVideoButton;
    this.scrollBody = scrollBody;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view text changes on the next
   * binding pass rather than immediately.
   */
  public abstract void setMessageBody(@Nullable String MessageBody);

  @Nullable
  public String getMessageBody() {
    return mMessageBody;
  }

  public abstract void setBoxType(@Nullable EmailHelper.BoxType BoxType);

  @Nullable
  public EmailHelper.BoxType getBoxType() {
    return mBoxType;
  }

  public abstract void setMessageType(@Nullable Integer MessageType);

  @Nullable
  public Integer getMessageType() {
    return mMessageType;
  }

  /**
   * Setting the view model is what connects the date, reply-visibility and header observables and
   * the two button click events to the layout.
   */
  public abstract void setViewModel(@Nullable AbstractViewMessageViewModel ViewModel);

  @Nullable
  public AbstractViewMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation follows LayoutInflater rules: the new view is added to root only when attachToRoot
    // is true and root is non-null.
    return ViewDataBinding.<FragmentViewMessageBinding>inflateInternal(inflater, R.layout.fragment_view_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is never attached and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentViewMessageBinding>inflateInternal(inflater, R.layout.fragment_view_message, null, false, component);
  }

  @NonNull
  public static FragmentViewMessageBinding bind(@NonNull View view) {
    // Use this for a view that has already been inflated from fragment_view_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id matches; passing a view from a different layout will
    // not yield this binding.
    return (FragmentViewMessageBinding)bind(component, view, R.layout.fragment_view_message);
  }
}
