package net.mirarel.connectnetwork.ui.messaging.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.view.adapter.EmailListAdapter
import net.mirarel.mobile_app.databinding.FragmentInboxBinding

/**
 * Tablet mailbox list beside the message pane. It shares the view model of the hosting inbox,
 * sent or drafts activity; the box comes from the "BOXTYPE" argument, or from the host's class.
 * A tap selects the header and posts 10001, on which the host shows the message.
 */
@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment(), CNViewModelProvider by InboxViewModelProvider() {

    private var _binding: FragmentInboxBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: AbstractInboxViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInboxBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment overload of the provider throws, so the host activity is asked.
        viewModel = requireViewModel(requireActivity())
        binding.inboxVM = viewModel

        val boxType = arguments?.getString("BOXTYPE")
        if (boxType != null) {
            viewModel.boxType = EmailHelper.BoxType.valueOf(boxType)
        } else {
            viewModel.setMailType(requireActivity().javaClass.toString())
        }
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("manageGetStampBalanceList") as List<StampBalanceData>?)?.let {
            viewModel.messagingBalances = it
        }

        setObservers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    private fun setObservers() {
        viewModel.emailHeaderList.observe(viewLifecycleOwner) { list ->
            binding.idListMailInbox.adapter = EmailListAdapter(list) { header ->
                onClickItem(list, header)
            }
            binding.idListMailInbox.layoutManager = LinearLayoutManager(requireContext())
            if (viewModel.boxType == EmailHelper.BoxType.INBOX) {
                EmailHelper.setUnreadMessagesCount(requireContext(), list)
            }
            viewModel.getStampBalances()
        }
    }

    private fun onClickItem(list: List<HeaderData>, header: HeaderData) {
        val position = list.indexOf(header)
        viewModel.selectedHeaderData = header
        // Only inbox rows are marked read here, so the row redraws as read at once.
        if (viewModel.boxType == EmailHelper.BoxType.INBOX) {
            viewModel.updateReadDate(position)
            binding.idListMailInbox.adapter?.notifyItemChanged(position)
        }
        viewModel.handleUiEvent(10001)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
