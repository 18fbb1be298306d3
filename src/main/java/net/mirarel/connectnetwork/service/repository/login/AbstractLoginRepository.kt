package net.mirarel.connectnetwork.service.repository.login

import net.mirarel.connectnetwork.data.CredentialData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.login.LoginResponse
import net.mirarel.connectnetwork.service.remote.account.sso.TokenResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

abstract class AbstractLoginRepository : BaseRepository() {

    /**
     * Exchanges the SSO authorization code, with its PKCE verifier, for the JWT.
     */
    abstract suspend fun getJWTToken(codeVerifier: String, authorizationCode: String): DataHandler<TokenResponse>

    /**
     * Opens a session for the JWT's user.
     */
    abstract suspend fun getSessionID(email: String, jwt: String): DataHandler<LoginResponse>

    abstract suspend fun performLogin(userName: String, password: String): DataHandler<LoginResponse>

    /**
     * The stored user name and password; null when none were saved.
     */
    abstract fun getUserCredentials(): CredentialData?

    abstract fun getLoginUserId(): String?

    abstract val shouldTriggerLoginFirebaseEvent: Boolean
}
