/*
 * Gives typed access to the views of the draft messages layout and holds the draft messages view
 * model bound to it. Instances come from inflate, which builds the layout, or bind, which wraps a
 * view already inflated from it. Each of these hands the work to the data binding library with
 * this layout's resource id. Storing a new model and applying it is left to the subclass.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.draft.AbstractDraftMessagesViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityDraftMessagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout draftMessagesLayout;

  @NonNull
  public final ListView idListMailInbox;

  @NonNull
  public final TextView idNoMessages;

  /**
   * May be null; getViewModel returns whatever the subclass last stored.
   */
  @Bindable
  protected AbstractDraftMessagesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable listener slots; the views arrive already
   * located.
   */
  protected ActivityDraftMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout draftMessagesLayout, ListView idListMailInbox, TextView idNoMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftMessagesLayout = draftMessagesLayout;
    this.idListMailInbox = idListMailInbox;
    this.idNoMessages = idNoMessages;
  }

  public abstract void setViewModel(@Nullable AbstractDraftMessagesViewModel viewModel);

  @Nullable
  public AbstractDraftMessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDraftMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ActivityDraftMessagesBinding>inflateInternal(inflater, R.layout.activity_draft_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityDraftMessagesBinding>inflateInternal(inflater, R.layout.activity_draft_messages, null, false, component);
  }

  @NonNull
  public static ActivityDraftMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_draft_messages for the cast to hold.
    return (ActivityDraftMessagesBinding)bind(component, view, R.layout.activity_draft_messages);
  }
}
