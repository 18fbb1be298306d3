/*
 * Declares the abstract data-binding type for the add-card review screen: a step widget, a submit
 * button, a card image and four text views for number, expiry, name and zip, plus a bindable
 * AbstractAddACardViewModel, the type the card details form binding also uses. Every factory
 * resolves to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_add_card_review. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is given. setViewModel is abstract, so a concrete subclass decides how a new model
 * reaches the views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAddCardReviewBinding extends ViewDataBinding {
  @NonNull
  public final WizardStepWidget addCardReviewStepWidget;

  @NonNull
  public final Button btnAddCardReviewSubmit;

  @NonNull
  public final ImageView imgAddCardReviewCardImage;

  @NonNull
  public final TextView txtAddCardReviewCardNumber;

  @NonNull
  public final TextView txtAddCardReviewExpDate;

  @NonNull
  public final TextView txtAddCardReviewName;

  @NonNull
  public final TextView txtAddCardReviewZipCode;

  /**
   * Set by the subclass through setViewModel; getViewModel hands back whatever was stored, which
   * may be null.
   */
  @Bindable
  protected AbstractAddACardViewModel mViewModel;

  protected FragmentAddCardReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WizardStepWidget addCardReviewStepWidget,
      Button btnAddCardReviewSubmit, ImageView imgAddCardReviewCardImage,
      TextView txtAddCardReviewCardNumber, TextView txtAddCardReviewExpDate,
      TextView txtAddCardReviewName, TextView txtAddCardReviewZipCode) {
    // _localFieldCount sizes the base class's table of observed fields and comes from the subclass
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardReviewStepWidget = addCardReviewStepWidget;
    this.btnAddCardReviewSubmit = btnAddCardReviewSubmit;
    this.imgAddCardReviewCardImage = imgAddCardReviewCardImage;
    this.txtAddCardReviewCardNumber = txtAddCardReviewCardNumber;
    this.txtAddCardReviewExpDate = txtAddCardReviewExpDate;
    this.txtAddCardReviewName = txtAddCardReviewName;
    this.txtAddCardReviewZipCode = txtAddCardReviewZipCode;
  }

  public abstract void setViewModel(@Nullable AbstractAddACardViewModel viewModel);

  @Nullable
  public AbstractAddACardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one explicitly, which
    // is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the review screen, and the generic argument fixes the return type
    // without a cast.
    return ViewDataBinding.<FragmentAddCardReviewBinding>inflateInternal(inflater, R.layout.fragment_add_card_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentAddCardReviewBinding>inflateInternal(inflater, R.layout.fragment_add_card_review, null, false, component);
  }

  @NonNull
  public static FragmentAddCardReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast to
    // the review binding type.
    return (FragmentAddCardReviewBinding)bind(component, view, R.layout.fragment_add_card_review);
  }
}
