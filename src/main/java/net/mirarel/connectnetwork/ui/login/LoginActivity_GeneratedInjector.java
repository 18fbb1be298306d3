/*
 * Declares the single method a component uses to inject a LoginActivity.
 */
package net.mirarel.connectnetwork.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
