/*
 * Supplies a Retrofit built by NetworkModule.INSTANCE.provideMediaRetrofit from an
 * ApiHistoryInterceptor, which is resolved through apiHistoryInterceptorProvider on every get().
 * Unlike the other Retrofit factories here, it takes the interceptor directly instead of an
 * OkHttpClient and a Gson.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.debug.ApiHistoryInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMediaRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider;

  public NetworkModule_ProvideMediaRetrofitFactory(
      Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    this.apiHistoryInterceptorProvider = apiHistoryInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the interceptor again and invokes the module method again.
    return provideMediaRetrofit(apiHistoryInterceptorProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider with Providers.asDaggerProvider; the overload below takes a
   * Dagger provider as is.
   */
  public static NetworkModule_ProvideMediaRetrofitFactory create(
      javax.inject.Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    return new NetworkModule_ProvideMediaRetrofitFactory(Providers.asDaggerProvider(apiHistoryInterceptorProvider));
  }

  public static NetworkModule_ProvideMediaRetrofitFactory create(
      Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    return new NetworkModule_ProvideMediaRetrofitFactory(apiHistoryInterceptorProvider);
  }

  /**
   * Static path needing no factory; a null Retrofit from the module throws NullPointerException.
   */
  public static Retrofit provideMediaRetrofit(ApiHistoryInterceptor apiHistoryInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMediaRetrofit(apiHistoryInterceptor));
  }
}
