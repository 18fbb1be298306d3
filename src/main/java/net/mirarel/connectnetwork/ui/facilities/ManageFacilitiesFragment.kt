/*
 * Shows the facilities in a swipeable list and asks for confirmation before any deletion.
 * onCreateView gets the view model from the delegated provider, binds it, registers observers and
 * then requests the list. Each new list value rebuilds the adapter. A left swipe and the adapter
 * callback both lead to showDialog, whose positive button calls deleteFacility. The view model's
 * UI events then drive navigation, a menu rebuild or the shared activity handling. After the list
 * renders, a one-time hint about swiping is shown unless showCaseFlag is already set.
 */
package net.mirarel.connectnetwork.ui.facilities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.model.facilities.FacilityListItem
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.facilities.addfacility.AddAFacilityActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.showcase.ShowcaseListener
import net.mirarel.connectnetwork.utils.RecyclerFacilityTouchHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentManageFacilitiesBinding
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

@AndroidEntryPoint
class ManageFacilitiesFragment : Hilt_ManageFacilitiesFragment(),
    CNViewModelProvider by ManageFacilityViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private var _binding: FragmentManageFacilitiesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    lateinit var _facilitiesViewModel: AbstractManageFacilitiesViewModel
    private lateinit var facilityListAdapter: ManageFacilitiesListAdapter

    /**
     * Cached swipe callback that lets the ItemTouchHelper be attached only once per view. It is
     * cleared in onDestroyView, so a recreated view attaches a new one.
     */
    private var itemTouchHelper: ItemTouchHelper.SimpleCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManageFacilitiesBinding.inflate(layoutInflater)
        _facilitiesViewModel =
            requireViewModel(this)
        // Binding the view model with viewLifecycleOwner lets layout expressions follow its
        // LiveData and observable fields.
        binding.facilityVM = _facilitiesViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initActionBarNoTitle(requireActivity(), "#5A2C81")
        setObservers()
        // Observers are already registered, so filling facilitiesListItems from this load leads
        // straight to setAdapters.
        _facilitiesViewModel.getFacilityList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemTouchHelper = null
    }

    private fun setObservers() {
        handleFacilityEvents()
        handleUIEvents()
    }

    private fun handleFacilityEvents() {
        // Every new list value builds a fresh adapter rather than updating the current one.
        _facilitiesViewModel.facilitiesListItems.observe(viewLifecycleOwner)
        { it ->
            setAdapters(it)
        }
    }

    private fun handleUIEvents() {
        // Codes not specific to this screen fall through to the shared activity event handler.
        _facilitiesViewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AbstractManageFacilitiesViewModel.ManageFacilityUIEvents.OPEN_ADD_FACILITY
                -> startActivity(Intent(requireActivity(), AddAFacilityActivity::class.java))
                AbstractManageFacilitiesViewModel.ManageFacilityUIEvents.REFRESH_AFTER_DELETE_FACILITY -> {
                    // After a delete, a fixed code goes to the shared handler and then the host
                    // rebuilds its menu. The cast throws unless the hosting activity is a
                    // MenuActivity.
                    handleActivityUiEvent(requireActivity(), 1003)
                    (requireActivity() as MenuActivity).rebuildMenu()
                }
                else -> handleActivityUiEvent(requireActivity(), it)
            }
        })
        _facilitiesViewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            handleActivityToastEvent(
                requireActivity(),
                it
            )
        })
    }

    /**
     * Only the positive button calls deleteFacility. The negative button just closes the dialog.
     */
    private fun showDialog(selectedItem: Long) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.delete_facility))
            .setPositiveButton(getString(R.string.delete_facility_option)) { _, _ ->
                _facilitiesViewModel.deleteFacility(selectedItem)
            }
            .setNegativeButton(getString(R.string.cancel_facility_option)) { _, _ ->
            }
        builder.show()
    }


    /**
     * The adapter's callback passes a facilityId into the same confirmation dialog that a swipe
     * opens.
     */
    private fun setAdapters(facilityListItems: ArrayList<FacilityListItem>) {
        facilityListAdapter = ManageFacilitiesListAdapter(
            facilityListItems
        )
        { facilityId ->
            showDialog(facilityId)
        }

        binding.manageFacilityList.adapter = facilityListAdapter
        // Attaches only while no callback is cached. The getter creates and caches it, so later
        // list updates skip this step.
        if (itemTouchHelper == null) ItemTouchHelper(facilityListTouchHelper).attachToRecyclerView(
            binding.manageFacilityList
        )
        // The hint is scheduled only while showCaseFlag is false. showSwipeAnimation checks the
        // flag again before showing it.
        if (!_facilitiesViewModel.showCaseFlag.get()) showSwipeAnimation()
    }

    /**
     * Lazily creates a callback that allows only left swipes and no drag directions, then reuses
     * it for this view.
     */
    val facilityListTouchHelper: ItemTouchHelper.SimpleCallback
        get() {
            if (itemTouchHelper == null) {
                itemTouchHelper =
                    RecyclerFacilityTouchHelper(
                        0,
                        ItemTouchHelper.LEFT
                    ) { _, _, position ->
                        showDialog(_facilitiesViewModel.getFacilityId(position))
                        // Rebinds the swiped row so it returns to its place. The swipe itself
                        // never removes the row from the adapter's list.
                        facilityListAdapter.notifyItemChanged(position)
                    }
            }
            return itemTouchHelper!!
        }

    private fun showSwipeAnimation() {
        lifecycleScope.launch {
            // Waits one second so the list can lay out its rows before the hint looks for a
            // target.
            delay(1000)
            // Queues the check on the list's UI thread, after work that is already pending there.
            binding.manageFacilityList.post(kotlinx.coroutines.Runnable() {
                val childCount = binding.manageFacilityList.childCount
                // Uses whichever highlight_item view the activity finds first. The result may be
                // null.
                val target = activity?.findViewById<View>(R.id.highlight_item)
                if (childCount > 0) {
                    if (!_facilitiesViewModel.showCaseFlag.get()) {
                        // Setting the flag before the hint is built keeps later list updates from
                        // scheduling it again.
                        _facilitiesViewModel.showCaseFlag.set(true)
                        context?.let {
                            MaterialShowcaseView.Builder(activity)
                                .setTarget(target)
                                .setDismissText(R.string.got_it)
                                .setContentText(R.string.swipe_left_to_remove_facility)
                                .setMaskColour(ContextCompat.getColor(it, R.color.gtl_purple_transparent))
                                .setListener(ShowcaseListener(binding.manageFacilityList))
                                .setDelay(100)
                                .singleUse("swipe")
                                .show()
                        }
                    }
                }
            })
        }
    }
}
