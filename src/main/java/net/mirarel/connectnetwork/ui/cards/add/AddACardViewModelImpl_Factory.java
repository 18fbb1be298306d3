/*
 * Produces AddACardViewModelImpl objects for Dagger. Each one is built around an
 * AbstractPaymentRepository taken from the stored provider at the moment get is called.
 */
package net.mirarel.connectnetwork.ui.cards.add;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class AddACardViewModelImpl_Factory implements Factory<AddACardViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  public AddACardViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
  }

  @Override
  public AddACardViewModelImpl get() {
    // Every call constructs a new view model; whether the repository instance is shared is up to
    // the provider.
    return newInstance(_paymentRepositoryProvider.get());
  }

  public static AddACardViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // store the same type.
    return new AddACardViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider));
  }

  public static AddACardViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider) {
    return new AddACardViewModelImpl_Factory(_paymentRepositoryProvider);
  }

  /**
   * Plain constructor call without providers, the same path get uses.
   */
  public static AddACardViewModelImpl newInstance(
      AbstractPaymentRepository _paymentRepository) {
    return new AddACardViewModelImpl(_paymentRepository);
  }
}
