/*
 * Names SplashActivityViewModelImpl as a string for the KeyModule map key; keepFieldType keeps the
 * class referenced.
 */
package net.mirarel.connectnetwork.ui.splashscreen;

public final class SplashActivityViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashActivityViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.splashscreen.SplashActivityViewModelImpl";
}
