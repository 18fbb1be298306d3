package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel;
import net.mirarel.mobile_app.R;

public abstract class ItemHomeBannerBotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdvpayPreferences;

  @NonNull
  public final Button idAddPhoneButton;

  @NonNull
  public final TextView specialMessage;

  @Bindable
  protected AbstractHomeViewModel mHomeViewModel;

  protected ItemHomeBannerBotBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnAdvpayPreferences, Button idAddPhoneButton, TextView specialMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvpayPreferences = btnAdvpayPreferences;
    this.idAddPhoneButton = idAddPhoneButton;
    this.specialMessage = specialMessage;
  }

  public abstract void setHomeViewModel(@Nullable AbstractHomeViewModel homeViewModel);

  @Nullable
  public AbstractHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ItemHomeBannerBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_banner_bot, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBannerBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBotBinding>inflateInternal(inflater, R.layout.item_home_banner_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_banner_bot, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeBannerBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBotBinding>inflateInternal(inflater, R.layout.item_home_banner_bot, null, false, component);
  }

  public static ItemHomeBannerBotBinding bind(@NonNull View view) {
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
  public static ItemHomeBannerBotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBannerBotBinding)bind(component, view, R.layout.item_home_banner_bot);
  }
}
