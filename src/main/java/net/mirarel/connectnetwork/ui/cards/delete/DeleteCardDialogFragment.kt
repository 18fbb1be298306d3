/*
 * Confirmation dialog for deleting a card: it gets the delete view model, passes in the card from
 * its arguments, and forwards the OK press to deleteCard. Results come back as event codes on
 * cnUiEvents, and the observers dismiss the dialog, show toasts and, on success, publish a
 * fragment result.
 */
package net.mirarel.connectnetwork.ui.cards.delete

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.CANCEL_DELETE
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.CARD_DELETED
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.DELETE_FAILED
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class DeleteCardDialogFragment : Hilt_DeleteCardDialogFragment(), CNViewModelProvider by DeleteCardViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var viewModel: AbstractDeleteCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)

        // Observers are attached in onCreate, which runs before onCreateDialog, so they exist
        // before OK can be pressed; requireViewModel comes from the DeleteCardViewModelProvider
        // delegate.
        viewModel = requireViewModel(this)

        setObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The card arrives serialized under "manageCardsEntity". With no arguments at all, the
        // activity gets event 1003 and a no-data toast, and the dialog is dismissed.
        arguments?.let {
            viewModel.setCardData(it.getSerializable("manageCardsEntity") as CreditCardData)
        } ?: run {
            handleActivityUiEvent(requireActivity(), 1003)
            handleActivityToastEvent(requireActivity(), R.string.no_data)
            CNLogger.loge("DeleteCardViewModel::deleteCard failed: card not initialized")
            dismiss()
        }

        // When "shouldWarnDeleteCard" is true the message is dialog_delete_card_title, otherwise
        // delete_card; a missing flag counts as false.
        val shouldShowDialogTitle = arguments?.getBoolean("shouldWarnDeleteCard") ?: false
        val alert = AlertDialog.Builder(requireActivity())
        val dialog = alert.setMessage(if (shouldShowDialogTitle) getString(R.string.dialog_delete_card_title) else getString(R.string.delete_card))
            .setPositiveButton(getString(R.string.ok), null)
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                viewModel.handleUiEvent(CANCEL_DELETE)
                dismiss()
            }
            .create()

        // The OK listener is replaced after the dialog is shown because a button listener set
        // through the builder dismisses the dialog on click; this way the dialog stays open until
        // CARD_DELETED or DELETE_FAILED arrives.
        dialog.setOnShowListener {
            val b = (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            b.setOnClickListener {
                viewModel.deleteCard()
            }
        }
        return dialog
    }


    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver {
            // Codes not matched here, such as 1002 sent when deletion starts, are passed to the
            // activity unchanged.
            when (it) {
                CARD_DELETED -> {
                    CNLogger.logd("FIREBASE_MANAGECARDS_DELETECARD")
                    FirebaseHelper.logSelectContentEvent(
                        requireContext(),
                        "app_managecards_deletecard_button"
                    )
                    handleActivityUiEvent(requireActivity(), 1003)
                    handleActivityToastEvent(requireActivity(), R.string.card_deleted)
                    // Lets the fragment that opened this dialog react to the deletion by reading
                    // "uiEvent" from the "uiEvents" result.
                    setFragmentResult("uiEvents", bundleOf("uiEvent" to CARD_DELETED))
                    dismiss()
                }

                CANCEL_DELETE -> dismiss()

                DELETE_FAILED -> {
                    handleActivityUiEvent(requireActivity(), 1003)
                    dismiss()
                }

                else ->  handleActivityUiEvent(requireActivity(), it)
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(requireActivity(), it)
        })
    }
}
