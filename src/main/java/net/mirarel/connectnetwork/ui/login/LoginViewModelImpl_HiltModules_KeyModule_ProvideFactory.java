/*
 * Supplies the Boolean that KeyModule contributes for LoginViewModelImpl by delegating each call
 * to KeyModule.provide(), so every result is true. get() boxes that result into a Boolean.
 */
package net.mirarel.connectnetwork.ui.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared, stateless instance. The holder class defers creating it until create()
  // first runs.
  public static LoginViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LoginViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
