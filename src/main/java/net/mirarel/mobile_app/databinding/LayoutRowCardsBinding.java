/*
 * Wraps the inflated card row: a root FrameLayout and seven required child views, two images,
 * three texts and the background and foreground layouts, each located by id. inflate expands
 * layout_row_cards without attaching it, adds it to the parent if asked, then hands it to bind.
 * bind looks the children up in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class LayoutRowCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final TextView idExpirationDate;

  @NonNull
  public final TextView idExpiredCard;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForeground;

  /**
   * Private, so bind is the only way an instance is made, after all seven lookups have succeeded.
   */
  private LayoutRowCardsBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardImage,
      @NonNull ImageView deleteIcon, @NonNull TextView idCardNumber,
      @NonNull TextView idExpirationDate, @NonNull TextView idExpiredCard,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.deleteIcon = deleteIcon;
    this.idCardNumber = idCardNumber;
    this.idExpirationDate = idExpirationDate;
    this.idExpiredCard = idExpiredCard;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the row itself rather than the
    // parent; adding it afterward keeps the row as the view passed to bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_row_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so breaking out of this labeled block leaves id set to
    // the first view that was not found.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.id_card_number;
      TextView idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.id_expiration_date;
      TextView idExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (idExpirationDate == null) {
        break missingId;
      }

      id = R.id.id_expired_card;
      TextView idExpiredCard = ViewBindings.findChildViewById(rootView, id);
      if (idExpiredCard == null) {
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

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutRowCardsBinding((FrameLayout) rootView, cardImage, deleteIcon, idCardNumber,
          idExpirationDate, idExpiredCard, viewBackground, viewForeground);
    }
    // getResourceName gives the full resource name, for example
    // net.mirarel.mobile_app:id/delete_icon, so the message shows which child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
