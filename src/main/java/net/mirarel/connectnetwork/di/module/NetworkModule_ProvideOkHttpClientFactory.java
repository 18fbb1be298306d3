/*
 * Supplies the OkHttpClient that NetworkModule.INSTANCE.provideOkHttpClient builds around an
 * ApiHistoryInterceptor, which is resolved through apiHistoryInterceptorProvider on every get().
 * The factory calls the module object statically, so it holds no module reference and caches no
 * client.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.debug.ApiHistoryInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    this.apiHistoryInterceptorProvider = apiHistoryInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched per call, so the module sees whatever instance the provider
    // yields then.
    return provideOkHttpClient(apiHistoryInterceptorProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider; the next overload keeps a
   * Dagger provider unchanged.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(apiHistoryInterceptorProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ApiHistoryInterceptor> apiHistoryInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(apiHistoryInterceptorProvider);
  }

  /**
   * Works without a factory instance; a null client from the module throws NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ApiHistoryInterceptor apiHistoryInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(apiHistoryInterceptor));
  }
}
