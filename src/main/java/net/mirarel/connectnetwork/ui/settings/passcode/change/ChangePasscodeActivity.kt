/*
 * Hosts the passcode setting screen by binding its layout to ChangePasscodeViewModel, passing that
 * view model the login-flow flag and its saved state, and turning the view model's one-off events
 * into navigation or toasts. Back presses run defaultBackCalbackActions and then go to the view
 * model. The screen moves on only when changePasscodeUiEvent delivers OPEN_HOME_SCREEN or
 * CLOSE_SCREEN.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel.ChangePasscodeUIChanges.CLOSE_SCREEN
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeViewModel.ChangePasscodeUIChanges.OPEN_HOME_SCREEN
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityChangePasscodeBinding

@AndroidEntryPoint
class ChangePasscodeActivity : Hilt_ChangePasscodeActivity() {

    private val _changePasscodeViewModel: ChangePasscodeViewModel by viewModels()

    private var _binding: ActivityChangePasscodeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        _binding = ActivityChangePasscodeBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.changePasscodeVM = _changePasscodeViewModel

        setContentView(binding.root)
        setViewInsets(binding.changePasscodeLayout)
        initActionBar(titleRes = R.string.set_passcode)
        // Set when the screen is opened as part of the login flow
        _changePasscodeViewModel.shouldOpenHomeScreen =
            intent.getBooleanExtra("loginInit", false)

        // Runs last in onCreate, after the view is set and the view model has its flag.
        setObservers()
        setBackCallback()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the superclass has saved the view state, so the view model can add its own
        // entries to the same bundle.
        _changePasscodeViewModel.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this only when there is saved state, and after onStart, so the observers
        // are already attached when the view model restores.
        _changePasscodeViewModel.onRestoreInstanceState(savedInstanceState)
    }

    private fun setBackCallback() {
        // The callback is enabled and tied to this activity, so back no longer finishes the
        // activity by itself.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBackCalbackActions()
                _changePasscodeViewModel.onBackPressed()
            }
        })
    }

    private fun setObservers() {
        observeUiEvents()
        observeToastMessages()
    }

    private fun observeUiEvents() {
        // The when has no else branch, so any other event value does nothing.
        _changePasscodeViewModel.changePasscodeUiEvent.observe(this, EventObserver {
            // 1001: open the home screen, 1002: close this screen
            when (it) {
                OPEN_HOME_SCREEN -> {
                    openHomeScreen()
                }
                CLOSE_SCREEN -> {
                    finish()
                }
            }
        })
    }

    private fun observeToastMessages() {
        _changePasscodeViewModel.toastMessage.observe(this, EventObserver {
            showToast(it)
        })
    }

    private fun openHomeScreen() {
        startActivity(Intent(this, MenuActivity::class.java))
        // Finishing here keeps this screen off the back stack once MenuActivity starts.
        finish()
    }
}
