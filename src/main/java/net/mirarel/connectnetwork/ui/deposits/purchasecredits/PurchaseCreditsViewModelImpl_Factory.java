/*
 * Builds PurchaseCreditsViewModelImpl instances from three repository providers: payment, messages
 * and login. The providers are stored once when the factory is constructed. Each get() call then
 * pulls one value from every provider and hands them to newInstance, which passes them to the view
 * model constructor in that same order. The two create overloads differ only in the provider type
 * they accept, and both end in the same constructor.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class PurchaseCreditsViewModelImpl_Factory implements Factory<PurchaseCreditsViewModelImpl> {
  private final Provider<AbstractPaymentRepository> _paymentRepositoryProvider;

  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractLoginRepository> _loginRepositoryProvider;

  public PurchaseCreditsViewModelImpl_Factory(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider) {
    this._paymentRepositoryProvider = _paymentRepositoryProvider;
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._loginRepositoryProvider = _loginRepositoryProvider;
  }

  @Override
  public PurchaseCreditsViewModelImpl get() {
    // Every call asks each provider again, so whether two view models share a repository depends
    // on how that provider is scoped, not on this factory.
    return newInstance(_paymentRepositoryProvider.get(), _messagesRepositoryProvider.get(), _loginRepositoryProvider.get());
  }

  public static PurchaseCreditsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractLoginRepository> _loginRepositoryProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the fields
    // keep a single provider type whichever overload is used.
    return new PurchaseCreditsViewModelImpl_Factory(Providers.asDaggerProvider(_paymentRepositoryProvider), Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_loginRepositoryProvider));
  }

  public static PurchaseCreditsViewModelImpl_Factory create(
      Provider<AbstractPaymentRepository> _paymentRepositoryProvider,
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractLoginRepository> _loginRepositoryProvider) {
    return new PurchaseCreditsViewModelImpl_Factory(_paymentRepositoryProvider, _messagesRepositoryProvider, _loginRepositoryProvider);
  }

  /**
   * The argument order must match the PurchaseCreditsViewModelImpl constructor, which takes
   * payment, messages and login repositories in that order.
   */
  public static PurchaseCreditsViewModelImpl newInstance(AbstractPaymentRepository _paymentRepository,
      AbstractMessagesRepository _messagesRepository, AbstractLoginRepository _loginRepository) {
    return new PurchaseCreditsViewModelImpl(_paymentRepository, _messagesRepository, _loginRepository);
  }
}
