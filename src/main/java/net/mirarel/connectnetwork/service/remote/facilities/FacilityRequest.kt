/*
 * Body for the facility list call; all three flags default to true, so a bare FacilityRequest()
 * sends every flag as true under the SerializedName keys.
 */
package net.mirarel.connectnetwork.service.remote.facilities

import com.google.gson.annotations.SerializedName

import net.mirarel.connectnetwork.service.remote.BaseRequest

data class FacilityRequest(
        @SerializedName("all")
        val all: Boolean = true,
        @SerializedName("loadCorrectionsFacilityServices")
        val loadCorrectionsFacilityServices: Boolean = true,
        @SerializedName("includeSublocations")
        val includeSublocations: Boolean = true
) : BaseRequest()
