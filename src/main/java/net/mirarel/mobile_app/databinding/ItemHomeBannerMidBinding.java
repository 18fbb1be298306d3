/*
 * Declares the typed binding for the middle home banner layout: it holds the bindable home view
 * model and final references to a button and a text view, and offers inflate and bind entry points
 * that all resolve to the item_home_banner_mid layout. The overloads without a component pass the
 * default component to the deprecated ones, which cast the framework's result to this type.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel;
import net.mirarel.mobile_app.R;

public abstract class ItemHomeBannerMidBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected AbstractHomeViewModel mHomeViewModel;
  @NonNull
  public final Button idAddInmateButton;
  @NonNull
  public final TextView idTitleAdvance;
  /**
   * Views are passed in already located, so the subclass decides which slot of its mapped array
   * becomes each field.
   */
  protected ItemHomeBannerMidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idAddInmateButton, TextView idTitleAdvance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAddInmateButton = idAddInmateButton;
    this.idTitleAdvance = idTitleAdvance;
  }
  /**
   * Subclasses store the model and schedule a rebind; the field is protected so they can write it
   * directly.
   */
  public abstract void setHomeViewModel(@Nullable AbstractHomeViewModel homeViewModel);

  @Nullable
  public AbstractHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ItemHomeBannerMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return (ItemHomeBannerMidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_mid, root, attachToRoot, _bindingComponent);
  }
  @NonNull
  public static ItemHomeBannerMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return (ItemHomeBannerMidBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_mid, null, false, _bindingComponent);
  }

  @NonNull
  public static ItemHomeBannerMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerMidBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view instead of creating one; the cast expects a binding made for
    // this layout.
    return (ItemHomeBannerMidBinding)bind(_bindingComponent, view, R.layout.item_home_banner_mid);
  }
}
