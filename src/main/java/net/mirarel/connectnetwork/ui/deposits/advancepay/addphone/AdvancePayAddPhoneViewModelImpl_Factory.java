/*
 * Builds AdvancePayAddPhoneViewModelImpl objects by taking an advance-pay repository, a breakage
 * repository and SharedPrefs from three providers and passing them to the view model's constructor
 * in that order. The two create overloads accept either Dagger or javax.inject providers and end
 * up with the same fields, and get builds a fresh view model on every call.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.di.SharedPrefs;
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository;

public final class AdvancePayAddPhoneViewModelImpl_Factory implements Factory<AdvancePayAddPhoneViewModelImpl> {
  private final Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider;

  private final Provider<AbstractBreakageRepository> breakageRepositoryProvider;

  private final Provider<SharedPrefs> _sharedPrefProvider;

  public AdvancePayAddPhoneViewModelImpl_Factory(
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefProvider) {
    this._advancePayRepositoryProvider = _advancePayRepositoryProvider;
    this.breakageRepositoryProvider = breakageRepositoryProvider;
    this._sharedPrefProvider = _sharedPrefProvider;
  }

  /**
   * Resolves all three providers anew on each call, so whether repositories or prefs are shared
   * between view models depends on how those providers are scoped, not on this factory.
   */
  @Override
  public AdvancePayAddPhoneViewModelImpl get() {
    return newInstance(_advancePayRepositoryProvider.get(), breakageRepositoryProvider.get(), _sharedPrefProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold the
   * Dagger provider type used by get.
   */
  public static AdvancePayAddPhoneViewModelImpl_Factory create(
      javax.inject.Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      javax.inject.Provider<AbstractBreakageRepository> breakageRepositoryProvider,
      javax.inject.Provider<SharedPrefs> _sharedPrefProvider) {
    return new AdvancePayAddPhoneViewModelImpl_Factory(Providers.asDaggerProvider(_advancePayRepositoryProvider), Providers.asDaggerProvider(breakageRepositoryProvider), Providers.asDaggerProvider(_sharedPrefProvider));
  }

  public static AdvancePayAddPhoneViewModelImpl_Factory create(
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider,
      Provider<AbstractBreakageRepository> breakageRepositoryProvider,
      Provider<SharedPrefs> _sharedPrefProvider) {
    return new AdvancePayAddPhoneViewModelImpl_Factory(_advancePayRepositoryProvider, breakageRepositoryProvider, _sharedPrefProvider);
  }

  /**
   * Calls the constructor directly with no providers involved, for callers that already hold all
   * three dependencies.
   */
  public static AdvancePayAddPhoneViewModelImpl newInstance(
      AbstractAdvancePayRepository _advancePayRepository,
      AbstractBreakageRepository breakageRepository, SharedPrefs _sharedPref) {
    return new AdvancePayAddPhoneViewModelImpl(_advancePayRepository, breakageRepository, _sharedPref);
  }
}
