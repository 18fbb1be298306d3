/*
 * Declares the single method a component uses to inject a MenuActivity.
 */
package net.mirarel.connectnetwork.ui.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
