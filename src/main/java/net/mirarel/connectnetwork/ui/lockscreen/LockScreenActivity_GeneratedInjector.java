/*
 * Declares one method through which the dependency graph supplies a LockScreenActivity with its
 * dependencies.
 */
package net.mirarel.connectnetwork.ui.lockscreen;

public interface LockScreenActivity_GeneratedInjector {
  void injectLockScreenActivity(LockScreenActivity lockScreenActivity);
}
