/*
 * Assembles the payment repository for dependency injection from six payment API clients plus a
 * shared API cache repository. The seven providers are stored as given and resolved only inside
 * get(). get() passes their instances in a fixed order to the static providePaymentRepository,
 * which delegates to the RepositoryModule singleton and rejects a null result. The two create
 * overloads differ only in whether they first adapt javax.inject providers to Dagger's own
 * Provider type.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.autopay.AutoPayApi;
import net.mirarel.connectnetwork.service.remote.payment.creditcard.CreditCardApi;
import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi;
import net.mirarel.connectnetwork.service.remote.payment.legacy.LegacyApi;
import net.mirarel.connectnetwork.service.remote.payment.pindebit.PinDebitApi;
import net.mirarel.connectnetwork.service.remote.payment.trustfund.TrustFundApi;
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository;
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<AbstractPaymentRepository> {
  private final Provider<AutoPayApi> autoPayApiProvider;

  private final Provider<CreditCardApi> creditCardApiProvider;

  private final Provider<TrustFundApi> trustFundApiProvider;

  private final Provider<DebitLinkApi> debitLinksApiProvider;

  private final Provider<PinDebitApi> pinDebitApiProvider;

  private final Provider<LegacyApi> legacyApiProvider;

  /**
   * Supplies the cache repository, which goes to the module method last, after the six API
   * clients.
   */
  private final Provider<ApiCacheRepository> cacheRepositoryProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(
      Provider<AutoPayApi> autoPayApiProvider, Provider<CreditCardApi> creditCardApiProvider,
      Provider<TrustFundApi> trustFundApiProvider, Provider<DebitLinkApi> debitLinksApiProvider,
      Provider<PinDebitApi> pinDebitApiProvider, Provider<LegacyApi> legacyApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // The constructor only stores the providers, so no API client or cache is obtained until get()
    // runs.
    this.autoPayApiProvider = autoPayApiProvider;
    this.creditCardApiProvider = creditCardApiProvider;
    this.trustFundApiProvider = trustFundApiProvider;
    this.debitLinksApiProvider = debitLinksApiProvider;
    this.pinDebitApiProvider = pinDebitApiProvider;
    this.legacyApiProvider = legacyApiProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AbstractPaymentRepository get() {
    // Every provider is asked for its instance on each call. The argument order follows the
    // providePaymentRepository parameter list: auto-pay, credit card, trust fund, debit link, pin
    // debit, legacy, then cache. Each parameter has a distinct type, so a misplaced argument fails
    // to compile.
    return providePaymentRepository(autoPayApiProvider.get(), creditCardApiProvider.get(),
        trustFundApiProvider.get(), debitLinksApiProvider.get(), pinDebitApiProvider.get(),
        legacyApiProvider.get(), cacheRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(
      javax.inject.Provider<AutoPayApi> autoPayApiProvider,
      javax.inject.Provider<CreditCardApi> creditCardApiProvider,
      javax.inject.Provider<TrustFundApi> trustFundApiProvider,
      javax.inject.Provider<DebitLinkApi> debitLinksApiProvider,
      javax.inject.Provider<PinDebitApi> pinDebitApiProvider,
      javax.inject.Provider<LegacyApi> legacyApiProvider,
      javax.inject.Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the constructor receives
    // the Dagger Provider type it stores, keeping the same order of the seven arguments.
    return new RepositoryModule_ProvidePaymentRepositoryFactory(Providers.asDaggerProvider(autoPayApiProvider), Providers.asDaggerProvider(creditCardApiProvider), Providers.asDaggerProvider(trustFundApiProvider), Providers.asDaggerProvider(debitLinksApiProvider), Providers.asDaggerProvider(pinDebitApiProvider), Providers.asDaggerProvider(legacyApiProvider), Providers.asDaggerProvider(cacheRepositoryProvider));
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(
      Provider<AutoPayApi> autoPayApiProvider, Provider<CreditCardApi> creditCardApiProvider,
      Provider<TrustFundApi> trustFundApiProvider, Provider<DebitLinkApi> debitLinksApiProvider,
      Provider<PinDebitApi> pinDebitApiProvider, Provider<LegacyApi> legacyApiProvider,
      Provider<ApiCacheRepository> cacheRepositoryProvider) {
    // Same as the other create overload, but the providers are already Dagger Providers, so they
    // are passed through unwrapped.
    return new RepositoryModule_ProvidePaymentRepositoryFactory(autoPayApiProvider, creditCardApiProvider, trustFundApiProvider, debitLinksApiProvider, pinDebitApiProvider, legacyApiProvider, cacheRepositoryProvider);
  }

  public static AbstractPaymentRepository providePaymentRepository(AutoPayApi autoPayApi,
      CreditCardApi creditCardApi, TrustFundApi trustFundApi, DebitLinkApi debitLinksApi,
      PinDebitApi pinDebitApi, LegacyApi legacyApi, ApiCacheRepository cacheRepository) {
    // Delegates to the RepositoryModule singleton. If it returns null, checkNotNullFromProvides
    // throws instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRepository(autoPayApi, creditCardApi, trustFundApi, debitLinksApi, pinDebitApi, legacyApi, cacheRepository));
  }
}
