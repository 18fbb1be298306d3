/*
 * Abstract binding for the fragment_autopay layout. It exposes seven views as final fields and the
 * bindable AbstractAutoPayViewModel, which a concrete subclass sets through setViewModel. Every
 * static inflate overload ends in inflateInternal with R.layout.fragment_autopay. The overloads
 * without a component use DataBindingUtil's default component, and bind attaches to a view that
 * has already been inflated.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.ui.payments.autopay.AbstractAutoPayViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAutopayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAutopayAdvancepay;

  @NonNull
  public final LinearLayout layoutAutopayAll;

  @NonNull
  public final LinearLayout layoutAutopayInmateServices;

  @NonNull
  public final RecyclerView tableAutopayAdvancepayNumbers;

  @NonNull
  public final RecyclerView tableAutopayDebitlinkInmates;

  @NonNull
  public final TextView txtAutopayAdvancepaySignupDesc;

  @NonNull
  public final TextView txtAutopaySignupDesc;

  /**
   * Protected so the subclass's setViewModel can store the model. getViewModel returns it
   * unchanged and may return null before any model is set.
   */
  @Bindable
  protected AbstractAutoPayViewModel mViewModel;

  protected FragmentAutopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAutopayAdvancepay, LinearLayout layoutAutopayAll,
      LinearLayout layoutAutopayInmateServices, RecyclerView tableAutopayAdvancepayNumbers,
      RecyclerView tableAutopayDebitlinkInmates, TextView txtAutopayAdvancepaySignupDesc,
      TextView txtAutopaySignupDesc) {
    // The base class needs the count of observed fields to size its observer registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAutopayAdvancepay = layoutAutopayAdvancepay;
    this.layoutAutopayAll = layoutAutopayAll;
    this.layoutAutopayInmateServices = layoutAutopayInmateServices;
    this.tableAutopayAdvancepayNumbers = tableAutopayAdvancepayNumbers;
    this.tableAutopayDebitlinkInmates = tableAutopayDebitlinkInmates;
    this.txtAutopayAdvancepaySignupDesc = txtAutopayAdvancepaySignupDesc;
    this.txtAutopaySignupDesc = txtAutopaySignupDesc;
  }

  public abstract void setViewModel(AbstractAutoPayViewModel viewModel);

  public AbstractAutoPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutopayBinding>inflateInternal(inflater, R.layout.fragment_autopay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving it to the caller to place the returned
    // root view.
    return ViewDataBinding.<FragmentAutopayBinding>inflateInternal(inflater, R.layout.fragment_autopay, null, false, component);
  }

  public static FragmentAutopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAutopayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_autopay, because bind looks
    // up the binding class by that layout id.
    return (FragmentAutopayBinding)bind(component, view, R.layout.fragment_autopay);
  }
}
