/*
 * String form of the DraftMessagesViewModelImpl map key, paired with a static field declared with
 * that type.
 */
package net.mirarel.connectnetwork.ui.messaging.draft;

public final class DraftMessagesViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static DraftMessagesViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesViewModelImpl";
}
