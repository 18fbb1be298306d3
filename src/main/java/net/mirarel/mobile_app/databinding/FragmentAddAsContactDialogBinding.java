/*
 * Declares the abstract data-binding type for the add-as-contact dialog layout: two buttons and
 * six text views as public fields, plus a bindable AbstractContactsViewModel. setViewModel is
 * abstract, so a concrete subclass decides how a new model reaches the views. Every static entry
 * point ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_add_as_contact_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers create the binding through these factories and
 * then assign the view model.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAddAsContactDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button modalAddContact;

  @NonNull
  public final Button modalClose;

  @NonNull
  public final TextView modalInmateFacility;

  @NonNull
  public final TextView modalInmateName;

  @NonNull
  public final TextView modalInmateNumber;

  @NonNull
  public final TextView txtAddAsMessageContactBody;

  @NonNull
  public final TextView txtAddAsMessageContactNote;

  @NonNull
  public final TextView txtAddAsMessageContactTitle;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind; assigning the field directly skips those steps.
   */
  @Bindable
  protected AbstractContactsViewModel mViewModel;

  protected FragmentAddAsContactDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button modalAddContact, Button modalClose,
      TextView modalInmateFacility, TextView modalInmateName, TextView modalInmateNumber,
      TextView txtAddAsMessageContactBody, TextView txtAddAsMessageContactNote,
      TextView txtAddAsMessageContactTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 1 for its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.modalAddContact = modalAddContact;
    this.modalClose = modalClose;
    this.modalInmateFacility = modalInmateFacility;
    this.modalInmateName = modalInmateName;
    this.modalInmateNumber = modalInmateNumber;
    this.txtAddAsMessageContactBody = txtAddAsMessageContactBody;
    this.txtAddAsMessageContactNote = txtAddAsMessageContactNote;
    this.txtAddAsMessageContactTitle = txtAddAsMessageContactTitle;
  }

  public abstract void setViewModel(@Nullable AbstractContactsViewModel viewModel);

  @Nullable
  public AbstractContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddAsContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and delegate to the deprecated
    // ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAsContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the created instance to this dialog, and the generic argument fixes the
    // return type.
    return ViewDataBinding.<FragmentAddAsContactDialogBinding>inflateInternal(inflater, R.layout.fragment_add_as_contact_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAsContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAsContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentAddAsContactDialogBinding>inflateInternal(inflater, R.layout.fragment_add_as_contact_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAddAsContactDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAsContactDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // to this type.
    return (FragmentAddAsContactDialogBinding)bind(component, view, R.layout.fragment_add_as_contact_dialog);
  }
}
