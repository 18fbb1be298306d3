/*
 * Builds AddEditComoAutopayViewModelImpl instances for the Dagger graph from a payment repository
 * provider and a CoMo repository provider. The constructor only stores the providers. Each get()
 * asks both providers for a value and hands them to newInstance, which calls the view model
 * constructor, so every call returns a new view model.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class AddEditComoAutopayViewModelImpl_Factory implements Factory<AddEditComoAutopayViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractCoMoRepository> _comoRepositoryProvider;

  public AddEditComoAutopayViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractCoMoRepository> _comoRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._comoRepositoryProvider = _comoRepositoryProvider;
  }

  @Override
  public AddEditComoAutopayViewModelImpl get() {
    // The order matches newInstance's parameters: payment repository first, then the CoMo
    // repository.
    return newInstance(_paymentRepositoryProvider.get(), _comoRepositoryProvider.get());
  }

  public static AddEditComoAutopayViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractCoMoRepository> _comoRepositoryProvider) {
    // Adapts the javax.inject providers to Dagger providers, then takes the same path as the other
    // create overload.
    return new AddEditComoAutopayViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_comoRepositoryProvider));
  }

  public static AddEditComoAutopayViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractCoMoRepository> _comoRepositoryProvider) {
    return new AddEditComoAutopayViewModelImpl_Factory(_paymentRepositoryProvider, _comoRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can build the view model without a
   * factory instance.
   */
  public static AddEditComoAutopayViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository, AbstractCoMoRepository _comoRepository) {
    return new AddEditComoAutopayViewModelImpl(_paymentRepository, _comoRepository);
  }
}
