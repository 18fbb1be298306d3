/*
 * Drives a notification-preference dialog whose checkbox, title, message and button text depend on
 * an enrollment status string and a numeric screen type. It also sends the chosen preference to
 * the breakage repository when the button is pressed. setValues must run before buttonClick, since
 * it stores the phone data, screen type and status that the click handler reads. The status picks
 * one of three field-setting methods, and each funnels into setFieldValues, which posts every
 * LiveData together. The repository result goes to handleUpdateResponse, which maps it to a UI
 * event code.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.mobile_app.R

/**
 * Both repositories are injected; the account repository supplies only the account number used in
 * the update request.
 */
class AdvancePayPrefNotificationVMImpl @Inject constructor(private val accountRepository: AbstractAccountRepository,
                                                           private val breakageRepository: AbstractBreakageRepository
) : AbstractAdvPayPrefNotificationViewModel() {

    /**
     * The initial values match the sign-up layout for screen type 10001, except that the checkbox
     * starts hidden until setValues posts new values.
     */
    private val _shouldShowCheckBox = MutableLiveData<Boolean>(false)
    override var shouldShowCheckBox: LiveData<Boolean> = _shouldShowCheckBox

    private val _titleText = MutableLiveData<Int>(R.string.enroll_low_balance_alerts)
    override var titleText: LiveData<Int> = _titleText

    /**
     * Only the message is wrapped in Event; the title, button and checkbox values are posted bare.
     */
    private val _messageText = MutableLiveData<Event<Int>>(Event(R.string.low_balance_text_dialog_body))
    override var messageText: LiveData<Event<Int>> = _messageText

    private val _buttonText = MutableLiveData<Int>(R.string.ok)
    override var buttonText: LiveData<Int> = _buttonText

    override fun setValues(
        screenType: Int,
        status : String?,
        phoneData: PhoneData?
    ) {
       // These are stored before the status check, so buttonClick still sees them when the status
       // is unrecognised.
       mPhoneData = phoneData
       mScreenType = screenType
       mStatus = status

        // Matching is exact and case-sensitive, so a null or unknown status only logs and leaves
        // the earlier field values in place.
        when(status){
            "Active" ->{
                setActiveFields()
            }
            "Pending" -> {
                setPendingFields()
            }
            "Sign up" -> {
                setSignUpFields()
            }
            else -> {
                CNLogger.loge("AdvancePayPreferencesNotificationViewModel.setValues Invalid Status: $status")
            }
        }
    }

    override fun buttonClick() {
        // Only an explicit false blocks the request with event 10004; a null value lets it
        // continue.
        if(hasUserAccepted.value == false){
            handleUiEvent(10004)
            return
        }

        // A missing phone number only logs, so no UI event is raised and the dialog gets no
        // feedback.
        if(mPhoneData == null){
            CNLogger.loge("AdvancePayPrefNotificationVMImpl: Invalid Phone Data")
            return
        }

        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                // The flag is true only for screen type 10003. For screen 10003 with Active status
                // the three booleans sent are (false, true, true), and for screen 10001 they are
                // (false, false, false).
                val status = (mScreenType == 10003)
                val response = breakageRepository.updateBreakagePhoneAccountNotificationPreference(
                    accountRepository.getUserAccountNumber(),
                    mPhoneData!!.phoneNumber,
                    (mScreenType == 10002),
                    status,
                    isActiveStatus() && status
                )
                // The response is handled inside the same coroutine, after the repository call
                // returns.
                handleUpdateResponse(response)
            }.await()
        }
    }

    /**
     * Errors are delegated with 10004 as the fallback event and the toast handler for messages. An
     * expired token raises 3004, and any other result, including success, raises 10005.
     */
    fun handleUpdateResponse(updateResponse : DataHandler<BaseResponse>){
        when(updateResponse){
            is DataHandler.ERROR ->{
                handleDataHandlerErrors(
                    uiEventToTrigger = 10004,
                    response = updateResponse,
                    handleMessage = ::handleToastMessage,
                    handleUiEvent = ::handleUiEvent
                )
            }
            is DataHandler.TOKEN_EXPIRED -> {
                handleUiEvent(3004)
            }
            else -> {
                handleUiEvent(10005)
            }
        }
    }

    /**
     * Sign-up is the only status that shows the checkbox, which forces explicit acceptance before
     * sending.
     */
    private fun setSignUpFields(){
        if(mScreenType == 10001) {
            setFieldValues(
                true,
                R.string.enroll_low_balance_alerts,
                R.string.low_balance_text_dialog_body,
                R.string.ok
            )
        }else if(mScreenType == 10002) {
            setFieldValues(
                true,
                R.string.inactivity_text_dialog_title,
                R.string.enroll_inactivity_text_body,
                R.string.ok
            )
        }else if(mScreenType == 10003){
            setFieldValues(
                true,
                R.string.enroll_inactivity_email_alerts,
                R.string.enroll_inactivity_email_alerts_body,
                R.string.ok
            )
        }else{
            CNLogger.loge("AdvancePayPreferencesNotificationViewModel:setSignUpFields Invalid screen type")
        }
    }

    /**
     * Pending states use a resend button; screen types 10002 and 10003 share the same message
     * string.
     */
    private fun setPendingFields(){
        if(mScreenType == 10001) {
            setFieldValues(
                false,
                R.string.low_balance_text_dialog_title,
                R.string.resend_low_balance_alerts,
                R.string.resend
            )
        }else if(mScreenType== 10002) {
            setFieldValues(
                false,
                R.string.inactivity_text_dialog_title,
                R.string.resend_inactivity_text_alerts,
                R.string.resend
            )
        }else if(mScreenType == 10003) {
            setFieldValues(
                false,
                R.string.inactivity_email_dialog_title,
                R.string.resend_inactivity_text_alerts,
                R.string.resend
            )
        }else{
            CNLogger.loge("AdvancePayPreferencesNotificationViewModel:setPendingFields Invalid screen type")
        }
    }

    private fun setActiveFields(){
        if(mScreenType == 10001) {
            setFieldValues(
                false,
                R.string.low_balance_text_dialog_title,
                R.string.enrolled_low_balance_alerts,
                R.string.ok
            )
        }else if(mScreenType == 10002){
            setFieldValues(
                false,
                R.string.inactivity_text_dialog_title,
                R.string.enrolled_inactivity_text_alerts,
                R.string.ok
            )
        }else if(mScreenType == 10003) {
            // Among the active states, only the email screen offers an unenroll button; the others
            // show OK.
            setFieldValues(
                false,
                R.string.inactivity_email_dialog_title,
                R.string.enrolled_inactivity_email_alerts,
                R.string.unenroll
            )
        }else{
            CNLogger.loge("AdvancePayPreferencesNotificationViewModel:setActiveFields Invalid screen type")
        }
    }

    private fun setFieldValues(checkboxVisibility: Boolean,
                               titleTextId : Int,
                               messageTextId: Int,
                               buttonTextId: Int
    ){
        // postValue delivers the values asynchronously, so observers see them after this call
        // returns.
        _shouldShowCheckBox.postValue(checkboxVisibility)
        // A visible checkbox starts unaccepted, so buttonClick stops at event 10004 until the user
        // ticks it. A hidden checkbox counts as already accepted.
        hasUserAccepted.postValue(checkboxVisibility.not())
        _titleText.postValue(titleTextId)
        _messageText.postValue(Event(messageTextId))
        _buttonText.postValue(buttonTextId)
    }

}
