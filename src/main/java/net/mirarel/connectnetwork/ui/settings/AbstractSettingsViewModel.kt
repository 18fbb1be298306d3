/*
 * Defines the shared base for settings view models. Subclasses supply the CPR link and text and
 * react to the clicks. UI events and toast messages are forwarded to a CNViewModelUiEventsImpl,
 * and data-handler errors to a CNViewModelNetworkHandlerImpl, so the fragment only observes
 * cnUiEvents and cnToastMessage. The integer codes in SettingsUIChanges are what the fragment
 * switches on to open each screen.
 */
package net.mirarel.connectnetwork.ui.settings

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData

abstract class AbstractSettingsViewModel : ViewModel(), CNViewModelUiEvents, CNViewModelNetworkHandler {

    /**
     * Each instance owns its own delegates, so the event streams are not shared between view
     * models.
     */
    private val uiEventsDelegate = CNViewModelUiEventsImpl()
    private val networkHandlerDelegate = CNViewModelNetworkHandlerImpl()

    /**
     * Observable flag for data binding that starts false, so the CPR entry stays hidden until a
     * subclass sets it.
     */
    val shouldShowCPR = ObservableBoolean(false)

    /**
     * SettingsFragment reads the current value when opening the CPR web view.
     */
    abstract val cprLink: LiveData<String>

    abstract val cprText: LiveData<String>

    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents

    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    /**
     * Codes emitted through handleUiEvent. SettingsFragment maps each one to a screen, and any
     * code it does not match, such as OPEN_IN_APP, goes to the activity event handler.
     */
    object SettingsUIChanges {
        const val OPEN_ACCOUNT = 10001
        const val OPEN_APPLICATION_SETTINGS = 10002
        const val OPEN_CONTACT_US = 10004
        const val OPEN_PRIVACY_POLICY = 10005
        const val OPEN_HELP = 10006
        const val OPEN_TERMS_OF_USE = 10007
        const val OPEN_CPR_LINK = 10008
        const val OPEN_IN_APP = 10009
    }

    /**
     * SettingsFragment calls this every time its view is created.
     */
    abstract fun loadCPR()

    abstract fun accountClick()

    abstract fun termsOfUseClick()

    abstract fun cprClick()

    /**
     * Passes every argument through unchanged to the network handler delegate.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) =
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent
        )

    override fun handleUiEvent(uiEvent: Int) = uiEventsDelegate.handleUiEvent(uiEvent)

    override fun handleToastMessage(errorMessage: Any?) =
        uiEventsDelegate.handleToastMessage(errorMessage)

}
