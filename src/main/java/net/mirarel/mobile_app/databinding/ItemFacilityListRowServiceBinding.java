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

import net.mirarel.connectnetwork.model.facilities.FacilityListItem;
import net.mirarel.mobile_app.R;

public abstract class ItemFacilityListRowServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView idChildItem;

  @Bindable
  protected FacilityListItem mRowEntry;

  protected ItemFacilityListRowServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idChildItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idChildItem = idChildItem;
  }

  public abstract void setRowEntry(@Nullable FacilityListItem rowEntry);

  @Nullable
  public FacilityListItem getRowEntry() {
    return mRowEntry;
  }

  @NonNull
  public static ItemFacilityListRowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facility_list_row_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityListRowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityListRowServiceBinding>inflateInternal(inflater, R.layout.item_facility_list_row_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacilityListRowServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facility_list_row_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityListRowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityListRowServiceBinding>inflateInternal(inflater, R.layout.item_facility_list_row_service, null, false, component);
  }

  public static ItemFacilityListRowServiceBinding bind(@NonNull View view) {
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
  public static ItemFacilityListRowServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFacilityListRowServiceBinding)bind(component, view, R.layout.item_facility_list_row_service);
  }
}
