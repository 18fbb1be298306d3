/*
 * Declares the views and the view-model slot for bindings of the fragment_purchase_credits layout:
 * a next button, two spinners and a security-code field. It also provides static factories that
 * inflate the layout or attach to a view already inflated from it. A concrete subclass supplies
 * setViewmodel and the code that moves view-model values into these views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentPurchaseCreditsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextMessageCredits;

  @NonNull
  public final Spinner idCreditCardMessages;

  @NonNull
  public final Spinner idMessageCredits;

  @NonNull
  public final EditText idSecurityCodeMessages;

  /**
   * Written by subclasses in setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected AbstractPurchaseCreditsViewModel mViewmodel;

  /**
   * Stores the view references found in the inflated layout. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected FragmentPurchaseCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNextMessageCredits, Spinner idCreditCardMessages,
      Spinner idMessageCredits, EditText idSecurityCodeMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextMessageCredits = buttonNextMessageCredits;
    this.idCreditCardMessages = idCreditCardMessages;
    this.idMessageCredits = idMessageCredits;
    this.idSecurityCodeMessages = idSecurityCodeMessages;
  }

  public abstract void setViewmodel(@Nullable AbstractPurchaseCreditsViewModel viewmodel);

  @Nullable
  public AbstractPurchaseCreditsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent; the deprecated
   * overloads let a caller pass its own component.
   */
  @NonNull
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseCreditsBinding>inflateInternal(inflater, R.layout.fragment_purchase_credits, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseCreditsBinding>inflateInternal(inflater, R.layout.fragment_purchase_credits, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_purchase_credits layout; the lookup result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPurchaseCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPurchaseCreditsBinding)bind(component, view, R.layout.fragment_purchase_credits);
  }
}
