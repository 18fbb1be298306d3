/*
 * Declares the account calls as Retrofit suspend functions, so they must run inside a coroutine.
 * Each POSTs its request object as the body and returns a retrofit2 Response, leaving the HTTP
 * status and error body visible to the caller. Calls that need only the session take a bare
 * BaseRequest, whose callType, lang and securityToken are filled when it is constructed. Calls
 * that add or remove inmates return a plain BaseResponse, so only returnCode and returnMessage
 * come back.
 */
package net.mirarel.connectnetwork.service.remote.account

import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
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
import net.mirarel.connectnetwork.service.remote.account.login.LoginRequest
import net.mirarel.connectnetwork.service.remote.account.login.LoginResponse
import net.mirarel.connectnetwork.service.remote.account.login.SsoLoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Account, sign-in and inmate calls on the CN_network Retrofit. Paths have no leading slash and
 * resolve against the base URL.
 */
interface AccountApi {

    /**
     * Sends the user name and password in LoginRequest. The reply type is shared with
     * getSessionID, so both sign-in paths can be handled alike.
     */
    @POST("webapp/API/Login")
    suspend fun performLogin(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * The SSO counterpart of performLogin, returning the same LoginResponse type.
     */
    @POST("webapp/API/SsoLogin")
    suspend fun getSessionID(@Body request: SsoLoginRequest): Response<LoginResponse>

    /**
     * Needs only the session fields, so a plain BaseRequest() is a complete body.
     */
    @POST("webapp/API/GetAccountInfo")
    suspend fun getAccountInfo(@Body request: BaseRequest): Response<AccountDataResponse>

    /**
     * The banner service lives on its own host, so the full URL is passed in.
     */
    @POST
    suspend fun getBannerInfo(@Url url: String, @Body request: BannerRequest): Response<BannerDataResponse>

    /**
     * Legacy inmate list. The Corrections members come from getComoInmates, which has its own
     * request and response types.
     */
    @POST("webapp/API/GetAccountInmates")
    suspend fun getInmates(@Body request: BaseRequest): Response<InmatesResponse>

    @POST("webapp/API/Corrections/GetAccountMembers")
    suspend fun getComoInmates(@Body request: AccountComoMembersRequest): Response<AccountComoMembersResponse>

    /**
     * Lists the services of one Corrections member, as described by ComoMemberServicesRequest.
     */
    @POST("webapp/API/Corrections/GetMemberServices")
    suspend fun getComoMemberServices(@Body request: ComoMemberServicesRequest): Response<ComoMemberServicesResponse>

    @POST("webapp/API/GetInmatePresenceStatus")
    suspend fun getInmateStatus(@Body request: InmateStatusRequest): Response<InmateStatusResponse>

    /**
     * Success is judged from the returned BaseResponse, where returnCode 0 means success.
     */
    @POST("webapp/API/AddInmate")
    suspend fun addInmate(@Body request: AddInmateRequest): Response<BaseResponse>

    /**
     * Legacy inmates and Corrections members are removed through separate endpoints with different
     * request types. The call must match the list the entry came from.
     */
    @POST("webapp/API/DeleteInmate")
    suspend fun removeLegacyInmate(@Body request: RemoveLegacyInmateRequest): Response<BaseResponse>

    /**
     * The Corrections counterpart of removeLegacyInmate, with the same BaseResponse result.
     */
    @POST("webapp/API/Corrections/RemoveMemberFromAccount")
    suspend fun removeComoMember(@Body request: RemoveComoMemberRequest): Response<BaseResponse>

    /**
     * Like getAccountInfo, it sends only the session fields of a bare BaseRequest.
     */
    @POST("webapp/API/CheckAccountDob")
    suspend fun checkAccountDoB(@Body request: BaseRequest): Response<DOBResponse>
}
