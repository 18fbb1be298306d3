/*
 * Gson type token that carries GetMessagePriceResponse so price replies deserialize into that
 * type.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.price.GetMessagePriceResponse

class GetMessagePriceTypeToken : TypeToken<GetMessagePriceResponse>()
