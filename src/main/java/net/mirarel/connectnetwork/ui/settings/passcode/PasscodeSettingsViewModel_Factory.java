/*
 * Builds PasscodeSettingsViewModel instances for Dagger. get pulls an AbstractPassCodeRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. The static
 * create overloads accept either provider type and wrap javax.inject ones first.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeSettingsViewModel_Factory implements Factory<PasscodeSettingsViewModel> {
  // Resolved anew on every get call, so each view model receives whatever repository the provider
  // returns then.
  private final Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider;

  public PasscodeSettingsViewModel_Factory(
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    this._passcodeRepositoryProvider = _passcodeRepositoryProvider;
  }

  @Override
  public PasscodeSettingsViewModel get() {
    return newInstance(_passcodeRepositoryProvider.get());
  }

  public static PasscodeSettingsViewModel_Factory create(
      javax.inject.Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    return new PasscodeSettingsViewModel_Factory(Providers.asDaggerProvider(_passcodeRepositoryProvider));
  }

  public static PasscodeSettingsViewModel_Factory create(
      Provider<AbstractPassCodeRepository> _passcodeRepositoryProvider) {
    return new PasscodeSettingsViewModel_Factory(_passcodeRepositoryProvider);
  }

  // Callable without a factory when a repository is already at hand, and does nothing beyond the
  // constructor call.
  public static PasscodeSettingsViewModel newInstance(
      AbstractPassCodeRepository _passcodeRepository) {
    return new PasscodeSettingsViewModel(_passcodeRepository);
  }
}
