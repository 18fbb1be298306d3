/*
 * A TypeToken subclass whose getType() reports CMMinMaxResponse, letting Gson parse JSON into it.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse

class GetCMMinMaxTypeToken : TypeToken<CMMinMaxResponse>()
