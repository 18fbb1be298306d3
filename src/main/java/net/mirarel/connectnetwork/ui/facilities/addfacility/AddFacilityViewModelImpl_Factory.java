/*
 * Builds AddFacilityViewModelImpl objects by taking a facility repository from a stored provider
 * on each request and passing it to the view model's constructor through newInstance.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;

public final class AddFacilityViewModelImpl_Factory implements Factory<AddFacilityViewModelImpl> {
  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  public AddFacilityViewModelImpl_Factory(
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
  }

  @Override
  public AddFacilityViewModelImpl get() {
    // Asks the provider again on every get, so each view model receives whatever instance that
    // provider's scope yields.
    return newInstance(_facilityRepositoryProvider.get());
  }

  public static AddFacilityViewModelImpl_Factory create(
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    // Wraps the javax.inject provider so that both create overloads end up storing the same dagger
    // Provider type.
    return new AddFacilityViewModelImpl_Factory(Providers.asDaggerProvider(_facilityRepositoryProvider));
  }

  public static AddFacilityViewModelImpl_Factory create(
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    return new AddFacilityViewModelImpl_Factory(_facilityRepositoryProvider);
  }

  public static AddFacilityViewModelImpl newInstance(
      AbstractFacilityRepository _facilityRepository) {
    return new AddFacilityViewModelImpl(_facilityRepository);
  }
}
