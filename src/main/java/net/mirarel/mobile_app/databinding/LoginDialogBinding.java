/*
 * Binds the login dialog layout, a LinearLayout holding username and password EditText fields, so
 * callers reach the fields through typed references. inflate always goes through bind. bind finds
 * both fields by id before building the binding and otherwise throws, naming the first missing id.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final EditText usernameText;

  private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordText,
      @NonNull EditText usernameText) {
    this.rootView = rootView;
    this.passwordText = passwordText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only through addView; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view
    int id;
    missingId: {
      // The password field is checked first, so if both are missing, the message names
      // passwordText.
      id = R.id.passwordText;
      EditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      EditText usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a LinearLayout.
      return new LoginDialogBinding((LinearLayout) rootView, passwordText, usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
