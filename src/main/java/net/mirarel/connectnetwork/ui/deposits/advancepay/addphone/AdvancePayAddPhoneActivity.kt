/*
 * Hosts the add phone flow. The view model drives a ViewFlipper: fragmentToDisplay picks which
 * child is shown, and cnUiEvents and cnToastMessage go to the delegated ActivityEventsHandler. Two
 * events, phone added and open home screen, leave the flow by starting MenuActivity and finishing
 * this activity. Back presses from the toolbar home button and from the system both go through one
 * dispatcher callback, which runs the default actions and then informs the view model. In
 * onCreate, setObservers has to follow the assignment of both lateinit fields, because its
 * callbacks read them.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayAddPhoneUIChanges.OPEN_HOME_SCREEN
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayAddPhoneUIChanges.PHONE_ADDED
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class AdvancePayAddPhoneActivity: Hilt_AdvancePayAddPhoneActivity(),
    CNViewModelProvider by AdvancePayAddViewModelProvider(), ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var advancePayPhoneViewModel: AbstractAdvancePayAddPhoneViewModel

    private lateinit var viewFlipper: ViewFlipper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_advancepay_add_phone)
        val contentsView = findViewById<View>(R.id.view_flipper_advance_pay_add_phone)
        // The insets are applied to the flipper itself; contentsView and viewFlipper look up the
        // same view id.
        setViewInsets(this, contentsView)
        // Resolved through AdvancePayAddViewModelProvider, which accepts only this activity class
        // and throws for any other.
        advancePayPhoneViewModel = requireViewModel(this)
        initActionBar(R.string.advance_pay_title, "#5A2C81")
        viewFlipper = findViewById<ViewFlipper>(R.id.view_flipper_advance_pay_add_phone)
        setObservers()
        setBackCallback()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                CNLogger.logd("AdvancePayPhoneActivity.onOptionsItemSelected FIREBASE_ADVANCEPAY_CANCEL")
                FirebaseHelper.logSelectContentEvent(this, "app_advancepay_cancelbutton")
                // Sending the home button through the dispatcher runs the callback from
                // setBackCallback, so toolbar up and system back behave the same. The only extra
                // step here is the cancel logging.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    defaultBackCalbackActions()
                    advancePayPhoneViewModel.onClickBackButton()
                }
            })
    }

    private fun setObservers() {

        advancePayPhoneViewModel.fragmentToDisplay.observe(this) {
            // The value is a child index; for example, 1 shows the flipper's second child.
            viewFlipper.displayedChild = it
            // Invalidating asks the newly shown child to redraw.
            viewFlipper.getChildAt(it).invalidate()
        }

        advancePayPhoneViewModel.cnUiEvents.observe(this, EventObserver {uiEvent ->
            // Events 10006 and 10007 are handled as 1003 and lead back to the home screen
            if (uiEvent == PHONE_ADDED ||  uiEvent == OPEN_HOME_SCREEN) {
                // The handler receives 1003, not the original event, before the activity leaves.
                handleActivityUiEvent(this, 1003)
                // Because this activity finishes, pressing back in MenuActivity does not return to
                // the add phone flow.
                openHomeScreen()
            } else {
                handleActivityUiEvent(this, uiEvent)
            }
        })

        advancePayPhoneViewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })

    }

    private fun openHomeScreen() {
        val intent = Intent(this, MenuActivity::class.java)
        startActivity(intent)
        finish()
    }

}
