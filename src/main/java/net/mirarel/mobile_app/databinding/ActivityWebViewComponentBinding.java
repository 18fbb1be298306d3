/*
 * Connects the web view screen (a progress bar, a WebView and their RelativeLayout container) to a
 * WebViewComponentViewModel held in mWebviewViewModel. The static inflate and bind methods create
 * the binding from the activity_web_view_component layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 * setWebviewViewModel is abstract, and ActivityWebViewComponentBindingImpl uses it to mark the
 * views for refresh.
 */
package net.mirarel.mobile_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel;
import net.mirarel.mobile_app.R;

public abstract class ActivityWebViewComponentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar idHorizontalProgress;

  @NonNull
  public final WebView idWebView;

  @NonNull
  public final RelativeLayout webviewLayout;

  /**
   * Holds the model most recently passed to setWebviewViewModel and is null until one is set.
   */
  @Bindable
  protected WebViewComponentViewModel mWebviewViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the views are
   * stored as given.
   */
  protected ActivityWebViewComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar idHorizontalProgress, WebView idWebView,
      RelativeLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHorizontalProgress = idHorizontalProgress;
    this.idWebView = idWebView;
    this.webviewLayout = webviewLayout;
  }

  public abstract void setWebviewViewModel(@Nullable WebViewComponentViewModel webviewViewModel);

  @Nullable
  public WebViewComponentViewModel getWebviewViewModel() {
    return mWebviewViewModel;
  }

  @NonNull
  public static ActivityWebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web_view_component into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebViewComponentBinding>inflateInternal(inflater, R.layout.activity_web_view_component, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the layout detached.
    return ViewDataBinding.<ActivityWebViewComponentBinding>inflateInternal(inflater, R.layout.activity_web_view_component, null, false, component);
  }

  public static ActivityWebViewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_web_view_component, because the lookup is
    // keyed by that layout id.
    return (ActivityWebViewComponentBinding)bind(component, view, R.layout.activity_web_view_component);
  }
}
