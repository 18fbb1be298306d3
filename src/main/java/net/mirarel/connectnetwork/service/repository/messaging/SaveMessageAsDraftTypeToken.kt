/*
 * Gson type token that parses the save-draft reply into a plain BaseResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class SaveMessageAsDraftTypeToken : TypeToken<BaseResponse>()
