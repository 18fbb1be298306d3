package net.mirarel.connectnetwork.ui.facilities.addfacility

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.mobile_app.R

/**
 * Abstract class for AddFacilityViewModel
 *
 * @see net.mirarel.connectnetwork.ui.facilities.addfacility.AbstractAddFacilityViewModel.AddFacilityUiEvents for event
 * flags for this ViewModel
 */
abstract class AbstractAddFacilityViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Service flags read by setUpLegacyFacilityServices. Subclasses must assign them for the
     * selected facility before calling it; only "Y" (any case) enables a service.
     */
    protected var mSelectedFacilityTrustService: String? = null
    protected var mSelectedFacilityPinDebitService: String? = null
    protected var mSelectedFacilityPhoneService: String? = null
    protected var mSelectedFacilityDebitLinkService: String? = null
    protected var mSelectedFacilityMessagingService: String? = null

    /**
     * Observable field to show or hide the legacy services container
     */
    val shouldShowLegacyServicesContainer = ObservableBoolean(false)

    /**
     * Observable field to show or hide the como services container
     */
    val shouldShowComoServicesContainer = ObservableBoolean(false)

    /**
     * Observable field to show or hide the trust fund field
     */
    val shouldShowTrustFundField = ObservableBoolean(false)
    /**
     * Observable field to show or hide the trust fund WIR field
     */
    val shouldShowTrustFundWIRField = ObservableBoolean(false)

    /**
     * Observable field to show or hide the pin debit field
     */
    val shouldShowPinDebitField = ObservableBoolean(false)
    /**
     * Observable field to show or hide the pin debit WIR field
     */
    val shouldShowPinDebitWIRField = ObservableBoolean(false)

    /**
     * Observable field to show or hide the phone card/advance pay field
     */
    val shouldShowAdvancePayField = ObservableBoolean(false)
    /**
     * Observable field to show or hide the phone card/advance pay WIR field
     */
    val shouldShowAdvancePayWIRField = ObservableBoolean(false)

    /**
     * Observable field to show or hide the debit link field
     */
    val shouldShowDebitLinkField = ObservableBoolean(false)
    /**
     * Observable field to show or hide the debit link WIR field
     */
    val shouldShowDebitLinkWIRField = ObservableBoolean(false)

    /**
     * Observable field to show or hide the messaging field
     */
    val shouldShowMessageField = ObservableBoolean(false)

    /**
     * Observable field to show or hide the services container
     */
    val shouldShowServicesContainer = ObservableBoolean(false)

    /**
     * Observable field to show or hide the no services available message
     */
    val shouldShowNoServiceAvailableText = ObservableBoolean(false)

    /**
     * Observable field for state of facility selection view
     */
    val canSelectFacility = ObservableBoolean(false)

    /**
     * Observable field for state of add button
     */
    val isAddButtonEnabled = ObservableBoolean(false)

    /**
     * Data Field for CoMo Services
     */
    protected val _facilityServices = MutableLiveData<MutableList<Spanned>>()

    /**
     * A read-only view of _facilityServices for observers. Only this class and subclasses can post
     * to it.
     */
    val facilityServices: LiveData<MutableList<Spanned>>
        get() = _facilityServices

    /**
     * List of state codes that will be shown in State Spinner
     */
    abstract val stateList: LiveData<List<String>>

    /**
     * List of facility names that will be shown in Facility Spinner
     */
    abstract val facilityList: LiveData<List<String>>

    /**
     * Resource Id of State Spinner error message
     */
    abstract val stateSpinnerError: LiveData<Int?>

    /**
     * Resource Id of Facility Spinner error message
     */
    abstract val facilitySpinnerError: LiveData<Int?>

    /**
     * Listens for state spinner item selection
     */
    val stateItemListener = CNItemSelectedListener { stateItemPosition -> handleStateSelection(stateItemPosition) }

    /**
     * Listens for facility spinner item selection
     */
    val facilityItemListener =
        CNItemSelectedListener { facilityItemPosition -> handleFacilitySelection(facilityItemPosition) }

    /**
     * Default state list containing only the Select entry
     */
    protected val defaultStateList: MutableList<String>
        get() = getSelectEntryValue()

    /**
     * Default facility names containing only the Select entry
     */
    protected val defaultFacilityNameList: MutableList<String>
        get() = getSelectEntryValue()


    /**
     * Loads state list
     */
    abstract fun loadStateList()

    /**
     * Loads facility list for the given state
     */
    abstract fun loadFacilityList(state: String)

    /**
     * Handles facility spinner item selection
     */
    abstract fun handleFacilitySelection(facilityPosition: Int)

    /**
     * Handles state spinner item selection
     */
    abstract fun handleStateSelection(statePosition: Int)

    /**
     * Handles Add Facility button click
     */
    abstract fun handleAddFacilityClick()

    /**
     * Returns a list which contains only the Select entry string
     */
    private fun getSelectEntryValue(): MutableList<String> {
        // A new list on every call, so each read of defaultStateList or defaultFacilityNameList
        // gets its own mutable copy.
        val list = ArrayList<String>()

        // Resolved through the application context at call time, so the text follows the current
        // locale resources.
        val selectText = CNMobileApplication.getContext().resources.getString(R.string.select)
        list.add(selectText)
        return list
    }

    /**
     * Checks whether any service is available for the selected facility
     */
    private fun checkServicesAvailable(): Boolean {
        // A service counts as available only when its flag equals "Y" in any case. A null flag
        // compares as false, so an unset facility reads as having no services.
        return "Y".equals(mSelectedFacilityPinDebitService, true) || "Y".equals(
            mSelectedFacilityTrustService, true
        ) ||
                "Y".equals(mSelectedFacilityDebitLinkService, true) || "Y".equals(
            mSelectedFacilityPhoneService,
            true
        ) ||
                "Y".equals(mSelectedFacilityMessagingService, true)
    }

    /**
     * Sets up legacy services for the facility
     *
     * @param selectedItem which contains selected facility details
     */
    protected fun setUpLegacyFacilityServices(selectedItem: FacilityData?) {
        // A null selection only hides the whole services container. The per-service flags and
        // sub-containers keep their last values.
        selectedItem?.let { facilityDetail ->
            shouldShowServicesContainer.set(true)

            // The TRUST key is looked up in the facility options to decide whether the WIR row may
            // show.
            setVisibility(
                shouldShowTrustFundField, shouldShowTrustFundWIRField, mSelectedFacilityTrustService,
                FacilityHelper.findWIREnabledByService(facilityDetail.options, FacilityServices.TRUST)
            )

            setVisibility(
                shouldShowPinDebitField, shouldShowPinDebitWIRField, mSelectedFacilityPinDebitService,
                FacilityHelper.findWIREnabledByService(facilityDetail.options, FacilityServices.PIN_DEBIT)
            )

            setVisibility(
                shouldShowAdvancePayField, shouldShowAdvancePayWIRField, mSelectedFacilityPhoneService,
                FacilityHelper.findWIREnabledByService(facilityDetail.options, FacilityServices.ADVANCED_PAY)
            )

            setVisibility(
                shouldShowDebitLinkField, shouldShowDebitLinkWIRField, mSelectedFacilityDebitLinkService,
                FacilityHelper.findWIREnabledByService(facilityDetail.options, FacilityServices.DEBIT_LINK)
            )

            // Messaging has no WIR row, so only its field visibility is set.
            shouldShowMessageField.set("Y".equals(mSelectedFacilityMessagingService, true))

            // In the legacy path the CoMo container is always hidden. The legacy container shows
            // only when at least one of the five flags is "Y".
            if (checkServicesAvailable()) {
                shouldShowNoServiceAvailableText.set(false)
                shouldShowComoServicesContainer.set(false)
                shouldShowLegacyServicesContainer.set(true)
            } else {
                shouldShowNoServiceAvailableText.set(true)
                shouldShowComoServicesContainer.set(false)
                shouldShowLegacyServicesContainer.set(false)
            }
        } ?: shouldShowServicesContainer.set(false)
    }

    /**
     * Sets up CoMo services for the facility
     *
     * @param selectedItem which contains selected facility details
     */
    protected fun setUpComoFacilityServices(selectedItem: FacilityData?) {
        // A fresh list on every call, so services of a previously selected facility never carry
        // over.
        val servicesList = mutableListOf<Spanned>()

        selectedItem?.let { facilityDetail ->
            val facilityServices = facilityDetail.correctionsFacilityServices
            shouldShowServicesContainer.set(true)

            // A null service list and an empty one are treated the same: the no-service message
            // shows and both service containers hide.
            if (!facilityServices.isNullOrEmpty()) {
                facilityServices.forEach {
                    // WIR-enabled services use the R.string.wir_available template with the
                    // display name inserted. Others use the display name alone. Both go through
                    // HTML parsing, so markup in the name is rendered, not shown as text.
                    if (it.wirEnabled) {
                        val count = CNMobileApplication.getContext().getString(
                            R.string.wir_available,
                            it.serviceDisplayName
                        )
                        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines.
                        val serviceText = HtmlCompat.fromHtml(count, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        servicesList.add(serviceText)
                    } else {
                        val serviceText =
                            HtmlCompat.fromHtml(it.serviceDisplayName, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        servicesList.add(serviceText)
                    }
                }

                shouldShowNoServiceAvailableText.set(false)
                shouldShowComoServicesContainer.set(true)
                shouldShowLegacyServicesContainer.set(false)
            } else {
                shouldShowNoServiceAvailableText.set(true)
                shouldShowComoServicesContainer.set(false)
                shouldShowLegacyServicesContainer.set(false)
            }
        } ?: shouldShowServicesContainer.set(false)

        // Posts even when the selection is null, so a cleared selection replaces earlier services
        // with an empty list. postValue delivers on the main thread later, and only the last of
        // several quick posts is seen.
        _facilityServices.postValue(servicesList)
    }

    /**
     * A field shows only when its flag is "Y". Its WIR row shows only when the field shows and WIR
     * is enabled, so a WIR row never appears without its field.
     */
    private fun setVisibility(
        fieldVisibility: ObservableBoolean,
        wirEnabledVisibility: ObservableBoolean,
        text: String?,
        wirEnabled: Boolean
    ) {
        if ("Y".equals(text, true)) {
            fieldVisibility.set(true)
            wirEnabledVisibility.set(wirEnabled)
        } else {
            fieldVisibility.set(false)
            wirEnabledVisibility.set(false)
        }
    }

    /**
     * Service keys passed to FacilityHelper.findWIREnabledByService for lookup in the facility
     * options. The spelling must match those option entries exactly.
     */
    protected object FacilityServices {
        const val TRUST = "TRUST"
        const val PIN_DEBIT = "PINDEBIT"
        const val ADVANCED_PAY = "ADVANCED_PAY"
        const val DEBIT_LINK = "DEBITLINK"
    }

    /**
     * Event flag values for this ViewModel's UI events. Each must stay distinct from the others.
     */
    object AddFacilityUiEvents {
        const val SHOW_NO_DATA_MESSAGE = 10001
        const val SHOW_MANAGE_FACILITIES = 10002
        const val SHOW_RELOAD_DIALOG = 10003
    }

}
