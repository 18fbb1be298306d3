/*
 * Gives Gson the WirOrderResponse Type, which erasure would otherwise hide from a generic call.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.createwirorder.WirOrderResponse

class CreateWirOrderTypeToken : TypeToken<WirOrderResponse>()
