/*
 * Builds AutoReloadViewModelImpl objects from a payment repository and an advance-pay repository,
 * each taken from its own provider and passed to the constructor in that order. The create
 * overloads accept either Dagger or javax.inject providers, and get yields a new view model on
 * every call.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class AutoReloadViewModelImpl_Factory implements Factory<AutoReloadViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider;

  public AutoReloadViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._advancePayRepositoryProvider = _advancePayRepositoryProvider;
  }

  /**
   * Resolves both providers on each call, so whether repository instances are shared depends on
   * the providers' scoping, not on this factory.
   */
  @Override
  public AutoReloadViewModelImpl get() {
    return newInstance(_paymentRepositoryProvider.get(), _advancePayRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold the
   * Dagger provider type.
   */
  public static AutoReloadViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider) {
    return new AutoReloadViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_advancePayRepositoryProvider));
  }

  public static AutoReloadViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractAdvancePayRepository> _advancePayRepositoryProvider) {
    return new AutoReloadViewModelImpl_Factory(_paymentRepositoryProvider, _advancePayRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both repositories.
   */
  public static AutoReloadViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository,
      AbstractAdvancePayRepository _advancePayRepository) {
    return new AutoReloadViewModelImpl(_paymentRepository, _advancePayRepository);
  }
}
