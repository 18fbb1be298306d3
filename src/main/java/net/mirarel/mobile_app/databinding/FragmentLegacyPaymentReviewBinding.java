/*
 * Holds typed references to the views of the fragment_legacy_payment_review layout, together with
 * the AbstractLegacyViewModel bound to it, so callers reach the card, amount, fee, total and
 * detail rows without looking views up by id. Callers get an instance from an inflate overload,
 * which builds the view tree from that layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated ones. The view model sits in mLegacyVM, is read through getLegacyVM and is
 * written through the abstract setLegacyVM, whose concrete subclass decides how changes reach the
 * views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentLegacyPaymentReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmitAddFunds;

  @NonNull
  public final TableRow cardExpTableRow;

  @NonNull
  public final TableRow cardNameTableRow;

  @NonNull
  public final TableRow cardTableRow;

  @NonNull
  public final TableRow cardTypeContainer;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final TableRow idLinkUnitsLayoutAddFunds;

  @NonNull
  public final TableRow inmateDobContainer;

  @NonNull
  public final TextView inmateDobText;

  @NonNull
  public final TableRow inmateIdContainer;

  @NonNull
  public final TextView inmateIdText;

  @NonNull
  public final TableRow inmateNameContainer;

  @NonNull
  public final TextView inmateNameText;

  @NonNull
  public final TextView txtLegacyCardExpDate;

  @NonNull
  public final TextView txtLegacyCardHolderName;

  @NonNull
  public final TextView txtLegacyCardNumber;

  @NonNull
  public final TextView txtLegacyReviewDepositAmount;

  @NonNull
  public final TextView txtLegacyReviewFee;

  @NonNull
  public final TextView txtLegacyReviewLinkUnits;

  @NonNull
  public final TextView txtLegacyReviewTotal;

  @NonNull
  public final WizardStepWidget wizardLegacyPaymentReview;

  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * Takes every view already located by the caller and stores each in its final field; the root
   * view, binding component and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FragmentLegacyPaymentReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmitAddFunds, TableRow cardExpTableRow,
      TableRow cardNameTableRow, TableRow cardTableRow, TableRow cardTypeContainer,
      ImageView idCardImage, TableRow idLinkUnitsLayoutAddFunds, TableRow inmateDobContainer,
      TextView inmateDobText, TableRow inmateIdContainer, TextView inmateIdText,
      TableRow inmateNameContainer, TextView inmateNameText, TextView txtLegacyCardExpDate,
      TextView txtLegacyCardHolderName, TextView txtLegacyCardNumber,
      TextView txtLegacyReviewDepositAmount, TextView txtLegacyReviewFee,
      TextView txtLegacyReviewLinkUnits, TextView txtLegacyReviewTotal,
      WizardStepWidget wizardLegacyPaymentReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitAddFunds = buttonSubmitAddFunds;
    this.cardExpTableRow = cardExpTableRow;
    this.cardNameTableRow = cardNameTableRow;
    this.cardTableRow = cardTableRow;
    this.cardTypeContainer = cardTypeContainer;
    this.idCardImage = idCardImage;
    this.idLinkUnitsLayoutAddFunds = idLinkUnitsLayoutAddFunds;
    this.inmateDobContainer = inmateDobContainer;
    this.inmateDobText = inmateDobText;
    this.inmateIdContainer = inmateIdContainer;
    this.inmateIdText = inmateIdText;
    this.inmateNameContainer = inmateNameContainer;
    this.inmateNameText = inmateNameText;
    this.txtLegacyCardExpDate = txtLegacyCardExpDate;
    this.txtLegacyCardHolderName = txtLegacyCardHolderName;
    this.txtLegacyCardNumber = txtLegacyCardNumber;
    this.txtLegacyReviewDepositAmount = txtLegacyReviewDepositAmount;
    this.txtLegacyReviewFee = txtLegacyReviewFee;
    this.txtLegacyReviewLinkUnits = txtLegacyReviewLinkUnits;
    this.txtLegacyReviewTotal = txtLegacyReviewTotal;
    this.wizardLegacyPaymentReview = wizardLegacyPaymentReview;
  }

  /**
   * Left abstract so the concrete subclass stores the model and refreshes the views; null is
   * accepted by the annotation, for example to detach the model.
   */
  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  @NonNull
  public static FragmentLegacyPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root may be null and,
    // when given, only supplies layout parameters, as in a fragment's onCreateView.
    return ViewDataBinding.<FragmentLegacyPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_legacy_payment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument form, for callers with no parent
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentLegacyPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_legacy_payment_review, null, false, component);
  }

  public static FragmentLegacyPaymentReviewBinding bind(@NonNull View view) {
    // Uses the default component, matching the other overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegacyPaymentReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (FragmentLegacyPaymentReviewBinding)bind(component, view, R.layout.fragment_legacy_payment_review);
  }
}
