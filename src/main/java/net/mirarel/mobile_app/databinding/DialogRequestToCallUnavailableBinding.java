/*
 * Wraps the dialog_request_to_call_unavailable layout: a LinearLayout root with one close button
 * and one message text view. inflate builds the tree and passes it to bind, and bind can also be
 * called on a tree made elsewhere. Both children are required: bind checks the button first, then
 * the text, and throws a NullPointerException naming whichever id is missing first.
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

public final class DialogRequestToCallUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnavailableClose;

  @NonNull
  public final TextView txtRequestToCallMsg;

  private DialogRequestToCallUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnavailableClose, @NonNull TextView txtRequestToCallMsg) {
    this.rootView = rootView;
    this.btnUnavailableClose = btnUnavailableClose;
    this.txtRequestToCallMsg = txtRequestToCallMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestToCallUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestToCallUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attachment, when requested, is a separate addView on a parent that
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_request_to_call_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestToCallUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only btn_unavailable_close is reported, since the block is left
      // at the first failed lookup.
      id = R.id.btn_unavailable_close;
      Button btnUnavailableClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUnavailableClose == null) {
        break missingId;
      }

      id = R.id.txt_request_to_call_msg;
      TextView txtRequestToCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestToCallMsg == null) {
        break missingId;
      }

      // Reached only when both lookups found views. rootView must itself be a LinearLayout, or the
      // cast throws.
      return new DialogRequestToCallUnavailableBinding((LinearLayout) rootView, btnUnavailableClose,
          txtRequestToCallMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
