/*
 * Hosts the account settings screen. It gets the view model from the delegated provider and binds
 * it to the data-binding layout. It then forwards the view model's UI and toast events to the
 * delegated activity handler and triggers the account data load.
 */
package net.mirarel.connectnetwork.ui.settings.account

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityAccountSettingsBinding

@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by AccountSettingsViewModelProvider() {

    private lateinit var viewModel: AbstractAccountSettingsViewModel
    private lateinit var binding: ActivityAccountSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and setViewInsets later applies window
        // insets to the root layout so content is laid out around the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        viewModel = requireViewModel(this@AccountSettingsActivity)

        binding.apply {
            // Without a lifecycle owner the binding does not observe the view model's LiveData, so
            // bound text would never update.
            lifecycleOwner = this@AccountSettingsActivity
            accountViewModel = viewModel
        }
        setContentView(binding.root)
        setViewInsets(binding.accountSettingLayout)
        initActionBar(R.string.account_settings)
        setObservers()
        // The load runs after the observers are registered, so any UI event it emits reaches
        // handleActivityUiEvent.
        viewModel.getAccountData()
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver{
            handleActivityUiEvent(this, it)
        })

        viewModel.cnToastMessage.observe(this, EventObserver{
            handleActivityToastEvent(this, it)
        })
    }
}
