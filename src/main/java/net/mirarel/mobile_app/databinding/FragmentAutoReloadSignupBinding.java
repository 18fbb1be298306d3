/*
 * Declares the views and entry points for the auto-reload signup layout. It keeps one final
 * reference per view, each passed in by a subclass constructor, and holds the bound
 * AbstractAutoReloadViewModel in mAutoReloadVM. Static inflate and bind methods all work on
 * R.layout.fragment_auto_reload_signup, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

/**
 * Abstract because setAutoReloadVM and the binding work are left to a subclass; the view fields
 * are assigned once in the constructor and never change.
 */
public abstract class FragmentAutoReloadSignupBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoReloadFacility;

  @NonNull
  public final TextView autoReloadFacilityTitle;

  @NonNull
  public final TextView autoReloadPhoneNumber;

  @NonNull
  public final TextView autoReloadPhoneNumberTitle;

  @NonNull
  public final Barrier barrierAutoReloadSignupAmount;

  @NonNull
  public final Barrier barrierAutoReloadSignupFacility;

  @NonNull
  public final Barrier barrierAutoReloadSignupFee;

  @NonNull
  public final Barrier barrierAutoReloadSignupPhone;

  @NonNull
  public final Button buttonCancelAutoreload;

  @NonNull
  public final Button buttonNextGetFees;

  @NonNull
  public final Guideline glAutoReloadSignup;

  @NonNull
  public final TextView idAutoreloadFee;

  @NonNull
  public final TextView idAutoreloadFeeTitle;

  @NonNull
  public final Spinner idCardReload;

  @NonNull
  public final TextView idCardReloadTitle;

  @NonNull
  public final Spinner idReloadAmount;

  @NonNull
  public final TextView idReloadAmountTitle;

  @NonNull
  public final WizardStepWidget wizardAutoReloadSignin;

  @Bindable
  protected AbstractAutoReloadViewModel mAutoReloadVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass will track. Every view argument is stored as given, with no null check.
   */
  protected FragmentAutoReloadSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoReloadFacility, TextView autoReloadFacilityTitle,
      TextView autoReloadPhoneNumber, TextView autoReloadPhoneNumberTitle,
      Barrier barrierAutoReloadSignupAmount, Barrier barrierAutoReloadSignupFacility,
      Barrier barrierAutoReloadSignupFee, Barrier barrierAutoReloadSignupPhone,
      Button buttonCancelAutoreload, Button buttonNextGetFees, Guideline glAutoReloadSignup,
      TextView idAutoreloadFee, TextView idAutoreloadFeeTitle, Spinner idCardReload,
      TextView idCardReloadTitle, Spinner idReloadAmount, TextView idReloadAmountTitle,
      WizardStepWidget wizardAutoReloadSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadFacility = autoReloadFacility;
    this.autoReloadFacilityTitle = autoReloadFacilityTitle;
    this.autoReloadPhoneNumber = autoReloadPhoneNumber;
    this.autoReloadPhoneNumberTitle = autoReloadPhoneNumberTitle;
    this.barrierAutoReloadSignupAmount = barrierAutoReloadSignupAmount;
    this.barrierAutoReloadSignupFacility = barrierAutoReloadSignupFacility;
    this.barrierAutoReloadSignupFee = barrierAutoReloadSignupFee;
    this.barrierAutoReloadSignupPhone = barrierAutoReloadSignupPhone;
    this.buttonCancelAutoreload = buttonCancelAutoreload;
    this.buttonNextGetFees = buttonNextGetFees;
    this.glAutoReloadSignup = glAutoReloadSignup;
    this.idAutoreloadFee = idAutoreloadFee;
    this.idAutoreloadFeeTitle = idAutoreloadFeeTitle;
    this.idCardReload = idCardReload;
    this.idCardReloadTitle = idCardReloadTitle;
    this.idReloadAmount = idReloadAmount;
    this.idReloadAmountTitle = idReloadAmountTitle;
    this.wizardAutoReloadSignin = wizardAutoReloadSignin;
  }

  public abstract void setAutoReloadVM(@Nullable AbstractAutoReloadViewModel autoReloadVM);

  @Nullable
  public AbstractAutoReloadViewModel getAutoReloadVM() {
    return mAutoReloadVM;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; either way the returned
   * binding uses the default component.
   */
  @NonNull
  public static FragmentAutoReloadSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; inflateInternal inflates
   * fragment_auto_reload_signup and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoReloadSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoReloadSignupBinding>inflateInternal(inflater, R.layout.fragment_auto_reload_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoReloadSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAutoReloadSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoReloadSignupBinding>inflateInternal(inflater, R.layout.fragment_auto_reload_signup, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentAutoReloadSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoReloadSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_auto_reload_signup; the layout id is
    // passed so the matching binding type is built.
    return (FragmentAutoReloadSignupBinding)bind(component, view, R.layout.fragment_auto_reload_signup);
  }
}
