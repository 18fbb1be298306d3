/*
 * Builds CreateNewEmailViewModelImpl instances for Dagger from two stored providers, one for the
 * messages repository and one for the media repository. The create overloads accept either
 * javax.inject or Dagger providers and convert the former. get() reads both providers and hands
 * the results to newInstance, which calls the two-argument constructor. The argument order
 * (messages, then media) is the same across fields, create, newInstance and the constructor call.
 */
package net.mirarel.connectnetwork.ui.messaging.create;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.media.AbstractMediaRepository;
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class CreateNewEmailViewModelImpl_Factory implements Factory<CreateNewEmailViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  private final Provider<AbstractMediaRepository> _mediaRepositoryProvider;

  public CreateNewEmailViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
    this._mediaRepositoryProvider = _mediaRepositoryProvider;
  }

  @Override
  public CreateNewEmailViewModelImpl get() {
    // Both providers are read on every call, messages first and then media, and a new view model
    // is built from the pair.
    return newInstance(_messagesRepositoryProvider.get(), _mediaRepositoryProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped separately by Providers.asDaggerProvider before the
   * factory stores it.
   */
  public static CreateNewEmailViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      javax.inject.Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    return new CreateNewEmailViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider), Providers.asDaggerProvider(_mediaRepositoryProvider));
  }

  public static CreateNewEmailViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider,
      Provider<AbstractMediaRepository> _mediaRepositoryProvider) {
    return new CreateNewEmailViewModelImpl_Factory(_messagesRepositoryProvider, _mediaRepositoryProvider);
  }

  /**
   * Constructor pass-through that lets callers build the view model from plain repository
   * instances without providers.
   */
  public static CreateNewEmailViewModelImpl newInstance(
      AbstractMessagesRepository _messagesRepository, AbstractMediaRepository _mediaRepository) {
    return new CreateNewEmailViewModelImpl(_messagesRepository, _mediaRepository);
  }
}
