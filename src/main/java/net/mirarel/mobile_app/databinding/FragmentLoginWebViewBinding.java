package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.mobile_app.R;

public abstract class FragmentLoginWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar linearProgress;

  @NonNull
  public final WebView webviewLayout;

  protected FragmentLoginWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar linearProgress, WebView webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearProgress = linearProgress;
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWebViewBinding>inflateInternal(inflater, R.layout.fragment_login_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWebViewBinding>inflateInternal(inflater, R.layout.fragment_login_web_view, null, false, component);
  }

  public static FragmentLoginWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLoginWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginWebViewBinding)bind(component, view, R.layout.fragment_login_web_view);
  }
}
