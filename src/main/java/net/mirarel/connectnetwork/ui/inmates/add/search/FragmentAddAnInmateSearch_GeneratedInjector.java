/*
 * Declares one method through which the dependency graph supplies a FragmentAddAnInmateSearch with
 * its dependencies.
 */
package net.mirarel.connectnetwork.ui.inmates.add.search;

public interface FragmentAddAnInmateSearch_GeneratedInjector {
  void injectFragmentAddAnInmateSearch(FragmentAddAnInmateSearch fragmentAddAnInmateSearch);
}
