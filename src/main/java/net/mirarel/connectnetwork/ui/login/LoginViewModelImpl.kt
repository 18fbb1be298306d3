/*
 * Runs the login screen's logic: each button handler logs an analytics event and then emits a
 * numeric UI event for the screen to act on. Sign-in is a chain of calls: the authorization code
 * is exchanged for a token, the token's user email and the token get a session id, and the session
 * id leads to account data and then to loadInitialData. loadInitialData fetches breakage status,
 * inbox headers and facilities in parallel. Each response that lets login go on bumps a shared
 * counter, and the home-screen event fires once all three have done so. The account stored in
 * handleAccountDataResponse is what loadInitialData reads for its guid.
 */
package net.mirarel.connectnetwork.ui.login

import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.account.login.LoginResponse
import net.mirarel.connectnetwork.service.remote.account.sso.TokenResponse
import net.mirarel.connectnetwork.service.remote.account.sso.TokenUserData
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository
import net.mirarel.connectnetwork.service.repository.login.PKCEUtil
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.connectnetwork.utils.FirebaseHelper

class LoginViewModelImpl @Inject
constructor(
    private val _sharedPrefs: SharedPrefs,
    private val _apiCacheRepository: ApiCacheRepository,
    private val _loginRepository: AbstractLoginRepository,
    private val _accountRepository: AbstractAccountRepository,
    private val _messagesRepository: AbstractMessagesRepository,
    private val _facilityRepository: AbstractFacilityRepository,
    private val _breakageRepository: AbstractBreakageRepository,
    private val _passcodeRepository: AbstractPassCodeRepository
) : AbstractLoginViewModel() {


    // Counts the startup responses that allow moving on; openHomeScreen raises event 3001 when
    // this reaches exactly 3, and loadInitialData resets it to 0.
    private var mShouldOpenHomeScreen = AtomicInteger(0)

    override fun onTermsClick() {
        CNLogger.logd("LoginViewModelImpl::onTermsClick FIREBASE_LOGIN_TOS")
        firebaseLogEvent("app_login_termsofservice_button")
        handleUiEvent(2001)
    }

    override fun onHelpClick() {
        firebaseLogEvent("app_login_help_button")
        handleUiEvent(2002)
    }

    override fun onPrivacyClick() {
        firebaseLogEvent("app_login_privacy_button")
        handleUiEvent(2003)
    }

    override fun onCreateAccountClick() {

        CNLogger.logd("LoginViewModelImpl::onCreateAccountClick FIREBASE_LOGIN_CREATE")
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "app_login_createaccount_button"
        )
        handleUiEvent(2004)
    }

    override fun onForgotPasswordClick() {

        CNLogger.logd("LoginViewModelImpl::onForgotPasswordClick FIREBASE_LOGIN_FORGOTPASSWORD")
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "app_login_forgotpassword_button"
        )
        handleUiEvent(2005)
    }

    override fun onSignInClick() {
        firebaseLogLoginEvent()
        handleUiEvent(1001)
    }

    // Waits for all three requests, but the home event depends only on the counter. For example,
    // if breakage and facilities succeed but inbox fails, the count stops at 2 and 3001 never
    // fires.
    override fun loadInitialData() {

        // reset counter
        mShouldOpenHomeScreen.getAndSet(0)

        viewModelScope.launch {
            listOf(
                async {
                    val accountGuid = account?.accountGuid
                    // With no account guid, no breakage request is sent and this branch never adds
                    // to the counter, so the home screen is not opened on this run.
                    if (accountGuid == null) {
                        handleLoginNetworkError()
                    } else {
                        handleBreakageResponse(
                            _breakageRepository.getAccountNotificationStatus(
                                accountGuid
                            )
                        )
                    }
                },
                async { handleMessageResponse(_messagesRepository.getInboxMessageHeaders(true)) },
                async {
                    handleFacilitiesResponse(
                        _facilityRepository.getAssignedFacilities(
                            true
                        )
                    )
                }
            ).awaitAll()
        }
    }

    override fun shouldShowLockScreen(): Boolean {
        return _passcodeRepository.isPassCodeSaved()
    }

    // The login redirect is always enabled, but the passcode itself is enabled only when the lock
    // screen is to be shown.
    override fun setPasscode(showLockScreen: Boolean) {
        _passcodeRepository.enableLoginRedirect(true)
        if (showLockScreen) {
            _passcodeRepository.enablePasscode(true)
        }
    }

    // Counts headers whose dateRead is null, so 5 headers with 2 unread save 2. On token expiry or
    // failure the count stays 0 and 0 is still saved.
    private fun handleMessageResponse(inboxResponse: DataHandler<GetHeaderResponse>) {
        var unreadCount = 0
        when (inboxResponse) {
            is DataHandler.TOKEN_EXPIRED -> handleUiEvent(3004)
            is DataHandler.SUCCESS -> {
                inboxResponse.response?.headers?.forEach {
                    if (it.dateRead == null) unreadCount++
                }
                // Only a successful inbox fetch counts towards the home screen, unlike facilities,
                // where failure still counts.
                openHomeScreen()
            }
            else -> {

                handleNetworkError(inboxResponse.message)
                handleUiEvent(10003)

                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.getContext(),
                    "get_messages_failed",
                    "app_messaging_getheaders_system_error",
                    "app_messaging_getheaders_system_error"
                )

            }
        }

        _messagesRepository.saveInboxMessageCount(unreadCount)
    }

    // Both success and a non-token-expired failure call openHomeScreen, so facilities only block
    // the home screen when the token has expired.
    private fun handleFacilitiesResponse(facilities: DataHandler<FacilityResponse>) {
        when (facilities) {
            is DataHandler.TOKEN_EXPIRED -> {
                handleUiEvent(3004)
            }
            is DataHandler.SUCCESS -> {

                setFacilities(facilities.response!!.facilities)
                openHomeScreen()
            }
            else -> {
                FirebaseHelper.logCustomEvent(
                    CNMobileApplication.getContext(),
                    "app_getfacilities_failed",
                    "app_facility_system_failure",
                    "app_facility_system_failure"
                )
                handleNetworkError(facilities.message)
                openHomeScreen()

            }
        }
    }

    // Any result other than ERROR or TOKEN_EXPIRED counts as success here and adds to the
    // home-screen counter.
    private fun handleBreakageResponse(inboxResponse: DataHandler<BaseResponse>) {

        when (inboxResponse) {
            is DataHandler.ERROR -> {
                // The error is shown only when a message is present; either way this branch does
                // not add to the counter.
                inboxResponse.message?.run(::handleNetworkError)
                CNLogger.loge("LoginViewModelImpl::handleBreakageResponse - Unexpected result for GetAccountNotificationStatus")
            }
            is DataHandler.TOKEN_EXPIRED -> handleUiEvent(3004)
            else -> {
                openHomeScreen()
            }
        }
    }

    // addAndGet makes each response's increment atomic, and the == 3 test means later increments
    // past 3 do not raise 3001 again.
    private fun openHomeScreen() {
        if (mShouldOpenHomeScreen.addAndGet(1) == 3) {
            handleUiEvent(3001)
        }
    }

    private fun handleLoginNetworkError() {

        FirebaseHelper.logCustomEvent(
            CNMobileApplication.getContext(),
            "login_failure",
            "app_login_failed_network_error",
            "app_login_failed_network_error"
        )

        handleUiEvent(10002)
    }

    private fun firebaseLogLoginEvent() {
        FirebaseHelper.logCustomEvent(
            CNMobileApplication.getContext(),
            "select_content",
            "content_type",
            "app_login_signin_button"
        )
    }

    // Shows the message as a toast and then raises event 1003, the same event the login chain
    // raises on its own failures.
    private fun handleNetworkError(errorMessage: String) {
        handleToastMessage(errorMessage)
        handleUiEvent(1003)
    }

    // Event 1002 is raised before the request starts. The PKCE verifier read here has to be the
    // one paired with the challenge sent when this authorization code was issued, or the token
    // exchange is rejected under the PKCE standard.
    override fun getJWToken(authorizationCode: String) {

        handleUiEvent(1002)

        val codeVerifier = PKCEUtil.codeVerifier

        viewModelScope.launch {
            handleJWTokenResponse(
                _loginRepository.getJWTToken(codeVerifier, authorizationCode)
            )
        }
    }

    // Only a SUCCESS result goes on to decoding. Every other result, token expiry included, raises
    // 1003 and shows a fixed toast.
    private fun handleJWTokenResponse(response: DataHandler<TokenResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                response.response!!.accessToken.run(this@LoginViewModelImpl::decodeJWToken)
            }
            else -> {
                handleUiEvent(1003)
                handleToastMessage("Error getting token")
            }
        }
    }

    // Reads the "user" claim as TokenUserData. If the claim or its email is missing, nothing is
    // launched and no further UI event is raised.
    private fun decodeJWToken(jwt: String) {
        val jwtObj = JWT(jwt)
        val data = jwtObj.claims["user"]?.asObject(TokenUserData::class.java)
        data?.email?.run {

            viewModelScope.launch {
                // The token is written to preferences before the session-id request, and the email
                // and raw token are both passed to getSessionID.
                _sharedPrefs.updatePreferenceString(key = ApiCacheKeys.JWT_TOKEN, value = jwt)
                handleSessionIdResponse(_loginRepository.getSessionID(this@run, jwt))
            }
        }
    }

    // The session id is saved under PREF_TOKEN before account data is requested, so getAccountData
    // runs only after it is stored.
    private fun handleSessionIdResponse(response: DataHandler<LoginResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                _sharedPrefs.updatePreferenceString(
                    key = ApiCacheKeys.PREF_TOKEN,
                    value = response.response!!.sessionId
                )
                viewModelScope.launch { handleAccountDataResponse(_accountRepository.getAccountData()) }
            }
            else -> {
                // Raises 1003 and then the login-failure event 10002 through
                // handleLoginNetworkError.
                handleUiEvent(1003)
                handleLoginNetworkError()
            }
        }
    }

    // On success the account must be set before loadInitialData, since that method reads
    // account?.accountGuid. Saving the signed-in account happens only when the response held a
    // non-null account.
    private fun handleAccountDataResponse(accountData: DataHandler<AccountDataResponse>) {
        when (accountData) {
            is DataHandler.SUCCESS -> {
                account = accountData.response!!.account
                loadInitialData()
                _accountRepository.saveFirstTimeLoggedIn(true)
                if (account != null) {
                    _accountRepository.saveSignInAccount(account!!)
                }
            }
            else -> {
                handleLoginNetworkError()
            }
        }
    }

}
