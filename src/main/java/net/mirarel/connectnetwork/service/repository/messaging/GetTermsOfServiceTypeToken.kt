/*
 * Gson type token that lets the terms-of-service reply be parsed as a TermsOfServiceResponse.
 */
package net.mirarel.connectnetwork.service.repository.messaging

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.messaging.termsofservice.TermsOfServiceResponse

class GetTermsOfServiceTypeToken : TypeToken<TermsOfServiceResponse>()
