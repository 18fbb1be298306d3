/*
 * Runs the splash screen flow. onCreate obtains the view model, registers the event observer and
 * back handling, and then calls initialCheck. The emitted event drives the next step: a Play
 * in-app update check when online, a retry dialog when offline, and eventually LoginActivity.
 * Results from the immediate update flow return through onActivityResult. These either proceed to
 * login or restart the check.
 */
package net.mirarel.connectnetwork.ui.splashscreen

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.splashscreen.AbstractSplashActivityViewModel.SplashUIEvents
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity(), CNViewModelProvider by SplashActivityViewModelProvider(), ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Assigned in onCreate before setObservers and every other use; touching it earlier would
     * throw.
     */
    private lateinit var viewModel: AbstractSplashActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        CNLogger.logd("SplashScreeActivity::onCreate")
        super.onCreate(savedInstanceState)
        // Resolved through the delegated SplashActivityViewModelProvider, which accepts this
        // activity type.
        viewModel = requireViewModel(this)
        setContentView(R.layout.activity_splash_screen)
        supportActionBar!!.hide()
        setObservers()
        setBackCallback()
        // A launch from the app widget carries this extra, and the view model records it in
        // preferences before the startup check.
        if(intent.hasExtra("appwidgetlaunch")){
            viewModel.setWidgetLaunch()
        }
        // Called last, after the observer is registered, so the resulting event reaches
        // setObservers' handler.
        viewModel.initialCheck()
    }
    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver{
            // Codes not listed here are ignored.
            when(it) {
                SplashUIEvents.OPEN_LOGIN -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    // Finishing removes the splash from the back stack, so Back on the login
                    // screen does not return here.
                    finish()
                }

                SplashUIEvents.CHECK_APP_UPDATED -> { checkForAppUpdate() }

                SplashUIEvents.OPEN_NO_INTERNET_DIALOG -> { openNoInternetDialog() }
            }
        })
    }

    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back sends the user to the home screen instead of finishing the splash, so the
                // pending startup flow is not interrupted.
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
            }

        })
    }

    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Navigation happens here when no immediate update is available or allowed, or when the
        // update flow cannot be launched. Once the
        // update flow starts, onActivityResult decides what comes next.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@SplashScreenActivity,
                        Utility.REQUEST_UPDATE_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // If the update flow cannot be launched, startup continues to the next screen
                    // instead of stopping on the splash.
                    e.printStackTrace()
                    viewModel.goToNextScreen()
                }

            } else {
                viewModel.goToNextScreen()
            }
        }

        // A failed update-info query also continues to the next screen, so Play update problems
        // never block startup.
        appUpdateInfoTask.addOnFailureListener {
            viewModel.goToNextScreen()
        }
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are left to the superclass.
        if (requestCode == Utility.REQUEST_UPDATE_CODE) {
            if (resultCode == RESULT_OK) {
                viewModel.goToNextScreen()
            } else {
                // A cancelled or failed immediate update restarts the check. For example, backing
                // out of the update gives a non-OK result, initialCheck emits CHECK_APP_UPDATED
                // again when online, and the update is offered again.
                viewModel.initialCheck()
            }
        }
    }

    private fun openNoInternetDialog() {
        try {
            // The dialog's button re-runs initialCheck, so the dialog can reappear until a
            // connection is found.
            DialogHelper.showYesMessage(
                this,
                getString(R.string.ensure_internet_access),
                { _, _ ->
                    viewModel.initialCheck()
                },
                false
            )
        } catch (ex: Exception) {
            // If the dialog cannot be shown, the error is logged and startup moves on to the next
            // screen without a connection check.
            CNLogger.loge("SplashScreenActivity::openNoInternetDialog", ex)
            viewModel.goToNextScreen()
        }
    }
}
