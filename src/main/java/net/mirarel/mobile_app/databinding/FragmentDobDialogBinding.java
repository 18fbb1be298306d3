/*
 * Declares the abstract data binding for a dialog layout with a continue button, a title, an
 * EditText and a LinearLayout panel, plus one bindable AbstractLegacyViewModel variable. The
 * static inflate and bind methods name the layout resource and delegate to ViewDataBinding, which
 * builds the concrete subclass. That subclass implements setLegacyVM, which stores the model and
 * schedules a rebind. getLegacyVM returns the last model set, or null before any.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentDobDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDobContinue;

  @NonNull
  public final TextView dobDialogTitle;

  @NonNull
  public final EditText dobMnDoc;

  @NonNull
  public final LinearLayout parentPanel;

  /**
   * Protected so the subclass setter can assign it. It is read when bindings run and when the
   * continue button is clicked.
   */
  @Bindable
  protected AbstractLegacyViewModel mLegacyVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1.
   */
  protected FragmentDobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDobContinue, TextView dobDialogTitle, EditText dobMnDoc,
      LinearLayout parentPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDobContinue = btnDobContinue;
    this.dobDialogTitle = dobDialogTitle;
    this.dobMnDoc = dobMnDoc;
    this.parentPanel = parentPanel;
  }

  public abstract void setLegacyVM(@Nullable AbstractLegacyViewModel legacyVM);

  @Nullable
  public AbstractLegacyViewModel getLegacyVM() {
    return mLegacyVM;
  }

  @NonNull
  public static FragmentDobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDobDialogBinding>inflateInternal(inflater, R.layout.fragment_dob_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDobDialogBinding>inflateInternal(inflater, R.layout.fragment_dob_dialog, null, false, component);
  }

  public static FragmentDobDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDobDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id. The cast holds only when the
    // view came from fragment_dob_dialog.
    return (FragmentDobDialogBinding)bind(component, view, R.layout.fragment_dob_dialog);
  }
}
