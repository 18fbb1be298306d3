/*
 * Declares the autopay endpoints as a Retrofit interface, in two families: legacy calls under the
 * Autopay path and Como calls under the Corrections path. Each method is a suspend POST that sends
 * its request object as the @Body and returns a Retrofit Response wrapper. Non-2xx replies come
 * back as that wrapper rather than as an exception, so callers must check isSuccessful and a
 * nullable body themselves. The paths have no leading slash, so Retrofit resolves them against the
 * base URL's own path.
 */
package net.mirarel.connectnetwork.service.remote.payment.autopay

import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.CancelAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reads use typed responses: GetAccounts, GetAccountMemberServiceAndAutopay and
 * GetTermsAndConditions. Add, edit and cancel return only BaseResponse, so a caller wanting fresh
 * account data must fetch it again afterwards. CancelAutoPayAccountRequest serves both the legacy
 * and Como cancel endpoints, so a change to its fields affects both. Every other mutation has its
 * own legacy or Como request type, so callers pick the method matching the account's family.
 * Methods can only be called from a coroutine or another suspend function.
 */
interface AutoPayApi {

    //region Get Autopay Accounts Info
    @POST("webapp/API/Autopay/GetAccounts")
    suspend fun getAutopayAccounts(@Body getAutopayAccountsRequest: GetAccountsRequest) : Response<GetAccountsResponse>
    //endregion

    //region Get Como Autopay Accounts Info
    @POST("webapp/API/Corrections/GetAccountMemberServiceAndAutopay")
    suspend fun getComoAutoPayAccounts(@Body getAutopayRequest: GetAutoPayAccountsRequest) : Response<GetAutoPayAccountsResponse>
    //endregion

    //region Get Autopay Terms And Condition
    @POST("webapp/API/Autopay/GetTermsAndConditions")
    suspend fun getAutopayTerms(@Body getAutopayTermsRequest: AutopayTermsRequest) : Response<AutopayTermsResponse>
    //endregion

    //region Add Autopay Account
    @POST("webapp/API/Autopay/AddAccount")
    suspend fun addLegacyAutoPayAccount(@Body autoPayRequest: AddLegacyAutoPayAccountRequest) : Response<BaseResponse>
    //endregion

    //region Add Como Autopay Account
    @POST("webapp/API/Corrections/AutopayAddAccount")
    suspend fun addAutoPayComoAccount(@Body addAutoPayComoAccountRequest: AddAutoPayComoAccountRequest) : Response<BaseResponse>
    //endregion

    //region Edit Autopay Account
    @POST("webapp/API/Autopay/Edit")
    suspend fun editLegacyAutoPayAccount(@Body editLegacyAutoPayAccountRequest: EditLegacyAutoPayAccountRequest) : Response<BaseResponse>
    //endregion

    //region Cancel Autopay Account
    @POST("webapp/API/Autopay/CancelAccount")
    suspend fun cancelAutoPayAccount(@Body cancelAutoPayAccountRequest: CancelAutoPayAccountRequest) : Response<BaseResponse>
    //endregion

    //region Edit Como Autopay Account
    @POST("webapp/API/Corrections/AutopayEditAccount")
    suspend fun editComoAutoPayAccount(@Body editAutoPayComoAccountRequest: EditAutoPayComoAccountRequest) : Response<BaseResponse>
    //endregion

    //region Cancel Como Autopay Account
    @POST("webapp/API/Corrections/AutopayCancelAccount")
    suspend fun cancelComoAutoPayAccount(@Body cancelAutoPayAccountRequest: CancelAutoPayAccountRequest) : Response<BaseResponse>
    //endregion
}
