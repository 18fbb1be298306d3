/*
 * Base class for the account repository. Implementations supply the declared operations: suspend
 * calls that return DataHandler-wrapped responses for phone numbers, inmates, members, banners and
 * date-of-birth checks, plus plain getters and setters for stored sign-in and banner state. The
 * class also gives subclasses shared constants and two conversion helpers. prepareMembers narrows
 * member data into request objects. getPhoneItems turns PhoneData into PhoneItem values carrying a
 * formatted number, balance text, a color resource and a visibility flag.
 */
package net.mirarel.connectnetwork.service.repository.account

import android.view.View
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.MemberRequestData
import net.mirarel.connectnetwork.data.MemberServiceData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.model.home.PhoneItem
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersResponse
import net.mirarel.connectnetwork.service.remote.account.dob.DOBResponse
import net.mirarel.connectnetwork.service.remote.account.homebanner.BannerDataResponse
import net.mirarel.connectnetwork.service.remote.account.inmates.InmatesResponse
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

abstract class AbstractAccountRepository : BaseRepository() {

    /**
     * Lifetimes are in milliseconds via TimeUnit; for example one hour gives 3,600,000 and five
     * minutes gives 300,000.
     */
    object ACCOUNT_CACHE_LIFETIME {
        val BANNER = TimeUnit.HOURS.toMillis(1)
        val INMATES = TimeUnit.HOURS.toMillis(1)
        val COMO_INMATES = TimeUnit.HOURS.toMillis(1)
        val PHONE_NUMBER = TimeUnit.MINUTES.toMillis(5)
    }

    val BANNER_TIMESTAMP = "bannerTimestamp"
    val BANNER_STATUS = "bannerStatus"
    val KEY_BANNER_PREFS_FILE = "banner"

    /**
     * Sentinel defaults available to subclasses: -1 for numbers, an empty string for text.
     */
    val EMPTY_STRING = ""
    val DEFAULT_INT_VALUE = -1
    val DEFAULT_LONG_VALUE = -1L
    val URL_SEPARATOR = "/"

    /**
     * Builds one MemberRequestData per member whose releaseDate is null, copying only facilityId
     * and principalId, in input order. A null or empty input returns null, but an input where
     * every member has a release date returns an empty list, so callers can get two different
     * empty results. Example: three members, one with a release date, yield two request objects.
     */
    protected fun prepareMembers(membersList: List<MemberData>?): List<MemberRequestData>? {
        if (membersList.isNullOrEmpty()) return null
        val comoRequestMembersList: MutableList<MemberRequestData> = ArrayList()
        val mList = membersList.filter { item -> item.releaseDate == null }
        mList.forEach { data ->
            val como = MemberRequestData()
            como.facilityId = data.facilityId
            como.principalId = data.principalId
            comoRequestMembersList.add(como)
        }
        return comoRequestMembersList
    }


    /**
     * True only when numericPin is present and has at least one character; a string holding only a
     * space still counts as a pin.
     */
    protected fun inmateHasPin(inmate: InmateData): Boolean {
        return inmate.numericPin != null && inmate.numericPin!!.isNotEmpty()
    }

    /**
     * Maps each PhoneData that has a facility to a PhoneItem and silently skips entries whose
     * facility is null; output order follows input. Precondition: every non-null facility must
     * carry facilityName and offenderConnectSiteId, because both are read with !! outside the try
     * and a missing one throws out of the whole method.
     */
    fun getPhoneItems(_phoneDataList: List<PhoneData>): List<PhoneItem> {

        val phoneDataList = mutableListOf<PhoneItem>()

        _phoneDataList.forEach { data ->
            if (data.facility == null) return@forEach

            var phoneBalanceText: String
            var phoneBalanceColor: Int
            var phoneBalanceVisibility: Int
            // The balance goes through Float to Double to BigDecimal and is rounded by
            // Utility.roundTwoDecimals. Balances below 0.01 get the orange color and all others
            // get green, and in both cases the dollar sign stays visible. Example: 0.004 picks
            // orange, while 0.01 picks green.
            try {
                phoneBalanceText = Utility.roundTwoDecimals(BigDecimal.valueOf(data.balance.toDouble())).toString()
                if (data.balance < 0.01f) {
                    phoneBalanceColor = R.color.gtl_orange
                    phoneBalanceVisibility = View.VISIBLE
                } else {
                    phoneBalanceColor = R.color.green
                    phoneBalanceVisibility = View.VISIBLE
                }

            } catch (e: Exception) {
                phoneBalanceText = "Unknown"
                phoneBalanceColor = R.color.gtl_orange
                phoneBalanceVisibility = View.GONE
            }

            val phoneNumber: String = StringHelper.getFormattedPhoneNumber(data.phoneNumber)

            phoneDataList.add(
                PhoneItem(
                    phoneNumber = phoneNumber,
                    facilityName = data.facility!!.facilityName!!,
                    facilityId = data.facility!!.offenderConnectSiteId!!,
                    balance = phoneBalanceText,
                    balanceColor = phoneBalanceColor,
                    dolarSignVisibility = phoneBalanceVisibility
                )
            )

        }

        // toList returns a copy, so later changes to the working list cannot reach callers.
        return phoneDataList.toList()
    }

    abstract fun getAccountGuid(): Long

    abstract fun isMessagingEnabled(): Boolean

    abstract suspend fun getPhoneNumbers(): DataHandler<GetPhoneNumbersResponse>

    /**
     * Callers that omit the argument pass true.
     */
    abstract suspend fun getInmates(shouldRefreshCache: Boolean = true): DataHandler<InmatesResponse>

    abstract suspend fun getAdvPayPhoneNumbers(): DataHandler<GetPhoneNumbersResponse>

    abstract suspend fun getAccountData(): DataHandler<AccountDataResponse>

    abstract suspend fun getComoInmates(): DataHandler<AccountComoMembersResponse>

    abstract suspend fun getComoMembersServices(membersList: List<MemberData>): List<MemberServiceData>?

    abstract suspend fun getInmateItemFromInmateData(inmate: InmateData): InmateItem

    /**
     * Callers that omit the service list pass null.
     */
    abstract suspend fun getInmateItemFromMemberData(_inmate: MemberData, _memberServices: List<MemberServiceData>? = null): InmateItem

    abstract suspend fun checkAccountDoB(): DataHandler<DOBResponse>

    abstract suspend fun getBannerData(facilityIdList: List<Long>): DataHandler<BannerDataResponse>

    abstract suspend fun addInmate(inmateId: String, facilityId: Long): DataHandler<BaseResponse>

    abstract suspend fun removeLegacyInmate(bookingNumber: String, offenderConnectSiteId: Long): DataHandler<BaseResponse>

    abstract suspend fun getPhoneAutoReloadData(): DataHandler<GetPhoneNumbersResponse>

    abstract suspend fun removeComoMember(facilityId: Long, principalId: String): DataHandler<BaseResponse>

    abstract fun getUserAccountNumber(): String

    abstract fun saveSignInAccount(accountData: AccountData)

    abstract fun saveUserAccountNumber(accountNumber: Long)

    abstract fun saveFirstTimeLoggedIn(firstTimeLoggedIn: Boolean)

    abstract fun clearSignInCredentials()

    abstract fun getFirstTimeLoggedIn(): Boolean

    abstract fun saveUserState(state: String)

    abstract fun getUserState(): String

    abstract fun clearCachedInmates()

    abstract fun isBannerDismissed(bannerImg: String, expectedUrl: String): Boolean

    abstract fun dismissBanner(bannerImg: String, bannerUrl: String)

    abstract fun setBannerStatus(status: Boolean)
}
