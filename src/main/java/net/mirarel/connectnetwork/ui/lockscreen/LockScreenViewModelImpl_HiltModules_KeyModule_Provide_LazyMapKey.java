/*
 * Holds, as a string, the class name that keys the KeyModule map entry, beside a static field of
 * that class type.
 */
package net.mirarel.connectnetwork.ui.lockscreen;

public final class LockScreenViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.lockscreen.LockScreenViewModelImpl";

  static LockScreenViewModelImpl keepFieldType;
}
