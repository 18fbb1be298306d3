/*
 * Reply carrying one transaction ID; Gson maps the JSON key transactionId onto the differently
 * cased transactionID property.
 */
package net.mirarel.connectnetwork.service.remote.como.transactionid

import com.google.gson.annotations.SerializedName

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class TransactionIDResponse(
    @SerializedName("transactionId") val transactionID: Long
) : BaseResponse()
