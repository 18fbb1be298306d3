/*
 * Gson TypeToken that keeps BaseResponse as a runtime type for deserialization.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.BaseResponse

class AccountRepositoryImplAddInmateToken : TypeToken<BaseResponse>()
