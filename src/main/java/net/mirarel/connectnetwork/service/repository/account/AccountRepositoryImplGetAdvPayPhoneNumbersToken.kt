/*
 * Gson TypeToken that keeps GetPhoneNumbersResponse available at runtime so responses deserialize
 * into it.
 */
package net.mirarel.connectnetwork.service.repository.account

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.phone.GetPhoneNumbersResponse

class AccountRepositoryImplGetAdvPayPhoneNumbersToken : TypeToken<GetPhoneNumbersResponse>()
