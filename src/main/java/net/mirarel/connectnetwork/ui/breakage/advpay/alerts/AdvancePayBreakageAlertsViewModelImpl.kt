/*
 * Fills the alerts step from one of two sources and routes both through setAlerts, which decides
 * which channels are offered, resets the check boxes and builds the alert texts with the phone
 * number. The channel flags are set at once, so shouldShowBreakageAlerts is right as soon as
 * setData returns, and it is false before any setData call. The texts, the wizard steps and the
 * Next event are posted, so they reach observers only after the main thread runs.
 */
package net.mirarel.connectnetwork.ui.breakage.advpay.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.breakage.BreakageStatus
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * No Hilt binding: created by the default factory, scoped to the host activity.
 */
class AdvancePayBreakageAlertsViewModelImpl : AbstractAdvancePayBreakageAlertsViewModel() {

    private val _inactivityTextAlert = MutableLiveData<String>()
    override val inactivityTextAlert: LiveData<String> = _inactivityTextAlert

    private val _inactivityEmailAlert = MutableLiveData<String>()
    override val inactivityEmailAlert: LiveData<String> = _inactivityEmailAlert

    private val _wizardCurrentStep = MutableLiveData<Int>()
    override val wizardCurrentStep: LiveData<Int> = _wizardCurrentStep

    private val _wizardMaxSteps = MutableLiveData<Int>()
    override val wizardMaxSteps: LiveData<Int> = _wizardMaxSteps

    private val _advancePayBreakageEvents = MutableLiveData<Event<Int>>()
    override val advancePayBreakageEvents: LiveData<Event<Int>> = _advancePayBreakageEvents

    override fun setWizardSteps(currentStep: Int, numSteps: Int) {
        // Posted rather than set, so these may be called off the main thread; two quick calls
        // deliver only the last pair.
        _wizardCurrentStep.postValue(currentStep)
        _wizardMaxSteps.postValue(numSteps)
    }

    /**
     * Uses the phone's display number when present, else formats the raw number; a missing opt-in
     * object gives a null status, which hides that channel.
     */
    override fun setData(phone: PhoneData) {
        setAlerts(
            phone.breakageTextOptedIn?.breakageTextOptedInStatus,
            phone.breakageEmailOptedIn?.breakageEmailOptedInStatus,
            phone.phoneNumberDisplay ?: StringHelper.getFormattedPhoneNumber(phone.phoneNumber)
        )
    }

    override fun setData(breakage: GetBreakageNotificationStatusResponse, principalId: String?) {
        // The response's text statuses are parsed with BreakageStatus.fromString, and the number
        // shown comes from principalId.
        setAlerts(
            BreakageStatus.fromString(breakage.status),
            BreakageStatus.fromString(breakage.emailStatus),
            StringHelper.getFormattedPhoneNumber(principalId)
        )
    }

    override fun nextButtonClick() {
        // Wrapped in Event so the host acts on this Next press once, even if it observes again.
        _advancePayBreakageEvents.postValue(Event(2000))
    }

    /**
     * Offers a channel only when it is NOT_OPTED_IN; both boxes start unchecked.
     */
    private fun setAlerts(textStatus: BreakageStatus?, emailStatus: BreakageStatus?, phoneNumber: String?) {
        val context = CNMobileApplication.getContext()
        // Any status other than NOT_OPTED_IN, null included, hides the channel. Example: text
        // NOT_OPTED_IN and email null offer only the text channel.
        shouldShowInactivityTextAlert.set(BreakageStatus.NOT_OPTED_IN == textStatus)
        shouldShowInactivityEmailAlert.set(BreakageStatus.NOT_OPTED_IN == emailStatus)
        // Reset on every call so a choice from earlier data is not carried over.
        checkInactivityTextAlerts.set(false)
        checkInactivityEmailAlerts.set(false)
        // Both texts take the same phone number as their format argument.
        _inactivityTextAlert.postValue(context.getString(R.string.inactivity_text_dialog_body, phoneNumber))
        _inactivityEmailAlert.postValue(context.getString(R.string.inactivity_email_dialog_body, phoneNumber))
    }
}
