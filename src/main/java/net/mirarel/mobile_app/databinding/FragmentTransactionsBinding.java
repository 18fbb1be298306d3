/*
 * Abstract binding for the transactions layout. It holds the layout's two views and offers static
 * ways to inflate the layout or bind to a view that already exists. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_transactions, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLayoutPlaceholder;

  @NonNull
  public final TextView txtTransactionDisclaimer;

  /**
   * A subclass passes the number of fields it observes, together with the two views it has
   * located.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLayoutPlaceholder, TextView txtTransactionDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLayoutPlaceholder = idLayoutPlaceholder;
    this.txtTransactionDisclaimer = txtTransactionDisclaimer;
  }

  /**
   * This follows the LayoutInflater rules: root supplies layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is not attached to anything, and no parent layout params are
    // applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_transactions layout; the layout id is passed
   * along with it.
   */
  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
