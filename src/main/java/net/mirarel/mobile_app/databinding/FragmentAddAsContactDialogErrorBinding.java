/*
 * Gives typed access to the close button and the three text views of the error form of the
 * add-as-contact dialog, under a LinearLayout root. It has no view model and no rebinding; any
 * content is set directly on the public view fields. Callers inflate the layout through inflate,
 * which always ends in bind, or hand an existing view to bind. bind checks the four ids in order
 * and throws on the first one absent, naming it by resource name.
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

public final class FragmentAddAsContactDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button modalClose;

  @NonNull
  public final TextView modalInmateFacility;

  @NonNull
  public final TextView modalInmateName;

  @NonNull
  public final TextView modalInmateNumber;

  private FragmentAddAsContactDialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button modalClose, @NonNull TextView modalInmateFacility,
      @NonNull TextView modalInmateName, @NonNull TextView modalInmateNumber) {
    this.rootView = rootView;
    this.modalClose = modalClose;
    this.modalInmateFacility = modalInmateFacility;
    this.modalInmateName = modalInmateName;
    this.modalInmateNumber = modalInmateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAsContactDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAsContactDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind sees the layout's own root; adding it to parent follows
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_add_as_contact_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAsContactDialogErrorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.modal_close;
      Button modalClose = ViewBindings.findChildViewById(rootView, id);
      if (modalClose == null) {
        break missingId;
      }

      id = R.id.modal_inmate_facility;
      TextView modalInmateFacility = ViewBindings.findChildViewById(rootView, id);
      if (modalInmateFacility == null) {
        break missingId;
      }

      id = R.id.modal_inmate_name;
      TextView modalInmateName = ViewBindings.findChildViewById(rootView, id);
      if (modalInmateName == null) {
        break missingId;
      }

      id = R.id.modal_inmate_number;
      TextView modalInmateNumber = ViewBindings.findChildViewById(rootView, id);
      if (modalInmateNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; ids found under another root type
      // still fail here with a ClassCastException.
      return new FragmentAddAsContactDialogErrorBinding((LinearLayout) rootView, modalClose,
          modalInmateFacility, modalInmateName, modalInmateNumber);
    }
    // id holds the last id tried, for example R.id.modal_inmate_name when close and facility were
    // found, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
