/*
 * Subclassing TypeToken records BaseResponse as a runtime Type that Gson can deserialize into.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class AddComoInmatesTypeToken : TypeToken<BaseResponse>()
