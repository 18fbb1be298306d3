/*
 * Holds the single title text view of the messages balance header layout and provides static
 * factories that either inflate item_messages_balance_header or bind a view that already exists.
 * The layout declares no variables, so this class has no setter or getter for data. The factories
 * without a component argument pass the default binding component to their deprecated
 * counterparts.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ItemMessagesBalanceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleMessagesCredits;

  /**
   * The view passed in by the subclass becomes the public title field.
   */
  protected ItemMessagesBalanceHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitleMessagesCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleMessagesCredits = txtTitleMessagesCredits;
  }

  @NonNull
  public static ItemMessagesBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged to inflateInternal.
    return ViewDataBinding.<ItemMessagesBalanceHeaderBinding>inflateInternal(inflater, R.layout.item_messages_balance_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessagesBalanceHeaderBinding>inflateInternal(inflater, R.layout.item_messages_balance_header, null, false, component);
  }

  @NonNull
  public static ItemMessagesBalanceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesBalanceHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_messages_balance_header layout for this cast to hold.
    return (ItemMessagesBalanceHeaderBinding)bind(component, view, R.layout.item_messages_balance_header);
  }
}
