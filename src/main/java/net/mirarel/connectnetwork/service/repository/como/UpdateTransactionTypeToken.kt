/*
 * Supplies UpdateTransactionResponse to Gson as a concrete Type captured through this empty
 * subclass.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionResponse

class UpdateTransactionTypeToken : TypeToken<UpdateTransactionResponse>()
