package net.mirarel.connectnetwork.ui.permission

import javax.inject.Inject
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository

class PermissionHandlerViewModelImpl @Inject constructor(
    private val _passCodeRepository: AbstractPassCodeRepository, private val _sharedPrefs: SharedPrefs
) : AbstractPermissionHandlerViewModel() {

    /**
     * Stores the passcode demo flag, disables the login redirect and dismisses the dialog
     */
    override fun handleCloseClick() {
        // The flag is stored as the string "true", so readers must compare strings.
        _sharedPrefs.updatePreferenceString(key = "passcodeDemo", value = true.toString())
        // Repeated here although the dialog already disabled it on view creation.
        setLoginRedirect()
        // Dismiss is sent last, after the flag and redirect are written.
        handleUiEvent(PermissionUiEvents.DISMISS)
    }

    /**
     * Disables the login redirect
     */
    override fun setLoginRedirect() {
        _passCodeRepository.enableLoginRedirect(flag = false)
    }
}
