/*
 * Gives typed access to the views of the facility selection layout and holds the add-facility view
 * model bound to it. Instances come from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it. Each of these ends in the data binding library with this
 * layout's resource id. The constructor receives each view already located and keeps it in a final
 * field, so screen code reads the spinners, list and text views directly. Setting the view model
 * is left to the subclass.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityFacilitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView addFacilityLayout;

  @NonNull
  public final LinearLayout availableServicesContainer;

  @NonNull
  public final Button buttonAddFacilityManage;

  @NonNull
  public final TextView idAdvancePayAccount;

  @NonNull
  public final TextView idAdvancePayWirEnabled;

  @NonNull
  public final TextView idDebitLink;

  @NonNull
  public final TextView idDebitLinkWirEnabled;

  /**
   * Nothing in this class sets adapters or listeners on the spinners; code that holds the binding
   * must do so.
   */
  @NonNull
  public final Spinner idManageFacilityList;

  @NonNull
  public final TextView idMessaging;

  @NonNull
  public final TextView idPinDebitAccount;

  @NonNull
  public final TextView idPinDebitWirEnabled;

  @NonNull
  public final TextView idServicesAvailable;

  @NonNull
  public final Spinner idStateManageFacilityPage;

  @NonNull
  public final TextView idTrustFundAccount;

  @NonNull
  public final TextView idTrustFundWirEnabled;

  @NonNull
  public final LinearLayout legacyServicesContainer;

  /**
   * This class neither fills the list nor toggles txtNoServicesAvailable; that is left to code
   * that holds the binding.
   */
  @NonNull
  public final ListView listServices;

  @NonNull
  public final TextView txtNoServicesAvailable;

  /**
   * Null until setFacilityVM stores a model; getFacilityVM returns it as stored, null included.
   */
  @Bindable
  protected AbstractAddFacilityViewModel mFacilityVM;

  /**
   * Arguments are stored as given, so the positional order must match the concrete subclass's
   * call; _localFieldCount sizes the base class's observable slots.
   */
  protected ActivityFacilitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView addFacilityLayout, LinearLayout availableServicesContainer,
      Button buttonAddFacilityManage, TextView idAdvancePayAccount,
      TextView idAdvancePayWirEnabled, TextView idDebitLink, TextView idDebitLinkWirEnabled,
      Spinner idManageFacilityList, TextView idMessaging, TextView idPinDebitAccount,
      TextView idPinDebitWirEnabled, TextView idServicesAvailable,
      Spinner idStateManageFacilityPage, TextView idTrustFundAccount,
      TextView idTrustFundWirEnabled, LinearLayout legacyServicesContainer, ListView listServices,
      TextView txtNoServicesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFacilityLayout = addFacilityLayout;
    this.availableServicesContainer = availableServicesContainer;
    this.buttonAddFacilityManage = buttonAddFacilityManage;
    this.idAdvancePayAccount = idAdvancePayAccount;
    this.idAdvancePayWirEnabled = idAdvancePayWirEnabled;
    this.idDebitLink = idDebitLink;
    this.idDebitLinkWirEnabled = idDebitLinkWirEnabled;
    this.idManageFacilityList = idManageFacilityList;
    this.idMessaging = idMessaging;
    this.idPinDebitAccount = idPinDebitAccount;
    this.idPinDebitWirEnabled = idPinDebitWirEnabled;
    this.idServicesAvailable = idServicesAvailable;
    this.idStateManageFacilityPage = idStateManageFacilityPage;
    this.idTrustFundAccount = idTrustFundAccount;
    this.idTrustFundWirEnabled = idTrustFundWirEnabled;
    this.legacyServicesContainer = legacyServicesContainer;
    this.listServices = listServices;
    this.txtNoServicesAvailable = txtNoServicesAvailable;
  }

  /**
   * Abstract; the concrete binding supplies how a new model is stored and applied.
   */
  public abstract void setFacilityVM(@Nullable AbstractAddFacilityViewModel facilityVM);

  @Nullable
  public AbstractAddFacilityViewModel getFacilityVM() {
    return mFacilityVM;
  }

  @NonNull
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the returned root is already added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFacilitySelectionBinding>inflateInternal(inflater, R.layout.activity_facility_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved until the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityFacilitySelectionBinding>inflateInternal(inflater, R.layout.activity_facility_selection, null, false, component);
  }

  @NonNull
  public static ActivityFacilitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_facility_selection for the cast to hold.
    return (ActivityFacilitySelectionBinding)bind(component, view, R.layout.activity_facility_selection);
  }
}
