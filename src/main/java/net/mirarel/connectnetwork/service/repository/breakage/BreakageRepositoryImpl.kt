package net.mirarel.connectnetwork.service.repository.breakage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.breakage.NotificationType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.breakage.BreakageApi
import net.mirarel.connectnetwork.service.remote.breakage.account.GetAccountNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.account.UpdateAccountNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusRequest
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.remote.breakage.notification.UpdateBreakageNotificationRequest
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository abstraction internal implementation
 */
class BreakageRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPrefs,
    private val breakageApi: BreakageApi,
    private val cacheRepository: ApiCacheRepository
) : AbstractBreakageRepository() {


    /**
     * @param accountGuid request breakage notification status for accountGuid
     */
    override suspend fun getAccountNotificationStatus(accountGuid: Long): DataHandler<BaseResponse> {
        val response = parseResponse(
            breakageApi.getAccountNotificationStatus(
                GetAccountNotificationStatusRequest(
                    accountGuid
                )
            )
        )
        if (response is DataHandler.SUCCESS) {
            if (response.response != null) {
                // A null notificationNeedsExecuted counts as false, so the modal is hidden.
                setShowBreakageNotification(response.response.notificationNeedsExecuted == true)
            } else {
                // A missing body or failed call only turns the modal on if no value was ever
                // stored, so an earlier server answer is kept.
                setShowBreakageNotificationIfNotSet()
            }
        } else {
            setShowBreakageNotificationIfNotSet()
        }
        // The caller always gets SUCCESS with an empty BaseResponse, whatever the API returned;
        // the server result only reaches the stored flags.
        return DataHandler.SUCCESS(BaseResponse())
    }

    /**
     * Update AccountNotification status for accountGuid
     */
    override suspend fun updateAccountNotificationStatus(accountGuid: Long): DataHandler<BaseResponse> {
        val response =
            parseResponse(breakageApi.updateBreakageNotificationStatus(UpdateAccountNotificationStatusRequest(accountGuid)))
        // The flag is cleared whether or not the update call succeeded.
        setShowBreakageNotification(false)
        return response
    }

    /**
     * Update Breakage notification preferences on server
     *
     * @param userAccount is user account to receive notifications
     * @param phoneNumber is phone number to insert or delete
     * @param isTextPreference user can choose to have phone number and/or email for notifications
     * @param isEmailPreference user can choose to have phone number and/or email for notifications
     * @param isDeleteRequest if true, phoneNumber is sent as the account to delete instead of the account to insert
     */
    override suspend fun updateBreakagePhoneAccountNotificationPreference(
        userAccount: String?,
        phoneNumber: String?,
        isTextPreference: Boolean,
        isEmailPreference: Boolean,
        isDeleteRequest: Boolean
    ): DataHandler<BaseResponse> {
        val request = UpdateBreakageNotificationRequest()
        if (isDeleteRequest) {
            request.accountToDelete = phoneNumber
        } else {
            request.accountToInsert = phoneNumber
        }
        if (isEmailPreference) {
            // The user account is only sent when email is chosen, so a text-only request carries
            // just the phone number.
            request.userAccount = userAccount
        }
        when {
            // Order matters: text plus email wins, then text only; a delete without text sets the
            // delete type, and every other case inserts email only.
            isTextPreference && isEmailPreference -> request.notificationInsertType =
                NotificationType.TextAndEmail.toString()
            isTextPreference -> request.notificationInsertType = NotificationType.TextOnly.toString()
            isDeleteRequest -> request.notificationDeleteType = NotificationType.EmailOnly.toString()
            else -> request.notificationInsertType = NotificationType.EmailOnly.toString()
        }
        val response = parseResponse(
            breakageApi.updateBreakagePhoneNotificationStatus(request)
        )
        if (response is DataHandler.SUCCESS) {
            // The cached phone number lookup is dropped only on success, so the next read fetches
            // the updated number.
            cacheRepository.deleteFromCache(listOf(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST))
        }
        return response
    }

    /**
     * Retrieves flag to determine if app should show modal with option to receive emails and sms,
     * or emails only.
     *
     * @return stored flag, true if it has never been stored
     */
    override fun shouldShowBreakageNotification(): Boolean {
        // Defaults to true, so the modal shows until a value has been stored.
        return sharedPrefs.loadPreferenceBoolean(
            PREF_FILE_BREAKAGE,
            "brakageNotification", true
        )
    }

    /**
     * Retrieves flag to determine if Brakage notification preference has been set before
     *
     * @return true if preference has already been set before
     */
    private fun hasSetBreakageNotificationPreference(): Boolean {
        return sharedPrefs.loadPreferenceBoolean(
            PREF_FILE_BREAKAGE,
            "brakageNotificationAlreadySet", false
        )
    }

    /**
     * Enables the breakage notification, only if the preference has not been set before.
     */
    private fun setShowBreakageNotificationIfNotSet() {
        if (!hasSetBreakageNotificationPreference()) {
            setShowBreakageNotification(true)
        }
    }

    /**
     * Saves value to determine if app should show modal with option to receive emails and sms,
     * or emails only, and marks the preference as set.
     *
     * @param flag value to store in sharedPrefs
     */
    override fun setShowBreakageNotification(flag: Boolean) {
        // Marking the preference as set first means any later failed status check no longer forces
        // the modal back on.
        sharedPrefs.updatePreferenceBoolean(
            PREF_FILE_BREAKAGE,
            "brakageNotificationAlreadySet",
            true
        )
        sharedPrefs.updatePreferenceBoolean(PREF_FILE_BREAKAGE, "brakageNotification", flag)
    }

    /**
     *
     * Retrieves breakage notification status from API.
     *
     * @param account account to query
     * @return result of the API call
     */
    override suspend fun getBreakageNotificationStatus(account: String): DataHandler<GetBreakageNotificationStatusResponse> {
        return parseResponse(breakageApi.getBreakageNotificationStatus(GetBreakageNotificationStatusRequest(account)))
    }

    /**
     * Clears the content of the breakage sharedPref file.
     */
    override fun clearData() {
        // Clearing the file removes both keys, so the next failed status check turns the modal on
        // again.
        sharedPrefs.clearPreference(PREF_FILE_BREAKAGE)
    }

    /**
     * Turns an API response into a DataHandler; on failure the error body is parsed
     * as T, falling back to BaseResponse.
     */
    private inline fun <reified T> parseResponse(response: Response<T>): DataHandler<T> {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + response.raw().request.url)
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                // A successful call with no body becomes an ERROR holding the no_data message and
                // code -9999.
                return DataHandler.ERROR(noDataResponse<T>(message))
            }
            if (body is BaseResponse) {
                // A nonzero returnCode goes to the error path, but Retrofit has no error body for
                // a successful response, so this yields ERROR(null).
                return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(response)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + response.raw().request.url)
        val errorBody: ResponseBody? = response.errorBody()
        return if (errorBody != null) {
            val bodyString = errorBody.string()
            val parsed: T? = try {
                // T is reified, so the TypeToken captures the caller's real response type.
                Gson().fromJson<T>(bodyString, object : TypeToken<T>() {}.type)
            } catch (e: ClassCastException) {
                try {
                    Gson().fromJson(bodyString, BaseResponse::class.java) as T
                } catch (e2: Throwable) {
                    CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", e2)
                    null
                }
            } catch (e: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", e)
                null
            } finally {
                // The stream is closed whether parsing succeeded or failed.
                errorBody.source().inputStream().close()
            }
            DataHandler.ERROR(parsed)
        } else {
            DataHandler.ERROR(null)
        }
    }
}
