/*
 * Wraps the root RelativeLayout of the appwidget_messages layout and holds typed references to its
 * five children: one image view and four text views. A caller gets an instance from inflate, which
 * builds the layout and then hands it to bind, or calls bind directly on a view tree built
 * elsewhere. bind looks up each child by id in a fixed order and throws at the first one it cannot
 * find, so every public field of a returned binding is non-null.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.mirarel.mobile_app.R;

/**
 * All view fields are final and are set once in the private constructor, which is reached only
 * through bind.
 */
public final class AppwidgetMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCreateEmail;

  @NonNull
  public final TextView idInboxUnread;

  @NonNull
  public final TextView idMessagesDraft;

  @NonNull
  public final TextView idMessagesInbox;

  @NonNull
  public final TextView idMessagesSent;

  private AppwidgetMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idCreateEmail, @NonNull TextView idInboxUnread,
      @NonNull TextView idMessagesDraft, @NonNull TextView idMessagesInbox,
      @NonNull TextView idMessagesSent) {
    this.rootView = rootView;
    this.idCreateEmail = idCreateEmail;
    this.idInboxUnread = idInboxUnread;
    this.idMessagesDraft = idMessagesDraft;
    this.idMessagesInbox = idMessagesInbox;
    this.idMessagesSent = idMessagesSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is the new RelativeLayout rather than
    // the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.appwidget_messages, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_create_email;
      ImageView idCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (idCreateEmail == null) {
        break missingId;
      }

      id = R.id.id_inbox_unread;
      TextView idInboxUnread = ViewBindings.findChildViewById(rootView, id);
      if (idInboxUnread == null) {
        break missingId;
      }

      id = R.id.id_messages_draft;
      TextView idMessagesDraft = ViewBindings.findChildViewById(rootView, id);
      if (idMessagesDraft == null) {
        break missingId;
      }

      id = R.id.id_messages_inbox;
      TextView idMessagesInbox = ViewBindings.findChildViewById(rootView, id);
      if (idMessagesInbox == null) {
        break missingId;
      }

      id = R.id.id_messages_sent;
      TextView idMessagesSent = ViewBindings.findChildViewById(rootView, id);
      if (idMessagesSent == null) {
        break missingId;
      }

      return new AppwidgetMessagesBinding((RelativeLayout) rootView, idCreateEmail, idInboxUnread,
          idMessagesDraft, idMessagesInbox, idMessagesSent);
    }
    // getResourceName turns the numeric id left by the failed lookup back into its resource name,
    // so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
