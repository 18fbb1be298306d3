/*
 * Shows the selected API history entry and lets the user share parts of it through the system
 * share sheet. onCreateView inflates the binding, gets both view models by passing the activity to
 * the delegated providers, binds the entry, registers the event observer and asks the menu view
 * model for a back button. The observer turns share codes into text for shareData and passes every
 * other code to the delegated activity handler.
 */
package net.mirarel.connectnetwork.ui.debug.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelProvider
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.CNMenuViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentApiHistoryDetailBinding

class ApiHistoryDetailFragment : Fragment(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by ApiHistoryViewModelProvider(),
    CNMenuViewModelProvider by MenuViewModelProvider()
{
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentApiHistoryDetailBinding
    private val binding get() = _binding

    private lateinit var viewModel: AbstractApiHistoryViewModel
    private lateinit var menuViewModel: AbstractMenuViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentApiHistoryDetailBinding.inflate(layoutInflater, container, false)
        // Both view models must be set here before setObserver below reads viewModel.
        viewModel = requireViewModel(requireActivity())
        menuViewModel = requireMenuViewModel(requireActivity())


        binding.apply {
            // Lets LiveData expressions in the layout update while the view's lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ApiHistoryDetailFragment.viewModel
            // The selected entry is read once here; this code does not re-assign it if the
            // selection later changes.
            entry = this@ApiHistoryDetailFragment.viewModel.selectedApiHistory
        }
        setObserver()

        // Menu event for the API history detail screen
        menuViewModel.handleUiEvent(MenuUiEvents.SHOW_BACK_BUTTON)
        return binding.root
    }


    private fun setObserver(){

        // Codes 100002..100007 share one part of the selected entry; all others go to the activity
        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver { event->
            when(event){
                100002->{
                    // The !! throws NullPointerException if a share event arrives while no entry
                    // is selected.
                    shareData(viewModel.selectedApiHistory!!.requestHeader)
                }
                100003->{
                    shareData(viewModel.selectedApiHistory!!.requestBody)
                }
                100004->{
                    shareData(viewModel.selectedApiHistory!!.responseHeader)
                }
                100005->{
                    shareData(viewModel.selectedApiHistory!!.responseBody)
                }
                100006->{
                    shareData(viewModel.selectedApiHistory!!.getFullRequestString())
                }
                100007->{
                    shareData(viewModel.selectedApiHistory!!.getCurlString())
                }
                else->{
                    handleActivityUiEvent(requireActivity(), event)
                }
            }
        })
    }

    /**
     * A null value is still put as the extra text; a null chooser title just leaves the picker
     * untitled.
     */
    private fun shareData(dataToShare: String?){
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, dataToShare)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }


}
