/*
 * Fills HomeFragment's advPaySettingContract field on an already constructed fragment, fetching
 * the contract from the stored provider each time injectMembers runs.
 */
package net.mirarel.connectnetwork.ui.home;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsContract;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AdvancePaySettingsContract> advPaySettingContractProvider;

  public HomeFragment_MembersInjector(
      Provider<AdvancePaySettingsContract> advPaySettingContractProvider) {
    this.advPaySettingContractProvider = advPaySettingContractProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AdvancePaySettingsContract> advPaySettingContractProvider) {
    return new HomeFragment_MembersInjector(advPaySettingContractProvider);
  }

  public static MembersInjector<HomeFragment> create(
      javax.inject.Provider<AdvancePaySettingsContract> advPaySettingContractProvider) {
    // Adapts a javax.inject provider so that both create overloads store the same dagger Provider
    // type.
    return new HomeFragment_MembersInjector(Providers.asDaggerProvider(advPaySettingContractProvider));
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Asks the provider once per injection, so two fragments get distinct or shared contracts
    // depending on that provider's scope.
    injectAdvPaySettingContract(instance, advPaySettingContractProvider.get());
  }

  public static void injectAdvPaySettingContract(HomeFragment instance,
      AdvancePaySettingsContract advPaySettingContract) {
    // Assigns the field directly, so the field has to be non-private and reachable from this
    // package.
    instance.advPaySettingContract = advPaySettingContract;
  }
}
