package net.mirarel.connectnetwork.ui.lockscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityLockScreenBinding

/**
 * Passcode lock. A matching code logs in again with the stored credentials, reloads the message
 * counts (and the facilities when "refreshCache" is set), then opens the menu, or closes with
 * RESULT_OK when the caller asked for "returnToPrevious". Running out of attempts or changing
 * account leads to the login screen.
 */
@AndroidEntryPoint
class LockScreenActivity : Hilt_LockScreenActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private val viewModel: AbstractLockScreenViewModel by viewModels<LockScreenViewModelImpl>()
    private lateinit var binding: ActivityLockScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewModel.shouldReturnToPreviousScreen = intent.getBooleanExtra("returnToPrevious", false)
        // Given as the text "TRUE" or as a Boolean
        viewModel.shouldRefreshFacilities = "true".equals(getExtra("refreshCache")?.toString(), ignoreCase = true)

        binding = ActivityLockScreenBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.lockscreenVM = viewModel
        setContentView(binding.root)
        setViewInsets(binding.lockScreenLayout)
        initActionBar(R.string.lock_screen)
        setObservers()
        setBackCallback()
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver {
            when (it) {
                // logged in again: reload the counts before leaving
                20003 -> viewModel.loadInitialData()
                3001 -> {
                    handleActivityUiEvent(this, 1003)
                    startActivity(Intent(this, MenuActivity::class.java))
                    finish()
                }
                1004 -> {
                    handleActivityUiEvent(this, 1003)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // change account, or no attempts left
                3002 -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                else -> handleActivityUiEvent(this, it)
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
    }

    private fun setBackCallback() {
        // The lock cannot be backed out of: back sends the user to the home screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
            }
        })
    }
}
