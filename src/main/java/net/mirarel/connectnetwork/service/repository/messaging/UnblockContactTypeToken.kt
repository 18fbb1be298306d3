/*
 * Gson type token that parses the unblock-contact reply into a plain BaseResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class UnblockContactTypeToken : TypeToken<BaseResponse>()
