/*
 * Declares the single method that injects fields into a CNMobileApplication instance.
 */
package net.mirarel.connectnetwork.application;

public interface CNMobileApplication_GeneratedInjector {
  void injectCNMobileApplication(CNMobileApplication applicationComponentManager) ;
}
