/*
 * Fixes AMLDisclaimerResponse as this token's type, read reflectively from the superclass
 * signature at construction.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerResponse

class GetAMLDisclaimerTypeToken : TypeToken<AMLDisclaimerResponse>()
