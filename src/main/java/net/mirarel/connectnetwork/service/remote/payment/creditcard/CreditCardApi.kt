/*
 * Declares Retrofit suspend calls that add, list and update stored credit cards, each sent as a
 * POST with a request body. Each returns the raw Retrofit Response, leaving the HTTP status and a
 * possibly null body for callers to check.
 */
package net.mirarel.connectnetwork.service.remote.payment.creditcard

import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.addstoredcards.AddCardRequest
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.update.UpdateCardRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CreditCardApi {

    @POST("webapp/API/AddStoredCreditCard")
    suspend fun addStoredCard(
        @Body body: AddCardRequest
    ): Response<BaseResponse>

    /**
     * Sends a bare BaseRequest with no card fields; the cards come back in GetStoredCardsResponse.
     */
    @POST("webapp/API/GetStoredCreditCards")
    suspend fun getStoredCards(
        @Body body: BaseRequest
    ): Response<GetStoredCardsResponse>

    @POST("webapp/API/UpdateStoredCreditCard")
    suspend fun updateStoredCard(
        @Body body: UpdateCardRequest
    ): Response<BaseResponse>
}
