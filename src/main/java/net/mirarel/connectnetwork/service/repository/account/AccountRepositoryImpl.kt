/*
 * Implements the account repository on top of the account and phone Retrofit APIs, shared
 * preferences and the API cache repository. Most fetchers first ask the cache for an unexpired
 * copy under an ApiCacheKeys key and call the network only on a miss. A successful result is then
 * stored back as Gson JSON under the same key, and addInmate and removeComoMember delete their
 * matching cache entry when they succeed. Raw Retrofit responses pass through the private
 * handleResponse extension, which maps them to DataHandler SUCCESS or ERROR. Legacy InmateData and
 * CoMo MemberData are both mapped through getInmateItem, which chooses the service buttons and
 * on-demand call look and may send one status request per inmate.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.MemberServiceData
import net.mirarel.connectnetwork.data.ServiceData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.AccountApi
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.account.addinmate.AddInmateRequest
import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersRequest
import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersResponse
import net.mirarel.connectnetwork.service.remote.account.como.memberservices.ComoMemberServicesRequest
import net.mirarel.connectnetwork.service.remote.account.como.memberservices.ComoMemberServicesResponse
import net.mirarel.connectnetwork.service.remote.account.dob.DOBResponse
import net.mirarel.connectnetwork.service.remote.account.homebanner.BannerDataResponse
import net.mirarel.connectnetwork.service.remote.account.homebanner.BannerRequest
import net.mirarel.connectnetwork.service.remote.account.inmates.InmateStatusRequest
import net.mirarel.connectnetwork.service.remote.account.inmates.InmateStatusResponse
import net.mirarel.connectnetwork.service.remote.account.inmates.InmatesResponse
import net.mirarel.connectnetwork.service.remote.account.inmates.RemoveComoMemberRequest
import net.mirarel.connectnetwork.service.remote.account.inmates.RemoveLegacyInmateRequest
import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse
import net.mirarel.connectnetwork.service.remote.phone.PhoneApi
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.noDataResponse
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * sharedPrefs holds long-lived user values such as sign-in data, state and banner dismissals,
 * while cacheRepository holds API responses whose reads are limited by the ACCOUNT_CACHE_LIFETIME
 * values passed to each lookup.
 */
