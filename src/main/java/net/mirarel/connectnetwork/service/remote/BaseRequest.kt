package net.mirarel.connectnetwork.service.remote

import java.io.Serializable
import java.util.Locale
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.remote.RequestConstants
import net.mirarel.connectnetwork.utils.PreferencesHelper

/**
 * Common part of every API request body. Like the legacy rest BaseRequest it carries callType
 * ("MOBILE", or the device source the corrections requests name, "ANDROID", as the legacy ones
 * set it), the language and the session (securityToken, read from preferences when the request
 * is built).
 */
open class BaseRequest(deviceSource: String? = null) : Serializable {
    val callType: String = deviceSource ?: RequestConstants.CALL_TYPE
    val lang: String = Locale.getDefault().language.uppercase()
    val securityToken: String? = CNMobileApplication.getContext()?.let { PreferencesHelper.getSessionId(it) }
}
