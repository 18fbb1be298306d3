/*
 * Holds the stamp packages returned for a site, which Gson reads from the "packages" key.
 */
package net.mirarel.connectnetwork.service.remote.messaging.stamppackage.get

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import net.mirarel.connectnetwork.data.StampPackageData
import net.mirarel.connectnetwork.service.remote.BaseResponse

/**
 * Unlike the inmate list in the search response, the package list is a var, so it can be replaced
 * after parsing.
 */
data class GetStampPackagesResponse(
    @SerializedName("packages")
    var packages: List<StampPackageData>
) : BaseResponse(), Serializable
