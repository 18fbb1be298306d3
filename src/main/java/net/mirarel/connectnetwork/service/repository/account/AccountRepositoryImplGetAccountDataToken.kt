/*
 * Gson TypeToken that keeps AccountDataResponse available at runtime so responses deserialize into
 * it.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse

class AccountRepositoryImplGetAccountDataToken : TypeToken<AccountDataResponse>()
