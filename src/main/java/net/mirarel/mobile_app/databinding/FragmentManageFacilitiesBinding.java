package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.facilities.AbstractManageFacilitiesViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentManageFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final View highlightItem;

  @NonNull
  public final RecyclerView manageFacilityList;

  @Bindable
  protected AbstractManageFacilitiesViewModel mFacilityVM;

  protected FragmentManageFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, View highlightItem, RecyclerView manageFacilityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightItem = highlightItem;
    this.manageFacilityList = manageFacilityList;
  }

  public abstract void setFacilityVM(@Nullable AbstractManageFacilitiesViewModel facilityVM);

  @Nullable
  public AbstractManageFacilitiesViewModel getFacilityVM() {
    return mFacilityVM;
  }

  @NonNull
  public static FragmentManageFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_facilities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageFacilitiesBinding>inflateInternal(inflater, R.layout.fragment_manage_facilities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_facilities, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageFacilitiesBinding>inflateInternal(inflater, R.layout.fragment_manage_facilities, null, false, component);
  }

  public static FragmentManageFacilitiesBinding bind(@NonNull View view) {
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
  public static FragmentManageFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageFacilitiesBinding)bind(component, view, R.layout.fragment_manage_facilities);
  }
}
