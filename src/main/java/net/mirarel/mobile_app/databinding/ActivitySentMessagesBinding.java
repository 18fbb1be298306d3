/*
 * Declares the typed handle for the sent-messages layout: a list, an empty-state text, a frame,
 * and the bindable sent-messages view model that subclasses apply to those views. Each inflate and
 * bind overload ends in the library's inflateInternal or bind with activity_sent_messages, using
 * the default component unless a caller supplies one, and casts the result to this type.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.messaging.sent.AbstractSentMessagesViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivitySentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idListMailInbox;

  @NonNull
  public final TextView idNoMessages;

  @NonNull
  public final FrameLayout sentMessagesLayout;

  /**
   * Set only through setSentMessagesVM in subclasses; the getter returns the last value set, and
   * null before any call.
   */
  @Bindable
  protected AbstractSentMessagesViewModel mSentMessagesVM;

  protected ActivitySentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idListMailInbox, TextView idNoMessages, FrameLayout sentMessagesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idListMailInbox = idListMailInbox;
    this.idNoMessages = idNoMessages;
    this.sentMessagesLayout = sentMessagesLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass, not inside this call.
   */
  public abstract void setSentMessagesVM(@Nullable AbstractSentMessagesViewModel sentMessagesVM);

  @Nullable
  public AbstractSentMessagesViewModel getSentMessagesVM() {
    return mSentMessagesVM;
  }

  @NonNull
  public static ActivitySentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySentMessagesBinding>inflateInternal(inflater, R.layout.activity_sent_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params on the XML root are not resolved against any parent, and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySentMessagesBinding>inflateInternal(inflater, R.layout.activity_sent_messages, null, false, component);
  }

  @NonNull
  public static ActivitySentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_sent_messages layout, because the library binds by that
    // layout id before this cast.
    return (ActivitySentMessagesBinding)bind(component, view, R.layout.activity_sent_messages);
  }
}
