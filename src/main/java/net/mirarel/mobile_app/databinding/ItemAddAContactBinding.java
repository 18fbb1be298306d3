/*
 * Binding for the item_add_a_contact layout that exposes six non-null view handles: date-of-birth
 * text and layout, name, number and permanent-number text, and the permanent layout. It declares
 * no bindable variables, so callers write to these views directly. The static inflate and bind
 * factories hand R.layout.item_add_a_contact to ViewDataBinding's inflateInternal or bind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class ItemAddAContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDob;

  @NonNull
  public final LinearLayout idDobLayout;

  @NonNull
  public final TextView idInmateNames;

  @NonNull
  public final TextView idInmateNumbers;

  @NonNull
  public final TextView idPermNumbers;

  @NonNull
  public final LinearLayout idPermanentLayout;

  /**
   * The views must arrive in this order because they are assigned by position; each field is set
   * once here and stays final.
   */
  protected ItemAddAContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDob, LinearLayout idDobLayout, TextView idInmateNames, TextView idInmateNumbers,
      TextView idPermNumbers, LinearLayout idPermanentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDob = idDob;
    this.idDobLayout = idDobLayout;
    this.idInmateNames = idInmateNames;
    this.idInmateNumbers = idInmateNumbers;
    this.idPermNumbers = idPermNumbers;
    this.idPermanentLayout = idPermanentLayout;
  }

  @NonNull
  public static ItemAddAContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemAddAContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the view joins root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ItemAddAContactBinding>inflateInternal(inflater, R.layout.item_add_a_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemAddAContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the returned view is detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemAddAContactBinding>inflateInternal(inflater, R.layout.item_add_a_contact, null, false, component);
  }

  @NonNull
  public static ItemAddAContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemAddAContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_a_contact.
    return (ItemAddAContactBinding)bind(component, view, R.layout.item_add_a_contact);
  }
}
