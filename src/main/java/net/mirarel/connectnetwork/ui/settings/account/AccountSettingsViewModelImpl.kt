/*
 * Fetches the account from the repository and turns it into display strings. The email is posted
 * as-is, the phone number is formatted, and the address parts are title-cased and joined into one
 * multi-line string. A UI event is sent before the request and another after a success. Failures
 * go to the shared error handler along with the toast and UI-event callbacks.
 */
package net.mirarel.connectnetwork.ui.settings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.utils.StringHelper

class AccountSettingsViewModelImpl@Inject constructor(private val accountRepository: AbstractAccountRepository):
    AbstractAccountSettingsViewModel() {

    private val _phoneNumber = MutableLiveData<String>()
    override val phoneNumber: LiveData<String>
        get() = _phoneNumber

    private val _email = MutableLiveData<String>()
    override val email: LiveData<String>
        get() = _email

    private val _address = MutableLiveData<String>()
    override val address: LiveData<String>
        get() = _address

    override fun getAccountData() {
        viewModelScope.launch {
            async {
                handleUiEvent(1002)
                // Runs in viewModelScope, so the request is cancelled if the view model is
                // cleared.
                val response = accountRepository.getAccountData()
                handleResponse(response)
            }.await()
        }
    }

    private fun handleResponse(response: DataHandler<AccountDataResponse>) {
        if(response is DataHandler.SUCCESS) {
            val responseData: AccountDataResponse? = response.response
            // A success with a null body posts nothing but still sends event 1003. A null email or
            // phone leaves that field's previous value in place.
            responseData?.let { accountData ->
                setAccountAddress(accountData.account)

                accountData.account.emailAddr?.let {
                    // postValue may be called off the main thread, and observers receive the value
                    // on the main thread.
                    _email.postValue(it)
                }
                accountData.account.phoneNumber?.let {
                    _phoneNumber.postValue(StringHelper.getFormattedPhoneNumber(it))
                }
            }
            handleUiEvent(1003)
        }
        else{
            handleDataHandlerErrors(messageType = DataHandlerMessageType.CLOSE_DIALOG,
                response = response, handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent )
        }
    }

    /**
     * Example: address1 "A", address2 "B", city "C", state "ST" and zip "12345" give "A\nB\nC, ST
     * 12345". With an empty address2 the result is "A\nC, ST 12345".
     */
    fun setAccountAddress(accountData: AccountData) {
        val address1 = StringHelper.convertToTitleCase(accountData.address1 ?: "")
        val address2 = StringHelper.convertToTitleCase(accountData.address2 ?: "")
        val city = StringHelper.convertToTitleCase(accountData.city ?: "")
        val state = accountData.state ?: ""
        val zipCode = accountData.zipCode ?: ""
        val stringBuilder = StringBuilder()

        appendToStringBuilder(stringBuilder, address1, "\n")
        appendToStringBuilder(stringBuilder, address2, "\n")
        appendToStringBuilder(stringBuilder, city, ", ")
        appendToStringBuilder(stringBuilder, state, " ")
        appendToStringBuilder(stringBuilder, zipCode, null)

        _address.postValue(stringBuilder.toString())
    }

    private fun appendToStringBuilder(stringBuilder: StringBuilder, value: String?, separator: String?) {
        value?.let {
            stringBuilder.append(it)
            // An empty value adds no separator, so a missing part leaves no blank line or stray
            // comma. The zip code passes a null separator, so nothing trails it.
            if (it.isNotEmpty() && !separator.isNullOrEmpty()) {
                stringBuilder.append(separator)
            }
        }
    }
}
