/*
 * Binds the dialog_request_to_call_confirmation layout: a LinearLayout root with two buttons and
 * two text views, one for a warning and one for the message. inflate creates the view tree without
 * attaching it, adds it to the parent if asked, then delegates to bind. bind finds each child by
 * id in a fixed order and stops at the first miss with a NullPointerException that names it, so
 * any binding it returns has all four fields set.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class DialogRequestToCallConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLowBalanceAddFunds;

  @NonNull
  public final Button btnLowBalanceClose;

  @NonNull
  public final TextView txtLowBalanceWarning;

  @NonNull
  public final TextView txtRequestToCallMsg;

  private DialogRequestToCallConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLowBalanceAddFunds, @NonNull Button btnLowBalanceClose,
      @NonNull TextView txtLowBalanceWarning, @NonNull TextView txtRequestToCallMsg) {
    this.rootView = rootView;
    this.btnLowBalanceAddFunds = btnLowBalanceAddFunds;
    this.btnLowBalanceClose = btnLowBalanceClose;
    this.txtLowBalanceWarning = txtLowBalanceWarning;
    this.txtRequestToCallMsg = txtRequestToCallMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestToCallConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestToCallConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.dialog_request_to_call_confirmation, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestToCallConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_low_balance_add_funds;
      Button btnLowBalanceAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnLowBalanceAddFunds == null) {
        break missingId;
      }

      id = R.id.btn_low_balance_close;
      Button btnLowBalanceClose = ViewBindings.findChildViewById(rootView, id);
      if (btnLowBalanceClose == null) {
        break missingId;
      }

      id = R.id.txt_low_balance_warning;
      TextView txtLowBalanceWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtLowBalanceWarning == null) {
        break missingId;
      }

      // The same id name is used in the other request-to-call dialogs. Lookups search only
      // rootView's subtree, so each dialog finds its own view.
      id = R.id.txt_request_to_call_msg;
      TextView txtRequestToCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestToCallMsg == null) {
        break missingId;
      }

      // The cast to LinearLayout ties bind to this layout's root type; any other root type throws
      // ClassCastException.
      return new DialogRequestToCallConfirmationBinding((LinearLayout) rootView,
          btnLowBalanceAddFunds, btnLowBalanceClose, txtLowBalanceWarning, txtRequestToCallMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
