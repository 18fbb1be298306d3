/*
 * Builds WebViewComponentViewModel, which takes no dependencies, so get just calls newInstance and
 * returns a fresh view model on each call.
 */
package net.mirarel.connectnetwork.ui.webview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewComponentViewModel_Factory implements Factory<WebViewComponentViewModel> {
  @Override
  public WebViewComponentViewModel get() {
    return newInstance();
  }

  public static WebViewComponentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewComponentViewModel newInstance() {
    return new WebViewComponentViewModel();
  }

  // The holder is initialised on the first create call, so the shared factory is made once.
  private static final class InstanceHolder {
    static final WebViewComponentViewModel_Factory INSTANCE = new WebViewComponentViewModel_Factory();
  }
}
