/*
 * Builds ReadMessageViewModelImpl instances from two providers, one for the messages repository
 * and one for the media repository. Each get() call pulls a value from both providers and passes
 * them to newInstance, which calls the constructor, so every call yields a new view model. The
 * create overloads accept either javax.inject or Dagger providers and end in the same constructor.
 */
package net.mirarel.connectnetwork.ui.messaging.read;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class ReadMessageViewModelImpl_Factory implements Factory<ReadMessageViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messageRepositoryProvider;

  private final Provider<AbstractMediaRepository> _mediaRepositoryProvider;

  public ReadMessageViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    this._messageRepositoryProvider = _messageRepositoryProvider;
    this._mediaRepositoryProvider = _mediaRepositoryProvider;
  }

  @Override
  public ReadMessageViewModelImpl get() {
    // Argument order must match the view model constructor: the messages repository comes first
    // and the media repository second.
    return newInstance(_messageRepositoryProvider.get(), _mediaRepositoryProvider.get());
  }

  public static ReadMessageViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      javax.inject.Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    // Adapts each javax.inject provider separately, so both fields hold Dagger Provider instances.
    return new ReadMessageViewModelImpl_Factory(Providers.asDaggerProvider(_messageRepositoryProvider), Providers.asDaggerProvider(_mediaRepositoryProvider));
  }

  public static ReadMessageViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messageRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    return new ReadMessageViewModelImpl_Factory(_messageRepositoryProvider, _mediaRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * creating a factory.
   */
  public static ReadMessageViewModelImpl newInstance(AbstractMessagesRepository _messageRepository,
      AbstractMediaRepository _mediaRepository) {
    return new ReadMessageViewModelImpl(_messageRepository, _mediaRepository);
  }
}
