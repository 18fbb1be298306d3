/*
 * Gives typed access to the dialog_request_to_call layout, whose ScrollView root holds two
 * buttons, a checkbox, a spinner and two text views. Instances come from inflate, which builds the
 * layout and passes it to bind, or from bind on an existing tree. bind resolves all six children
 * by id before constructing anything, so a returned binding has every field non-null. A layout
 * missing any of them fails with a NullPointerException naming the first absent id. The class only
 * holds views and sets no listeners, adapters or text.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

/**
 * The fields are final and public so callers can wire up the buttons, spinner and checkbox
 * directly; the binding keeps no other state.
 */
public final class DialogRequestToCallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelRequestToCall;

  @NonNull
  public final Button btnPlaceRequestToCall;

  @NonNull
  public final CheckBox ckbDoNotShowAgain;

  @NonNull
  public final Spinner spinnerChooseNumber;

  @NonNull
  public final TextView txtChooseNumber;

  @NonNull
  public final TextView txtRequestToCallMsg;

  private DialogRequestToCallBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelRequestToCall, @NonNull Button btnPlaceRequestToCall,
      @NonNull CheckBox ckbDoNotShowAgain, @NonNull Spinner spinnerChooseNumber,
      @NonNull TextView txtChooseNumber, @NonNull TextView txtRequestToCallMsg) {
    this.rootView = rootView;
    this.btnCancelRequestToCall = btnCancelRequestToCall;
    this.btnPlaceRequestToCall = btnPlaceRequestToCall;
    this.ckbDoNotShowAgain = ckbDoNotShowAgain;
    this.spinnerChooseNumber = spinnerChooseNumber;
    this.txtChooseNumber = txtChooseNumber;
    this.txtRequestToCallMsg = txtRequestToCallMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestToCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestToCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, so the returned view is the ScrollView root that bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.dialog_request_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestToCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for which id is reported. With both buttons missing, the message names
    // btn_cancel_request_to_call because it is checked first.
    missingId: {
      id = R.id.btn_cancel_request_to_call;
      Button btnCancelRequestToCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestToCall == null) {
        break missingId;
      }

      id = R.id.btn_place_request_to_call;
      Button btnPlaceRequestToCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceRequestToCall == null) {
        break missingId;
      }

      id = R.id.ckb_do_not_show_again;
      CheckBox ckbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (ckbDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.spinner_choose_number;
      Spinner spinnerChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChooseNumber == null) {
        break missingId;
      }

      id = R.id.txt_choose_number;
      TextView txtChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseNumber == null) {
        break missingId;
      }

      id = R.id.txt_request_to_call_msg;
      TextView txtRequestToCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestToCallMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The ScrollView cast assumes rootView is this
      // layout's root.
      return new DialogRequestToCallBinding((ScrollView) rootView, btnCancelRequestToCall,
          btnPlaceRequestToCall, ckbDoNotShowAgain, spinnerChooseNumber, txtChooseNumber,
          txtRequestToCallMsg);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
