package net.mirarel.connectnetwork.ui.login

import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import java.util.Locale
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.service.repository.login.PKCEUtil
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

/**
 * View model of the sign-in screens (LoginActivity with its home and web view fragments): UI
 * events and network handling come from the delegated implementations.
 */
abstract class AbstractLoginViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * The signed-in account, set once the account data has been loaded after the session call.
     */
    var account: AccountData? = null

    /**
     * The facilities assigned to the account, from the sign-in load.
     */
    private var facilities: List<FacilityData>? = null

    /**
     * "Version" and the app's version code, shown on the login home screen.
     */
    val versionCode: String
        get() {
            val context = CNMobileApplication.getContext()
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return context.getString(R.string.version) + " " + PackageInfoCompat.getLongVersionCode(packageInfo)
        }

    /**
     * The SSO authorize page the web view loads: an authorization-code request with the PKCE
     * challenge, redirected back to the web app URL the web view intercepts.
     */
    val loginUri: Uri
        get() = Uri.parse("https://sso.login.example/oauth/authorize").buildUpon()
            .appendQueryParameter("client_id", PKCEUtil.CLIENT_ID)
            .appendQueryParameter("locale", Locale.getDefault().language)
            .appendQueryParameter("redirect_uri", PKCEUtil.REDIRECT_URI)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("code_challenge", PKCEUtil.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()

    abstract fun onTermsClick()
    abstract fun onHelpClick()
    abstract fun onPrivacyClick()
    abstract fun onCreateAccountClick()
    abstract fun onForgotPasswordClick()
    abstract fun onSignInClick()
    abstract fun loadInitialData()
    abstract fun shouldShowLockScreen(): Boolean
    abstract fun setPasscode(showLockScreen: Boolean)
    abstract fun getJWToken(authorizationCode: String)

    /**
     * The sign-in button of the home screen: event 1001, on which LoginActivity opens the SSO page.
     */
    fun goToWebViewScreen() {
        onSignInClick()
    }

    protected fun firebaseLogEvent(name: String) {
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.getContext(), name)
    }

    protected fun setFacilities(facilities: List<FacilityData>?) {
        this.facilities = facilities
    }
}
