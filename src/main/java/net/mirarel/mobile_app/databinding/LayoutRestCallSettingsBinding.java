/*
 * Wraps layout_rest_call_settings, whose root is a ScrollView holding one required Switch,
 * switchTurnOnCn. Inflating hands the new view to bind, which searches the hierarchy for the
 * switch and refuses to build a binding without it.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class LayoutRestCallSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch switchTurnOnCn;

  private LayoutRestCallSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Switch switchTurnOnCn) {
    this.rootView = rootView;
    this.switchTurnOnCn = switchTurnOnCn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestCallSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; the parent only supplies layout parameters, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rest_call_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestCallSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while the success path
    // returns from inside.
    missingId: {
      id = R.id.switch_turn_on_cn;
      // Searches the root's children for the id and gives null when no child has it.
      Switch switchTurnOnCn = ViewBindings.findChildViewById(rootView, id);
      if (switchTurnOnCn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new LayoutRestCallSettingsBinding((ScrollView) rootView, switchTurnOnCn);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
