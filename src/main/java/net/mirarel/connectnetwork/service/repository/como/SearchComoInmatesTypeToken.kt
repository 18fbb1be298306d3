/*
 * Makes ComoMemberSearchResponse available as a reflective Type for Gson to deserialize JSON into.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.search.ComoMemberSearchResponse

class SearchComoInmatesTypeToken : TypeToken<ComoMemberSearchResponse>()
