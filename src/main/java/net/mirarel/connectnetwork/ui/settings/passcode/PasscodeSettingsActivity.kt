/*
 * Hosts the passcode settings screen. It binds a data-bound layout to PasscodeSettingsViewModel
 * and listens for the view model's UI events. On the open-change-passcode event, it launches the
 * flow through the injected ChangePasscodeContract. When that flow's LiveData emits, it asks the
 * view model to re-read whether a passcode is saved, so the enabled state shows the result.
 */
package net.mirarel.connectnetwork.ui.settings.passcode

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeContract
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivitySettingsPasscodeBinding

@AndroidEntryPoint
class PasscodeSettingsActivity : Hilt_PasscodeSettingsActivity() {

    private lateinit var binding: ActivitySettingsPasscodeBinding
    private val viewModel by viewModels<PasscodeSettingsViewModel>()
    @Inject
    lateinit var changePasscodeContract: ChangePasscodeContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySettingsPasscodeBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData bindings such as isPasscodeEnabled
        // would not refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setViewInsets(this, binding.passcodeSettingLayout)
        initActionBar(R.string.settings_application_security)
        setObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Back is dispatched first so registered back callbacks run, and finish then
                // closes the screen regardless.
                onBackPressedDispatcher.onBackPressed()
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver { 
            when (it) {
                PasscodeSettingsViewModel.PasscodeSettingsUiEvent.OPEN_CHANGE_PASSCODE -> {
                    val screen = changePasscodeContract.openChangePasscode(this)
                    // Each event attaches a fresh observer on this activity's lifecycle to the
                    // returned screen result. Any emission re-syncs the enabled state from the
                    // repository.
                    screen.observe(this) {
                        viewModel.updatePasscodeEnabledStatus()
                    }
                }

            }
        })
    }
}
