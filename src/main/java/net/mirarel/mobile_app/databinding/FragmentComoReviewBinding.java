/*
 * Exposes the views of the review layout as public final fields and carries a bindable view model
 * field that the concrete subclass sets through setComoVM. The constructor assigns every view
 * parameter to the field of the same name, and the base class receives the component, root and
 * local field count. The inflate and bind overloads all target the fragment_como_review layout
 * resource, and the overloads that take no component pass DataBindingUtil's default component.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentComoReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final LinearLayout idLinkUnitsLayoutReview;

  @NonNull
  public final TextView idLinkUnitsReview;

  @NonNull
  public final TextView inmateDobText;

  @NonNull
  public final TextView inmateIdText;

  @NonNull
  public final TextView inmateNameText;

  @NonNull
  public final LinearLayout inmateReviewDobContainer;

  @NonNull
  public final LinearLayout inmateReviewIdContainer;

  @NonNull
  public final LinearLayout inmateReviewNameContainer;

  @NonNull
  public final TextView nameOnCard;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final TextView reviewDepositAmountComo;

  @NonNull
  public final TextView reviewDepositAmountLabel;

  @NonNull
  public final TextView reviewPaymentFee;

  @NonNull
  public final Button reviewScreenNextButton;

  @NonNull
  public final TextView reviewTotalAmount;

  @NonNull
  public final TextView reviewTotalLabel;

  @NonNull
  public final WizardStepWidget wizardComoReview;

  /**
   * getComoVM returns this as it is, which means null until the subclass's setComoVM stores a
   * model.
   */
  @Bindable
  protected AbstractCorrectionsModulePaymentViewModel mComoVM;

  /**
   * The base class uses _localFieldCount to size its tracking of observed fields. The order of the
   * view parameters fixes which view goes into which field.
   */
  protected FragmentComoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView cardNumber, TextView expDate,
      LinearLayout idLinkUnitsLayoutReview, TextView idLinkUnitsReview, TextView inmateDobText,
      TextView inmateIdText, TextView inmateNameText, LinearLayout inmateReviewDobContainer,
      LinearLayout inmateReviewIdContainer, LinearLayout inmateReviewNameContainer,
      TextView nameOnCard, TextView recipient, TextView reviewDepositAmountComo,
      TextView reviewDepositAmountLabel, TextView reviewPaymentFee, Button reviewScreenNextButton,
      TextView reviewTotalAmount, TextView reviewTotalLabel, WizardStepWidget wizardComoReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.expDate = expDate;
    this.idLinkUnitsLayoutReview = idLinkUnitsLayoutReview;
    this.idLinkUnitsReview = idLinkUnitsReview;
    this.inmateDobText = inmateDobText;
    this.inmateIdText = inmateIdText;
    this.inmateNameText = inmateNameText;
    this.inmateReviewDobContainer = inmateReviewDobContainer;
    this.inmateReviewIdContainer = inmateReviewIdContainer;
    this.inmateReviewNameContainer = inmateReviewNameContainer;
    this.nameOnCard = nameOnCard;
    this.recipient = recipient;
    this.reviewDepositAmountComo = reviewDepositAmountComo;
    this.reviewDepositAmountLabel = reviewDepositAmountLabel;
    this.reviewPaymentFee = reviewPaymentFee;
    this.reviewScreenNextButton = reviewScreenNextButton;
    this.reviewTotalAmount = reviewTotalAmount;
    this.reviewTotalLabel = reviewTotalLabel;
    this.wizardComoReview = wizardComoReview;
  }

  /**
   * The subclass decides how storing a new model marks its views for rebinding.
   */
  public abstract void setComoVM(@Nullable AbstractCorrectionsModulePaymentViewModel comoVM);

  @Nullable
  public AbstractCorrectionsModulePaymentViewModel getComoVM() {
    return mComoVM;
  }

  @NonNull
  public static FragmentComoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_como_review and returns the binding for the new views.
    return ViewDataBinding.<FragmentComoReviewBinding>inflateInternal(inflater, R.layout.fragment_como_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentComoReviewBinding>inflateInternal(inflater, R.layout.fragment_como_review, null, false, component);
  }

  public static FragmentComoReviewBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_como_review, since the binding is
    // looked up by that layout id.
    return (FragmentComoReviewBinding)bind(component, view, R.layout.fragment_como_review);
  }
}
