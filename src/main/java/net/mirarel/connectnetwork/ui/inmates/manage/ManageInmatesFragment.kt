/*
 * Shows the inmate list and lets the user add or remove entries. On view creation it gets the view
 * model, binds it to the layout, registers observers and loads the data. Each list emission
 * rebuilds the adapter and attaches the swipe helper. A swipe or long click opens a confirmation
 * dialog that calls deleteInmate. The ADD_INMATE event starts AddAnInmateActivity, and a RESULT_OK
 * reply reloads the list. The first time rows are laid out, a one-time showcase hint about swiping
 * is shown.
 */
package net.mirarel.connectnetwork.ui.inmates.manage

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.listeners.AdapterClickListener
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.showcase.ShowcaseListener
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.RecyclerInmateTouchHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.connectnetwork.view.adapter.ManageInmatesAdapter
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentManageInmatesBinding

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

@AndroidEntryPoint
class ManageInmatesFragment : Hilt_ManageInmatesFragment(), AdapterClickListener,
    ActivityEventsHandler, CNViewModelProvider {

    private val activityEventsHandler: ActivityEventsHandler =
        ActivityEventsHandlerImpl()

    private val vmProvider = ManageInmatesVMProvider()

    private lateinit var viewModel: AbstractManageInmatesViewModel

    private lateinit var _binding: FragmentManageInmatesBinding

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is started. The callback uses the lateinit viewModel, which
     * is already assigned by the time a result comes back.
     */
    private val addInmateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.loadData()
                }
            }
        )

    val binding: FragmentManageInmatesBinding
        get() = _binding

    /**
     * Stays false until the hint has actually been shown, so every list emission before then
     * schedules another check.
     */
    var showCaseFlag = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without the container, and the fragment returns its root as the
        // view.
        _binding = FragmentManageInmatesBinding.inflate(layoutInflater)
        // The target type is inferred from the viewModel field, and the fragment overload of the
        // provider is used.
        viewModel = requireViewModel(this)

        _binding.viewModel = viewModel

        // Lets binding expressions that read LiveData on viewModel update with the view's
        // lifecycle.
        _binding.lifecycleOwner = viewLifecycleOwner
        initActionBarNoTitle(requireActivity())

        setObservers()
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        viewModel.loadData()

        return _binding.root
    }

    private fun setObservers() {
        handleInmates()
        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            // Events are cast to Int, so a payload of any other type throws ClassCastException.
            when(it as Int) {
                AbstractManageInmatesViewModel.ManageInmatesEvents.ADD_INMATE -> {
                    CNLogger.logd("MenuActivity.onClickAddInmateButton FIREBASE_ADD_INMATE")
                    FirebaseHelper.logSelectContentEvent(requireActivity(), "ADD_INMATE")
                    val intent = Intent(requireActivity(), AddAnInmateActivity::class.java)
                    // The result arrives in addInmateLauncher's callback.
                    addInmateLauncher.launch(intent)
                }
                else -> handleActivityUiEvent(requireActivity(), it)
            }
        })
        viewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            handleActivityToastEvent(requireActivity(), it)
        })
    }


    private fun handleInmates() {
        viewModel.inmatesAndMemberList.observe(
            viewLifecycleOwner
        ) { instanceList ->
            setAdapter(instanceList)
        }
    }

    private fun setAdapter(inmateList: List<Any>) {
        // A new adapter is built for each emission, and passing this makes long clicks reach
        // listLongClick.
        val adapter = ManageInmatesAdapter(this, inmateList)
        binding.idTableManageInmates.adapter = adapter
        // And passing it to the Context Menu
        this.registerForContextMenu(binding.idTableManageInmates)

        // The one swipe helper is attached only once to a given list, however often this runs.
        itemTouchHelper.attachToRecyclerView(binding.idTableManageInmates)

        if (!showCaseFlag) {
            showSwipeAnimation()
        }
    }

    private fun showSwipeAnimation() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before the delay ends.
        lifecycleScope.launch {
            // Waits before looking at the recycler's laid out items
            delay(1000)
            // post runs after the pending layout pass, so childCount reflects the rows actually
            // attached.
            binding.idTableManageInmates.post {
                // childCount counts attached row views, not adapter items. An empty list gives 0,
                // no hint is shown and the flag stays false, so the next emission tries again.
                val recyclerCount = binding.idTableManageInmates.childCount
                val itemView = activity?.findViewById<View>(R.id.highlight_item)
                if (recyclerCount > 0) {
                    // Checked again because several delayed checks can be queued before the first
                    // one sets the flag.
                    if (!showCaseFlag) {
                        showCaseFlag = true
                        // If the fragment is already detached, activity is null and nothing is
                        // shown.
                        activity?.let {
                            MaterialShowcaseView.Builder(it)
                                .setTarget(itemView)
                                .setDismissText(R.string.got_it)
                                .setContentText(R.string.swipe_left_to_remove_facility)
                                .setMaskColour(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.gtl_purple_transparent
                                    )

                                )
                                .setListener(
                                    ShowcaseListener(
                                        binding.idTableManageInmates
                                    )
                                )
                                .setDelay(100)
                                .singleUse("swipe") //provide a unique ID used to ensure it is only shown once
                                .show()
                        }
                    }
                }
            }
        }
    }

    private val itemTouchHelperCallback =
        RecyclerInmateTouchHelper(
            0,
            ItemTouchHelper.LEFT
        ) { _viewHolder, _, position: Int ->
            // swiping asks to confirm the removal and redraws the swiped item
            showDialog(position)
            val adapter = binding.idTableManageInmates.adapter
            // Without this rebind, the row would stay swiped off screen even when the user
            // cancels, since nothing is deleted until the dialog is confirmed.
            adapter?.notifyItemChanged(position)

        }
    /**
     * Property initializers run top to bottom, so this must come after itemTouchHelperCallback,
     * which it wraps.
     */
    private val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    /**
     * Long clicks lead to the same confirmation dialog as a swipe.
     */
    override fun listLongClick(position: Int) {
        showDialog(position)
    }

    // shows a dialog asking to confirm the removal of the inmate at the selected position
    private fun showDialog(selectedItem: Int) {
        CNLogger.logd("FIREBASE_MANAGEINMATES_SELECT_ACTION")
        FirebaseHelper.logSelectContentEvent(
            requireActivity(),
            "app_manageinmates_selectinmate_action"
        )

        val builder = AlertDialog.Builder(requireActivity())
        // The position is captured when the dialog opens. Confirming passes it to deleteInmate,
        // and cancelling only dismisses the dialog, so the list is unchanged.
        builder.setMessage(getString(R.string.delete_inmate))
            .setPositiveButton(
                getString(R.string.confirm_remove),
                DialogInterface.OnClickListener { dialog, id ->
                    // remove the selected inmate
                    viewModel.deleteInmate(selectedItem)
                })
            .setNegativeButton(
                getString(R.string.cancel_facility_option), DismissDialogListener()
            )
            .show()
    }

    override fun handleActivityToastEvent(
        activity: Activity,
        messageEvent: Any
    ) {
        // Delegates to the shared handler with no extra logic.
        activityEventsHandler.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(
        activity: Activity,
        uiEvent: Int
    ) {
        activityEventsHandler.handleActivityUiEvent(activity, uiEvent)
    }

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // The view model type is inferred from the caller, as in the fragment overload below.
        return vmProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        return vmProvider.requireViewModel(fragment)
    }
}
