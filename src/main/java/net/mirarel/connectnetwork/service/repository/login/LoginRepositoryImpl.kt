/*
 * Backs the login flow with two sources: the account and SSO Retrofit services for network calls,
 * and shared preferences for the saved user name, password and login-event flag. The SSO path runs
 * in order: getJWTToken trades the authorization code for a TokenResponse, then getSessionID sends
 * the email and that JWT to open a session. performLogin is the password path to the same
 * LoginResponse.
 */
package net.mirarel.connectnetwork.service.repository.login

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.CredentialData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.AccountApi
import net.mirarel.connectnetwork.service.remote.account.SSOApi
import net.mirarel.connectnetwork.service.remote.account.login.LoginRequest
import net.mirarel.connectnetwork.service.remote.account.login.LoginResponse
import net.mirarel.connectnetwork.service.remote.account.login.SsoLoginRequest
import net.mirarel.connectnetwork.service.remote.account.sso.TokenResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys

class LoginRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val _accountApi: AccountApi,
    private val SSOApi: SSOApi
) : AbstractLoginRepository() {

    /**
     * The SSO Retrofit has no CNCallAdapterFactory, so a failed connection throws here and is
     * turned into ERROR like a refused exchange.
     */
    override suspend fun getJWTToken(codeVerifier: String, authorizationCode: String): DataHandler<TokenResponse> {
        return try {
            // Sends the fixed grant type, the code and the verifier with the client id and
            // redirect URI from PKCEUtil; under PKCE the verifier must be the one whose challenge
            // opened the sign-in page.
            val response = SSOApi.getJWTToken(
                "authorization_code", authorizationCode, codeVerifier,
                PKCEUtil.CLIENT_ID, PKCEUtil.REDIRECT_URI
            )
            val body = response.body()
            // Success needs both a 2xx status and a parsed body, so a 2xx reply with no body is
            // also ERROR(null).
            if (response.isSuccessful && body != null) DataHandler.SUCCESS(body) else DataHandler.ERROR(null)
        } catch (ex: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the generic catch
            // below would turn a cancelled coroutine into ERROR.
            throw ex
        } catch (ex: Exception) {
            CNLogger.loge("LoginRepositoryImpl::getJWTToken - Token exchange failed", ex)
            DataHandler.ERROR(null)
        }
    }

    override suspend fun getSessionID(email: String, jwt: String): DataHandler<LoginResponse> {
        // The result is whatever the inherited getDataFromResponse makes of the reply; there is no
        // local catch as in getJWTToken.
        return getDataFromResponse(_accountApi.getSessionID(SsoLoginRequest(email, jwt)))
    }

    override suspend fun performLogin(userName: String, password: String): DataHandler<LoginResponse> {
        return getDataFromResponse(_accountApi.performLogin(LoginRequest(userName, password)))
    }

    override fun getUserCredentials(): CredentialData? {
        val userName = sharedPrefs.loadPreferenceString(key = ApiCacheKeys.PREF_USERNAME, defaultValue = null)
        val password = sharedPrefs.loadPreferenceString(key = ApiCacheKeys.PREF_PASSWORD, defaultValue = null)
        // Both values must be stored: a saved user name without a password, or the reverse, gives
        // null.
        return if (userName != null && password != null) CredentialData(userName, password) else null
    }

    override fun getLoginUserId(): String? {
        // Unlike getUserCredentials, this reads only the user name and passes
        // ApiCacheKeys.EMPTY_STRING as the default instead of null.
        return sharedPrefs.loadPreferenceString(key = ApiCacheKeys.PREF_USERNAME, defaultValue = ApiCacheKeys.EMPTY_STRING)
    }

    /**
     * Read from preferences on every access; false when the flag was never stored.
     */
    override val shouldTriggerLoginFirebaseEvent: Boolean
        get() = sharedPrefs.loadPreferenceBoolean(key = ApiCacheKeys.PREF_TRIGGER_LOGIN, defaultValue = false)
}
