/*
 * Declares the four views and the view-model slot shared by bindings of the
 * fragment_one_button_dialog layout, plus static factories that either inflate that layout or
 * attach to a view already inflated from it. A concrete subclass supplies setViewModel and the
 * code that moves view-model values into the views.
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

import net.mirarel.connectnetwork.ui.dialog.CNOneButtonViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentOneButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneBtnDialog;

  @NonNull
  public final TextView txtOneBtnDialogMessage;

  @NonNull
  public final TextView txtOneBtnDialogTag;

  @NonNull
  public final TextView txtOneBtnDialogTitle;

  /**
   * Subclasses write this in setViewModel and getViewModel only reads it, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CNOneButtonViewModel mViewModel;

  /**
   * Stores the view references found in the inflated layout. _localFieldCount tells the base class
   * how many observed fields it must track.
   */
  protected FragmentOneButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOneBtnDialog, TextView txtOneBtnDialogMessage, TextView txtOneBtnDialogTag,
      TextView txtOneBtnDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneBtnDialog = btnOneBtnDialog;
    this.txtOneBtnDialogMessage = txtOneBtnDialogMessage;
    this.txtOneBtnDialogTag = txtOneBtnDialogTag;
    this.txtOneBtnDialogTitle = txtOneBtnDialogTitle;
  }

  public abstract void setViewModel(@Nullable CNOneButtonViewModel viewModel);

  @Nullable
  public CNOneButtonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneButtonDialogBinding>inflateInternal(inflater, R.layout.fragment_one_button_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the binding's root view to
   * a container itself.
   */
  @NonNull
  public static FragmentOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneButtonDialogBinding>inflateInternal(inflater, R.layout.fragment_one_button_dialog, null, false, component);
  }

  @NonNull
  public static FragmentOneButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_one_button_dialog layout; the lookup result is cast
    // to this type.
    return (FragmentOneButtonDialogBinding)bind(component, view, R.layout.fragment_one_button_dialog);
  }
}
