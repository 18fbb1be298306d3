/*
 * Builds MessagesViewModelImpl instances for Dagger, taking the messages repository from a stored
 * provider. The create overloads adapt either provider type into this factory. get() then asks the
 * provider for a repository on each call and passes it to newInstance, which runs the constructor.
 */
package net.mirarel.connectnetwork.ui.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class MessagesViewModelImpl_Factory implements Factory<MessagesViewModelImpl> {
  /**
   * Queried on every get() call, so each view model receives whatever repository the provider
   * hands out at that moment.
   */
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  public MessagesViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
  }

  @Override
  public MessagesViewModelImpl get() {
    // Each call builds a new view model.
    return newInstance(_messagesRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so that both create overloads
   * end up storing the same Dagger Provider type.
   */
  public static MessagesViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new MessagesViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider));
  }

  public static MessagesViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new MessagesViewModelImpl_Factory(_messagesRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without any provider.
   */
  public static MessagesViewModelImpl newInstance(AbstractMessagesRepository _messagesRepository) {
    return new MessagesViewModelImpl(_messagesRepository);
  }
}
