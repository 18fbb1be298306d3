/*
 * Declares the abstract data-binding type for the add-card details form: a step widget, delete,
 * next and save buttons, month and year spinners, and zip, card number and holder name fields,
 * plus a bindable AbstractAddACardViewModel, the same model type the review screen binding
 * declares. setViewModel is abstract, so a concrete subclass decides how a new model reaches these
 * views. Every factory passes R.layout.fragment_add_card_data to ViewDataBinding.inflateInternal
 * or to the base bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentAddCardDataBinding extends ViewDataBinding {
  @NonNull
  public final WizardStepWidget addCardStepWidget;

  @NonNull
  public final Button btnAddCardDelete;

  @NonNull
  public final Button btnAddCardNext;

  @NonNull
  public final Button btnAddCardSave;

  @NonNull
  public final Spinner spinnerAddCardMonth;

  @NonNull
  public final Spinner spinnerAddCardYear;

  @NonNull
  public final EditText txtAddCardBillingZipCode;

  @NonNull
  public final EditText txtAddCardCreditCardNumber;

  @NonNull
  public final EditText txtAddCardHolderName;

  /**
   * Assigned by the subclass in setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected AbstractAddACardViewModel mViewModel;

  protected FragmentAddCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WizardStepWidget addCardStepWidget, Button btnAddCardDelete, Button btnAddCardNext,
      Button btnAddCardSave, Spinner spinnerAddCardMonth, Spinner spinnerAddCardYear,
      EditText txtAddCardBillingZipCode, EditText txtAddCardCreditCardNumber,
      EditText txtAddCardHolderName) {
    // _localFieldCount sizes the base class's table of observed fields and is chosen by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardStepWidget = addCardStepWidget;
    this.btnAddCardDelete = btnAddCardDelete;
    this.btnAddCardNext = btnAddCardNext;
    this.btnAddCardSave = btnAddCardSave;
    this.spinnerAddCardMonth = spinnerAddCardMonth;
    this.spinnerAddCardYear = spinnerAddCardYear;
    this.txtAddCardBillingZipCode = txtAddCardBillingZipCode;
    this.txtAddCardCreditCardNumber = txtAddCardCreditCardNumber;
    this.txtAddCardHolderName = txtAddCardHolderName;
  }

  public abstract void setViewModel(@Nullable AbstractAddACardViewModel viewModel);

  @Nullable
  public AbstractAddACardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default component and delegate to the deprecated
    // ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the created instance to the card details form, and the generic argument
    // fixes the return type.
    return ViewDataBinding.<FragmentAddCardDataBinding>inflateInternal(inflater, R.layout.fragment_add_card_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentAddCardDataBinding>inflateInternal(inflater, R.layout.fragment_add_card_data, null, false, component);
  }

  @NonNull
  public static FragmentAddCardDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentAddCardDataBinding)bind(component, view, R.layout.fragment_add_card_data);
  }
}
