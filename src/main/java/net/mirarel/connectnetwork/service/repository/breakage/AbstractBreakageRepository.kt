package net.mirarel.connectnetwork.service.repository.breakage

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

/**
 * This class mixes plain functions for the locally stored promo flag with suspending remote calls.
 * Only the remote calls return DataHandler.
 */
abstract class AbstractBreakageRepository : BaseRepository() {

    /**
     * Protected so that every subclass uses the same store name. Renaming it would point
     * subclasses at a different store, and flags saved under the old name would no longer be read.
     */
    protected val PREF_FILE_BREAKAGE: String = "breakage"

    /**
     * This does not suspend, like the flag accessors below, so it runs to completion on the
     * caller's thread.
     */
    abstract fun clearData()

    /**
     * This method is used to save whether the breakage notification should be shown
     * @param flag - Boolean, yes or no
     */
    abstract fun setShowBreakageNotification(flag: Boolean)

    /**
     * This method is used to check if we should show breakage notification promo or not
     */
    abstract fun shouldShowBreakageNotification(): Boolean

    /**
     * This method is used to determine if a notification should be shown to user with default breakage preferences
     * @param account is the account to check
     */
    abstract suspend fun getBreakageNotificationStatus(
        account: String,
    ): DataHandler<GetBreakageNotificationStatusResponse>

    /**
     * This method is used to update breakage notification preferences when user enrolls
     * @param accountGuid is the user account guid
     */
    abstract suspend fun updateAccountNotificationStatus(
        accountGuid: Long,
    ): DataHandler<BaseResponse>

    /**
     * Takes the same accountGuid as updateAccountNotificationStatus, while
     * getBreakageNotificationStatus takes a String account. The result is a plain BaseResponse
     * with no typed status payload.
     */
    abstract suspend fun getAccountNotificationStatus(
        accountGuid: Long,
    ): DataHandler<BaseResponse>

    /**
     * This method is used to update customer email and inmate phone for breakage trip arrival notification preference
     * @param userAccount String - inmate's users account
     * @param phoneNumber String  -phone number used for breakage notification
     * @param isTextPreference Boolean - whether text notifications are preferred
     * @param isEmailPreference Boolean - whether email notifications are preferred
     * @param isDeleteRequest Boolean - whether the preference should be deleted
     */
    abstract suspend fun updateBreakagePhoneAccountNotificationPreference(
        userAccount: String?,
        phoneNumber: String?,
        isTextPreference: Boolean = false,
        isEmailPreference: Boolean = false,
        isDeleteRequest: Boolean = false
    ): DataHandler<BaseResponse>


}
