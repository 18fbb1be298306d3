/*
 * Subclassing TypeToken keeps the AuthorizeCCPaymentResponse type argument readable at runtime, so
 * Gson can build that response.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentResponse

class AuthorizeCCPaymentTypeToken: TypeToken<AuthorizeCCPaymentResponse>()
