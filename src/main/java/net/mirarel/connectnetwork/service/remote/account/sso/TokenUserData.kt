package net.mirarel.connectnetwork.service.remote.account.sso

/**
 * The JWT's "user" claim.
 */
data class TokenUserData(
    val email: String? = null
)
