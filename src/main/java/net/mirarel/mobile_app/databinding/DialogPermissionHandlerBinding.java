/*
 * Declares the data-binding contract for the dialog_permission_handler layout: six typed views
 * plus one bindable view model of type AbstractPermissionHandlerViewModel, kept in mPermissionVM.
 * The subclass DialogPermissionHandlerBindingImpl implements setPermissionVM and updates the views
 * when the model's fields change. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When the caller
 * passes no component, DataBindingUtil's default component is used. After obtaining a binding,
 * callers set the view model so the views have data to show.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.permission.AbstractPermissionHandlerViewModel;
import net.mirarel.mobile_app.R;

/**
 * This type only declares the view fields and the model property; the binding logic and the setter
 * come from DialogPermissionHandlerBindingImpl.
 */
public abstract class DialogPermissionHandlerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPermissionsClose;

  @NonNull
  public final ImageView imagePermissionsCamera;

  @NonNull
  public final ImageView imagePermissionsMedia;

  @NonNull
  public final TextView txtPermissionsExplanation;

  @NonNull
  public final TextView txtPermissionsMessage;

  @NonNull
  public final TextView txtPermissionsTitle;

  @Bindable
  protected AbstractPermissionHandlerViewModel mPermissionVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 2: one for the media-image flag and one for the permissions text.
   */
  protected DialogPermissionHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPermissionsClose, ImageView imagePermissionsCamera, ImageView imagePermissionsMedia,
      TextView txtPermissionsExplanation, TextView txtPermissionsMessage,
      TextView txtPermissionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionsClose = btnPermissionsClose;
    this.imagePermissionsCamera = imagePermissionsCamera;
    this.imagePermissionsMedia = imagePermissionsMedia;
    this.txtPermissionsExplanation = txtPermissionsExplanation;
    this.txtPermissionsMessage = txtPermissionsMessage;
    this.txtPermissionsTitle = txtPermissionsTitle;
  }

  public abstract void setPermissionVM(@Nullable AbstractPermissionHandlerViewModel permissionVM);

  @Nullable
  public AbstractPermissionHandlerViewModel getPermissionVM() {
    return mPermissionVM;
  }

  @NonNull
  public static DialogPermissionHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless an app-wide component was set, and a null component
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionHandlerBinding>inflateInternal(inflater, R.layout.dialog_permission_handler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionHandlerBinding>inflateInternal(inflater, R.layout.dialog_permission_handler, null, false, component);
  }

  @NonNull
  public static DialogPermissionHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionHandlerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding built for dialog_permission_handler,
    // which is the layout id passed here.
    return (DialogPermissionHandlerBinding)bind(component, view, R.layout.dialog_permission_handler);
  }
}
