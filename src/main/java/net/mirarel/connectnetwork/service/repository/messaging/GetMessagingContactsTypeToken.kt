/*
 * Gson type token that carries ContactsResponse so the contact-list reply deserializes into that
 * class.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.contact.ContactsResponse

class GetMessagingContactsTypeToken : TypeToken<ContactsResponse>()
