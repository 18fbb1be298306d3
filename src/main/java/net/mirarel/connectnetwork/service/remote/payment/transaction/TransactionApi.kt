/*
 * Declares the single Retrofit endpoint that posts a BaseRequest and suspends until the
 * transaction history reply arrives, wrapped in Response so the caller must check for HTTP errors.
 */
package net.mirarel.connectnetwork.service.remote.payment.transaction

import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.payment.transaction.history.TransactionHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionApi {

    @POST("webapp/API/GetTransactionHistory")
    suspend fun getTransactionHistory(@Body body: BaseRequest): Response<TransactionHistoryResponse>
}
