/*
 * Declares the data-binding type for one advance-pay settings row, holding three bindable values
 * (balance, facility name, phone number) and the row's views. Callers inflate or bind through the
 * static methods, which forward to ViewDataBinding with layout_row_advpay_settings. The abstract
 * setters are implemented in LayoutRowAdvpaySettingsBindingImpl, which marks the value dirty and
 * schedules a rebind onto txtBalance, txtFacility and txtPhoneNumber. The getters only return the
 * stored field, so they show the last value set, even before any rebind has run.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class LayoutRowAdvpaySettingsBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setBalance, null until set; the subclass shows it in txtBalance.
   */
  @Bindable
  protected Float mBalance;

  /**
   * Holds the last value given to setFacilityName, written to txtFacility on the next rebind.
   */
  @Bindable
  protected String mFacilityName;

  /**
   * Holds the last value given to setPhoneNumber, written to txtPhoneNumber on the next rebind.
   */
  @Bindable
  protected String mPhoneNumber;

  @NonNull
  public final CardView cardAdvpaySettingsRow;

  @NonNull
  public final Button inactivityBalanceTextButton;

  @NonNull
  public final ImageButton inactivityBalanceTextExplanationButton;

  @NonNull
  public final Button inactivityEmailButton;

  @NonNull
  public final ImageButton inactivityEmailExplanationButton;

  @NonNull
  public final LinearLayout layoutInactivityEmailRow;

  @NonNull
  public final LinearLayout layoutInactivityTextRow;

  @NonNull
  public final LinearLayout layoutLowBalanceRow;

  @NonNull
  public final Button lowBalanceTextButton;

  @NonNull
  public final ImageButton lowBalanceTextExplanationButton;

  /**
   * A plain View taken from the layout, not a widget subclass.
   */
  @NonNull
  public final View spacerInactivityTextRow;

  @NonNull
  public final View spacerLowBalanceRow;

  /**
   * Has an id in the layout but no bound value in this binding.
   */
  @NonNull
  public final TextView statements;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtFacility;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * The views arrive already resolved by the subclass from its binding slots, and each is stored
   * once in a final field.
   */
  protected LayoutRowAdvpaySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardAdvpaySettingsRow, Button inactivityBalanceTextButton,
      ImageButton inactivityBalanceTextExplanationButton, Button inactivityEmailButton,
      ImageButton inactivityEmailExplanationButton, LinearLayout layoutInactivityEmailRow,
      LinearLayout layoutInactivityTextRow, LinearLayout layoutLowBalanceRow,
      Button lowBalanceTextButton, ImageButton lowBalanceTextExplanationButton,
      View spacerInactivityTextRow, View spacerLowBalanceRow, TextView statements,
      TextView txtBalance, TextView txtFacility, TextView txtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdvpaySettingsRow = cardAdvpaySettingsRow;
    this.inactivityBalanceTextButton = inactivityBalanceTextButton;
    this.inactivityBalanceTextExplanationButton = inactivityBalanceTextExplanationButton;
    this.inactivityEmailButton = inactivityEmailButton;
    this.inactivityEmailExplanationButton = inactivityEmailExplanationButton;
    this.layoutInactivityEmailRow = layoutInactivityEmailRow;
    this.layoutInactivityTextRow = layoutInactivityTextRow;
    this.layoutLowBalanceRow = layoutLowBalanceRow;
    this.lowBalanceTextButton = lowBalanceTextButton;
    this.lowBalanceTextExplanationButton = lowBalanceTextExplanationButton;
    this.spacerInactivityTextRow = spacerInactivityTextRow;
    this.spacerLowBalanceRow = spacerLowBalanceRow;
    this.statements = statements;
    this.txtBalance = txtBalance;
    this.txtFacility = txtFacility;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind rather than
   * writing to the view at once.
   */
  public abstract void setBalance(@Nullable Float balance);

  @Nullable
  public Float getBalance() {
    // Returns the stored value, not text read back from txtBalance.
    return mBalance;
  }

  public abstract void setFacilityName(@Nullable String facilityName);

  @Nullable
  public String getFacilityName() {
    return mFacilityName;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static LayoutRowAdvpaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so it behaves like the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowAdvpaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a view with no parent layout parameters.
    return ViewDataBinding.<LayoutRowAdvpaySettingsBinding>inflateInternal(inflater, R.layout.layout_row_advpay_settings, null, false, component);
  }

  @NonNull
  public static LayoutRowAdvpaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowAdvpaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the binding registered for it; attachToRoot is
    // handled by the inflater.
    return ViewDataBinding.<LayoutRowAdvpaySettingsBinding>inflateInternal(inflater, R.layout.layout_row_advpay_settings, root, attachToRoot, component);
  }

  public static LayoutRowAdvpaySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowAdvpaySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding registered for the layout id, which is then cast to this
    // type.
    return (LayoutRowAdvpaySettingsBinding)bind(component, view, R.layout.layout_row_advpay_settings);
  }
}
