/*
 * Hosts the autopay add/edit screen: it passes the optional intent extras to a view model, starts
 * loading, and then reacts to what the view model publishes. The view model comes from the
 * delegated provider and must be obtained and given its extras before loadData runs and before
 * observers attach. Flipper events pick the visible page, UI events open dialogs or set a
 * RESULT_OK result intent, and toast events go to the shared handler. Back presses and the Up
 * button share one callback, which returns from page 1 to page 0 and otherwise finishes.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel.AutoPayComoUIEvents
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityAddEditComoAutopayBinding

@AndroidEntryPoint
class AddEditAutopayActivity : Hilt_AddEditAutopayActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by AddEditComoAutopayViewModelProvider() {

    private var _binding: ActivityAddEditComoAutopayBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ActivityAddEditComoAutopayBinding get() = _binding!!

    private lateinit var autopayVM: AbstractAddEditComoAutopayViewModel
    /**
     * Assigned only when the "autopayType" extra is present, so reading it without that extra
     * throws.
     */
    private lateinit var autoPayType: AutoPayType

    enum class AutoPayType {
        LEGACY, COMO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        _binding = ActivityAddEditComoAutopayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setViewInsets(this, findViewById<View>(R.id.flipper_autopay))
        initActionBar(R.string.autopay_title)

        // Needed before the setters below, which pass the intent data into this view model.
        autopayVM = requireViewModel(this)

        // Both extras are optional; a value of the wrong type makes the cast throw a
        // ClassCastException.
        getExtra("inmateData")?.let {
            autopayVM.setInmateData(it as AutopayMemberData)
        }
        getExtra("availableService")?.let {
            autopayVM.setServiceData(it as AvailableServiceData)
        }
        intent.getStringExtra("autopayType")?.let {
            // valueOf throws IllegalArgumentException for any string other than "LEGACY" or
            // "COMO".
            autoPayType = AutoPayType.valueOf(it)
            autopayVM.setAutopayType(autoPayType)
        }

        // Called after the setters so loading can use the inmate, service and type data they
        // supplied.
        autopayVM.loadData()
        setObservers()
        setBackCallback()
    }

    private fun setObservers() {
        handleUiEvents()
        handleFlipperEvents()
    }

    private fun handleFlipperEvents() {
        autopayVM.addFundsViewFlipperEvents.observe(this, EventObserver {
            // The view model sends a child index, so page choice stays in the view model.
            binding.flipperAutopay.displayedChild = it
        })
    }

    private fun handleUiEvents() {
        autopayVM.cnUiEvents.observe(this, EventObserver {
            when (it) {
                // no data available
                AutoPayComoUIEvents.SHOW_NO_DATA_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    DialogHelper.showNoDataDialog(this)
                }

                // show autopay terms
                AutoPayComoUIEvents.SHOW_TERMS -> {
                    DialogHelper.showHtmlMessageDialog(this, autopayVM.autopayTerms)
                }

                // autopay cancelled
                AutoPayComoUIEvents.AUTOPAY_CANCELLED -> {
                    handleActivityUiEvent(this, 1003)
                    // The result intent is set before code 1004 is handled, so it is already in
                    // place when that handling runs.
                    setResult(RESULT_OK, autopayVM.getAutoPayCancelledResultIntent())
                    handleActivityUiEvent(this, 1004)
                }

                // autopay added or edited
                AutoPayComoUIEvents.AUTOPAY_ADDED_EDITED -> {
                    handleActivityUiEvent(this, 1003)
                    setResult(RESULT_OK, autopayVM.getAutoPayAddedEditedResultIntent())
                    handleActivityUiEvent(this, 1004)
                }

                else -> handleActivityUiEvent(this, it)
            }
        })

        autopayVM.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home ->{
                // Sends Up through the dispatcher so it follows the same path as the system back
                // button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else ->super.onOptionsItemSelected(item)
        }
    }

    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The default back actions run first, whichever branch follows.
                defaultBackCalbackActions()
                // For example, on child 1 back shows child 0 and the activity stays open; on child
                // 0 or any other index the activity finishes.
                if (binding.flipperAutopay.displayedChild == 1) {
                    binding.flipperAutopay.displayedChild = 0
                } else {
                    finish()
                }
            }
        })
    }
}
