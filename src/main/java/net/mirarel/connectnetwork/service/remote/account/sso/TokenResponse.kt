package net.mirarel.connectnetwork.service.remote.account.sso

import com.google.gson.annotations.SerializedName

/**
 * The OAuth token reply; access_token is the JWT whose "user" claim names the account email.
 */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null
)
