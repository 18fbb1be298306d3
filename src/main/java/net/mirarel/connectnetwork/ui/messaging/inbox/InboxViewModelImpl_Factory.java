/*
 * Builds InboxViewModelImpl instances for Dagger. The factory holds a provider of the messages
 * repository. Each get() call asks that provider for a repository and passes it to newInstance,
 * which calls the constructor, so every call yields a new view model. The two create overloads
 * accept either a javax.inject or a Dagger Provider.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class InboxViewModelImpl_Factory implements Factory<InboxViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  public InboxViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
  }

  @Override
  public InboxViewModelImpl get() {
    return newInstance(_messagesRepositoryProvider.get());
  }

  public static InboxViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field has Dagger's Provider type, which is the
    // only type the constructor accepts.
    return new InboxViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider));
  }

  public static InboxViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new InboxViewModelImpl_Factory(_messagesRepositoryProvider);
  }

  public static InboxViewModelImpl newInstance(AbstractMessagesRepository _messagesRepository) {
    return new InboxViewModelImpl(_messagesRepository);
  }
}
