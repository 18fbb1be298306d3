/*
 * Wraps the list of inmates returned by a search, which Gson fills from the "inmates" key.
 */
package net.mirarel.connectnetwork.service.remote.messaging.searchinmates

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Being Serializable lets the whole result be stored or passed on through Java serialization.
 */
data class SearchInmatesResponse(
    @SerializedName("inmates") val inmates: List<InmateData>
) : BaseResponse(), Serializable
