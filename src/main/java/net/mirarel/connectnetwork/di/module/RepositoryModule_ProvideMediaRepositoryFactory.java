/*
 * Supplies an AbstractMediaRepository to Dagger from a single MediaApi provider. get() resolves
 * the MediaApi, hands it to RepositoryModule.INSTANCE.provideMediaRepository and rejects a null
 * result. The factory keeps no instance, so every get() reaches the module again.
 */
package net.mirarel.connectnetwork.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.remote.media.MediaApi;
import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository;

public final class RepositoryModule_ProvideMediaRepositoryFactory implements Factory<AbstractMediaRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  public RepositoryModule_ProvideMediaRepositoryFactory(Provider<MediaApi> mediaApiProvider) {
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public AbstractMediaRepository get() {
    return provideMediaRepository(mediaApiProvider.get());
  }

  public static RepositoryModule_ProvideMediaRepositoryFactory create(
      javax.inject.Provider<MediaApi> mediaApiProvider) {
    // Wraps the javax.inject provider so it fits the constructor's Dagger Provider parameter.
    return new RepositoryModule_ProvideMediaRepositoryFactory(Providers.asDaggerProvider(mediaApiProvider));
  }

  public static RepositoryModule_ProvideMediaRepositoryFactory create(
      Provider<MediaApi> mediaApiProvider) {
    return new RepositoryModule_ProvideMediaRepositoryFactory(mediaApiProvider);
  }

  public static AbstractMediaRepository provideMediaRepository(MediaApi mediaApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMediaRepository(mediaApi));
  }
}
