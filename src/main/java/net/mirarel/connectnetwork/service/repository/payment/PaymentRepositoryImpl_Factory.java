/*
 * Builds PaymentRepositoryImpl for Dagger from seven providers: six payment API clients (auto pay,
 * credit card, trust fund, debit link, PIN debit, legacy) and an ApiCacheRepository. Construction
 * only stores the providers; get resolves all seven and hands them to newInstance, which calls the
 * repository constructor with the same argument order. The two create overloads differ only in
 * provider type, the javax.inject one wrapping each argument before delegating to the constructor.
 */
package net.mirarel.connectnetwork.service.repository.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi;
import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi;
import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi;
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi;
import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi;
import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<AutoPayApi> autoPayApiProvider;

  private final Provider<CreditCardApi> creditCardApiProvider;

  private final Provider<TrustFundApi> trustFundApiProvider;

  private final Provider<DebitLinkApi> debitLinksApiProvider;

  private final Provider<PinDebitApi> pinDebitApiProvider;

  private final Provider<LegacyApi> legacyApiProvider;

  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  /**
   * Parameter order here, in both create overloads, in get and in newInstance must stay aligned;
   * since each of the seven types is distinct, a swapped pair fails to compile rather than
   * silently miswiring.
   */
  public PaymentRepositoryImpl_Factory(Provider<AutoPayApi> autoPayApiProvider,
      Provider<CreditCardApi> creditCardApiProvider, Provider<TrustFundApi> trustFundApiProvider,
      Provider<DebitLinkApi> debitLinksApiProvider, Provider<PinDebitApi> pinDebitApiProvider,
      Provider<LegacyApi> legacyApiProvider, Provider<ApiCacheRepository> cacheRepositoryProvider) {
    this.autoPayApiProvider = autoPayApiProvider;
    this.creditCardApiProvider = creditCardApiProvider;
    this.trustFundApiProvider = trustFundApiProvider;
    this.debitLinksApiProvider = debitLinksApiProvider;
    this.pinDebitApiProvider = pinDebitApiProvider;
    this.legacyApiProvider = legacyApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // All seven providers are queried on every call, in declaration order, and a new repository is
    // constructed each time; if any provider throws, no repository is built and the exception
    // propagates from get.
    return newInstance(autoPayApiProvider.get(), creditCardApiProvider.get(), trustFundApiProvider.get(), debitLinksApiProvider.get(), pinDebitApiProvider.get(), legacyApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<AutoPayApi> autoPayApiProvider,
      Provider<CreditCardApi> creditCardApiProvider, Provider<TrustFundApi> trustFundApiProvider,
      Provider<DebitLinkApi> debitLinksApiProvider, Provider<PinDebitApi> pinDebitApiProvider,
      Provider<LegacyApi> legacyApiProvider, Provider<ApiCacheRepository> cacheRepositoryProvider) {
    return new PaymentRepositoryImpl_Factory(autoPayApiProvider, creditCardApiProvider, trustFundApiProvider, debitLinksApiProvider, pinDebitApiProvider, legacyApiProvider, cacheRepositoryProvider);
  }

  public static PaymentRepositoryImpl_Factory create(
      javax.inject.Provider<AutoPayApi> autoPayApiProvider,
      javax.inject.Provider<CreditCardApi> creditCardApiProvider,
      javax.inject.Provider<TrustFundApi> trustFundApiProvider,
      javax.inject.Provider<DebitLinkApi> debitLinksApiProvider,
      javax.inject.Provider<PinDebitApi> pinDebitApiProvider,
      javax.inject.Provider<LegacyApi> legacyApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider so this overload
    // reuses the dagger.internal constructor; the wrapped arguments keep the same order as the
    // other create overload.
    return new PaymentRepositoryImpl_Factory(Providers.asDaggerProvider(autoPayApiProvider), Providers.asDaggerProvider(creditCardApiProvider), Providers.asDaggerProvider(trustFundApiProvider), Providers.asDaggerProvider(debitLinksApiProvider), Providers.asDaggerProvider(pinDebitApiProvider), Providers.asDaggerProvider(legacyApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  /**
   * Constructs the repository straight from resolved dependencies, skipping the providers; get is
   * one caller of it.
   */
  public static PaymentRepositoryImpl newInstance(AutoPayApi autoPayApi,
      CreditCardApi creditCardApi, TrustFundApi trustFundApi, DebitLinkApi debitLinksApi,
      PinDebitApi pinDebitApi, LegacyApi legacyApi, ApiCacheRepository cacheRepository) {
    return new PaymentRepositoryImpl(autoPayApi, creditCardApi, trustFundApi, debitLinksApi, pinDebitApi, legacyApi, cacheRepository);
  }
}
