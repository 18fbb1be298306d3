/*
 * Gives typed access to the views of the WIR confirmation layout and holds the
 * AbstractLegacyViewModel bound to it. Callers get an instance from inflate or bind, which both
 * resolve through ViewDataBinding helpers with R.layout.fragment_legacy_wir_confirmation, and then
 * call setLegacyVM so the concrete subclass can update the title and handle the button clicks. The
 * view fields are final and set once in the constructor, while mLegacyVM may change or stay null.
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

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.connectnetwork.widget.WizardStepWidget;
import net.mirarel.mobile_app.R;

public abstract class FragmentLegacyWirConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button returnToHomeButton;

  @NonNull
  public final Button storeLocatorButton;

  @NonNull
  public final TextView txtLegacyWirConfirmationTitle;

  @NonNull
  public final WizardStepWidget wizardLegacyWirConfirmationStep;

  /**
   * Protected so the concrete setLegacyVM can write it directly; it stays null until setLegacyVM
   * is called with a model.
   */
  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * _localFieldCount is how many observable values the binding may track at once; the concrete
   * subclass passes 1.
   */
  protected FragmentLegacyWirConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button returnToHomeButton, Button storeLocatorButton,
      TextView txtLegacyWirConfirmationTitle, WizardStepWidget wizardLegacyWirConfirmationStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnToHomeButton = returnToHomeButton;
    this.storeLocatorButton = storeLocatorButton;
    this.txtLegacyWirConfirmationTitle = txtLegacyWirConfirmationTitle;
    this.wizardLegacyWirConfirmationStep = wizardLegacyWirConfirmationStep;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  @NonNull
  public static FragmentLegacyWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLegacyWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegacyWirConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegacyWirConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentLegacyWirConfirmationBinding>inflateInternal(inflater, R.layout.fragment_legacy_wir_confirmation, null, false, component);
  }

  public static FragmentLegacyWirConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegacyWirConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found or created for
    // it is of this type.
    return (FragmentLegacyWirConfirmationBinding)bind(component, view, R.layout.fragment_legacy_wir_confirmation);
  }
}
