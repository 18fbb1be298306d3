/*
 * Gives typed access to the RecyclerView and three TextViews of
 * R.layout.fragment_add_inmate_list_result, plus its viewmodel variable. Static factories either
 * inflate a new tree or bind an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and
 * FragmentAddInmateListResultBindingImpl is the subclass that fills the fields and implements
 * setViewmodel.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAddInmateListResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addInmatesList;

  @NonNull
  public final TextView numberOfInmates;

  @NonNull
  public final TextView numberOfInmatesEndLabel;

  @NonNull
  public final TextView numberOfInmatesStartLabel;

  /**
   * Written by the Impl's setViewmodel and read once at the start of each executeBindings pass;
   * null until a model is set.
   */
  @Bindable
  protected AbstractAddAnInmateViewModel mViewmodel;

  /**
   * The Impl passes views by position, and the three TextView parameters share one type, so
   * reordering them would swap the count and label fields without a compile error.
   */
  protected FragmentAddInmateListResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addInmatesList, TextView numberOfInmates,
      TextView numberOfInmatesEndLabel, TextView numberOfInmatesStartLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInmatesList = addInmatesList;
    this.numberOfInmates = numberOfInmates;
    this.numberOfInmatesEndLabel = numberOfInmatesEndLabel;
    this.numberOfInmatesStartLabel = numberOfInmatesStartLabel;
  }

  /**
   * In the Impl this also marks every binding block dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable AbstractAddAnInmateViewModel viewmodel);

  @Nullable
  public AbstractAddAnInmateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddInmateListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInmateListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInmateListResultBinding>inflateInternal(inflater, R.layout.fragment_add_inmate_list_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddInmateListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInmateListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInmateListResultBinding>inflateInternal(inflater, R.layout.fragment_add_inmate_list_result, null, false, component);
  }

  /**
   * Wraps an existing tree, which must be rooted in this layout for the cast in the overload below
   * to hold.
   */
  public static FragmentAddInmateListResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInmateListResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddInmateListResultBinding)bind(component, view, R.layout.fragment_add_inmate_list_result);
  }
}
