/*
 * Builds DeleteCardViewModelImpl objects for Dagger from a provider of the payment repository;
 * get() pulls a repository from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package net.mirarel.connectnetwork.ui.cards.delete;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class DeleteCardViewModelImpl_Factory implements Factory<DeleteCardViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  public DeleteCardViewModelImpl_Factory(Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
  }

  @Override
  public DeleteCardViewModelImpl get() {
    // Each call builds a fresh view model, asking the provider for the repository anew.
    return newInstance(_paymentRepositoryProvider.get());
  }

  public static DeleteCardViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the field keeps a single
    // provider type.
    return new DeleteCardViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider));
  }

  public static DeleteCardViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    return new DeleteCardViewModelImpl_Factory(_paymentRepositoryProvider);
  }

  public static DeleteCardViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository) {
    return new DeleteCardViewModelImpl(_paymentRepository);
  }
}
