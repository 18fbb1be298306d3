package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.model.facilities.FacilityListItem;
import net.mirarel.mobile_app.R;

public abstract class ItemFacilityListRowFacilityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout facilityHeaderContainer;

  @NonNull
  public final TextView idManageFacilityNameHeader;

  @NonNull
  public final TextView idManageFacilityStateHeader;

  @NonNull
  public final ImageView listFacilityArrow;

  @NonNull
  public final LinearLayout manageFacilityLayout;

  @Bindable
  protected FacilityListItem mRowEntry;

  protected ItemFacilityListRowFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout facilityHeaderContainer, TextView idManageFacilityNameHeader, TextView idManageFacilityStateHeader, ImageView listFacilityArrow, LinearLayout manageFacilityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityHeaderContainer = facilityHeaderContainer;
    this.idManageFacilityNameHeader = idManageFacilityNameHeader;
    this.idManageFacilityStateHeader = idManageFacilityStateHeader;
    this.listFacilityArrow = listFacilityArrow;
    this.manageFacilityLayout = manageFacilityLayout;
  }

  public abstract void setRowEntry(@Nullable FacilityListItem rowEntry);

  @Nullable
  public FacilityListItem getRowEntry() {
    return mRowEntry;
  }

  @NonNull
  public static ItemFacilityListRowFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facility_list_row_facility, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityListRowFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityListRowFacilityBinding>inflateInternal(inflater, R.layout.item_facility_list_row_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacilityListRowFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_facility_list_row_facility, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFacilityListRowFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFacilityListRowFacilityBinding>inflateInternal(inflater, R.layout.item_facility_list_row_facility, null, false, component);
  }

  public static ItemFacilityListRowFacilityBinding bind(@NonNull View view) {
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
  public static ItemFacilityListRowFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFacilityListRowFacilityBinding)bind(component, view, R.layout.item_facility_list_row_facility);
  }
}
