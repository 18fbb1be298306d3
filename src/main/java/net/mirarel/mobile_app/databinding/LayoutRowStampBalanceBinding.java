/*
 * Declares the typed data-binding surface for a stamp-balance row: five view references plus two
 * bindable strings, a credits amount and a facility name. Subclasses supply the setters that store
 * the strings and schedule a rebind, while the getters here return whatever was last set. Every
 * inflate and bind overload ends in the ViewDataBinding helpers keyed by the
 * layout_row_stamp_balance resource. When the caller passes no component, they use
 * DataBindingUtil's default one.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class LayoutRowStampBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowMessageCredits;

  @NonNull
  public final Guideline guidelineMessageBalance;

  @NonNull
  public final TextView txtCreditsLabel;

  @NonNull
  public final TextView txtMessageCredits;

  @NonNull
  public final TextView txtMessageFacility;

  /**
   * Written only through setCreditsAmount and may be null; the subclass passes the value, null
   * included, straight to the credits text view.
   */
  @Bindable
  protected String mCreditsAmount;

  /**
   * Backing value for setInmateFacility, read by the subclass when bindings execute.
   */
  @Bindable
  protected String mInmateFacility;

  protected LayoutRowStampBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowMessageCredits, Guideline guidelineMessageBalance, TextView txtCreditsLabel,
      TextView txtMessageCredits, TextView txtMessageFacility) {
    // _localFieldCount sizes the observable-field slots the base class tracks; the shown subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowMessageCredits = flowMessageCredits;
    this.guidelineMessageBalance = guidelineMessageBalance;
    this.txtCreditsLabel = txtCreditsLabel;
    this.txtMessageCredits = txtMessageCredits;
    this.txtMessageFacility = txtMessageFacility;
  }

  public abstract void setCreditsAmount(@Nullable String creditsAmount);

  @Nullable
  public String getCreditsAmount() {
    return mCreditsAmount;
  }

  public abstract void setInmateFacility(@Nullable String inmateFacility);

  @Nullable
  public String getInmateFacility() {
    return mInmateFacility;
  }

  @NonNull
  public static LayoutRowStampBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowStampBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<LayoutRowStampBalanceBinding>inflateInternal(inflater, R.layout.layout_row_stamp_balance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowStampBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowStampBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowStampBalanceBinding>inflateInternal(inflater, R.layout.layout_row_stamp_balance, null, false, component);
  }

  @NonNull
  public static LayoutRowStampBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowStampBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast down to this type.
    return (LayoutRowStampBalanceBinding)bind(component, view, R.layout.layout_row_stamp_balance);
  }
}
