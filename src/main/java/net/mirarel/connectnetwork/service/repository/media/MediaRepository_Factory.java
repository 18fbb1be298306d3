/*
 * Builds MediaRepository instances for Dagger from one MediaApi provider, which is stored at
 * construction and only queried inside get before the resolved API goes to newInstance.
 */
package net.mirarel.connectnetwork.service.repository.media;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.media.MediaApi;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  public MediaRepository_Factory(Provider<MediaApi> mediaApiProvider) {
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaRepository get() {
    // Each call asks the provider again and builds a fresh repository, so any reuse of one
    // instance has to come from the provider's binding, not from this factory.
    return newInstance(mediaApiProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaApi> mediaApiProvider) {
    return new MediaRepository_Factory(mediaApiProvider);
  }

  public static MediaRepository_Factory create(javax.inject.Provider<MediaApi> mediaApiProvider) {
    return new MediaRepository_Factory(Providers.asDaggerProvider(mediaApiProvider));
  }

  public static MediaRepository newInstance(MediaApi mediaApi) {
    return new MediaRepository(mediaApi);
  }
}
