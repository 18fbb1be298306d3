/*
 * Gson maps the JSON "headers" field into HeaderData entries; the constructor defaults the list to
 * empty, and the response is Serializable.
 */
package net.mirarel.connectnetwork.service.remote.messaging.header

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.service.remote.BaseResponse

data class GetHeaderResponse(
    @SerializedName("headers")
    val headers:List<HeaderData> = mutableListOf()
):BaseResponse(), Serializable
