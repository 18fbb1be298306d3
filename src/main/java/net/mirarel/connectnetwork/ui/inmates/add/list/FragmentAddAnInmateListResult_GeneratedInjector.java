/*
 * Declares the hook through which dependencies are injected into a FragmentAddAnInmateListResult
 * instance.
 */
package net.mirarel.connectnetwork.ui.inmates.add.list;

public interface FragmentAddAnInmateListResult_GeneratedInjector {
  void injectFragmentAddAnInmateListResult(FragmentAddAnInmateListResult fragmentAddAnInmateListResult);
}
