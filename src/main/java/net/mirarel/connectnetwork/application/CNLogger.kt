package net.mirarel.connectnetwork.application

import android.util.Log

/**
 * The app's logger: a thin wrapper over android.util.Log that tags every line with LOG_TAG.
 */
object CNLogger {
    const val LOG_TAG = "CNMDROID"

    fun logd(message: String) {
        Log.d(LOG_TAG, message)
    }

    fun logd(tag: String = LOG_TAG, message: String?, exception: Throwable? = null) {
        Log.d(tag, message ?: "", exception)
    }

    @JvmOverloads
    fun loge(message: String, t: Throwable? = null) {
        Log.e(LOG_TAG, message, t)
    }

    fun logw(message: String) {
        Log.w(LOG_TAG, message)
    }
}