class AccountRepositoryImpl @Inject constructor(
    private val sharedPrefs : SharedPrefs,
    private val accountApi: AccountApi,
    private val phoneApi: PhoneApi,
    private val facilityRepository:AbstractFacilityRepository,
    private val cacheRepository: ApiCacheRepository
) : AbstractAccountRepository() {
    /**
     * Never cached: every call sends a fresh account info request.
     */
    override suspend fun getAccountData(): DataHandler<AccountDataResponse> {
        return accountApi.getAccountInfo(BaseRequest()).handleResponse()
    }

    /**
     * Returns a cached banner response when one is still valid and skips the request. Otherwise it
     * builds repeated facilityid[] parameters: ids [12, 34] give
     * "facilityid[]=12&facilityid[]=34&", and the substring below trims this to
     * "facilityid[]=12&facilityid[]=34". The list must be non-empty, because with no ids the
     * substring gets an end index of -1 and throws.
     */
    override suspend fun getBannerData(facilityIdList: List<Long>): DataHandler<BannerDataResponse> {

        // The variable is assigned inside also so the let block, which runs only for a non-null
        // hit, can return its body. The !! calls hold because Response.success always carries the
        // cached object.
        var cachedBannerData:Response<BannerDataResponse>?
        getCachedBannerData().also { cachedBannerData = it }?.let {
            return DataHandler.SUCCESS(cachedBannerData!!.body()!!)

        }

        var facilities = ""
        for(id in facilityIdList!!) {
            facilities = facilities + "facilityid[]=" + id + "&"
        }
        // Drops the trailing '&' left by the loop.
        facilities = facilities.substring(0,facilities.length - 1)

        val urlWithParameters =
            "https://banners.example/in_app_banner_ad_qa/index.php${URL_SEPARATOR}?" + facilities
        // The string is parsed and re-serialized, and the result is the address the request is
        // sent to. The facility list is also sent separately in the BannerRequest.
        val finalUrl = urlWithParameters.toHttpUrlOrNull()
        val stringUrl = finalUrl.toString()

        // if the device language is Spanish, ask for Spanish banners
        // by adding a parameter to the facilities parameter

        var userLanguage = Locale.getDefault().getLanguage()
        var spanishNeeded = false
        var urlParams = facilities

        // Locale language codes for Spanish start with "es", for example "es" itself.
        if(userLanguage.startsWith("es")) {
            spanishNeeded = true
        }

        if (spanishNeeded) {
            // The flag is appended only to the params given to BannerRequest, for example
            // "facilityid[]=12&es=true".
            urlParams = urlParams + "&es=true"
        }


        // A SUCCESS is serialized to JSON under BANNER_REQUEST, so calls within the BANNER
        // lifetime are answered by getCachedBannerData without a request.
        return accountApi.getBannerInfo(stringUrl,  BannerRequest(urlParams)).handleResponse()
             .also{ response ->
             if(response is DataHandler.SUCCESS){
                 cacheRepository.addResponseToCache(ApiCacheKeys.BANNER_REQUEST,Gson().toJson(response.response))
             }

         }
    }

    /**
     * getPhoneNumbers, getPhoneAutoReloadData and getAdvPayPhoneNumbers share the same flow and
     * the same ADV_PAY_PHONE_NUMBER_REQUEST cache entry, so a result fetched by any one of them
     * serves the other two until it expires.
     */
    override suspend fun getPhoneNumbers(): DataHandler<GetPhoneNumbersResponse> {
        var cachedPhoneNumbers:GetPhoneNumbersResponse?
        getCachedPhoneNumbers().also { cachedPhoneNumbers = it }?.let {
            return DataHandler.SUCCESS(cachedPhoneNumbers!!)
        }
        return phoneApi.getPhoneNumbers(BaseRequest()).handleResponse()
            .also{ response ->
            if(response is DataHandler.SUCCESS){
                cacheRepository.addResponseToCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,Gson().toJson(response.response))
            }

        }
    }

    /**
     * Same request and cache entry as getPhoneNumbers.
     */
    override suspend fun getPhoneAutoReloadData(): DataHandler<GetPhoneNumbersResponse> {
        var cachedPhoneNumbers:GetPhoneNumbersResponse?
        getCachedPhoneNumbers().also { cachedPhoneNumbers = it }?.let {
            return DataHandler.SUCCESS(cachedPhoneNumbers!!)
        }
        return phoneApi.getPhoneNumbers(BaseRequest()).handleResponse()
            .also{ response ->
            if(response is DataHandler.SUCCESS){
                cacheRepository.addResponseToCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,Gson().toJson(response.response))
            }

        }
    }

    /**
     * Same request and cache entry as getPhoneNumbers.
     */
    override suspend fun getAdvPayPhoneNumbers(): DataHandler<GetPhoneNumbersResponse> {
        var cachedPhoneNumbers:GetPhoneNumbersResponse?
        getCachedPhoneNumbers().also { cachedPhoneNumbers = it }?.let {
            return DataHandler.SUCCESS(cachedPhoneNumbers!!)
        }
        return phoneApi.getPhoneNumbers(BaseRequest()).handleResponse()
            .also{ response ->
            if(response is DataHandler.SUCCESS){
                cacheRepository.addResponseToCache(ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,Gson().toJson(response.response))
            }

        }
    }

    /**
     * shouldRefreshCache is passed on as the refresh flag of the cache lookup. The other lookups
     * in this class always pass false there.
     */
    override suspend fun getInmates(shouldRefreshCache: Boolean): DataHandler<InmatesResponse> {
        //check cache
        getCachedInmates(shouldRefreshCache)?.let {
            return DataHandler.SUCCESS(it)
        }
        return accountApi.getInmates(BaseRequest()).handleResponse()
            .also{ response ->
                if(response is DataHandler.SUCCESS){
                    cacheRepository.addResponseToCache(ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST,Gson().toJson(response.response))
                }

            }
    }


    /**
     * CoMo members are cached under their own key with the COMO_INMATES lifetime. removeComoMember
     * deletes this entry on success, while addInmate clears only the legacy inmates entry.
     */
    override suspend fun getComoInmates(): DataHandler<AccountComoMembersResponse> {
        //check cache
        getCachedComoInmates()?.let {
            return DataHandler.SUCCESS(it)
        }
        return accountApi.getComoInmates(AccountComoMembersRequest()).handleResponse()
            .also { response ->
                if (response is DataHandler.SUCCESS) {
                    cacheRepository.addResponseToCache(ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST,Gson().toJson(response.response))
                }
            }

    }

    private fun getCachedComoInmates(): AccountComoMembersResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST,
            ACCOUNT_CACHE_LIFETIME.COMO_INMATES,
            false,
            AccountComoMembersResponse::class.java
        )
    }

    /**
     * Maps a CoMo member to an InmateItem. The member counts as released exactly when releaseDate
     * is non-null, and principalId serves as both booking number and inmate id. There is no guid.
     */
    override suspend fun getInmateItemFromMemberData(
        _inmate: MemberData,
        _memberServices: List<MemberServiceData>?
    ): InmateItem {

        val principalId = _inmate.principalId
        val facilityId = _inmate.facilityId
        // Takes the available services of the first member-services entry whose principal and
        // facility match. It is null when the list is absent or nothing matches.
        var tempServiceList:List<ServiceData>? = getComoServiceList(_memberServices,principalId,facilityId)


        val inmateHasReleaseDate = (_inmate.releaseDate != null)
        val active = !inmateHasReleaseDate
        val released = inmateHasReleaseDate
        val firstName = _inmate.firstName
        val lastName = _inmate.lastName
        val inmateDisplayName = StringHelper.getInmateDisplayName2(_inmate)
        val bookingNumber = _inmate.principalId
        val inmateId = _inmate.principalId
        val inmateGuid = null
        var facilityName = ""
        // The parent facility's name wins when there is one. getFacility is asserted non-null here
        // and below, so a facility id unknown to FacilityHelper throws NullPointerException.
        if(_inmate.parentFacilityId != null) {
            facilityName =
                FacilityHelper.getFacility(_inmate.parentFacilityId)!!.facilityName
        } else {
            facilityName = _inmate.facilityName
        }
        // The facility object uses the same parent-first choice. facilityId_ keeps the member's
        // own facility id, and getInmateItem sends that id in the on-demand status request.
        var facility =
            FacilityHelper.getFacility(_inmate.parentFacilityId ?: _inmate.facilityId)!!
        val facilityId_ = _inmate.facilityId


        // isComoMember = true makes getInmateItem judge services from tempServiceList rather than
        // from facility capabilities. The pin flag is false.
        return getInmateItem(
            active,
            released,
            firstName,
            lastName,
            inmateDisplayName,
            bookingNumber,
            inmateId,
            inmateGuid,
            facilityName,
            facility,
            facilityId_,
            false,
            isComoMember = true,
            comoServiceList = tempServiceList
        )

    }

    /**
     * Written to the separate banner preferences file, where dismissals are also kept.
     */
    override fun setBannerStatus(status: Boolean) {
        sharedPrefs.updatePreferenceBoolean(KEY_BANNER_PREFS_FILE, BANNER_STATUS, status)
    }

    /**
     * Returns EMPTY_STRING until saveUserState or saveSignInAccount has stored a state.
     */
    override fun getUserState(): String {
        return sharedPrefs.loadPreferenceString(
            key = ApiCacheKeys.PREF_STATE,
            defaultValue = EMPTY_STRING
        )
    }

    override fun saveUserState(state: String) {
        sharedPrefs.updatePreferenceString(
            key = ApiCacheKeys.PREF_STATE,
            value = state
        )
    }

    /**
     * Returns DEFAULT_LONG_VALUE when no account guid has been saved.
     */
    override fun getAccountGuid(): Long {
        return sharedPrefs.loadPreferenceLong(
            key = ApiCacheKeys.PREF_ACCOUNTGUID,
            defaultValue = DEFAULT_LONG_VALUE
        )
    }

    /**
     * Reads hasMessagingSites from the preferences file named "passcode". It is false until
     * something writes it.
     */
    override fun isMessagingEnabled(): Boolean {
        return sharedPrefs.loadPreferenceBoolean(
            "passcode",
            "hasMessagingSites",
            false
        )
    }

    /**
     * Stored as a string, which is why getUserAccountNumber returns a String.
     */
    override fun saveUserAccountNumber(accountNumber: Long) {
        sharedPrefs.updatePreferenceString(
            key = ApiCacheKeys.PREF_ACCOUNT_NUMBER, value = accountNumber.toString()
        )
    }

    override fun getUserAccountNumber(): String {
        return sharedPrefs.loadPreferenceString(
            key = ApiCacheKeys.PREF_ACCOUNT_NUMBER, defaultValue = EMPTY_STRING
        )
    }

    /**
     * Linear scan that returns on the first match. principalId is compared with ==, so it must
     * equal the entry's value as an object. facilityId is compared as a string, so a facility id
     * of 42L matches an entry holding "42".
     */
    private fun getComoServiceList(
        memberservices: List<MemberServiceData>?,
        principalId : Any,
        facilityId : Any
    ): List<ServiceData>? {

        memberservices?.forEach {
            if (
                    (it.principalId == principalId) &&
                    (it.facilityId == facilityId.toString())
                ){
                return it.availableServices
            }
        }
        return null
    }


    private fun getCachedInmates(shouldRefreshCache:Boolean): InmatesResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST,
            ACCOUNT_CACHE_LIFETIME.INMATES,
            shouldRefreshCache,
            InmatesResponse::class.java
        )
    }

    /**
     * Called after addInmate succeeds so the next getInmates fetches the new list.
     */
    override fun clearCachedInmates(){

        cacheRepository.deleteFromCache(ApiCacheKeys.GET_ACCOUNT_INMATES_REQUEST)

    }
    /**
     * These keys live in the preferences sign-in writes them to (saveSignInAccount, the login view
     * model), not in the api cache.
     */
    override fun clearSignInCredentials(){
        // Only these five keys are removed. Names, state, account number and phone number saved by
        // saveSignInAccount stay in preferences.
        sharedPrefs.deletePreferenceString(key = ApiCacheKeys.PREF_USERNAME)
        sharedPrefs.deletePreferenceString(key = ApiCacheKeys.PREF_PASSWORD)
        sharedPrefs.deletePreferenceString(key = ApiCacheKeys.PREF_ACCOUNTGUID)
        sharedPrefs.deletePreferenceString(key = ApiCacheKeys.PREF_TOKEN)
        sharedPrefs.deletePreferenceString(key = ApiCacheKeys.JWT_TOKEN)

    }

    /**
     * Unlike the other user flags, this one is kept in the API cache repository, not in
     * sharedPrefs.
     */
    override fun getFirstTimeLoggedIn(): Boolean {
        return cacheRepository.getBooleanFromCache(ApiCacheKeys.FIRST_TIME_LOGGED_IN)
    }

    override fun saveFirstTimeLoggedIn(firstTimeLoggedIn: Boolean) {
        cacheRepository.addResponseToCache(ApiCacheKeys.FIRST_TIME_LOGGED_IN,firstTimeLoggedIn)
    }

    override suspend fun checkAccountDoB(): DataHandler<DOBResponse>{
        return accountApi.checkAccountDoB(BaseRequest()).handleResponse()

    }

    override suspend fun removeLegacyInmate(bookingNumber: String, offenderConnectSiteId: Long): DataHandler<BaseResponse>{
        return accountApi.removeLegacyInmate(RemoveLegacyInmateRequest(bookingNumber,offenderConnectSiteId)).handleResponse()
    }

    /**
     * On success the CoMo member cache is deleted, so the next getComoInmates fetches the updated
     * list.
     */
    override suspend fun removeComoMember(facilityId: Long, principalId: String): DataHandler<BaseResponse> {
        return accountApi.removeComoMember(RemoveComoMemberRequest(facilityId,principalId)).handleResponse()
            .also { if (it is DataHandler.SUCCESS) cacheRepository.deleteFromCache(ApiCacheKeys.GET_ACCOUNT_COMO_INMATES_REQUEST) }
    }

    private fun getCachedPhoneNumbers(): GetPhoneNumbersResponse? {
        return cacheRepository.getResponseFromCache(
            ApiCacheKeys.ADV_PAY_PHONE_NUMBER_REQUEST,
            ACCOUNT_CACHE_LIFETIME.PHONE_NUMBER,
            false,
            GetPhoneNumbersResponse::class.java
        )
    }

    /**
     * On a miss or an expired entry this returns null. On a hit it wraps the cached body in a
     * successful Retrofit Response.
     */
    private fun getCachedBannerData(): Response<BannerDataResponse>? {
        val bannerData = cacheRepository.getResponseFromCache(
            ApiCacheKeys.BANNER_REQUEST,
            ACCOUNT_CACHE_LIFETIME.BANNER,
            false,
            BannerDataResponse::class.java
        )
        return if(bannerData == null) null else Response.success(bannerData)
    }

    /**
     * Maps a legacy inmate. The facility name comes from facilityRepository, and facilityId is the
     * facility's offenderConnectSiteId, which is later sent in the on-demand status request.
     */
    override suspend fun getInmateItemFromInmateData(inmate:InmateData): InmateItem {

        val active = !inmate.released
        val released = inmate.released
        val firstName = inmate.firstName
        val lastName = inmate.lastName
        val inmateDisplayName = StringHelper.getInmateDisplayName(inmate)
        val bookingNumber = inmate.bookingNumber
        val inmateId = inmate.inmateId
        val inmateGuid = inmate.inmateGuid
        val facilityName = facilityRepository.getFacilityName(inmate.facility)
        val facility = inmate.facility
        val facilityId = facility.offenderConnectSiteId


        // Pin debit is shown only if this is true and the facility also supports pin debit.
        val inmateHasPin : Boolean = inmateHasPin(inmate)


        return getInmateItem(
            active,
            released,
            firstName,
            lastName,
            inmateDisplayName,
            bookingNumber,
            inmateId,
            inmateGuid,
            facilityName,
            facility,
            facilityId,
            inmateHasPin
        )

    }

    /**
     * Builds the display flags for one inmate. Every val below is assigned once on each path: the
     * inactive branch, the on-demand-disabled branch, or one of the three status cases. That makes
     * every path set all of them before InmateItem is built.
     */
    private suspend fun getInmateItem(
        active: Boolean,
        released: Boolean,
        inmateFirstName: String,
        inmateLastName: String,
        inmateDisplayName: String,
        inmateNumber: String,
        inmateId: String,
        inmateGuid: Long?,
        facilityName: String,
        facility: FacilityData,
        facilityId: Long,
        inmateHasPin: Boolean = false,
        isComoMember: Boolean = false,
        comoServiceList : List<ServiceData>? = null
    ): InmateItem {

        // Services and on-demand call state depend on whether the inmate is active,
        // whether it is a CoMo member and what the facility supports

        val inactiveLabel: Int
        val inactiveButtonColor: Int
        val inactiveButtonBackground: Int
        val inactiveRequestCallButtonBackground: Int
        val inactiveStatus: String
        var enableOnCallDemand: Boolean
        var enableRequestCallButton: Boolean
        var hasServices = false // normal Service types (noCOMO)
        var comoHasServices = false
        var noServices = false

        var facilityHasPinDebit = false
        var facilityHasTrust = false
        var facilityHasDebitLink = false
        var inmateHasEmailService = false

        // For an inactive inmate no service flag is set, so every service container stays hidden.
        // The request button and call status are still shown, using the unknown style and the
        // inactive label.
        if (!active)
        {
            inactiveLabel = R.string.inactive_label
            inactiveButtonColor = R.color.red
            inactiveStatus = "inactive"
            enableRequestCallButton = true
            enableOnCallDemand = true
            inactiveRequestCallButtonBackground =
                R.drawable.button_requestcall_unknown
            inactiveButtonBackground = R.drawable.button_background_unknown
        }
        else //active
        {
            // Legacy inmates get services from facility capabilities. For example, a facility with
            // only trust gives hasServices true, showTrustFund true and the other two flags false.
            if(!isComoMember)
                {
                facilityHasPinDebit =
                    facilityRepository.facilityHasPinDebit(facility) && inmateHasPin
                facilityHasTrust = facilityRepository.facilityHasTrust(facility)
                facilityHasDebitLink = facilityRepository.facilityHasDebitLink(facility)
                if (facilityHasDebitLink || facilityHasTrust || facilityHasPinDebit)
                    hasServices = true
                else
                    noServices = true
            }
            else // CoMo member
                {
                // For a CoMo member, any non-empty service list shows the generic container. A
                // null or empty list shows the no-services message.
                if (comoServiceList.isNullOrEmpty())
                    noServices = true
                else
                    comoHasServices = true
            }

            // The message button depends only on the facility email flag, and only active inmates
            // can get it.
            inmateHasEmailService = Utility.isYes(facility.email)
            // When inmate phones or on-demand calling is off, no status request is sent. The
            // online look is set, but both the request button and the call status are hidden.
            if (!Utility.isYes(facility.inmatePhones) || !Utility.facilityOnDemandCallEnabled(
                    facility
                )
            ) {
                // On-demand calling not enabled
                inactiveLabel = R.string.request_call_online
                inactiveButtonColor = R.color.online_text
                inactiveStatus = "inactive"
                enableRequestCallButton = false
                enableOnCallDemand = false
                inactiveRequestCallButtonBackground =
                    R.drawable.button_requestcall_available
                inactiveButtonBackground = R.drawable.button_background
            } else {
                // determine on Demand Status
                enableOnCallDemand = true
                enableRequestCallButton = true
                // Sends one network request per active inmate at an on-demand facility. Any failed
                // or unreadable answer comes back as "unknown".
                var onDemandStatus = retrieveInmateStatus(facilityId, inmateId)
                        when {
                            // "online" and "away" are passed through as the status. Any other
                            // value, including "unknown", gets the unknown style. The button stays
                            // enabled in all three cases.
                            onDemandStatus == "online" -> {
                                // Demand Call Available
                                inactiveLabel = R.string.request_call_online
                                inactiveButtonColor = R.color.online_text
                                inactiveStatus = onDemandStatus
                                inactiveRequestCallButtonBackground =
                                    R.drawable.button_requestcall_available
                                inactiveButtonBackground = R.drawable.button_background
                            }
                            onDemandStatus == "away" -> {
                                // Demand Call Away
                                inactiveStatus = onDemandStatus
                                inactiveLabel = R.string.request_call_away
                                inactiveButtonBackground = R.drawable.button_background
                                inactiveButtonColor = R.color.away_text
                                inactiveRequestCallButtonBackground =
                                    R.drawable.button_requestcall_away
                            }
                            else -> {
                                // Demand Call Status Unknown
                                inactiveStatus = "unknown"
                                inactiveLabel = R.string.request_call_unknown
                                inactiveButtonColor = R.color.unknown_text
                                inactiveRequestCallButtonBackground =
                                    R.drawable.button_requestcall_unknown
                                inactiveButtonBackground =
                                    R.drawable.button_background_unknown
                            }
                        }
            }
        }
        // Trimming removes leading and trailing characters at or below a space, which covers
        // control characters too. showButtonsContainer is for legacy services and
        // showGenericButtonsContainer is for CoMo services.
        return InmateItem(
            released = released,
            showButtonsContainer = hasServices,
            showGenericButtonsContainer = comoHasServices,
            showNoServices = noServices,
            showPinDebit = facilityHasPinDebit,
            showTrustFund = facilityHasTrust,
            showDebitLink = facilityHasDebitLink,
            inmateStatus = inactiveStatus,
            showRequestButton = enableRequestCallButton,
            inmateCallStatusText = inactiveLabel,
            inmateCallStatusColor = inactiveButtonColor,
            inmateRequestCallBackground = inactiveRequestCallButtonBackground,
            showInmateCallStatus = enableOnCallDemand,
            inmateCallStatusBackground = inactiveButtonBackground,
            showMessageButton = inmateHasEmailService,
            inmateFirstName = inmateFirstName,
            inmateLastName = inmateLastName,
            inmateDisplayName = inmateDisplayName,
            inmateNumber = inmateNumber,
            inmateGuid = inmateGuid,
            inmateCounty = facilityName.trim { it <= ' ' },
            inmateId = inmateId.trim { it <= ' ' },
            facility = facility,
            isComoMember = isComoMember,
            comoServiceList = comoServiceList,
            facilityId = facilityId
        )
    }

    /**
     * Public entry point to the same status lookup that getInmateItem uses.
     */
    suspend fun runRetrieveInmateStatus(siteId: Long, inmateId: String):String
    {
        return retrieveInmateStatus(siteId,inmateId)
    }

    /**
     * Yields the server status only when the HTTP call succeeds, the body is present and
     * returnCode is 0; otherwise it yields "unknown". The request runs before the try, so an
     * exception from the call itself reaches the caller, and only the handling of the body is
     * guarded.
     */
    private suspend fun retrieveInmateStatus(siteId: Long, inmateId: String): String {
        var response = accountApi.getInmateStatus(
            InmateStatusRequest(
                siteId,
                inmateId
            )
        )
        try {
            if (response.isSuccessful) {
                (response.body() as InmateStatusResponse?)?.let {
                    if (it.returnCode == 0) {
                        return it.status
                    } else {
                        return "unknown"
                    }
                } ?: return "unknown"
            } else {
                return "unknown"
            }

        } catch (ex: ClassCastException) {
            CNLogger.loge("AccountRepositoryImpl::retrieveInmateStatus - Handling ClassCastException")
            return "unknown"
        } catch (ex: Throwable) {
            CNLogger.loge(
                "AccountRepositoryImpl::retrieveInmateStatus - Error on Retrieving CoMoServices", ex
            )
            return "unknown"
        }
    }

    /**
     * Returns the services of every member in one request. It is null on HTTP failure, a missing
     * body, a non-zero return code or any exception in handling. When the null reaches
     * getInmateItemFromMemberData, each member gets no service list.
     */
    override suspend fun getComoMembersServices(membersList:List<MemberData>): List<MemberServiceData>? {
        val response = accountApi.getComoMemberServices(ComoMemberServicesRequest(prepareMembers(membersList)))
        try{
            if(response.isSuccessful){
            (response.body() as ComoMemberServicesResponse?)?.let {
                if (it.returnCode == 0) {
                    return it.services
                } else {
                    return null
                }
            } ?: return null
        } else {
            return null
        }

        }catch (ex: ClassCastException) {
            CNLogger.loge("AccountRepositoryImpl::getComoMembersServices - Handling ClassCastException")
            return null
        } catch (ex: Throwable) {
            CNLogger.loge(
                "AccountRepositoryImpl::getComoMembersServices - Error on Retrieving CoMoServices", ex
            )
            return null
        }
    }

    /**
     * On success the inmate cache is cleared, so the next getInmates includes the newly added
     * inmate.
     */
    override suspend fun addInmate(inmateId: String, facilityId: Long): DataHandler<BaseResponse> {
        return accountApi.addInmate(AddInmateRequest(inmateId, facilityId)).handleResponse().also { response ->
            if(response is DataHandler.SUCCESS){
                clearCachedInmates()
            }
        }

    }

    /**
     * Saves the signed-in profile. The state is written only when it is non-null, so an earlier
     * saved state survives a response without one.
     */
    override fun saveSignInAccount(accountData: AccountData){
        sharedPrefs.updatePreferenceLong(
            key = ApiCacheKeys.PREF_ACCOUNTGUID, value = accountData.accountGuid
        )

        sharedPrefs.updatePreferenceString(
            key = ApiCacheKeys.PREF_FNAME, value = accountData.firstName
        )

        sharedPrefs.updatePreferenceString(
            key = ApiCacheKeys.PREF_LNAME, value = accountData.lastName
        )

        val state = accountData.state;
        if (state != null) {
            saveUserState(state)
        }
        saveUserAccountNumber(accountData.accountNumber)

        sharedPrefs.updatePreferenceString(
            key = ApiCacheKeys.PREF_ACCOUNT_PHONE_NUMBER, value = accountData.phoneNumber
        )
    }

    /**
     * Stores the banner image as the key and its URL as the value. isBannerDismissed compares the
     * stored URL with the expected one, so the same image with a new URL counts as not dismissed.
     */
    override fun dismissBanner(bannerImg: String, bannerUrl: String) {
        sharedPrefs.updatePreferenceString(
            KEY_BANNER_PREFS_FILE, bannerImg, bannerUrl)
    }

    override fun isBannerDismissed(bannerImg: String, expectedUrl: String): Boolean {
        val responseString = sharedPrefs.loadPreferenceString(KEY_BANNER_PREFS_FILE, bannerImg, null)
        return responseString?.equals(expectedUrl) ?: false
    }

    // Turns a call result into SUCCESS when the body is a BaseResponse with return code 0,
    // otherwise into an ERROR carrying whatever could be parsed from the response
    private inline fun <reified T> Response<T>.handleResponse(): DataHandler<T> {
        // A successful call with no body becomes an ERROR that wraps a no-data response with the
        // localized no_data message.
        if (isSuccessful) {
            val body = body()
            if (body == null) {
                CNLogger.loge("BaseRepository:getErrorFromResponse - Null body on " + raw().request.url)
                val message = CNMobileApplication.getContext().getString(R.string.no_data)
                return DataHandler.ERROR(noDataResponse<T>(message))
            }
            // A non-zero return code goes to getErrorFromResponse. A successful body that is not a
            // BaseResponse falls through to the error path below, and since Retrofit gives no
            // error body for successful calls, it ends as ERROR(null).
            if (body is BaseResponse) {
                return if (body.returnCode == 0) DataHandler.SUCCESS(body) else getErrorFromResponse(this)
            }
        }
        CNLogger.loge("BaseRepository:getErrorFromResponse - Not Successfull call on " + raw().request.url)
        val errorBody = errorBody()
        return if (errorBody != null) {
            DataHandler.ERROR(getErrorBodyResponse<T>(errorBody))
        } else {
            DataHandler.ERROR(null)
        }
    }

    // Parses the error body as T, falling back to a plain BaseResponse
    private inline fun <reified T> getErrorBodyResponse(errorBody: ResponseBody): T? {
        // string() consumes the body, so the JSON can be read only once and is kept for the
        // fallback parse.
        val json = errorBody.string()
        return try {
            // The reified T lets TypeToken keep the full generic type. If the result cannot be
            // cast to T, it is parsed again as a plain BaseResponse.
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (ex: ClassCastException) {
            try {
                Gson().fromJson(json, BaseResponse::class.java) as T
            } catch (ex: Throwable) {
                CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody to BaseResponse", ex)
                null
            }
        } catch (ex: Throwable) {
            CNLogger.loge("BaseRepository:getErrorBodyResponse - Error on parsing ErrorBody", ex)
            null
        } finally {
            // Runs after every branch so the body's stream is closed whether or not parsing
            // succeeded.
            errorBody.source().inputStream().close()
        }
    }
}
