/*
 * Declares the typed handle for the inbox layout: its message list, its empty-state text, its
 * frame, and the bindable inbox view model that subclasses push into those views. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with the activity_messages_inbox
 * layout. They use the default component unless a caller passes one, and cast the result to this
 * type.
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

import net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityMessagesInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idListMailInbox;

  @NonNull
  public final TextView idNoMessages;

  @NonNull
  public final FrameLayout messageInboxLayout;

  /**
   * Written only through setViewModel in subclasses; getViewModel returns the value last set, and
   * null before the first call.
   */
  @Bindable
  protected AbstractInboxViewModel mViewModel;

  protected ActivityMessagesInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idListMailInbox, TextView idNoMessages, FrameLayout messageInboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idListMailInbox = idListMailInbox;
    this.idNoMessages = idNoMessages;
    this.messageInboxLayout = messageInboxLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable AbstractInboxViewModel viewModel);

  @Nullable
  public AbstractInboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessagesInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesInboxBinding>inflateInternal(inflater, R.layout.activity_messages_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the XML root are not resolved against any
    // parent, and the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityMessagesInboxBinding>inflateInternal(inflater, R.layout.activity_messages_inbox, null, false, component);
  }

  @NonNull
  public static ActivityMessagesInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_messages_inbox layout, because the library binds by
    // that layout id before this cast.
    return (ActivityMessagesInboxBinding)bind(component, view, R.layout.activity_messages_inbox);
  }
}
