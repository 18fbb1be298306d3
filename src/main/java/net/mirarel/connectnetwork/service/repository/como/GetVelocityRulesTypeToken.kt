/*
 * Captures VelocityRulesResponse as the Type that a Gson fromJson call can deserialize into.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesResponse

class GetVelocityRulesTypeToken : TypeToken<VelocityRulesResponse>()
