/*
 * Creates SettingsViewModelImpl objects for Dagger from a single stored consumer repository
 * provider. Every get call resolves that provider again and passes the result to newInstance. The
 * create overloads accept either a javax.inject or a Dagger provider and build the same factory.
 */
package net.mirarel.connectnetwork.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository;

public final class SettingsViewModelImpl_Factory implements Factory<SettingsViewModelImpl> {
  private final Provider<AbstractConsumerRepository> _consumerRepositoryProvider;

  public SettingsViewModelImpl_Factory(
      Provider<AbstractConsumerRepository> _consumerRepositoryProvider) {
    this._consumerRepositoryProvider = _consumerRepositoryProvider;
  }

  @Override
  public SettingsViewModelImpl get() {
    // The repository is fetched here on each call, not cached when the factory is built.
    return newInstance(_consumerRepositoryProvider.get());
  }

  public static SettingsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractConsumerRepository> _consumerRepositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so it matches the field
    // type.
    return new SettingsViewModelImpl_Factory(Providers.asDaggerProvider(_consumerRepositoryProvider));
  }

  public static SettingsViewModelImpl_Factory create(
      Provider<AbstractConsumerRepository> _consumerRepositoryProvider) {
    return new SettingsViewModelImpl_Factory(_consumerRepositoryProvider);
  }

  /**
   * Constructs the view model directly when the caller already has the repository.
   */
  public static SettingsViewModelImpl newInstance(
      AbstractConsumerRepository _consumerRepository) {
    return new SettingsViewModelImpl(_consumerRepository);
  }
}
