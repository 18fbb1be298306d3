/*
 * Gson TypeToken that keeps DOBResponse as a runtime type for deserialization.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.account.dob.DOBResponse

class AccountRepositoryImplCheckAccountDoBToken : TypeToken<DOBResponse>()
