/*
 * Binds the layout_row_manage_inmates row. inflate creates the FrameLayout-rooted view tree, and
 * bind resolves six children by ID into public fields before constructing the object. The children
 * are a delete icon, three text views and two containers named as background and foreground. If
 * any ID is absent, bind throws, so a returned binding never has a null field.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class LayoutRowManageInmatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView idManageInmatesBookingNumber;

  @NonNull
  public final TextView idManageInmatesInactive;

  @NonNull
  public final TextView idManageInmatesNameRow;

  /**
   * viewBackground and viewForeground are looked up as separate children of the root: a
   * RelativeLayout and a LinearLayout respectively.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForeground;

  private LayoutRowManageInmatesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull TextView idManageInmatesBookingNumber,
      @NonNull TextView idManageInmatesInactive, @NonNull TextView idManageInmatesNameRow,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.idManageInmatesBookingNumber = idManageInmatesBookingNumber;
    this.idManageInmatesInactive = idManageInmatesInactive;
    this.idManageInmatesNameRow = idManageInmatesNameRow;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  /**
   * Returns the FrameLayout root as given to bind, without checking its children again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowManageInmatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowManageInmatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens only through addView below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_row_manage_inmates, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowManageInmatesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing ID; for example, if
      // delete_icon and view_foreground are both missing, only delete_icon is named.
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.id_manage_inmates_booking_number;
      TextView idManageInmatesBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (idManageInmatesBookingNumber == null) {
        break missingId;
      }

      id = R.id.id_manage_inmates_inactive;
      TextView idManageInmatesInactive = ViewBindings.findChildViewById(rootView, id);
      if (idManageInmatesInactive == null) {
        break missingId;
      }

      id = R.id.id_manage_inmates_name_row;
      TextView idManageInmatesNameRow = ViewBindings.findChildViewById(rootView, id);
      if (idManageInmatesNameRow == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a FrameLayout.
      return new LayoutRowManageInmatesBinding((FrameLayout) rootView, deleteIcon,
          idManageInmatesBookingNumber, idManageInmatesInactive, idManageInmatesNameRow,
          viewBackground, viewForeground);
    }
    // The full resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
