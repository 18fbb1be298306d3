/*
 * Builds ViewMessageViewModelImpl instances for Dagger from one stored provider of the messages
 * repository. The create overloads produce the factory, and get resolves the provider and passes
 * the repository to newInstance, which makes the constructor call.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewMessageViewModelImpl_Factory implements Factory<ViewMessageViewModelImpl> {
  private final Provider<AbstractMessagesRepository> messagesRepositoryProvider;

  public ViewMessageViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ViewMessageViewModelImpl get() {
    // The provider is queried on every call, so each get returns a new view model.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static ViewMessageViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> messagesRepositoryProvider) {
    // Overload for a javax.inject provider: it is adapted to Dagger's Provider type before being
    // stored.
    return new ViewMessageViewModelImpl_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static ViewMessageViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> messagesRepositoryProvider) {
    return new ViewMessageViewModelImpl_Factory(messagesRepositoryProvider);
  }

  public static ViewMessageViewModelImpl newInstance(
      AbstractMessagesRepository messagesRepository) {
    return new ViewMessageViewModelImpl(messagesRepository);
  }
}
