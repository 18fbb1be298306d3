/*
 * Names WebViewComponentViewModel as a string for the KeyModule map key; keepFieldType keeps the
 * class referenced.
 */
package net.mirarel.connectnetwork.ui.webview;

public final class WebViewComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WebViewComponentViewModel keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.webview.WebViewComponentViewModel";
}
