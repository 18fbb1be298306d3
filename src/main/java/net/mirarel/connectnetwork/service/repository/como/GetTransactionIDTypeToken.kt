/*
 * Exposes TransactionIDResponse through getType(), since generic type arguments are otherwise
 * erased at runtime.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.transactionid.TransactionIDResponse

class GetTransactionIDTypeToken : TypeToken<TransactionIDResponse>()
