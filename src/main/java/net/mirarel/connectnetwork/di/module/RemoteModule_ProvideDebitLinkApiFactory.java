/*
 * Produces a DebitLinkApi by handing RemoteModule.provideDebitLinkApi a Retrofit instance fetched
 * from a stored provider. The constructor only records the module and the provider. Every get()
 * resolves Retrofit afresh and routes through the static provideDebitLinkApi, which guards against
 * a null value. No instance is cached in this class.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.payment.debitlink.DebitLinkApi;

import retrofit2.Retrofit;

public final class RemoteModule_ProvideDebitLinkApiFactory implements Factory<DebitLinkApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideDebitLinkApiFactory(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DebitLinkApi get() {
    // The provider is consulted only now, so constructing the factory never triggers Retrofit
    // resolution.
    return provideDebitLinkApi(module, retrofitProvider.get());
  }

  public static RemoteModule_ProvideDebitLinkApiFactory create(
      RemoteModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider so the single constructor
    // can accept it.
    return new RemoteModule_ProvideDebitLinkApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static RemoteModule_ProvideDebitLinkApiFactory create(
      RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideDebitLinkApiFactory(module, retrofitProvider);
  }

  public static DebitLinkApi provideDebitLinkApi(RemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides raises a NullPointerException if provideDebitLinkApi yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebitLinkApi(retrofit));
  }
}
