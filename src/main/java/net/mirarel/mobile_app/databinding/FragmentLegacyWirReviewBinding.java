/*
 * Declares the typed binding for the fragment_legacy_wir_review layout. It holds public final
 * references to the layout's containers, labels, submit button and wizard step widget, plus the
 * bindable mLegacyVM. The protected constructor fills the fields once from views a concrete
 * subclass supplies, and setLegacyVM is left to that subclass. The static inflate and bind
 * factories all resolve to ViewDataBinding's inflateInternal or bind with this layout id,
 * substituting DataBindingUtil's default component when the caller gives none.
 */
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

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentLegacyWirReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inmateIdContainer;

  @NonNull
  public final LinearLayout inmateNameContainer;

  @NonNull
  public final LinearLayout layoutLegacyWirReviewEmailAddress;

  @NonNull
  public final LinearLayout layoutLegacyWirReviewMobilePhone;

  @NonNull
  public final TextView lblWirReviewDeposit;

  @NonNull
  public final TextView lblWirReviewTotal;

  @NonNull
  public final TextView legacyWirReviewTransactionFee;

  @NonNull
  public final TextView reviewTotal;

  @NonNull
  public final Button submitWirDeposit;

  @NonNull
  public final TextView txtLegacyWirReviewDepositAmount;

  @NonNull
  public final TextView txtLegacyWirReviewEmailAddress;

  @NonNull
  public final TextView txtLegacyWirReviewFacility;

  @NonNull
  public final TextView txtLegacyWirReviewInfo;

  @NonNull
  public final TextView txtLegacyWirReviewInmateId;

  @NonNull
  public final TextView txtLegacyWirReviewInmateName;

  @NonNull
  public final TextView txtLegacyWirReviewMobilePhone;

  @NonNull
  public final TextView txtLegacyWirReviewTitle;

  @NonNull
  public final WizardStepWidget wizardLegacyWirReviewStep;

  /**
   * Stays null until setLegacyVM is called on the subclass, and getLegacyVM returns it unchanged,
   * so callers must handle null.
   */
  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can register. The constructor only stores the views and does no binding itself.
   */
  protected FragmentLegacyWirReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout inmateIdContainer, LinearLayout inmateNameContainer,
      LinearLayout layoutLegacyWirReviewEmailAddress, LinearLayout layoutLegacyWirReviewMobilePhone,
      TextView lblWirReviewDeposit, TextView lblWirReviewTotal, TextView legacyWirReviewTransactionFee,
      TextView reviewTotal, Button submitWirDeposit, TextView txtLegacyWirReviewDepositAmount,
      TextView txtLegacyWirReviewEmailAddress, TextView txtLegacyWirReviewFacility,
      TextView txtLegacyWirReviewInfo, TextView txtLegacyWirReviewInmateId, TextView txtLegacyWirReviewInmateName,
      TextView txtLegacyWirReviewMobilePhone, TextView txtLegacyWirReviewTitle,
      WizardStepWidget wizardLegacyWirReviewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inmateIdContainer = inmateIdContainer;
    this.inmateNameContainer = inmateNameContainer;
    this.layoutLegacyWirReviewEmailAddress = layoutLegacyWirReviewEmailAddress;
    this.layoutLegacyWirReviewMobilePhone = layoutLegacyWirReviewMobilePhone;
    this.lblWirReviewDeposit = lblWirReviewDeposit;
    this.lblWirReviewTotal = lblWirReviewTotal;
    this.legacyWirReviewTransactionFee = legacyWirReviewTransactionFee;
    this.reviewTotal = reviewTotal;
    this.submitWirDeposit = submitWirDeposit;
    this.txtLegacyWirReviewDepositAmount = txtLegacyWirReviewDepositAmount;
    this.txtLegacyWirReviewEmailAddress = txtLegacyWirReviewEmailAddress;
    this.txtLegacyWirReviewFacility = txtLegacyWirReviewFacility;
    this.txtLegacyWirReviewInfo = txtLegacyWirReviewInfo;
    this.txtLegacyWirReviewInmateId = txtLegacyWirReviewInmateId;
    this.txtLegacyWirReviewInmateName = txtLegacyWirReviewInmateName;
    this.txtLegacyWirReviewMobilePhone = txtLegacyWirReviewMobilePhone;
    this.txtLegacyWirReviewTitle = txtLegacyWirReviewTitle;
    this.wizardLegacyWirReviewStep = wizardLegacyWirReviewStep;
  }

  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentLegacyWirReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as an untyped Object, unlike the non-deprecated overloads that pick the
    // default component themselves.
    return ViewDataBinding.<FragmentLegacyWirReviewBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentLegacyWirReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLegacyWirReviewBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_review, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static FragmentLegacyWirReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyWirReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind, looked up by this layout id, is cast to this binding
    // type.
    return (FragmentLegacyWirReviewBinding)bind(component, view, R.layout.fragment_legacy_wir_review);
  }
}
