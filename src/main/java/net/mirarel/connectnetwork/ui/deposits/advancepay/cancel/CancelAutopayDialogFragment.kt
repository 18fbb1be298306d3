/*
 * Shows a yes/no dialog for cancelling an autopay and routes the outcome through two view models
 * requested against the activity. "No thanks" sends DISMISS_DIALOG through the cancel view model.
 * "Yes" calls handleConfirmationClick and leaves the dialog open until the view model emits an
 * event. From onResume the dialog observes those events. DISMISS_DIALOG closes it. SET_RESULT_OK
 * sends 1003 to the activity, closes the dialog and sends AUTOPAY_CANCELLED to the parent view
 * model. Any other id goes to the activity.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNParentViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class CancelAutopayDialogFragment : Hilt_CancelAutopayDialogFragment(),
    CNViewModelProvider by CancelAutopayViewModelProvider(),
    CNParentViewModelProvider by CancelAutopayParentViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var viewModel: AbstractCancelAutopayViewModel
    private lateinit var parentViewModel: AbstractAddEditComoAutopayViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog returned by the base call is not used; only the AlertDialog built below is
        // returned.
        super.onCreateDialog(savedInstanceState)
        viewModel = requireViewModel(requireActivity())
        parentViewModel = requireParentViewModel(requireActivity())

        val builder = AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.autopay_cancel_alert_confirmation))
            .setNegativeButton(R.string.no_thanks) { _, _ ->
                viewModel.handleUiEvent(AbstractCancelAutopayViewModel.CancelAutopayEvents.DISMISS_DIALOG)
            }
            .setPositiveButton(R.string.yes, null)

        val dialog: AlertDialog = builder.create()
        // The positive listener is attached on show so a click does not close the dialog by itself
        dialog.setOnShowListener {
            // The positive button exists only once the dialog has been created, which the show
            // listener guarantees.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.handleConfirmationClick()
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whichever path closed the dialog, so the activity gets event
        // 1003 each time.
        handleActivityUiEvent(requireActivity(), 1003)
    }

    override fun onResume() {
        super.onResume()
        // Guards against reading viewModel before onCreateDialog has assigned it.
        if(!::viewModel.isInitialized) {
            viewModel = requireViewModel(requireActivity())
        }
        setObservers()
    }

    private fun setObservers() {
        // The fragment itself is the lifecycle owner here, so these callbacks stop once the
        // fragment is destroyed.
        viewModel.cnUiEvents.observe(this, EventObserver { eventId: Int ->
            when (eventId) {
                AbstractCancelAutopayViewModel.CancelAutopayEvents.DISMISS_DIALOG -> dismiss()
                AbstractCancelAutopayViewModel.CancelAutopayEvents.SET_RESULT_OK -> {
                    handleActivityUiEvent(requireActivity(), 1003)
                    dismiss()
                    parentViewModel.handleUiEvent(AbstractAddEditComoAutopayViewModel.AutoPayComoUIEvents.AUTOPAY_CANCELLED)
                }
                else ->{
                    // Ids other than the two cancel events are handed to the activity unchanged.
                    handleActivityUiEvent(requireActivity(), eventId)
                }
            }
        })

        // Toast messages are passed on unchanged for the activity to handle.
        viewModel.cnToastMessage.observe(this, EventObserver { message: Any ->
            handleActivityToastEvent(requireActivity(), message)
        })
    }

    companion object {
        @JvmField
        val TAG: String = CancelAutopayDialogFragment::class.java.name
    }
}
