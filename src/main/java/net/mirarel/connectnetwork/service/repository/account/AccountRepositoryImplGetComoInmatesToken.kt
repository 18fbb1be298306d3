/*
 * Gson TypeToken that keeps AccountComoMembersResponse available at runtime so responses
 * deserialize into it.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.account.como.inmates.AccountComoMembersResponse

class AccountRepositoryImplGetComoInmatesToken : TypeToken<AccountComoMembersResponse>()
