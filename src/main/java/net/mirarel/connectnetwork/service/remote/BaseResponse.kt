package net.mirarel.connectnetwork.service.remote

import java.io.Serializable

/**
 * Common part of every API response: returnCode 0 is success, anything else an error whose text
 * is returnMessage. All parameters have defaults, so Gson gets a no-arg constructor.
 */
open class BaseResponse(
    val returnMessage: String? = null,
    val returnCode: Int = 0
) : Serializable
