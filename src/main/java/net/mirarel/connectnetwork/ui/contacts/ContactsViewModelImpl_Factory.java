/*
 * Builds ContactsViewModelImpl objects for Dagger from a provider of the messages repository;
 * get() pulls a repository from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package net.mirarel.connectnetwork.ui.contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository;

public final class ContactsViewModelImpl_Factory implements Factory<ContactsViewModelImpl> {
  private final Provider<AbstractMessagesRepository> _messagesRepositoryProvider;

  public ContactsViewModelImpl_Factory(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    this._messagesRepositoryProvider = _messagesRepositoryProvider;
  }

  @Override
  public ContactsViewModelImpl get() {
    // Each call builds a fresh view model, asking the provider for the repository anew.
    return newInstance(_messagesRepositoryProvider.get());
  }

  public static ContactsViewModelImpl_Factory create(
      javax.inject.Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the field keeps a single
    // provider type.
    return new ContactsViewModelImpl_Factory(Providers.asDaggerProvider(_messagesRepositoryProvider));
  }

  public static ContactsViewModelImpl_Factory create(
      Provider<AbstractMessagesRepository> _messagesRepositoryProvider) {
    return new ContactsViewModelImpl_Factory(_messagesRepositoryProvider);
  }

  public static ContactsViewModelImpl newInstance(
      AbstractMessagesRepository _messagesRepository) {
    return new ContactsViewModelImpl(_messagesRepository);
  }
}
