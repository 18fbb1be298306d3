/*
 * Wraps the layout_row_phone table row: inflate builds it, and bind resolves four text views by
 * ID, after which the binding only stores references. A missing ID makes bind throw, so a returned
 * binding always has all four views.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

/**
 * Final, with a private constructor; instances come only from bind.
 */
public final class LayoutRowPhoneBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView idAdvancePayAmount;

  @NonNull
  public final TextView idAdvancePayDollar;

  @NonNull
  public final TextView idAdvancePayNumber;

  @NonNull
  public final TextView idFacilityPhone;

  private LayoutRowPhoneBinding(@NonNull TableRow rootView,
      @NonNull TextView idAdvancePayAmount, @NonNull TextView idAdvancePayDollar,
      @NonNull TextView idAdvancePayNumber, @NonNull TextView idFacilityPhone) {
    this.rootView = rootView;
    this.idAdvancePayAmount = idAdvancePayAmount;
    this.idAdvancePayDollar = idAdvancePayDollar;
    this.idAdvancePayNumber = idAdvancePayNumber;
    this.idFacilityPhone = idFacilityPhone;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach the row, so
    // attaching is controlled only by attachToParent.
    View root = inflater.inflate(R.layout.layout_row_phone, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowPhoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first missing ID in this order; for example, with
      // id_advance_pay_dollar and id_facility_phone both absent, only id_advance_pay_dollar is
      // reported.
      id = R.id.id_advance_pay_amount;
      TextView idAdvancePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (idAdvancePayAmount == null) {
        break missingId;
      }

      id = R.id.id_advance_pay_dollar;
      TextView idAdvancePayDollar = ViewBindings.findChildViewById(rootView, id);
      if (idAdvancePayDollar == null) {
        break missingId;
      }

      id = R.id.id_advance_pay_number;
      TextView idAdvancePayNumber = ViewBindings.findChildViewById(rootView, id);
      if (idAdvancePayNumber == null) {
        break missingId;
      }

      id = R.id.id_facility_phone;
      TextView idFacilityPhone = ViewBindings.findChildViewById(rootView, id);
      if (idFacilityPhone == null) {
        break missingId;
      }

      // rootView must itself be a TableRow for this cast to succeed.
      return new LayoutRowPhoneBinding((TableRow) rootView, idAdvancePayAmount,
          idAdvancePayDollar, idAdvancePayNumber, idFacilityPhone);
    }
    // id still holds the ID of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
