/*
 * Declares the single injection entry point for HomeFragment instances.
 */
package net.mirarel.connectnetwork.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
