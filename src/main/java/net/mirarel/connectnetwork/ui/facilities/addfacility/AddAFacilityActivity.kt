/*
 * Runs the add-facility screen: on creation it inflates the data-bound layout, binds it to the
 * view model and asks for the state list. LiveData observers turn the view model's state, facility
 * and service lists into adapters. They also route its one-shot UI events to a no-data dialog, a
 * retry dialog, navigation back to the menu's facilities screen, or the shared activity event
 * handler. Toast messages go through the same shared handler.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_MANAGE_FACILITIES
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_NO_DATA_MESSAGE
import net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents.SHOW_RELOAD_DIALOG
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityFacilitySelectionBinding

/**
 * The view model lookup and the UI event and toast handling come from delegate objects, one of
 * each created per activity instance.
 */
@AndroidEntryPoint
class AddAFacilityActivity : Hilt_AddAFacilityActivity(),
    CNViewModelProvider by AddFacilityViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private var _binding: ActivityFacilitySelectionBinding? = null
    /**
     * Throws if read before onCreate assigns the binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AbstractAddFacilityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        _binding = ActivityFacilitySelectionBinding.inflate(layoutInflater)
        // Must run before the binding gets the view model and before observers are registered,
        // since both read this field.
        viewModel = requireViewModel(this)
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.facilityVM = viewModel
        setContentView(binding.root)
        setViewInsets(this,binding.addFacilityLayout)
        initActionBar(R.string.add_a_facility)
        setObservers()
        // Starts the first load only after every observer is in place.
        viewModel.loadStateList()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow logs a cancel analytics event and then behaves like Back.
        if (item.itemId == android.R.id.home) {
            CNLogger.logd("AddAFacilityActivity.onOptionsItemSelected FIREBASE_MANAGEFACILITIES_ADDFACILITY_CANCEL")
            FirebaseHelper.logSelectContentEvent(
                this,
                "app_managefacilities_addfacility_cancelbutton"
            )
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    private fun setObservers() {

        viewModel.stateList.observe(this) { state ->
            setStatesAdapter(state)
        }

        viewModel.facilityList.observe(this) { list ->
            setFacilitiesAdapter(list)
        }

        viewModel.facilityServices.observe(this) { list ->
            setServicesAdapter(list)
        }

        // 1003 hides the loader before the event-specific handling
        viewModel.cnUiEvents.observe(this, EventObserver { eventCode ->
            when (eventCode) {
                // no data received
                SHOW_NO_DATA_MESSAGE -> {
                    handleActivityUiEvent(this, 1003)
                    showNoDataDialog()
                }

                // data received
                SHOW_MANAGE_FACILITIES -> {
                    handleActivityUiEvent(this, 1003)
                    loadManageFacilitiesFragment()
                }

                // retry
                SHOW_RELOAD_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    showReloadDialog()
                }

                else -> {
                    // Any other event code is passed to the shared handler unchanged.
                    handleActivityUiEvent(this, eventCode)
                }
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver { message ->
            handleActivityToastEvent(this, message)
        })
    }

    private fun setStatesAdapter(stateList: List<String>) {
        // An empty state list keeps whatever adapter is already set, while the facility and
        // service lists always replace theirs, even when empty.
        if (stateList.isNotEmpty()) {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, stateList)
            binding.idStateManageFacilityPage.adapter = adapter
        }
    }

    private fun setFacilitiesAdapter(facilities: List<String>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, facilities)
        binding.idManageFacilityList.adapter = adapter
    }

    private fun setServicesAdapter(services: List<Spanned>) {
        // ArrayAdapter sets CharSequence items on the text view directly, so the styling in each
        // Spanned service entry is kept.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, services)
        binding.listServices.adapter = adapter
    }

    private fun loadManageFacilitiesFragment() {
        // The extra tells MenuActivity which fragment to show, and clearing the task makes it the
        // new root, so Back cannot return to this screen.
        val intent = Intent(this, MenuActivity::class.java).apply {
            putExtra("fragmentFunction", MenuFragmentIndexes.FACILITIES.value)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
        finish()
    }

    private fun showNoDataDialog() {
        DialogHelper.showCloseMessageDialog(this, getString(R.string.no_data))
    }

    private fun showReloadDialog() {
        // Because the dialog cannot be cancelled, the user must either retry, which restarts from
        // the state list, or cancel, which closes the activity.
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(R.string.retry_load_facilities)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.loadStateList()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                finish()
            }
            .show()
    }
}
