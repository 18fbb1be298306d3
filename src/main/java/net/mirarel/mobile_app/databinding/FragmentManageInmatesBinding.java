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

import net.mirarel.connectnetwork.ui.inmates.manage.AbstractManageInmatesViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentManageInmatesBinding extends ViewDataBinding {
  @NonNull
  public final View highlightItem;

  @NonNull
  public final RecyclerView idTableManageInmates;

  @Bindable
  protected AbstractManageInmatesViewModel mViewModel;

  protected FragmentManageInmatesBinding(Object _bindingComponent, View _root, int _localFieldCount, View highlightItem, RecyclerView idTableManageInmates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightItem = highlightItem;
    this.idTableManageInmates = idTableManageInmates;
  }

  public abstract void setViewModel(@Nullable AbstractManageInmatesViewModel viewModel);

  @Nullable
  public AbstractManageInmatesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageInmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_inmates, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageInmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageInmatesBinding>inflateInternal(inflater, R.layout.fragment_manage_inmates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageInmatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_inmates, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageInmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageInmatesBinding>inflateInternal(inflater, R.layout.fragment_manage_inmates, null, false, component);
  }

  public static FragmentManageInmatesBinding bind(@NonNull View view) {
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
  public static FragmentManageInmatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageInmatesBinding)bind(component, view, R.layout.fragment_manage_inmates);
  }
}
