/*
 * Reads the transaction history cache-first. A cached copy under GET_TRANSACTION_HISTORY, read
 * with the five-minute lifetime, is returned as SUCCESS without a network call. Otherwise the API
 * is called, and only a SUCCESS reply is written back into the cache as JSON.
 */
package net.mirarel.connectnetwork.service.repository.transaction

import com.google.gson.Gson
import javax.inject.Inject
import net.mirarel.connectnetwork.service.remote.BaseRequest
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.transaction.TransactionApi
import net.mirarel.connectnetwork.service.remote.payment.transaction.history.TransactionHistoryResponse
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.utils.ApiCacheKeys

/**
 * Serves the history from the API cache while it is fresh; only SUCCESS results are cached.
 */
class TransactionRepositoryImpl @Inject constructor(
    private val transactionApi: TransactionApi,
    private val cacheRepository: ApiCacheRepository
) : AbstractTransactionRepository() {

    override suspend fun getTransactionHistory(): DataHandler<TransactionHistoryResponse> {
        // Any non-null cached object returns early as SUCCESS; null falls through to the network
        // call.
        cacheRepository.getResponseFromCache(
            ApiCacheKeys.GET_TRANSACTION_HISTORY,
            TRANSACTION_CACHE_LIFETIME.TRANSACTION_HISTORY,
            false,
            TransactionHistoryResponse::class.java
        )?.let {
            return DataHandler.SUCCESS(it)
        }
        return getDataFromResponse(transactionApi.getTransactionHistory(BaseRequest())).also { response ->
            if (response is DataHandler.SUCCESS) {
                // Only the payload of a SUCCESS is stored, so an ERROR or TOKEN_EXPIRED result
                // leaves any existing cached copy in place.
                cacheRepository.addResponseToCache(ApiCacheKeys.GET_TRANSACTION_HISTORY, Gson().toJson(response.response))
            }
        }
    }
}
