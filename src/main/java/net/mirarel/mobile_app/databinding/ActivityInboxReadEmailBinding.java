/*
 * Gives typed access to the views of the inbox read-email layout and holds the read-message view
 * model bound to it. The layout contributes five text views, three image views, a frame layout and
 * two scroll views. inflate builds the layout and bind wraps a view already inflated from it. Both
 * hand off to the data binding library with this layout's resource id and return the result as
 * this type. The model is kept in mInboxReadVM for getInboxReadVM, while setInboxReadVM is left to
 * the subclass.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.messaging.read.AbstractReadMessageViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityInboxReadEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView idEmailBody;

  @NonNull
  public final TextView idEmailDate;

  @NonNull
  public final TextView idFrom;

  @NonNull
  public final TextView idFromName;

  @NonNull
  public final ImageView idImage;

  @NonNull
  public final TextView idSubjectDes;

  @NonNull
  public final ImageView idVideo;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView playVideoButton;

  @NonNull
  public final ScrollView readEmailLayout;

  @NonNull
  public final ScrollView scrollBody;

  /**
   * Null until setInboxReadVM stores a model; the getter does no null check.
   */
  @Bindable
  protected AbstractReadMessageViewModel mInboxReadVM;

  /**
   * Views arrive already located and are stored in final fields; the positional order must match
   * the concrete subclass's call.
   */
  protected ActivityInboxReadEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idEmailBody, TextView idEmailDate, TextView idFrom,
      TextView idFromName, ImageView idImage, TextView idSubjectDes, ImageView idVideo,
      FrameLayout imageFrame, ImageView playVideoButton, ScrollView readEmailLayout,
      ScrollView scrollBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEmailBody = idEmailBody;
    this.idEmailDate = idEmailDate;
    this.idFrom = idFrom;
    this.idFromName = idFromName;
    this.idImage = idImage;
    this.idSubjectDes = idSubjectDes;
    this.idVideo = idVideo;
    this.imageFrame = imageFrame;
    this.playVideoButton = playVideoButton;
    this.readEmailLayout = readEmailLayout;
    this.scrollBody = scrollBody;
  }

  /**
   * Abstract; the concrete binding supplies how the model is stored and applied.
   */
  public abstract void setInboxReadVM(@Nullable AbstractReadMessageViewModel inboxReadVM);

  @Nullable
  public AbstractReadMessageViewModel getInboxReadVM() {
    return mInboxReadVM;
  }

  @NonNull
  public static ActivityInboxReadEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxReadEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInboxReadEmailBinding>inflateInternal(inflater, R.layout.activity_inbox_read_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxReadEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxReadEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityInboxReadEmailBinding>inflateInternal(inflater, R.layout.activity_inbox_read_email, null, false, component);
  }

  @NonNull
  public static ActivityInboxReadEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInboxReadEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_inbox_read_email for the cast to hold.
    return (ActivityInboxReadEmailBinding)bind(component, view, R.layout.activity_inbox_read_email);
  }
}
