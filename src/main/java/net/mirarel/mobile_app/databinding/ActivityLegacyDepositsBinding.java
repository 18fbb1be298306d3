/*
 * View binding for the activity_legacy_deposits layout, whose root is itself a ViewFlipper. That
 * one object is returned by getRoot and also exposed as viewFlipperLegacyAddFunds. inflate creates
 * the view without attaching it, adds it to the parent only on request, and then hands it to bind.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.mirarel.mobile_app.R;

public final class ActivityLegacyDepositsBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipperLegacyAddFunds;

  private ActivityLegacyDepositsBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipperLegacyAddFunds) {
    this.rootView = rootView;
    this.viewFlipperLegacyAddFunds = viewFlipperLegacyAddFunds;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegacyDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegacyDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. attachToParent=true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_legacy_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegacyDepositsBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, for callers that ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewFlipper.
    ViewFlipper viewFlipperLegacyAddFunds = (ViewFlipper) rootView;

    return new ActivityLegacyDepositsBinding((ViewFlipper) rootView, viewFlipperLegacyAddFunds);
  }
}
