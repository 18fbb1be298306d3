/*
 * Builds the automatic-payments screen from a data-bound layout and two RecyclerViews, one filled
 * from the view model's phone list and one from its legacy and CoMo member lists. The view model
 * comes from the CNViewModelProvider delegate, and it is asked to load data only after every
 * observer is registered. Row callbacks go back to the view model, which answers with events. Four
 * of those events start screens through ActivityLauncher, using whatever selection the view model
 * holds at that moment. Other events and toast messages go to the ActivityEventsHandler delegate.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.payments.autopay.AbstractAutoPayViewModel.AutoPayEvents
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAutopayBinding

/**
 * Drawer "Automatic payments": AdvancePay phones with their auto reload, and the inmates' services
 * with their automatic payments. The screens it opens report back to MenuActivity, which opens
 * this fragment again on success.
 */
@AndroidEntryPoint
class AutoPayFragment : Hilt_AutoPayFragment(),
    CNViewModelProvider by AutoPayViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Set only between onCreateView and onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: FragmentAutopayBinding? = null
    /**
     * Throws NullPointerException if read while no view exists, for instance from a callback that
     * arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AbstractAutoPayViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutopayBinding.inflate(inflater, container, false)
        // Must come before the binding assignment and setObservers, since both read this lateinit
        // property, which throws if read unassigned.
        viewModel = requireViewModel(this)
        // Ties LiveData used in the layout to the view's lifecycle, so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.tableAutopayAdvancepayNumbers.layoutManager = LinearLayoutManager(requireContext())
        binding.tableAutopayDebitlinkInmates.layoutManager = LinearLayoutManager(requireContext())

        setObservers()
        viewModel.loadData()
        return binding.root
    }

    private fun setObservers() {
        // Each emission replaces the whole adapter with one built from the new list. The first
        // callback gets an account number for the cancel dialog, and the second gets the full
        // phone entry.
        viewModel.phoneList.observe(viewLifecycleOwner) { phones ->
            binding.tableAutopayAdvancepayNumbers.adapter = AutoPayPhoneNumberAdapter(
                phones,
                { accountNumber -> showCancelAutoReloadDialog(accountNumber) },
                { phone -> viewModel.phoneDataClickListener(phone) }
            )
        }

        viewModel.updateMemberList.observe(viewLifecycleOwner, EventObserver {
            // Both member lists are read from the view model when the event is delivered, so they
            // must be filled before the event is sent.
            binding.tableAutopayDebitlinkInmates.adapter = AutoPayInmateAdapter(
                viewModel.legacyMembers,
                viewModel.comoMembers
            ) { member, service, isCoMo ->
                viewModel.paymentButtonClickListener(member, service, isCoMo)
            }
        })

        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            // selectedPhone, selectedMember, selectedService and autoReloadParameters are read on
            // arrival, so the view model must set them before emitting.
            when (it) {
                AutoPayEvents.SHOW_ADD_NEW_AUTO_RELOAD -> ActivityLauncher.showAutoReloadNewActivity(
                    requireActivity(), viewModel.selectedPhone, viewModel.autoReloadParameters
                )
                AutoPayEvents.SHOW_EDIT_AUTO_RELOAD -> ActivityLauncher.showAutoReloadEditActivity(
                    requireActivity(), viewModel.selectedPhone, viewModel.autoReloadParameters
                )
                AutoPayEvents.SHOW_ADD_AUTO_PAY -> ActivityLauncher.showAddAutoPayActivity(
                    requireActivity(), viewModel.selectedMember, viewModel.selectedService, false
                )
                // Opens the same screen as SHOW_ADD_AUTO_PAY; only the final flag differs, true
                // here and false there.
                AutoPayEvents.SHOW_ADD_COMO_AUTO_PAY -> ActivityLauncher.showAddAutoPayActivity(
                    requireActivity(), viewModel.selectedMember, viewModel.selectedService, true
                )
                else -> handleActivityUiEvent(requireActivity(), it)
            }
        })

        viewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            handleActivityToastEvent(requireActivity(), it)
        })
    }

    /**
     * A long press on an enrolled phone offers to cancel its auto reload.
     */
    private fun showCancelAutoReloadDialog(accountNumber: String) {
        // The message shows the formatted number, but cancelAutoReload receives the raw
        // accountNumber; choosing no only dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.autopay_cancel_autoreload_confirmation, StringHelper.getFormattedPhoneNumber(accountNumber)))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewModel.cancelAutoReload(accountNumber)
            }
            .setNegativeButton(getString(R.string.no_thanks)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super.onDestroyView so the destroyed view hierarchy is not kept reachable
        // from the fragment.
        _binding = null
    }
}
