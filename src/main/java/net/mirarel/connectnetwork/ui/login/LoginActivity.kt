package net.mirarel.connectnetwork.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.login.loginwebview.LoginWebViewFragment
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeActivity
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityLoginBinding

/**
 * Sign-in screen. The layout hosts LoginHomeFragment; the sign-in button swaps in
 * LoginWebViewFragment, whose SSO redirect starts the token, session and account loads. Both
 * fragments share this activity's view model.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by LoginViewModelProvider() {

    private lateinit var viewModel: AbstractLoginViewModel
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewModel = requireViewModel(this@LoginActivity)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.loginVM = viewModel
        setContentView(binding.root)
        setViewInsets(binding.loginFragment)
        supportActionBar?.hide()
        setObservers()
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver {
            when (it) {
                // sign in: the SSO page replaces the home fragment; back returns to it
                1001 -> supportFragmentManager.beginTransaction()
                    .replace(R.id.login_fragment, LoginWebViewFragment())
                    .addToBackStack(null)
                    .commit()
                2001 -> ActivityLauncher.launchTermsOfService(this)
                2002 -> ActivityLauncher.launchHelp(this)
                2003 -> ActivityLauncher.launchPrivacyPolicy(this)
                2004 -> ActivityLauncher.launchCreateAccount(this)
                2005 -> ActivityLauncher.launchForgotPassword(this)
                // the start-up loads are done
                3001 -> openHomeScreen()
                10002 -> DialogHelper.showYesMessage(this, getString(R.string.network_load_error), true)
                10003 -> DialogHelper.showFailedToLoadDialog(this)
                else -> handleActivityUiEvent(this, it)
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
    }

    /**
     * With a passcode saved the sign-in passes through the passcode screen, which opens the menu
     * itself (loginInit); otherwise the menu opens directly. Either way this screen closes.
     */
    private fun openHomeScreen() {
        handleActivityUiEvent(this, 1003)
        val showLockScreen = viewModel.shouldShowLockScreen()
        viewModel.setPasscode(showLockScreen)
        if (showLockScreen) {
            startActivity(Intent(this, ChangePasscodeActivity::class.java).putExtra("loginInit", true))
        } else {
            startActivity(Intent(this, MenuActivity::class.java))
        }
        finish()
    }
}
