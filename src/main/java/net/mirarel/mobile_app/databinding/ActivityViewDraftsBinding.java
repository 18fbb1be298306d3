/*
 * Gives typed access to the drafts layout, whose root is itself a ViewFlipper exposed both as
 * getRoot and as idViewFlipperNewEmail. inflate inflates without attaching, adds the root to the
 * parent when asked, then calls bind, which only checks the view and casts it.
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

public final class ActivityViewDraftsBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Refers to the same object as rootView, because the flipper is the layout's root.
   */
  @NonNull
  public final ViewFlipper idViewFlipperNewEmail;

  private ActivityViewDraftsBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper idViewFlipperNewEmail) {
    this.rootView = rootView;
    this.idViewFlipperNewEmail = idViewFlipperNewEmail;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned view as the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDraftsBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass the casts below and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the flipper; a root of any other type throws
    // ClassCastException.
    ViewFlipper idViewFlipperNewEmail = (ViewFlipper) rootView;

    return new ActivityViewDraftsBinding((ViewFlipper) rootView, idViewFlipperNewEmail);
  }
}
