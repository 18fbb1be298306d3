/*
 * Runs the auto-reload sign-up and review flow. It passes the launch extras to the view model,
 * then reacts to the view model's events. Step events switch between the sign-up and review
 * fragments in one container, each tagged with its step name. Finishing events return an
 * AUTORELOAD_RESULT code and close the activity. In onCreate, the view model must be assigned
 * before observers or the back callback touch it, and the observers are registered before
 * initialData and loadCreditCardsAndTerms run.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.OPEN_CANCEL_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.OPEN_HTML_MESSAGE_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.SEND_ACTIVITY_CANCEL_RESULT
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.SEND_ACTIVITY_RESULT
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.review.AutoReloadReviewFragment
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.signup.AutoReloadSignupFragment
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class AutoReloadActivity : Hilt_AutoReloadActivity(), ActivityEventsHandler by ActivityEventsHandlerImpl(),
                            CNViewModelProvider by AutoReloadViewModelProvider() {
    /**
     * Assigned only in onCreate; the back callback and every observer read it, so reaching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewmodel: AbstractAutoReloadViewModel
    /**
     * Enabled from construction, so it takes every back press, including the toolbar home arrow.
     * After the shared default actions, the view model decides what back means for the current
     * step.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            defaultBackCalbackActions()
            viewmodel.handleBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_auto_reload)
        val rootView = findViewById<View>(R.id.auto_reload_fragment_container)
        setViewInsets(this, rootView)
        initActionBar(R.string.advance_pay_reload, "#5A2C81")
        // Resolved through the delegated AutoReloadViewModelProvider, which returns the
        // activity-scoped AutoReloadViewModelImpl.
        viewmodel = requireViewModel(this)
        setObservers()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // A missing editAutoReload extra means false, and missing serializable extras pass null.
        // An extra of another type would throw ClassCastException at the cast.
        viewmodel.initialData(
            intent.getBooleanExtra("editAutoReload", false),
            intent.getSerializableExtra("managePhoneBalanceEntity") as PhoneData?,
            intent.getSerializableExtra("minMaxEntity") as AutoReloadParameterData?,
        )
        viewmodel.loadCreditCardsAndTerms()
    }

    private fun setObservers() {
        // Four events are handled here; any other event goes to the shared handleActivityUiEvent.
        viewmodel.cnUiEvents.observe(this, EventObserver { event ->
            when (event) {
                OPEN_HTML_MESSAGE_DIALOG -> {
                    DialogHelper.showHtmlMessageDialog(this, viewmodel.autopayTerms)
                }

                // Editing an existing reload reports AUTORELOAD_RESULT_EDITED, and a new sign-up
                // reports AUTORELOAD_RESULT_ADDED.
                SEND_ACTIVITY_RESULT -> {
                    handleActivityResult(
                        if (viewmodel.isEditAutoReload) Utility.AUTORELOAD_RESULT_EDITED
                        else Utility.AUTORELOAD_RESULT_ADDED
                    )
                }

                SEND_ACTIVITY_CANCEL_RESULT -> {
                    handleActivityResult(Utility.AUTORELOAD_RESULT_STOPPED)
                }

                OPEN_CANCEL_DIALOG -> {
                    showCancelAutoReloadDialog()
                }

                else -> handleActivityUiEvent(this, event)
            }
        })
        viewmodel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
        handleFragmentChanges()
        handleCloseDialogMessageEvents()
    }

    /**
     * The result is always RESULT_OK, so callers must read the AUTORELOAD_RESULT extra to tell
     * added, edited and stopped apart.
     */
    private fun handleActivityResult(resultCode: Int) {
        handleActivityUiEvent(this, 1003)
        val intent = Intent()
        intent.putExtra("AUTORELOAD_RESULT", resultCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleFragmentChanges() {
        viewmodel.currentStep.observe(this, EventObserver {
            when (it) {
                AbstractAutoReloadViewModel.Steps.SIGN_UP -> loadSignUpFragment()
                AbstractAutoReloadViewModel.Steps.REVIEW -> loadReviewFragment()
            }
        })
    }

    private fun handleCloseDialogMessageEvents() {
        viewmodel.closeDialogMessage.observe(this, EventObserver {
            // A String payload is shown as it is, an Int is treated as a string resource id, and
            // anything else falls back to no_data.
            DialogHelper.showCloseMessageDialog(
                this, if (it is String) {
                    it
                } else if (it is Int) {
                    getString(it)
                } else {
                    getString(R.string.no_data)
                }
            )
        })
    }

    /**
     * The confirmation text includes the current phone number value. Only Yes calls onClickCancel;
     * No just dismisses the dialog.
     */
    private fun showCancelAutoReloadDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.autopay_cancel_autoreload_confirmation, viewmodel.phoneNumber.value))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewmodel.onClickCancel()
            }
            .setNegativeButton(getString(R.string.no_thanks)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * When SIGN_UP already exists, it pops the back stack only if REVIEW is present. For example,
     * [SIGN_UP, REVIEW] becomes [SIGN_UP], showing sign-up again. With only sign-up present,
     * nothing changes.
     */
    private fun loadSignUpFragment() {
        if (supportFragmentManager.findFragmentByTag(AbstractAutoReloadViewModel.Steps.SIGN_UP.toString()) == null) {
            val fragment = AutoReloadSignupFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true).add(
                R.id.auto_reload_fragment_container, fragment, AbstractAutoReloadViewModel.Steps.SIGN_UP.toString()
            )
            transaction.addToBackStack(AbstractAutoReloadViewModel.Steps.SIGN_UP.toString()).commit()
        } else {
            if (supportFragmentManager.findFragmentByTag(AbstractAutoReloadViewModel.Steps.REVIEW.toString()) != null) {
                supportFragmentManager.popBackStack()
                supportFragmentManager.beginTransaction().commit()
            }
        }
    }

    /**
     * Review is added on top of sign-up rather than replacing it, so popping it reveals sign-up. A
     * repeated REVIEW event is ignored while the tag exists.
     */
    private fun loadReviewFragment() {
        if (supportFragmentManager.findFragmentByTag(AbstractAutoReloadViewModel.Steps.REVIEW.toString()) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true).add(
                R.id.auto_reload_fragment_container, AutoReloadReviewFragment(),
                AbstractAutoReloadViewModel.Steps.REVIEW.toString()
            )
            transaction.addToBackStack(AbstractAutoReloadViewModel.Steps.REVIEW.toString()).commit()
        }
    }

    /**
     * The home arrow goes through the dispatcher, so it follows the same path as the system back
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // This also runs after finish() in handleActivityResult, so a progress dialog never
        // outlives the activity.
        super.onDestroy()
        hideProgressDialog()
    }
}
