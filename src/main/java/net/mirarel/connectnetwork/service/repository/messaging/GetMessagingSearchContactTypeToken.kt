/*
 * Gson type token for the single-contact search, which yields the same SearchInmatesResponse type
 * as the plural search.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.searchinmates.SearchInmatesResponse

class GetMessagingSearchContactTypeToken : TypeToken<SearchInmatesResponse>()
