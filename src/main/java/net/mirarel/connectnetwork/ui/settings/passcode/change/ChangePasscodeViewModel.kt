/*
 * Runs a four-digit passcode change flow as a small state machine: verify the stored passcode if
 * there is one, enter a new passcode, then confirm it and save it through the repository. Keypad
 * calls append to or trim a buffer, and checkPasscodeLength sends control to the handler for the
 * current status, which moves to the next step once four characters are entered. The indicator
 * fields are redrawn on every change so a bound layout can show filled and empty slots. Titles,
 * toasts and screen events are posted to LiveData for the screen to observe.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.mobile_app.R

/**
 * The repository is read once in init for the stored passcode and written only after a matching
 * confirmation.
 */
class ChangePasscodeViewModel @Inject constructor(private val _passcodeRepository: AbstractPassCodeRepository) :
    ViewModel() {

    /**
     * Values posted on changePasscodeUiEvent to tell the screen whether to open the home screen or
     * just close.
     */
    object ChangePasscodeUIChanges {
        const val OPEN_HOME_SCREEN = 1001
        const val CLOSE_SCREEN = 1002
    }

    /**
     * CURRENT_DIGIT marks the slot for the next digit and SELECTED_DIGIT every other slot.
     */
    private object PASSCODE_CHAR_SIZE {
        const val CURRENT_DIGIT = 40
        const val SELECTED_DIGIT = 25
    }

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
     */
    private object SAVED_INSTANCE_STATE {
        const val CURRENT_STATUS = "current_status"
        const val CONFIRM_PASSCODE = "confirm_passcode"
        const val CURRENT_PASSCODE = "current_passcode"
    }

    private object PASSCODE_STATUS {
        /**
         * User is entering the new passcode
         */
        const val FIRST_TIME = 1

        /**
         * User is confirming the new passcode
         */
        const val CONFIRM = 2

        /**
         * User is entering the passcode that is currently set
         */
        const val PREVIOUS_PASSCODE = 3
    }

    /**
     * Chooses which event follows a saved passcode: true posts OPEN_HOME_SCREEN, false posts
     * CLOSE_SCREEN.
     */
    var shouldOpenHomeScreen = true


    /**
     * Start values match setCurrentDigitSelection(0): only the first slot filled.
     */
    var firstCharBackground = ObservableInt(R.drawable.filled_passcode_field_background)
    var secondCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)
    var thirdCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)
    var forthCharBackground = ObservableInt(R.drawable.empty_passcode_field_background)

    /**
     * Only the first slot starts at CURRENT_DIGIT, again matching a selection of 0.
     */
    var firstCharSize = ObservableInt(PASSCODE_CHAR_SIZE.CURRENT_DIGIT)
    var secondCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)
    var thirdCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)
    var forthCharSize = ObservableInt(PASSCODE_CHAR_SIZE.SELECTED_DIGIT)

    /**
     * Set to FIRST_TIME or PREVIOUS_PASSCODE in init, depending on whether a passcode is already
     * stored.
     */
    private var passcodeStatus = PASSCODE_STATUS.FIRST_TIME
    private val _titleMessage = MutableLiveData<Int>(R.string.enter_desired_passcode1)
    var titleMessage: LiveData<Int> = _titleMessage

    /**
     * Holds string resource ids for one-off messages such as a mismatch or a successful change.
     */
    private val _toastMessage = MutableLiveData<Event<Int>>()
    var toastMessage: LiveData<Event<Int>> = _toastMessage

    private val _errorMessage = MutableLiveData<String>()
    var errorMessage: LiveData<String> = _errorMessage

    private val _changePasscodeUiEvent = MutableLiveData<Event<Any>>()
    val changePasscodeUiEvent: LiveData<Event<Any>> = _changePasscodeUiEvent

    /**
     * previousPasscode is the stored value; currentPasscode holds first the typed old passcode and
     * later the new one; confirmPasscode holds the repeat.
     */
    private var previousPasscode = ""
    private var currentPasscode = ""
    private var confirmPasscode = ""

    /**
     * With no stored passcode the flow starts at entering a new one; otherwise the old passcode
     * must be entered first.
     */
    init {
        previousPasscode = _passcodeRepository.getCurrentPassCode()

        if (TextUtils.isEmpty(previousPasscode)) {
            passcodeStatus = PASSCODE_STATUS.FIRST_TIME

            _titleMessage.postValue(R.string.enter_desired_passcode1)
            CNLogger.logd("ChangePasscodeViewModel::init - Current status: FIRST_TIME")
        } else {
            passcodeStatus = PASSCODE_STATUS.PREVIOUS_PASSCODE
            _titleMessage.postValue(R.string.enter_current_passcode)
            CNLogger.logd("ChangePasscodeViewModel::init - Current status: PREVIOUS")
        }
    }

    /**
     * The stored passcode is not saved, since init reads it again from the repository.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SAVED_INSTANCE_STATE.CURRENT_STATUS, passcodeStatus)
        outState.putString(SAVED_INSTANCE_STATE.CURRENT_PASSCODE, currentPasscode)
        outState.putString(SAVED_INSTANCE_STATE.CONFIRM_PASSCODE, confirmPasscode)
    }

    /**
     * getInt returns 0 for a missing key, so only a saved CONFIRM or PREVIOUS_PASSCODE replaces
     * the status chosen in init.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val status = savedInstanceState.getInt(SAVED_INSTANCE_STATE.CURRENT_STATUS)
        if (status > PASSCODE_STATUS.FIRST_TIME)
            passcodeStatus = status
        currentPasscode = savedInstanceState.getString(SAVED_INSTANCE_STATE.CURRENT_PASSCODE) ?:""
        confirmPasscode = savedInstanceState.getString(SAVED_INSTANCE_STATE.CONFIRM_PASSCODE) ?:""
        // Redraws the indicators for the restored buffer lengths through the handler of the
        // restored status.
        checkPasscodeLength()
    }

    /**
     * Steps back one stage: CONFIRM goes to FIRST_TIME, FIRST_TIME goes to PREVIOUS_PASSCODE when
     * a passcode is stored, and any other case closes the screen.
     */
    fun onBackPressed() {
        if (passcodeStatus == PASSCODE_STATUS.CONFIRM) {
            passcodeStatus = PASSCODE_STATUS.FIRST_TIME
            currentPasscode = ""
            confirmPasscode = ""

            _titleMessage.postValue(R.string.enter_desired_passcode1)
            restartIndicators()
        } else if (passcodeStatus == PASSCODE_STATUS.FIRST_TIME) {

            // With no stored passcode there is no earlier step, so FIRST_TIME closes the screen.
            if (previousPasscode == "") {
                _changePasscodeUiEvent.postValue(Event(ChangePasscodeUIChanges.CLOSE_SCREEN))
            } else {
                passcodeStatus = PASSCODE_STATUS.PREVIOUS_PASSCODE
                currentPasscode = ""
                confirmPasscode = ""

                _titleMessage.postValue(R.string.enter_current_passcode)
                restartIndicators()
            }

        } else {
            _changePasscodeUiEvent.postValue(Event(ChangePasscodeUIChanges.CLOSE_SCREEN))
        }
    }

    /**
     * Digits go to confirmPasscode during CONFIRM and to currentPasscode in both other states,
     * then the length check may advance the flow.
     */
    fun onNumberButtonClick(numberClicked: String) {
        if (passcodeStatus == PASSCODE_STATUS.CONFIRM) {
            confirmPasscode += numberClicked
        } else {
            currentPasscode += numberClicked
        }
        checkPasscodeLength()
    }

    /**
     * Clears only the active step's buffer and resets the indicators to the first slot.
     */
    fun onClearButtonClick() {
        if (passcodeStatus == PASSCODE_STATUS.CONFIRM) {
            confirmPasscode = ""
        } else {
            currentPasscode = ""
        }
        restartIndicators()
    }

    /**
     * Removes the last character of the active buffer and moves the indicator back one slot
     * without running the length check.
     */
    fun onDeleteButtonClick() {
        if (passcodeStatus == PASSCODE_STATUS.CONFIRM) {
            handleDeleteConfirmPasscode()
        } else {
            handleDeleteCurrentPasscode()
        }
    }

    private fun checkPasscodeLength() {
        if (passcodeStatus == PASSCODE_STATUS.PREVIOUS_PASSCODE) {
            handlePreviousPasscode()
        } else if (passcodeStatus == PASSCODE_STATUS.FIRST_TIME) {
            handleFirstPasscode()
        } else if (passcodeStatus == PASSCODE_STATUS.CONFIRM) {
            handleConfirmPasscode()
        }
    }

    /**
     * Below four characters only the indicators move; at four the typed value is compared with the
     * stored passcode.
     */
    private fun handlePreviousPasscode() {
        val addedPasscodeLength = currentPasscode.length
        CNLogger.logd("ChangePasscodeViewModel::handlePreviousPasscode - previous passcode length: $addedPasscodeLength")

        if (addedPasscodeLength < 4) {
            setCurrentDigitSelection(addedPasscodeLength)
        } else {
            // On a match currentPasscode is emptied so it can take the new passcode.
            if (previousPasscode == currentPasscode) {
                currentPasscode = ""
                confirmPasscode = ""
                passcodeStatus = PASSCODE_STATUS.FIRST_TIME

                _titleMessage.postValue(R.string.enter_desired_passcode1)
                restartIndicators()
            } else {
                // On a mismatch only the typed entry is cleared, so the user stays in
                // PREVIOUS_PASSCODE and tries again.
                currentPasscode = ""
                _toastMessage.postValue(Event(R.string.error_current_do_not_match))
                restartIndicators()
            }
        }
    }

    private fun handleFirstPasscode() {
        val addedPasscodeLength = currentPasscode.length
        CNLogger.logd("ChangePasscodeViewModel::handleFirstPasscode - current passcode length: $addedPasscodeLength")

        if (addedPasscodeLength < 4) {
            setCurrentDigitSelection(addedPasscodeLength)
        } else {
            // currentPasscode keeps the four entered digits so handleConfirmPasscode can compare
            // against it.
            passcodeStatus = PASSCODE_STATUS.CONFIRM
            _titleMessage.postValue(R.string.confirm_desired_passcode1)
            restartIndicators()
        }
    }

    /**
     * At four characters the repeat is compared with currentPasscode; a match saves it and posts
     * the toast and a screen event, a mismatch clears only confirmPasscode.
     */
    private fun handleConfirmPasscode() {

        val addedPasscodeLength = confirmPasscode.length
        CNLogger.logd("ChangePasscodeViewModel::handleConfirmPasscode - confirm passcode length: $addedPasscodeLength")
        if (addedPasscodeLength < 4) {
            setCurrentDigitSelection(addedPasscodeLength)
        } else {
            if (currentPasscode == confirmPasscode) {
                _passcodeRepository.saveCreatePasscode(confirmPasscode)

                _toastMessage.postValue(Event(R.string.change_passcode_toast))
                // The status and buffers stay as they are after saving; the posted event decides
                // what the screen does next.
                if (shouldOpenHomeScreen)
                    _changePasscodeUiEvent.postValue(
                        Event(ChangePasscodeUIChanges.OPEN_HOME_SCREEN)
                    )
                else
                    _changePasscodeUiEvent.postValue(Event(ChangePasscodeUIChanges.CLOSE_SCREEN))
            } else {
                confirmPasscode = ""
                _toastMessage.postValue(Event(R.string.error_current_do_not_match))
                restartIndicators()
            }
        }
    }

    /**
     * dropLast(1) on an empty buffer gives an empty string, so repeated deletes stay at size 0.
     */
    private fun handleDeleteConfirmPasscode() {
        confirmPasscode = confirmPasscode.dropLast(1)
        val size = confirmPasscode.length
        if (confirmPasscode.isEmpty()) {
            CNLogger.logd("ChangePasscodeViewModel::handleDeleteConfirmPasscode - Confirm Passcode Length: $size")
            CNLogger.logd("ChangePasscodeViewModel::handleDeleteConfirmPasscode - Confirm Passcode $confirmPasscode")
        }

        setCurrentDigitSelection(size)
    }


    private fun handleDeleteCurrentPasscode() {
        currentPasscode = currentPasscode.dropLast(1)
        val size = currentPasscode.length
        if (currentPasscode.isEmpty()) {
            CNLogger.logd("ChangePasscodeViewModel::handleDeleteCurrentPasscode - Confirm Passcode Length: $size")
            CNLogger.logd("ChangePasscodeViewModel::handleDeleteCurrentPasscode - Confirm Passcode $confirmPasscode")
        }

        setCurrentDigitSelection(size)
    }

    /**
     * digitNumber is the count of digits already entered. For 2, slots 0 to 2 are filled and slot
     * 3 empty, and slot 2 gets CURRENT_DIGIT while the rest get SELECTED_DIGIT.
     */
    private fun setCurrentDigitSelection(digitNumber: Int) {
        firstCharBackground.set(getDigitBackground(0, digitNumber))
        secondCharBackground.set(getDigitBackground(1, digitNumber))
        thirdCharBackground.set(getDigitBackground(2, digitNumber))
        forthCharBackground.set(getDigitBackground(3, digitNumber))

        firstCharSize.set(getDigitSize(0, digitNumber))
        secondCharSize.set(getDigitSize(1, digitNumber))
        thirdCharSize.set(getDigitSize(2, digitNumber))
        forthCharSize.set(getDigitSize(3, digitNumber))
    }

    /**
     * Only the slot whose index equals the entered count is shown at the larger size.
     */
    private fun getDigitSize(currentDigit: Int, selectedDigit: Int): Int {
        return if (selectedDigit == currentDigit) {
            PASSCODE_CHAR_SIZE.CURRENT_DIGIT
        } else {
            PASSCODE_CHAR_SIZE.SELECTED_DIGIT
        }
    }

    /**
     * Clean indicator
     */
    private fun restartIndicators() {
        // A count of 0 fills and enlarges only the first slot, the same as the start values.
        setCurrentDigitSelection(0)
    }

    /**
     * Get Drawable according to the current digit and the position you want to set
     */
    private fun getDigitBackground(currentDigit: Int, selectedDigit: Int): Int {
        // Slot indexes up to and including the entered count are filled, so the slot for the next
        // digit also shows as filled.
        return if (currentDigit <= selectedDigit) {
            R.drawable.filled_passcode_field_background
        } else {
            R.drawable.empty_passcode_field_background
        }
    }
}
