/*
 * Declares the call that injects dependencies into a SplashScreenActivity.
 */
package net.mirarel.connectnetwork.ui.splashscreen;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
