/*
 * Declares the views and the AbstractApiHistoryViewModel variable for the
 * fragment_api_history_list layout, along with static factories that inflate or bind that layout.
 * A subclass supplies setViewModel. The overloads that take no component pass DataBindingUtil's
 * default component on to the overloads that do.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentApiHistoryListBinding extends ViewDataBinding {

  public final Button btnFcmTokenTitle;
  public final androidx.recyclerview.widget.RecyclerView tblApiHistory;
  @Bindable
  protected AbstractApiHistoryViewModel mViewModel;

  /**
   * Only stores the two view references and passes _localFieldCount to ViewDataBinding. No values
   * or listeners are set here.
   */
  protected FragmentApiHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFcmTokenTitle,
      androidx.recyclerview.widget.RecyclerView tblApiHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFcmTokenTitle = btnFcmTokenTitle;
    this.tblApiHistory = tblApiHistory;
  }

  public abstract void setViewModel(@Nullable AbstractApiHistoryViewModel viewModel);

  /**
   * Returns the last view model the subclass stored, which may be null.
   */
  @Nullable
  public AbstractApiHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApiHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentApiHistoryListBinding>inflateInternal(inflater, R.layout.fragment_api_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApiHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is not attached to anything.
    return ViewDataBinding.<FragmentApiHistoryListBinding>inflateInternal(inflater, R.layout.fragment_api_history_list, null, false, component);
  }

  public static FragmentApiHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApiHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout.
    return (FragmentApiHistoryListBinding)bind(component, view, R.layout.fragment_api_history_list);
  }
}
