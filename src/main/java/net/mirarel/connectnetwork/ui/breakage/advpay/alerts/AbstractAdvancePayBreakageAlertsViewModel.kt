package net.mirarel.connectnetwork.ui.breakage.advpay.alerts

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.ui.Event

/**
 * The inactivity-alerts step of the AdvancePay add-funds and corrections-module deposit flows.
 * Each channel (text, e-mail) is offered only while the phone account is not opted in; the
 * host reads the two check boxes when Next posts 2000.
 */
abstract class AbstractAdvancePayBreakageAlertsViewModel : ViewModel() {

    val checkInactivityTextAlerts = ObservableBoolean(false)
    val checkInactivityEmailAlerts = ObservableBoolean(false)
    val shouldShowInactivityTextAlert = ObservableBoolean(false)
    val shouldShowInactivityEmailAlert = ObservableBoolean(false)

    abstract val inactivityTextAlert: LiveData<String>
    abstract val inactivityEmailAlert: LiveData<String>
    abstract val wizardCurrentStep: LiveData<Int>
    abstract val wizardMaxSteps: LiveData<Int>

    /**
     * 2000: Next was pressed.
     */
    abstract val advancePayBreakageEvents: LiveData<Event<Int>>

    /**
     * True when at least one channel is offered, so the flow shows this step.
     */
    val shouldShowBreakageAlerts: Boolean
        get() = shouldShowInactivityTextAlert.get() || shouldShowInactivityEmailAlert.get()

    abstract fun setWizardSteps(currentStep: Int, numSteps: Int)

    /**
     * AdvancePay add funds: the statuses come with the phone.
     */
    abstract fun setData(phone: PhoneData)

    /**
     * Corrections-module deposit: the statuses come from the notification status call for the
     * principal's phone number.
     */
    abstract fun setData(breakage: GetBreakageNotificationStatusResponse, principalId: String?)

    abstract fun nextButtonClick()
}
