package net.mirarel.connectnetwork.service.remote.account.login

import net.mirarel.connectnetwork.service.remote.BaseRequest

/**
 * Password login, as the lock screen signs in again with the stored credentials.
 */
data class LoginRequest(
    val userName: String,
    val password: String
) : BaseRequest()
