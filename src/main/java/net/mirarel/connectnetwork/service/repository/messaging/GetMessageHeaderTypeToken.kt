/*
 * Gson type token that tells the parser to build a GetHeaderResponse from header-list replies.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse

class GetMessageHeaderTypeToken : TypeToken<GetHeaderResponse>()
