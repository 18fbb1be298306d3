/*
 * Builds AddAContactViewModelImpl instances by holding one provider per repository and, on each
 * get(), taking a value from both and passing them to the constructor through newInstance. The two
 * create overloads take either javax.inject or Dagger providers. The javax.inject ones are wrapped
 * with Providers.asDaggerProvider, so both routes reach the same constructor. Nothing is cached
 * here, so whether repositories are shared depends on the scoping of the providers passed in.
 */
package net.mirarel.connectnetwork.ui.inmates.add;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class AddAContactViewModelImpl_Factory implements Factory<AddAContactViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractFacilityRepository> _facilityRepositoryProvider;

  public AddAContactViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._facilityRepositoryProvider = _facilityRepositoryProvider;
  }

  @Override
  public AddAContactViewModelImpl get() {
    // Providers are resolved left to right, messages before facility, matching the constructor's
    // parameter order; newInstance uses new, so each call yields a distinct view model.
    return newInstance(_messagesRepositoryProvider.get(), _facilityRepositoryProvider.get());
  }

  public static AddAContactViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    // Wraps each javax.inject provider so that the single constructor, which takes Dagger
    // providers, can be used.
    return new AddAContactViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_facilityRepositoryProvider));
  }

  public static AddAContactViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractFacilityRepository> _facilityRepositoryProvider) {
    return new AddAContactViewModelImpl_Factory(_messagesRepositoryProvider, _facilityRepositoryProvider);
  }

  /**
   * Static, so a caller holding already resolved repositories can build the view model without
   * creating a factory.
   */
  public static AddAContactViewModelImpl newInstance(AbstractMessagesRepository _messagesRepository,
      AbstractFacilityRepository _facilityRepository) {
    return new AddAContactViewModelImpl(_messagesRepository, _facilityRepository);
  }
}
