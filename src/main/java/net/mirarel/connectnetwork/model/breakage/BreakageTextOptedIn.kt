/*
 * Gson-mapped, serializable reply to a text opt-in request, carrying per-number subscription rows
 * and an overall status that is parsed only when read.
 */
package net.mirarel.connectnetwork.model.breakage

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BreakageTextOptedIn(
    @field:SerializedName("ErrCode")
    val errCode: Int = 0,

    @field:SerializedName("TransactionID")
    val transactionId: String? = null,

    @field:SerializedName("RequestStatus")
    val requestStatus: Boolean = false,

    @field:SerializedName("TextSubscriptionData")
    val subscriptionDataList: List<TextSubscriptionData>? = null,

    @field:SerializedName("status")
    val status: String? = null,

) : Serializable {

    /**
     * Parsed again on each read through fromString; null when status is missing or unrecognised.
     */
    val breakageTextOptedInStatus: BreakageStatus?
        get() = BreakageStatus.fromString(status)

}
