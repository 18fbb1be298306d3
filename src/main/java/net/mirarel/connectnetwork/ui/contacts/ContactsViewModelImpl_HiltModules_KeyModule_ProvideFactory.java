/*
 * Supplies the KeyModule map entry value for ContactsViewModelImpl; get() boxes
 * KeyModule.provide(), which returns true.
 */
package net.mirarel.connectnetwork.ui.contacts;

import dagger.internal.Factory;

public final class ContactsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared instance is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    static final ContactsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
