/*
 * Declares the data-binding type for one API history row, exposing an ApiHistory entry as its
 * single bindable value and the row's views as final fields. The static inflate and bind overloads
 * pass layout_row_api_history to ViewDataBinding, which inflates or looks up the views and returns
 * the concrete binding. setEntry is abstract, so writing the entry into the views is up to the
 * concrete subclass, while getEntry only returns the stored value.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.model.debug.ApiHistory;
import net.mirarel.mobile_app.R;

public abstract class LayoutRowApiHistoryBinding extends ViewDataBinding {
  /**
   * Holds the last entry given to setEntry, null until one is set.
   */
  @Bindable
  protected ApiHistory mEntry;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout guideline exposed as a view field; it carries no data.
   */
  @NonNull
  public final Guideline glApiHistory;

  @NonNull
  public final LinearLayout layoutApiRequestType;

  @NonNull
  public final TextView txtApiRequestDuration;

  @NonNull
  public final TextView txtApiRequestStatus;

  @NonNull
  public final TextView txtApiRequestTime;

  @NonNull
  public final TextView txtApiRequestType;

  @NonNull
  public final TextView txtApiRequestUrl;

  /**
   * The views arrive already resolved by the concrete subclass, and each is kept in a final field
   * for the binding's lifetime.
   */
  protected LayoutRowApiHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline glApiHistory, LinearLayout layoutApiRequestType,
      TextView txtApiRequestDuration, TextView txtApiRequestStatus, TextView txtApiRequestTime,
      TextView txtApiRequestType, TextView txtApiRequestUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.glApiHistory = glApiHistory;
    this.layoutApiRequestType = layoutApiRequestType;
    this.txtApiRequestDuration = txtApiRequestDuration;
    this.txtApiRequestStatus = txtApiRequestStatus;
    this.txtApiRequestTime = txtApiRequestTime;
    this.txtApiRequestType = txtApiRequestType;
    this.txtApiRequestUrl = txtApiRequestUrl;
  }

  /**
   * The concrete subclass decides how the entry reaches the views and when a rebind is requested.
   */
  public abstract void setEntry(@Nullable ApiHistory entry);

  @Nullable
  public ApiHistory getEntry() {
    // Returns the stored reference, not data read back from the views.
    return mEntry;
  }

  @NonNull
  public static LayoutRowApiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil.getDefaultComponent() and creates a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowApiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the row without parent layout parameters.
    return ViewDataBinding.<LayoutRowApiHistoryBinding>inflateInternal(inflater, R.layout.layout_row_api_history, null, false, component);
  }

  @NonNull
  public static LayoutRowApiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the row its layout parameters and, if attachToRoot is true, also adds
    // it to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowApiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and returns the binding registered for it, typed through
    // the generic call.
    return ViewDataBinding.<LayoutRowApiHistoryBinding>inflateInternal(inflater, R.layout.layout_row_api_history, root, attachToRoot, component);
  }

  public static LayoutRowApiHistoryBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowApiHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a LayoutRowApiHistoryBinding
    // subclass.
    return (LayoutRowApiHistoryBinding)bind(component, view, R.layout.layout_row_api_history);
  }
}
