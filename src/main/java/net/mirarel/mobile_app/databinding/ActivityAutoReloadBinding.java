/*
 * Builds a plain view binding for the activity_auto_reload layout: a LinearLayout root holding a
 * FragmentContainerView. Both inflate overloads end in bind, which looks the container up by id.
 * It returns a new binding when the lookup succeeds and throws when it does not.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

public final class ActivityAutoReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView autoReloadFragmentContainer;

  private ActivityAutoReloadBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView autoReloadFragmentContainer) {
    this.rootView = rootView;
    this.autoReloadFragmentContainer = autoReloadFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. If attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReloadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path, which reports the
    // id that could not be found.
    missingId: {
      id = R.id.auto_reload_fragment_container;
      FragmentContainerView autoReloadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoReloadFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAutoReloadBinding((LinearLayout) rootView, autoReloadFragmentContainer);
    }
    // The message gives the full name, e.g.
    // "net.mirarel.mobile_app:id/auto_reload_fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
