/*
 * Binding for the item_add_an_inmate layout, exposing six non-null view handles for date of birth,
 * name, number and permanent number, along with their layouts. It also holds one bindable
 * AddAnInmateEntry whose setter is abstract, so a subclass decides how the entry's values reach
 * these views. Instances come from the static inflate and bind factories, which pass
 * R.layout.item_add_an_inmate to ViewDataBinding's inflateInternal or bind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry;
import net.mirarel.mobile_app.R;

public abstract class ItemAddAnInmateBinding extends ViewDataBinding {
  @NonNull
  public final TextView idDob;

  @NonNull
  public final LinearLayout idDobLayout;

  @NonNull
  public final TextView idInmateName;

  @NonNull
  public final TextView idInmateNumber;

  @NonNull
  public final TextView idPermNumber;

  @NonNull
  public final LinearLayout idPermNumberLayout;

  /**
   * The entry is protected so the subclass setter can store it; getEntry returns null until
   * setEntry has run.
   */
  @Bindable
  protected AddAnInmateEntry mEntry;

  /**
   * The view arguments are assigned by position, so the subclass must pass them in exactly this
   * order.
   */
  protected ItemAddAnInmateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idDob, LinearLayout idDobLayout, TextView idInmateName, TextView idInmateNumber,
      TextView idPermNumber, LinearLayout idPermNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDob = idDob;
    this.idDobLayout = idDobLayout;
    this.idInmateName = idInmateName;
    this.idInmateNumber = idInmateNumber;
    this.idPermNumber = idPermNumber;
    this.idPermNumberLayout = idPermNumberLayout;
  }

  /**
   * The subclass stores the entry and is expected to refresh the bound views from it; passing null
   * is allowed by the annotation.
   */
  public abstract void setEntry(@Nullable AddAnInmateEntry Entry);

  @Nullable
  public AddAnInmateEntry getEntry() {
    return mEntry;
  }

  @NonNull
  public static ItemAddAnInmateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemAddAnInmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true and root is non-null, following
    // LayoutInflater rules.
    return ViewDataBinding.<ItemAddAnInmateBinding>inflateInternal(inflater, R.layout.item_add_an_inmate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddAnInmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemAddAnInmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller places the returned root view into a parent.
    return ViewDataBinding.<ItemAddAnInmateBinding>inflateInternal(inflater, R.layout.item_add_an_inmate, null, false, component);
  }

  @NonNull
  public static ItemAddAnInmateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ItemAddAnInmateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_add_an_inmate.
    return (ItemAddAnInmateBinding)bind(component, view, R.layout.item_add_an_inmate);
  }
}
