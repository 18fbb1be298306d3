/*
 * Binds one row layout holding a guideline, two text views and a radio button, so callers get
 * typed references instead of repeated id lookups. Both inflate overloads funnel into bind. bind
 * resolves every child by id and builds the binding only when all four are found; otherwise it
 * throws and names the first missing id. The root view is held privately and exposed only through
 * getRoot.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class LayoutRowRoundupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glAdvancepayRoundUpItem;

  @NonNull
  public final TextView idRoundupAmount;

  @NonNull
  public final TextView idRoundupText;

  @NonNull
  public final RadioButton radioRoundupSelected;

  private LayoutRowRoundupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glAdvancepayRoundUpItem, @NonNull TextView idRoundupAmount,
      @NonNull TextView idRoundupText, @NonNull RadioButton radioRoundupSelected) {
    this.rootView = rootView;
    this.glAdvancepayRoundUpItem = glAdvancepayRoundUpItem;
    this.idRoundupAmount = idRoundupAmount;
    this.idRoundupText = idRoundupText;
    this.radioRoundupSelected = radioRoundupSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowRoundupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the row's root are not resolved
    // against a parent; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowRoundupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through addView below, so passing true
    // for attachToParent needs a non-null parent. A non-null parent still supplies the layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_row_roundup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowRoundupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view
    int id;
    missingId: {
      // Views are looked up in this fixed order, so when several are missing, the error names the
      // earliest, starting with the guideline.
      id = R.id.gl_advancepay_round_up_item;
      Guideline glAdvancepayRoundUpItem = ViewBindings.findChildViewById(rootView, id);
      if (glAdvancepayRoundUpItem == null) {
        break missingId;
      }

      id = R.id.id_roundup_amount;
      TextView idRoundupAmount = ViewBindings.findChildViewById(rootView, id);
      if (idRoundupAmount == null) {
        break missingId;
      }

      id = R.id.id_roundup_text;
      TextView idRoundupText = ViewBindings.findChildViewById(rootView, id);
      if (idRoundupText == null) {
        break missingId;
      }

      id = R.id.radio_roundup_selected;
      RadioButton radioRoundupSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioRoundupSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutRowRoundupBinding((ConstraintLayout) rootView, glAdvancepayRoundUpItem,
          idRoundupAmount, idRoundupText, radioRoundupSelected);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
