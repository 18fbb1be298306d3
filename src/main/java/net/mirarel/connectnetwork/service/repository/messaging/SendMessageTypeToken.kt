/*
 * Gson type token that reads the send-message reply as a plain BaseResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class SendMessageTypeToken : TypeToken<BaseResponse>()
