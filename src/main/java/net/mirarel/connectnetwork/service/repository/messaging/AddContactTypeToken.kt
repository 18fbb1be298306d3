/*
 * Gson type token that deserializes the add-contact reply as a plain BaseResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class AddContactTypeToken : TypeToken<BaseResponse>()
