/*
 * Builds DraftMessagesViewModelImpl instances for Dagger from one provider of the messages
 * repository. Either create overload stores a Dagger Provider, converting a javax.inject one
 * first. get() pulls a repository from it on each call and forwards it to newInstance, which
 * invokes the constructor.
 */
package net.mirarel.connectnetwork.ui.messaging.draft;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class DraftMessagesViewModelImpl_Factory implements Factory<DraftMessagesViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  public DraftMessagesViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
  }

  @Override
  public DraftMessagesViewModelImpl get() {
    // A new view model is constructed on each call, and the provider is queried again each time.
    return newInstance(_messagesRepositoryProvider.get());
  }

  /**
   * Providers.asDaggerProvider converts the javax.inject provider, so the constructor only ever
   * receives the Dagger Provider type.
   */
  public static DraftMessagesViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new DraftMessagesViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider));
  }

  public static DraftMessagesViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new DraftMessagesViewModelImpl_Factory(_messagesRepositoryProvider);
  }

  /**
   * Constructor pass-through for callers that already hold a repository.
   */
  public static DraftMessagesViewModelImpl newInstance(
      AbstractMessagesRepository _messagesRepository) {
    return new DraftMessagesViewModelImpl(_messagesRepository);
  }
}
