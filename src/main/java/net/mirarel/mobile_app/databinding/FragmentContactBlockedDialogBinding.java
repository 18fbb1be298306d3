/*
 * Wraps the contact-blocked dialog layout, a LinearLayout holding a button and three text views,
 * as typed public fields. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Nothing is
 * reassigned after construction, so the fields stay valid for the life of the view.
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

/**
 * A class that holds a reference to the views defined in the layout file,
 * as well as the methods used as an entry point for inflating and binding them.
 */
public final class FragmentContactBlockedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissClose;

  @NonNull
  public final TextView modalInmateFacility;

  @NonNull
  public final TextView modalInmateName;

  @NonNull
  public final TextView modalInmateNumber;

  private FragmentContactBlockedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dismissClose, @NonNull TextView modalInmateFacility,
      @NonNull TextView modalInmateName, @NonNull TextView modalInmateNumber) {
    this.rootView = rootView;
    this.dismissClose = dismissClose;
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
  public static FragmentContactBlockedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBlockedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does the attaching, so bind always receives
    // the layout root itself. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact_blocked_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBlockedDialogBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id. The
    // return inside is reached only when all four views are found.
    missingId: {
      id = R.id.dismiss_close;
      Button dismissClose = ViewBindings.findChildViewById(rootView, id);
      if (dismissClose == null) {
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

      return new FragmentContactBlockedDialogBinding((LinearLayout) rootView, dismissClose,
          modalInmateFacility, modalInmateName, modalInmateNumber);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
