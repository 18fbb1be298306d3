/*
 * Builds SentMessagesViewModelImpl instances for Dagger. The factory holds a provider of the
 * messages repository. Each get() call asks that provider for a repository and hands it to
 * newInstance, which calls the constructor, so every call yields a new view model. The two create
 * overloads accept either a javax.inject or a Dagger Provider.
 */
package net.mirarel.connectnetwork.ui.messaging.sent;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class SentMessagesViewModelImpl_Factory implements Factory<SentMessagesViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  public SentMessagesViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
  }

  @Override
  public SentMessagesViewModelImpl get() {
    return newInstance(_messagesRepositoryProvider.get());
  }

  public static SentMessagesViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field has Dagger's Provider type, the only
    // type the constructor accepts.
    return new SentMessagesViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider));
  }

  public static SentMessagesViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new SentMessagesViewModelImpl_Factory(_messagesRepositoryProvider);
  }

  /**
   * Static, so a caller already holding a repository can build the view model without a factory.
   */
  public static SentMessagesViewModelImpl newInstance(
      AbstractMessagesRepository _messagesRepository) {
    return new SentMessagesViewModelImpl(_messagesRepository);
  }
}
