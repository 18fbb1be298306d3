/*
 * Gson TypeToken that keeps InmatesResponse available at runtime for response deserialization.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.account.inmates.InmatesResponse

class AccountRepositoryImplGetInmatesToken : TypeToken<InmatesResponse>()
