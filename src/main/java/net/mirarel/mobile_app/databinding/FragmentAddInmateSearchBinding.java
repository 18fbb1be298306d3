/*
 * Holds typed references to the four views of the fragment_add_inmate_search layout (a button, a
 * search text field and two spinners) plus one bindable variable, an add-inmate viewmodel. The
 * static inflate and bind methods build an instance through ViewDataBinding, either from the
 * layout resource or from a view that is already inflated. setViewmodel is abstract, so a subclass
 * decides how the variable is stored and when the views refresh.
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

import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel;
import net.mirarel.mobile_app.R;

public abstract class FragmentAddInmateSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddInmateNext;

  @NonNull
  public final EditText edtAddInmateSearchBy;

  @NonNull
  public final Spinner spinnerAddInmateFacility;

  @NonNull
  public final Spinner spinnerAddInmateState;

  /**
   * Backing field for getViewmodel; it stays null until a subclass assigns it, so every reader
   * must allow for null.
   */
  @Bindable
  protected AbstractAddAnInmateViewModel mViewmodel;

  protected FragmentAddInmateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddInmateNext, EditText edtAddInmateSearchBy,
      Spinner spinnerAddInmateFacility, Spinner spinnerAddInmateState) {
    // _localFieldCount tells the base class how many observable slots to reserve for the
    // registrations the subclass makes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInmateNext = btnAddInmateNext;
    this.edtAddInmateSearchBy = edtAddInmateSearchBy;
    this.spinnerAddInmateFacility = spinnerAddInmateFacility;
    this.spinnerAddInmateState = spinnerAddInmateState;
  }

  public abstract void setViewmodel(@Nullable AbstractAddAnInmateViewModel viewmodel);

  @Nullable
  public AbstractAddAnInmateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddInmateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one; the tree
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInmateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInmateSearchBinding>inflateInternal(inflater, R.layout.fragment_add_inmate_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddInmateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInmateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInmateSearchBinding>inflateInternal(inflater, R.layout.fragment_add_inmate_search, null, false, component);
  }

  public static FragmentAddInmateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInmateSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; bind looks up the binding class registered
    // for this layout id.
    return (FragmentAddInmateSearchBinding)bind(component, view, R.layout.fragment_add_inmate_search);
  }
}
