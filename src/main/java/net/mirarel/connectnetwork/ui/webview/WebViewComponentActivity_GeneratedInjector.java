/*
 * Declares the call that injects dependencies into a WebViewComponentActivity.
 */
package net.mirarel.connectnetwork.ui.webview;

public interface WebViewComponentActivity_GeneratedInjector {
  void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity);
}
