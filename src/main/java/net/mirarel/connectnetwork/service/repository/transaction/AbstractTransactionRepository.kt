/*
 * Declares the transaction-history lookup and the cache lifetime its implementations pass to the
 * API cache.
 */
package net.mirarel.connectnetwork.service.repository.transaction

import java.util.concurrent.TimeUnit
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.transaction.history.TransactionHistoryResponse
import net.mirarel.connectnetwork.service.repository.BaseRepository

abstract class AbstractTransactionRepository : BaseRepository() {

    abstract suspend fun getTransactionHistory(): DataHandler<TransactionHistoryResponse>

    /**
     * Five minutes, as the older GetTransactionHistoryRequest cached it.
     */
    protected object TRANSACTION_CACHE_LIFETIME {
        // Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
        val TRANSACTION_HISTORY = TimeUnit.MINUTES.toMillis(5)
    }
}
