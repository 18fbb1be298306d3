/*
 * Wraps layout_flipper_como, whose root view is a ViewFlipper exposed as both the binding root and
 * the idViewFlipperAddFunds field. The inflate overloads create the view and pass it to bind,
 * which does the null check and the cast.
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

public final class LayoutFlipperComoBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper idViewFlipperAddFunds;

  private LayoutFlipperComoBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper idViewFlipperAddFunds) {
    this.rootView = rootView;
    this.idViewFlipperAddFunds = idViewFlipperAddFunds;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperComoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperComoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent gives only layout parameters; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_flipper_como, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperComoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields; a root that is not a ViewFlipper throws
    // ClassCastException.
    ViewFlipper idViewFlipperAddFunds = (ViewFlipper) rootView;

    return new LayoutFlipperComoBinding((ViewFlipper) rootView, idViewFlipperAddFunds);
  }
}
