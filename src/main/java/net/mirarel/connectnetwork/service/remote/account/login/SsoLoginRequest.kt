package net.mirarel.connectnetwork.service.remote.account.login

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Opens a session for the SSO user: the email from the JWT's "user" claim and the JWT itself.
 */
data class SsoLoginRequest(
    val email: String,
    val jwtToken: String
) : BaseRequest()
