package net.mirarel.connectnetwork.ui.menu

import android.content.res.TypedArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.model.menu.NavDrawerItem
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData

/**
 * Abstract ViewModel Class to be implemented by ViewModels in the Menu Part
 */
abstract class AbstractMenuViewModel : ViewModel(),
    CNViewModelUiEvents,
    CNViewModelNetworkHandler {

    /**
     * UI events and network error handling are delegated, so each subclass shares one
     * implementation.
     */
    private val uiEventsDelegate = CNViewModelUiEventsImpl()

    private val networkHandlerDelegate = CNViewModelNetworkHandlerImpl()

    override val cnUiEvents: MultipleEventsLiveData get() = uiEventsDelegate.cnUiEvents

    override val cnToastMessage: MutableLiveData<Event<Any>> get() = uiEventsDelegate.cnToastMessage

    /**
     * The mutable backing fields are protected for subclasses; outside callers only see the
     * read-only LiveData.
     */
    protected val _navDrawerItemList = MutableLiveData<List<NavDrawerItem>>()
    val navDrawerItemList: LiveData<List<NavDrawerItem>> get() = _navDrawerItemList

    protected val _screenTitle = MutableLiveData<Event<String>>()
    val screenTitle: LiveData<Event<String>> get() = _screenTitle

    /**
     * These are expected to be assigned in setUpMenu. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var navMenuTitles: List<String>
    protected lateinit var navMenuIcons: TypedArray

    var balanceList: ArrayList<StampBalanceData> = arrayListOf()

    /**
     * Sets up the navigation menu
     *
     * @param menuTitles the <code>List</code> of Menu Titles
     *
     * @param menuIcons the <code>TypedArray</code> of Menu Icons
     *
     * @param messageTitle the Title of the error message
     */
    abstract fun setUpMenu(
        menuTitles: List<String>,
        menuIcons: TypedArray?,
        messageTitle: String
    )

    /**
     * Handles navigation to the proper fragment
     */
    abstract fun handleInitialFragment(fragmentIndex: Int)

    /**
     * Resets all the data in the ViewModel
     */
    abstract fun resetData()

    /**
     * Retrieves the StampBalanceData
     */
    abstract fun retrieveBalanceData()

    /**
     * Handles the specified ui event in the list
     *
     * @param position the position of the item in the list
     *
     * default: -1 (To handle cases of onBackPressed)
     */
    fun handleMenuClick(position: Int = -1){
        // -1 is the default argument and stands for back navigation, not a list position.
        if (position == -1) {
            // back navigation event
            handleUiEvent(MenuUiEvents.OPEN_HOME_SCREEN)
            return
        }

        val menuItems = navDrawerItemList.value
        // A null or empty item list, or a position at or past its end, falls back to event 100009.
        if (menuItems.isNullOrEmpty() || position >= menuItems.size){
            // default event for an unknown menu position
            handleUiEvent(MenuUiEvents.LOGOUT_SESSION)
            return
        }

        // navMenuTitles is indexed with the same position as the item list, so it needs at least
        // as many entries. postValue delivers the title later on the main thread.
        _screenTitle.postValue(Event(navMenuTitles[position]))
        handleUiEvent(menuItems[position].eventValue)
    }

    override fun handleToastMessage(errorMessage: Any?) {
        uiEventsDelegate.handleToastMessage(errorMessage)
    }

    override fun handleUiEvent(uiEvent: Int) {
        uiEventsDelegate.handleUiEvent(uiEvent)
    }

    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent
        )
    }
}
