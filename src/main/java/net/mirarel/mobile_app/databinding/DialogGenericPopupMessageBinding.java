/*
 * Holds typed references into the dialog_generic_popup_message layout: a LinearLayout root, one
 * close button, and two text views for title and message. inflate builds the layout and passes the
 * result to bind, and bind can also wrap a tree built elsewhere. Views are looked up by id in a
 * fixed order, and the first missing one aborts with an exception, so a returned binding never has
 * a null field.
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

public final class DialogGenericPopupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopupClose;

  @NonNull
  public final TextView txtPopupMsg;

  @NonNull
  public final TextView txtPopupTitle;

  private DialogGenericPopupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupClose, @NonNull TextView txtPopupMsg, @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.btnPopupClose = btnPopupClose;
    this.txtPopupMsg = txtPopupMsg;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately below, so bind
    // receives the dialog root and not the parent.
    View root = inflater.inflate(R.layout.dialog_generic_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericPopupMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so on break the value left there is the
    // missing view. If btn_popup_close is absent, the two text views are never searched.
    missingId: {
      id = R.id.btn_popup_close;
      Button btnPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupClose == null) {
        break missingId;
      }

      id = R.id.txt_popup_msg;
      TextView txtPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupMsg == null) {
        break missingId;
      }

      id = R.id.txt_popup_title;
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. A view of another type
      // throws ClassCastException here.
      return new DialogGenericPopupMessageBinding((LinearLayout) rootView, btnPopupClose,
          txtPopupMsg, txtPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
