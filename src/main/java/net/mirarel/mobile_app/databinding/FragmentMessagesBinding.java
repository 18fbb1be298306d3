package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @Nullable
  public final View bottomDivider;

  @NonNull
  public final Button btnAddContacts;

  @Nullable
  public final RecyclerView idTableContactsAndBalance;

  @NonNull
  public final RecyclerView idTableMessagesContacts;

  @NonNull
  public final RecyclerView idTableStampBalance;

  @NonNull
  public final TextView txtMessagesDraft;

  @NonNull
  public final TextView txtMessagesInbox;

  @NonNull
  public final TextView txtMessagesSent;

  @NonNull
  public final TextView txtMessagesUnread;

  @NonNull
  public final TextView txtTitleMessagesContacts;

  @NonNull
  public final TextView txtTitleMessagesCredits;

  @NonNull
  public final TextView txtTitleMessaging;

  @Bindable
  protected AbstractMessagesViewModel mMessagesVM;

  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, Button btnAddContacts, RecyclerView idTableContactsAndBalance, RecyclerView idTableMessagesContacts, RecyclerView idTableStampBalance, TextView txtMessagesDraft, TextView txtMessagesInbox, TextView txtMessagesSent, TextView txtMessagesUnread, TextView txtTitleMessagesContacts, TextView txtTitleMessagesCredits, TextView txtTitleMessaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.btnAddContacts = btnAddContacts;
    this.idTableContactsAndBalance = idTableContactsAndBalance;
    this.idTableMessagesContacts = idTableMessagesContacts;
    this.idTableStampBalance = idTableStampBalance;
    this.txtMessagesDraft = txtMessagesDraft;
    this.txtMessagesInbox = txtMessagesInbox;
    this.txtMessagesSent = txtMessagesSent;
    this.txtMessagesUnread = txtMessagesUnread;
    this.txtTitleMessagesContacts = txtTitleMessagesContacts;
    this.txtTitleMessagesCredits = txtTitleMessagesCredits;
    this.txtTitleMessaging = txtTitleMessaging;
  }

  public abstract void setMessagesVM(@Nullable AbstractMessagesViewModel messagesVM);

  @Nullable
  public AbstractMessagesViewModel getMessagesVM() {
    return mMessagesVM;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_messages, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_messages, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
