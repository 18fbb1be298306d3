/*
 * Exposes KeyModule's map entry as a Factory<Boolean>. get() boxes the result of provide(), which
 * delegates to KeyModule.provide() and therefore always returns true.
 */
package net.mirarel.connectnetwork.ui.deposits.como;

import dagger.internal.Factory;

public final class CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same instance, which is safe to share because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CorrectionsModulePaymentViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access, so INSTANCE is created lazily and only once by
   * class initialization.
   */
  private static final class InstanceHolder {
    static final CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrectionsModulePaymentViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
