/*
 * Keeps an observable passcode-enabled flag, seeded from whether the repository holds a saved
 * passcode. Turning it on raises an event to open the change flow. Turning it off disables the
 * passcode and clears stored values.
 */
package net.mirarel.connectnetwork.ui.settings.passcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

class PasscodeSettingsViewModel @Inject constructor(
    private val _passcodeRepository: AbstractPassCodeRepository
) : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    val isPasscodeEnabled = MutableLiveData<Boolean>(false)

    init {
        updatePasscodeEnabledStatus()
    }

    fun changePasscodeEnabled(isEnabled: Boolean) {
        // An unchanged value returns early, so the flow is not reopened and values are not cleared
        // twice.
        if (isPasscodeEnabled.value == isEnabled) {
            return
        }
        // postValue applies later on the main thread. A second call before then still compares
        // against the old value.
        isPasscodeEnabled.postValue(isEnabled)
        // Enabling only requests the flow. The flag is corrected later by
        // updatePasscodeEnabledStatus if no passcode ends up saved.
        if (isEnabled) {
            handleUiEvent(PasscodeSettingsUiEvent.OPEN_CHANGE_PASSCODE)
        } else {
            _passcodeRepository.enablePasscode(false)
            _passcodeRepository.clearPassCodeValues()

        }
    }

    fun onChangePassCodeClick() {
        handleUiEvent(PasscodeSettingsUiEvent.OPEN_CHANGE_PASSCODE)
    }

    fun updatePasscodeEnabledStatus() {
        isPasscodeEnabled.postValue(_passcodeRepository.isPassCodeSaved())
    }

    object PasscodeSettingsUiEvent {
        const val OPEN_CHANGE_PASSCODE = 10001
    }

}
