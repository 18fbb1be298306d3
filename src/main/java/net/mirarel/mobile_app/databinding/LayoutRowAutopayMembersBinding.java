/*
 * Declares the binding for an autopay member row. It exposes five views as final fields and three
 * bindable values: an AutopayMemberData item, a member name and a facility name. Subclasses
 * implement the abstract setters to store a value and refresh the views, and the getters return
 * the stored value, which is null until set. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent and forwards to the deprecated overload that takes the
 * component as Object.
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
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.data.AutopayMemberData;
import net.mirarel.mobile_app.R;

public abstract class LayoutRowAutopayMembersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inmateNameLayout;

  /**
   * The RecyclerView is only held here; executeBindings in the subclass never writes to it.
   */
  @NonNull
  public final RecyclerView tableAutopayPayment;

  @NonNull
  public final TextView txtAutopayMemberCounty;

  @NonNull
  public final TextView txtAutopayMemberName;

  @NonNull
  public final TextView txtAutopayMemberNumber;

  /**
   * The whole member object is stored, but the subclass reads only its principal id.
   */
  @Bindable
  protected AutopayMemberData mMemberItem;

  @Bindable
  protected String mMemberName;

  @Bindable
  protected String mFacilityName;

  /**
   * Receives views already located in the inflated tree; each field is final and set only here.
   */
  protected LayoutRowAutopayMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inmateNameLayout, RecyclerView tableAutopayPayment,
      TextView txtAutopayMemberCounty, TextView txtAutopayMemberName,
      TextView txtAutopayMemberNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inmateNameLayout = inmateNameLayout;
    this.tableAutopayPayment = tableAutopayPayment;
    this.txtAutopayMemberCounty = txtAutopayMemberCounty;
    this.txtAutopayMemberName = txtAutopayMemberName;
    this.txtAutopayMemberNumber = txtAutopayMemberNumber;
  }

  public abstract void setMemberItem(@Nullable AutopayMemberData memberItem);

  @Nullable
  public AutopayMemberData getMemberItem() {
    return mMemberItem;
  }

  public abstract void setMemberName(@Nullable String memberName);

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }

  public abstract void setFacilityName(@Nullable String facilityName);

  @Nullable
  public String getFacilityName() {
    return mFacilityName;
  }

  @NonNull
  public static LayoutRowAutopayMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, per the null and false passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowAutopayMembersBinding>inflateInternal(inflater, R.layout.layout_row_autopay_members, null, false, component);
  }

  @NonNull
  public static LayoutRowAutopayMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRowAutopayMembersBinding>inflateInternal(inflater, R.layout.layout_row_autopay_members, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowAutopayMembersBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_row_autopay_members; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutRowAutopayMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRowAutopayMembersBinding)bind(component, view, R.layout.layout_row_autopay_members);
  }
}
