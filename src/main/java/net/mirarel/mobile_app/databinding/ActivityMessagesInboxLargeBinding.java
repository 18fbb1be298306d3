/*
 * Typed handle for the large inbox layout: a draft-messages container and two frames that host the
 * inbox and message panes. It declares no bindable variables, so these views are the whole
 * contract. Every inflate and bind overload resolves to the library's inflateInternal or bind with
 * activity_messages_inbox_large, using the default component unless a caller supplies one, and
 * casts the result.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ActivityMessagesInboxLargeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout draftMessagesLayout;

  @NonNull
  public final FrameLayout inboxFragment;

  @NonNull
  public final FrameLayout messageFragment;

  /**
   * Both shown subclasses pass 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected ActivityMessagesInboxLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout draftMessagesLayout, FrameLayout inboxFragment,
      FrameLayout messageFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftMessagesLayout = draftMessagesLayout;
    this.inboxFragment = inboxFragment;
    this.messageFragment = messageFragment;
  }

  @NonNull
  public static ActivityMessagesInboxLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesInboxLargeBinding>inflateInternal(inflater, R.layout.activity_messages_inbox_large, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesInboxLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityMessagesInboxLargeBinding>inflateInternal(inflater, R.layout.activity_messages_inbox_large, null, false, component);
  }

  @NonNull
  public static ActivityMessagesInboxLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesInboxLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_messages_inbox_large layout, because the library binds
    // by that layout id.
    return (ActivityMessagesInboxLargeBinding)bind(component, view, R.layout.activity_messages_inbox_large);
  }
}
