/*
 * Builds CancelAutopayViewModelImpl instances for Dagger. The factory stores a provider of
 * AbstractPaymentRepository, and each get() asks that provider for a repository, then passes it to
 * newInstance, which calls the constructor.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class CancelAutopayViewModelImpl_Factory implements Factory<CancelAutopayViewModelImpl> {
  private final Provider<AbstractPaymentRepository> paymentRepositoryProvider;

  public CancelAutopayViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CancelAutopayViewModelImpl get() {
    // The repository is resolved on each call, not when the factory is built, so each call uses
    // whatever the provider supplies at that moment.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static CancelAutopayViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> paymentRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so both create overloads end
    // up storing a dagger.internal.Provider.
    return new CancelAutopayViewModelImpl_Factory(Providers.asDaggerProvider(paymentRepositoryProvider));
  }

  public static CancelAutopayViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> paymentRepositoryProvider) {
    return new CancelAutopayViewModelImpl_Factory(paymentRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a provider.
   */
  public static CancelAutopayViewModelImpl newInstance(AbstractPaymentRepository paymentRepository) {
    return new CancelAutopayViewModelImpl(paymentRepository);
  }
}
