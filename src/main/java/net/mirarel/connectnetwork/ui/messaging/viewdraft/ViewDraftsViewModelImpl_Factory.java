/*
 * Builds ViewDraftsViewModelImpl instances for Dagger by pulling a messages repository and a media
 * repository from two stored providers. Either create overload produces a factory holding those
 * providers, get resolves both providers and hands the results to newInstance, and newInstance
 * makes the constructor call, so direct callers and get share one construction path.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewDraftsViewModelImpl_Factory implements Factory<ViewDraftsViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractMediaRepository> _mediaRepositoryProvider;

  public ViewDraftsViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._mediaRepositoryProvider = _mediaRepositoryProvider;
  }

  @Override
  public ViewDraftsViewModelImpl get() {
    // Both providers are queried again on every call, so each get returns a new view model.
    // Whether the repositories themselves are shared depends on how their providers are scoped.
    return newInstance(_messagesRepositoryProvider.get(), _mediaRepositoryProvider.get());
  }

  public static ViewDraftsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    // Overload for javax.inject providers: each one is adapted to Dagger's Provider type before
    // being stored, so get behaves the same whichever overload built the factory.
    return new ViewDraftsViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_mediaRepositoryProvider));
  }

  public static ViewDraftsViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    return new ViewDraftsViewModelImpl_Factory(_messagesRepositoryProvider, _mediaRepositoryProvider);
  }

  // Static construction path that needs no factory instance. The arguments go to the constructor
  // in the order messages repository, then media repository.
  public static ViewDraftsViewModelImpl newInstance(
      AbstractMessagesRepository _messagesRepository, AbstractMediaRepository _mediaRepository) {
    return new ViewDraftsViewModelImpl(_messagesRepository, _mediaRepository);
  }
}
