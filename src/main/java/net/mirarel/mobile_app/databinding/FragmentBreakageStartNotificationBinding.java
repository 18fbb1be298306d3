/*
 * Declares the view references and the view-model slot for the breakage start notification layout,
 * along with the static entry points that create a binding for it. Each inflate and bind overload
 * resolves to the library's inflateInternal or bind with
 * R.layout.fragment_breakage_start_notification. The concrete subclass supplies setViewModel and
 * the binding logic.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.breakage.notification.AbstractBreakageStartNotificationVM;
import net.mirarel.mobile_app.R;

public abstract class FragmentBreakageStartNotificationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final Button btnBreakageAccept;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtBreakageMsg;

  /**
   * Read by getViewModel. Only the subclass's setViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected AbstractBreakageStartNotificationVM mViewModel;

  /**
   * The parameter order must match the subclass's super call, which casts each view from its slot
   * in the bindings array.
   */
  protected FragmentBreakageStartNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBreakageAccept, Toolbar myToolbar, TextView toolbarTitle,
      TextView txtBreakageMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBreakageAccept = btnBreakageAccept;
    this.myToolbar = myToolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBreakageMsg = txtBreakageMsg;
  }

  public abstract void setViewModel(@Nullable AbstractBreakageStartNotificationVM viewModel);

  @Nullable
  public AbstractBreakageStartNotificationVM getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentBreakageStartNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakageStartNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBreakageStartNotificationBinding>inflateInternal(inflater, R.layout.fragment_breakage_start_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreakageStartNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakageStartNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentBreakageStartNotificationBinding>inflateInternal(inflater, R.layout.fragment_breakage_start_notification, null, false, component);
  }

  @NonNull
  public static FragmentBreakageStartNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreakageStartNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // hierarchy.
    return (FragmentBreakageStartNotificationBinding)bind(component, view, R.layout.fragment_breakage_start_notification);
  }
}
