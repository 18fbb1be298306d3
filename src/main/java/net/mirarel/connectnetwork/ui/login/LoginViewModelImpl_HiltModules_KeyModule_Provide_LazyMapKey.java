/*
 * Holds LoginViewModelImpl's fully qualified name as the lazy map key for the KeyModule entry.
 */
package net.mirarel.connectnetwork.ui.login;

public final class LoginViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.login.LoginViewModelImpl";
}
