/*
 * Supplies the Retrofit from NetworkModule.INSTANCE.provideRetrofit, feeding it an OkHttpClient
 * and a Gson that are resolved on every get(). The SSO and W12 factories take the same two inputs
 * and differ only in which NetworkModule method they call.
 */
package net.mirarel.connectnetwork.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the Gson on each
    // call.
    return provideRetrofit(clientProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps both javax.inject.Provider arguments with Providers.asDaggerProvider; the overload below
   * takes Dagger providers as they are.
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(clientProvider, gsonProvider);
  }

  /**
   * Static form needing no factory; a null Retrofit from the module throws NullPointerException.
   */
  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client, gson));
  }
}
