/*
 * Preserves the ComoRoundUpResponse type past erasure so Gson can map JSON onto it.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpResponse

class GetComoRoundUpTypeToken: TypeToken<ComoRoundUpResponse>()
