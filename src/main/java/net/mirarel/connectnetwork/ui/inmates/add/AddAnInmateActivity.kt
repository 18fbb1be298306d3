/*
 * Runs the two-page add-inmate and add-contact screen in a ViewFlipper, choosing the action bar
 * title and the view model from the "addInmateAsContact" intent extra. onCreate sets the layout,
 * finds the flipper, obtains the view model through AddAnInmateViewModelProvider, then registers
 * observers and the back callback. Events from the view model drive page changes, dialogs, the
 * activity result and navigation, and any other event goes to the delegated ActivityEventsHandler.
 * The system back action and the toolbar home button share one dispatcher callback.
 */
package net.mirarel.connectnetwork.ui.inmates.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.CLOSE_SUCCESSFULLY_ADDED_INMATE_SCREEN
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.LOAD_MANAGE_MESSAGE_FRAGMENT
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.OPEN_INMATE_LIST_SCREEN
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.SHOW_ADVANCE_PAY_DIALOG
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel.ADD_INMATE_EVENTS.SHOW_NETWORK_ERROR_DIALOG
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

/**
 * The activity for adding an inmate or a contact. This sets up the view flipper
 * and observes events from the view model.
 */
@AndroidEntryPoint
class AddAnInmateActivity : Hilt_AddAnInmateActivity(), CNViewModelProvider, ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Assigned once in onCreate; the concrete class is the contact or inmate implementation,
     * depending on the same intent extra that picks the title.
     */
    private lateinit var viewModel: AbstractAddAnInmateViewModel

    /**
     * Page 0 is shown first and page 1 after OPEN_INMATE_LIST_SCREEN; the back callback and event
     * handler only test for these two indexes.
     */
    private lateinit var viewFlipper: ViewFlipper

    /**
     * Holds no state itself; the view models it returns are scoped to this activity by
     * viewModels(), so they survive configuration changes.
     */
    private val viewModelProvider = AddAnInmateViewModelProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_add_inmate)

        setViewInsets(findViewById<View>(R.id.add_inmate_view_flipper))

        // Runs before viewModel is assigned, so it may only rely on the intent.
        setInitalView()

        viewFlipper = findViewById(R.id.add_inmate_view_flipper)

        // T is inferred from the property type, which the provider's unchecked cast must match.
        viewModel = requireViewModel(this)
        // Must follow the viewModel assignment, or the lateinit access would throw.
        setObservers()
        setBackCallback()
    }

    private fun setInitalView() {
        // A missing extra reads as false, giving the inmate title and analytics event; the
        // provider uses the same key and default, so title and view model agree.
        if (intent.getBooleanExtra("addInmateAsContact", false)) {
            initActionBar(R.string.add_contact_title, "#5A2C81")
        } else {
            initActionBar(R.string.add_inmate_title)

            CNLogger.logd("AddAnInmateActivity::onCreate FIREBASE_MANAGEINMATES_ADDINMATE_OPTION")
            FirebaseHelper.logSelectContentEvent(this, "app_manageinmates_addinmate_option")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing home through the dispatcher runs the same callback as system back, including
            // the step from page 1 to page 0.
            android.R.id.home -> {
                CNLogger.logd("AddAnInmateActivity::onOptionsItemSelected FIREBASE_ADDINMATE_CANCEL")
                FirebaseHelper.logSelectContentEvent(this, "app_addinmate_cancelbutton")
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setBackCallback() {
        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // back behaviour while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AddAnInmateActivity.defaultBackCalbackActions()
                // On the second page go back to the first one, otherwise leave
                if (viewFlipper.displayedChild == 1) {
                    viewFlipper.displayedChild = 0
                } else {
                    FirebaseHelper.logSelectContentEvent(
                        this@AddAnInmateActivity,
                        "app_messaging_addcontact_cancelbutton")

                    finish()
                }
            }
        })
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this as LifecycleOwner, EventObserver { event ->
            when(event) {
                OPEN_INMATE_LIST_SCREEN -> {
                    handleActivityUiEvent(this@AddAnInmateActivity, 1003)
                    // The guard stops a repeated event from advancing past page 1.
                    if (viewFlipper.displayedChild == 0) {
                        viewFlipper.showNext()
                    }
                }
                SHOW_ADVANCE_PAY_DIALOG -> showAdvancePayOnlyDialog()
                SHOW_NETWORK_ERROR_DIALOG -> {
                    handleActivityUiEvent(this@AddAnInmateActivity, 1003)
                    DialogHelper.showCloseMessageDialog(
                        this@AddAnInmateActivity,
                    getString(R.string.no_data))
                }
                // An empty Intent gives the caller RESULT_OK with no extras.
                CLOSE_SUCCESSFULLY_ADDED_INMATE_SCREEN -> {
                    handleActivityUiEvent(this@AddAnInmateActivity, 1003)
                    setResult(Activity.RESULT_OK, Intent())
                    handleActivityUiEvent(this@AddAnInmateActivity, 1004)
                }
                LOAD_MANAGE_MESSAGE_FRAGMENT -> {
                    loadManageMessagesFragment()
                }
                else -> handleActivityUiEvent(this@AddAnInmateActivity, event)
            }
        })

        // As in several event branches, code 1003 is handled before the toast itself.
        viewModel.cnToastMessage.observe(this as LifecycleOwner, EventObserver {
            handleActivityUiEvent(this@AddAnInmateActivity, 1003)
            handleActivityToastEvent(this@AddAnInmateActivity, it)
        })
    }

    private fun showAdvancePayOnlyDialog() {
        // Because it cannot be cancelled, the only way out is the OK button, which finishes the
        // activity.
        AlertDialog.Builder(this)
        .setCancelable(false)
        .setMessage(applicationContext.resources.getString(R.string.add_inmate_advancepay_only))
        .setPositiveButton(applicationContext.resources.getString(R.string.ok)) { _, _ ->
            this@AddAnInmateActivity.finish()
        }
        .show()
    }

    private fun loadManageMessagesFragment() {
        val intent = Intent(this, MenuActivity::class.java)
        intent.putExtra("fragmentFunction", MenuFragmentIndexes.MESSAGES.value)
        // These flags clear the current task so MenuActivity starts as the root of a new task,
        // opened on the messages fragment; finish() then ends this activity.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Delegates to the provider, which rejects any activity other than AddAnInmateActivity.
     */
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        return viewModelProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        return viewModelProvider.requireViewModel(fragment)
    }
}
