/*
 * Declares the data-binding contract for the layout_row_message_contacts row. It has four bindable
 * values (inmate name, facility, one-way/two-way text and a blocked-icon flag) and direct
 * references to five views. The setters are abstract and implemented by a subclass that records
 * which values changed and later copies them into the views; the getters here just return the
 * stored fields. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which create the concrete binding for this layout.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

/**
 * Abstract so that the concrete binding owns the change tracking; the view fields are public final
 * and set once in the constructor.
 */
public abstract class LayoutRowMessageContactsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineMessageContacts;

  @NonNull
  public final TextView idDisplayOnewayTwoway;

  @NonNull
  public final TextView idMessageInmateFacility;

  @NonNull
  public final TextView idMessageInmateName;

  @NonNull
  public final ImageView idMessagesContactBlocked;

  /**
   * Protected so that the implementing subclass can write it in setInmateName; it stays null until
   * set.
   */
  @Bindable
  protected String mInmateName;

  @Bindable
  protected String mInmateFacility;

  @Bindable
  protected String mInmateOneTwoWay;

  /**
   * A boxed Boolean, so it may be null; the implementation treats null as false when binding.
   */
  @Bindable
  protected Boolean mShouldShowBlockedIcon;

  protected LayoutRowMessageContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineMessageContacts, TextView idDisplayOnewayTwoway,
      TextView idMessageInmateFacility, TextView idMessageInmateName,
      ImageView idMessagesContactBlocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMessageContacts = guidelineMessageContacts;
    this.idDisplayOnewayTwoway = idDisplayOnewayTwoway;
    this.idMessageInmateFacility = idMessageInmateFacility;
    this.idMessageInmateName = idMessageInmateName;
    this.idMessagesContactBlocked = idMessagesContactBlocked;
  }

  /**
   * The implementation also marks the value dirty and requests a rebind, so the view updates on
   * the next binding pass rather than inside this call.
   */
  public abstract void setInmateName(@Nullable String inmateName);

  @Nullable
  public String getInmateName() {
    return mInmateName;
  }

  public abstract void setInmateFacility(@Nullable String inmateFacility);

  @Nullable
  public String getInmateFacility() {
    return mInmateFacility;
  }

  public abstract void setInmateOneTwoWay(@Nullable String inmateOneTwoWay);

  @Nullable
  public String getInmateOneTwoWay() {
    return mInmateOneTwoWay;
  }

  public abstract void setShouldShowBlockedIcon(@Nullable Boolean shouldShowBlockedIcon);

  @Nullable
  public Boolean getShouldShowBlockedIcon() {
    return mShouldShowBlockedIcon;
  }

  @NonNull
  public static LayoutRowMessageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMessageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it; attachToRoot
    // decides whether the row is added to root.
    return ViewDataBinding.<LayoutRowMessageContactsBinding>inflateInternal(inflater, R.layout.layout_row_message_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowMessageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMessageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRowMessageContactsBinding>inflateInternal(inflater, R.layout.layout_row_message_contacts, null, false, component);
  }

  @NonNull
  public static LayoutRowMessageContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMessageContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding; the view
    // must come from this layout.
    return (LayoutRowMessageContactsBinding)bind(component, view, R.layout.layout_row_message_contacts);
  }
}
