/*
 * The empty subclass lets TypeToken read SaveWebMobileTransactionResponse from its superclass
 * declaration at runtime.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionResponse

class SaveWebMobileTransactionTypeToken: TypeToken<SaveWebMobileTransactionResponse>()
