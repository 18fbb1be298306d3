/*
 * Declares a data-binding type for layout_flipper_purchase_credits that holds a single ViewFlipper
 * and leaves variable handling to a subclass. Each inflate and bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload.
 * Those overloads hand the layout id to ViewDataBinding, which inflates or looks up the view and
 * builds the concrete binding.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class LayoutFlipperPurchaseCreditsBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper idViewFlipperPurchaseCredits;

  /**
   * The local field count is the number of observable fields the binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected LayoutFlipperPurchaseCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewFlipper idViewFlipperPurchaseCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idViewFlipperPurchaseCredits = idViewFlipperPurchaseCredits;
  }

  @NonNull
  public static LayoutFlipperPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlipperPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the data-binding library can check the inflated layout and build the
    // matching binding, with attachToRoot applied by the inflater.
    return ViewDataBinding.<LayoutFlipperPurchaseCreditsBinding>inflateInternal(inflater, R.layout.layout_flipper_purchase_credits, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlipperPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFlipperPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view has no parent layout parameters.
    return ViewDataBinding.<LayoutFlipperPurchaseCreditsBinding>inflateInternal(inflater, R.layout.layout_flipper_purchase_credits, null, false, component);
  }

  public static LayoutFlipperPurchaseCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlipperPurchaseCreditsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding type registered for this layout id;
    // the result can be a binding that was created earlier for the same view.
    return (LayoutFlipperPurchaseCreditsBinding)bind(component, view, R.layout.layout_flipper_purchase_credits);
  }
}
