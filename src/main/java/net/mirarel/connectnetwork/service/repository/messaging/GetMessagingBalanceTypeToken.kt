/*
 * Gson type token that lets the messaging-balance reply be parsed as a StampBalanceResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse

class GetMessagingBalanceTypeToken : TypeToken<StampBalanceResponse>()
