/*
 * Gson type token that lets a single-message reply deserialize into GetMessageResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.GetMessageResponse

class GetMessageTypeToken : TypeToken<GetMessageResponse>()
