/*
 * One row of the TextSubscriptionData list in a text opt-in reply; since every field has a
 * default, keys missing from the JSON leave null, or false for the flag.
 */
package net.mirarel.connectnetwork.model.breakage

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Times, retry count and status code arrive as strings and are stored unparsed; isNumberOptedIn is
 * the only typed value.
 */
data class TextSubscriptionData(

    @field:SerializedName("Account")
    val accountval: String? = null,

    @field:SerializedName("AddDateTimeUTC")
    val utcDataTime: String? = null,

    @field:SerializedName("AddedBy")
    val addedBy: String? = null,

    @field:SerializedName("IsNumberOptedIn")
    val isNumberOptedIn: Boolean = false,

    @field:SerializedName("ModifiedBy")
    val modifiedBy: String? = null,

    @field:SerializedName("OperatorID")
    val operatorId: String? = null,

    @field:SerializedName("Remarks")
    val remarks: String? = null,

    @field:SerializedName("RetryCount")
    val retryCount: String? = null,

    @field:SerializedName("StatusCode")
    val statusCode: String? = null,
): Serializable
