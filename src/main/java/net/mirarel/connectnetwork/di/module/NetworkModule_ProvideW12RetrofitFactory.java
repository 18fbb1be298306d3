/*
 * Supplies the Retrofit from NetworkModule.INSTANCE.provideW12Retrofit, passing it an OkHttpClient
 * and a Gson that are fetched from their providers on every get(). Its inputs match the plain and
 * SSO Retrofit factories; only the module method called differs, and no result is kept.
 */
package net.mirarel.connectnetwork.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideW12RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideW12RetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so clientProvider is queried before gsonProvider each
    // time.
    return provideW12Retrofit(clientProvider.get(), gsonProvider.get());
  }

  /**
   * Converts each javax.inject.Provider with Providers.asDaggerProvider; the overload below keeps
   * Dagger providers unchanged.
   */
  public static NetworkModule_ProvideW12RetrofitFactory create(
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideW12RetrofitFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static NetworkModule_ProvideW12RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideW12RetrofitFactory(clientProvider, gsonProvider);
  }

  /**
   * Static entry needing no factory; a null Retrofit from the module throws NullPointerException.
   */
  public static Retrofit provideW12Retrofit(OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideW12Retrofit(client, gson));
  }
}
