/*
 * Declares a data binding for the inbox row layout with seven view references: an attachment icon,
 * two linear layouts and four text views. It has no bindable variables or setters. Instances come
 * only from the static inflate and bind factories, which resolve layout_row_inbox through
 * ViewDataBinding, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class LayoutRowInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idAttachmentIcon;

  @NonNull
  public final LinearLayout idInboxLayout;

  @NonNull
  public final TextView idMessageTimeInbox;

  @NonNull
  public final TextView idSenderInbox;

  @NonNull
  public final TextView idSubject;

  @NonNull
  public final TextView idSubjectDescInbox;

  @NonNull
  public final LinearLayout layoutEmailItem;

  /**
   * Each view reference is stored as the subclass passes it, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutRowInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idAttachmentIcon, LinearLayout idInboxLayout, TextView idMessageTimeInbox,
      TextView idSenderInbox, TextView idSubject, TextView idSubjectDescInbox,
      LinearLayout layoutEmailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAttachmentIcon = idAttachmentIcon;
    this.idInboxLayout = idInboxLayout;
    this.idMessageTimeInbox = idMessageTimeInbox;
    this.idSenderInbox = idSenderInbox;
    this.idSubject = idSubject;
    this.idSubjectDescInbox = idSubjectDescInbox;
    this.layoutEmailItem = layoutEmailItem;
  }

  @NonNull
  public static LayoutRowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_row_inbox and casts the result to this type via the type argument. When
    // attachToRoot is true the row is added to root; when it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutRowInboxBinding>inflateInternal(inflater, R.layout.layout_row_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutRowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is returned unattached, and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutRowInboxBinding>inflateInternal(inflater, R.layout.layout_row_inbox, null, false, component);
  }

  public static LayoutRowInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutRowInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id, then casts the
    // result to this type.
    return (LayoutRowInboxBinding)bind(component, view, R.layout.layout_row_inbox);
  }
}
