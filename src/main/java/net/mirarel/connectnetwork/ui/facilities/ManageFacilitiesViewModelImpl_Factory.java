/*
 * Builds ManageFacilitiesViewModelImpl instances from one facility repository provider, which is
 * stored when the factory is constructed. Each get() call pulls a repository from that provider
 * and passes it through newInstance to the view model constructor. The two create overloads accept
 * either a javax.inject or a dagger provider and differ only in that the first wraps its argument.
 */
package net.mirarel.connectnetwork.ui.facilities;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;

public final class ManageFacilitiesViewModelImpl_Factory implements Factory<ManageFacilitiesViewModelImpl> {
  private final Provider<AbstractFacilityRepository> facilityRepositoryProvider;

  public ManageFacilitiesViewModelImpl_Factory(
      Provider<AbstractFacilityRepository> facilityRepositoryProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
  }

  @Override
  public ManageFacilitiesViewModelImpl get() {
    // The provider is queried on every call, so sharing of the repository between view models
    // depends on that provider's scoping.
    return newInstance(facilityRepositoryProvider.get());
  }

  public static ManageFacilitiesViewModelImpl_Factory create(
      javax.inject.Provider<AbstractFacilityRepository> facilityRepositoryProvider) {
    return new ManageFacilitiesViewModelImpl_Factory(Providers.asDaggerProvider(facilityRepositoryProvider));
  }

  public static ManageFacilitiesViewModelImpl_Factory create(
      Provider<AbstractFacilityRepository> facilityRepositoryProvider) {
    return new ManageFacilitiesViewModelImpl_Factory(facilityRepositoryProvider);
  }

  public static ManageFacilitiesViewModelImpl newInstance(
      AbstractFacilityRepository facilityRepository) {
    return new ManageFacilitiesViewModelImpl(facilityRepository);
  }
}
