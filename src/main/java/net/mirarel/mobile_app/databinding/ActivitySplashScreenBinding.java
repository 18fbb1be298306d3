/*
 * Gives typed access to the splash screen layout: a RelativeLayout root holding one ImageView.
 * inflate inflates without attaching and adds the root to the parent itself when asked, then hands
 * the view to bind. bind looks up the image view and throws with the view's resource name if it is
 * absent.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplashscreen;

  /**
   * Private, so instances come only from bind after its lookup succeeds.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSplashscreen) {
    this.rootView = rootView;
    this.imgSplashscreen = imgSplashscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand so that the returned view is the
    // layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.img_splashscreen;
      // Returns null when no view below rootView has this id, which leads to the exception after
      // the block.
      ImageView imgSplashscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashscreen == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, imgSplashscreen);
    }
    // id still holds the failed lookup's id, so the message names the missing view by its full
    // resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
