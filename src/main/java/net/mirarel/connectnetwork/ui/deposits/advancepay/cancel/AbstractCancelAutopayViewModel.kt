/*
 * Base view model for cancelling an autopay. It stores the autopay id and service flag that a
 * subclass can use in handleConfirmationClick. It takes UI events and network handling from its
 * delegates.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel

import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractCancelAutopayViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    protected var isAComoService: Boolean = false
    /**
     * Holds -1 until setInidialData supplies an id.
     */
    protected var autoPayId: Long = -1L

    abstract fun handleConfirmationClick()

    fun setInidialData(_autopayId: Long, _isComo: Boolean = false) {
        isAComoService = _isComo
        autoPayId = _autopayId
    }

    /**
     * Ids sent through cnUiEvents that the cancel dialog reacts to; other ids reach the activity.
     */
    object CancelAutopayEvents {
        const val DISMISS_DIALOG = 10001
        const val SET_RESULT_OK = 10002
    }

}
