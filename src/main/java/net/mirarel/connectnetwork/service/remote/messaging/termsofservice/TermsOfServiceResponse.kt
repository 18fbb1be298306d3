/*
 * Holds terms-of-service text that Gson reads from the termsOfService key, and is Serializable for
 * Java serialization.
 */
package net.mirarel.connectnetwork.service.remote.messaging.termsofservice

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import net.mirarel.connectnetwork.service.remote.BaseResponse

data class TermsOfServiceResponse(
    @SerializedName("termsOfService")
    val termsOfService : String
) : BaseResponse(), Serializable
