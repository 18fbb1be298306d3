/*
 * Supplies the Boolean that KeyModule contributes for MenuViewModelImpl by delegating each call to
 * KeyModule.provide(), so every result is true. get() boxes that value into a Boolean.
 */
package net.mirarel.connectnetwork.ui.menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared, stateless instance. The holder class creates it only when create() first
  // runs.
  public static MenuViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MenuViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
