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

import net.mirarel.connectnetwork.ui.cards.manage.AbstractManageCardsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentManageCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idTableManageCards;

  @NonNull
  public final View manageCardsHighlightItem;

  @Bindable
  protected AbstractManageCardsViewModel mViewModel;

  protected FragmentManageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView idTableManageCards, View manageCardsHighlightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTableManageCards = idTableManageCards;
    this.manageCardsHighlightItem = manageCardsHighlightItem;
  }

  public abstract void setViewModel(@Nullable AbstractManageCardsViewModel viewModel);

  @Nullable
  public AbstractManageCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_cards, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageCardsBinding>inflateInternal(inflater, R.layout.fragment_manage_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manage_cards, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageCardsBinding>inflateInternal(inflater, R.layout.fragment_manage_cards, null, false, component);
  }

  public static FragmentManageCardsBinding bind(@NonNull View view) {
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
  public static FragmentManageCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageCardsBinding)bind(component, view, R.layout.fragment_manage_cards);
  }
}
