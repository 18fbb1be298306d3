/*
 * Wraps a spinner dropdown row whose layout root is itself a CheckedTextView, so rootView and
 * text1 refer to the same object. The inflate methods load item_spinner_dropdown_credit_card and
 * then call bind, which checks for null and casts.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.mirarel.mobile_app.R;

public final class ItemSpinnerDropdownCreditCardBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ItemSpinnerDropdownCreditCardBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can apply the parent's layout
    // params while attaching happens separately below; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_dropdown_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownCreditCardBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view itself; a root of any other type
    // fails with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ItemSpinnerDropdownCreditCardBinding((CheckedTextView) rootView, text1);
  }
}
