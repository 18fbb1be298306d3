/*
 * Builds the navigation drawer items from parallel title and icon arrays, reading the inbox count
 * and skipping the messages entry when no assigned facility supports messaging. It also fetches
 * the messaging balance, sorting it before asking the UI to open create-message, and picks the
 * first screen to show. isMessageEnabled is shared by the menu setup and the first-screen choice.
 * Reset wipes cached session data and routes to login.
 */
package net.mirarel.connectnetwork.ui.menu

import android.content.res.TypedArray
import android.webkit.CookieManager

import androidx.lifecycle.viewModelScope

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.model.menu.NavDrawerItem
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.messaging.balance.StampBalanceResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.utils.FacilityHelper

@Suppress("unused")
class MenuViewModelImpl @Inject constructor(
    private val _accountRepository: AbstractAccountRepository,
    private val _breakageRepository: AbstractBreakageRepository,
    private val _facilityRepository: AbstractFacilityRepository,
    private val _messageRepository: AbstractMessagesRepository,
    private val _passCodeRepository: AbstractPassCodeRepository,
    private val _sharedPrefs: SharedPrefs
) : AbstractMenuViewModel() {
    override fun resetData() {
        clearCachedData()
    }

    override fun setUpMenu(
        menuTitles: List<String>,
        menuIcons: TypedArray?,
        messageTitle: String
    ) {
        val navMenuTitleList = mutableListOf<String>()
        // A null icon array leaves the previously set navMenuIcons in use.
        menuIcons?.let { navMenuIcons = it }
        val menuList = mutableListOf<NavDrawerItem>()
        // The count is read once and attached to every item, but only the messages item is flagged
        // to show it.
        val messageCount = _messageRepository.getInboxMessageCount()

        // Items follow the declaration order of MenuFragmentIndexes, and each entry's value
        // indexes both menuTitles and the icon array, so both must cover every value.
        MenuFragmentIndexes.values().forEach { menuFragmentIndex ->
            var title = menuTitles[menuFragmentIndex.value]
            if (menuFragmentIndex == MenuFragmentIndexes.MESSAGES) {
                // The messages entry is dropped when messaging is off, and otherwise takes
                // messageTitle in place of the list title.
                if (isMessageEnabled())
                    title = messageTitle
                else {
                    return@forEach
                }
            }
            // API history is hidden in the prod build
            if (menuFragmentIndex == MenuFragmentIndexes.API_HISTORY) {
                if ("prod".equals("PROD", ignoreCase = true))
                    return@forEach
            }

            navMenuTitleList.add(title)
            menuList.add(
                NavDrawerItem(
                    title = title,
                    icon = navMenuIcons.getResourceId(menuFragmentIndex.value, -1),
                    eventValue = menuFragmentIndex.eventValue,
                    hasCounter = menuFragmentIndex == MenuFragmentIndexes.MESSAGES,
                    count = messageCount.toString()
                )
            )
        }
        // Recycled only after the loop has read every icon id.
        navMenuIcons.recycle()
        _navDrawerItemList.value = menuList
        navMenuTitles = navMenuTitleList
    }

    override fun retrieveBalanceData() {
        handleUiEvent(1002)

        viewModelScope.launch {
            val response = async {
                handleBalanceDataResponse(_messageRepository.getMessagingBalance())
            }
            response.await()
        }
    }

    internal fun handleBalanceDataResponse(messagingBalance: DataHandler<StampBalanceResponse>) {
        if (messagingBalance is DataHandler.SUCCESS){
            // A success with no response or no balances becomes an empty list, and create-message
            // still opens.
            val holdList = messagingBalance.response?.balances ?: listOf()
            // Sorted by the natural order of the balance type, then copied into a new ArrayList.
            Collections.sort(holdList)
            balanceList = ArrayList(holdList)
            handleUiEvent(MenuUiEvents.OPEN_CREATE_MESSAGE)
        }else{
            // Non-success results go to the shared error handler along with the toast and UI event
            // callbacks.
            handleDataHandlerErrors(
                response = messagingBalance,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    override fun handleInitialFragment(fragmentIndex: Int) {
        if (fragmentIndex > 0) {
            // With messaging off, the messages entry is missing from the drawer, so the index is
            // lowered by one; for example, 3 becomes a click on 2.
            handleMenuClick(fragmentIndex - if (!isMessageEnabled()) 1 else 0)
        } else if (_passCodeRepository.isWidgetLaunch())
            if (isMessageEnabled()) {
                handleMenuClick(MenuFragmentIndexes.MESSAGES.value)
                _passCodeRepository.setWidgetLaunch(false)
            } else {
                handleUiEvent(MenuUiEvents.SHOW_NO_MESSAGE_FACILITY_DIALOG)
            }
        else
            handleMenuClick(MenuFragmentIndexes.WELCOME.value)
    }

    /**
     * Clears accounts, credentials, breakage and passcode data, the api_cache preference and all
     * WebView cookies before the login screen is requested.
     */
    private fun clearCachedData() {
        _accountRepository.clearCachedInmates()
        _accountRepository.clearSignInCredentials()
        _breakageRepository.clearData()
        _passCodeRepository.clearPassCodeValues()
        _sharedPrefs.clearPreference("api_cache")
        CookieManager.getInstance().removeAllCookies(null)
        handleUiEvent(MenuUiEvents.OPEN_LOGIN_SCREEN)
    }

    private fun isMessageEnabled(): Boolean {
        val assignedFacilities =
            FacilityHelper.getAssignedFacilities(_facilityRepository.getAssignedFacilitiesIds())
        if (assignedFacilities == null) {
            CNLogger.loge("MenuActivity::setupMenu - No Assigned facilities were found")
            _sharedPrefs.updatePreferenceBoolean(
                "passcode",
                "hasMessagingSites", false
            )
            return false
        }

        // Messaging counts as enabled when any assigned facility has email "Y", ignoring case.
        // Each call stores the result under passcode/hasMessagingSites, including the false
        // written above when no facilities exist.
        val hasMessagingSites = assignedFacilities.any { "Y".equals(it.email, ignoreCase = true) }

        _sharedPrefs.updatePreferenceBoolean(
            "passcode",
            "hasMessagingSites",
            hasMessagingSites
        )
        return hasMessagingSites
    }

}
