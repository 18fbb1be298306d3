/*
 * Holds CMFeeResponse as a reflective Type for Gson to deserialize into.
 */
package net.mirarel.connectnetwork.service.repository.como

import com.google.gson.reflect.TypeToken

import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeResponse

class GetCMFeeTypeToken : TypeToken<CMFeeResponse>()
