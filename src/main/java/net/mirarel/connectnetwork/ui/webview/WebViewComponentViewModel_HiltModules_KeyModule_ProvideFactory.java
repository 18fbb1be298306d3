/*
 * Supplies KeyModule's Boolean map entry through the Factory interface. Both get and provide
 * return KeyModule.provide, which is always true. The factory has no state, so create returns one
 * shared instance.
 */
package net.mirarel.connectnetwork.ui.webview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewComponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewComponentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebViewComponentViewModel_HiltModules.KeyModule.provide();
  }

  // Java initialises this holder the first time create reads INSTANCE, so the single instance is
  // built lazily and only once.
  private static final class InstanceHolder {
    static final WebViewComponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewComponentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
