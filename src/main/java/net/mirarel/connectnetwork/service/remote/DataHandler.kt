package net.mirarel.connectnetwork.service.remote

/**
 * Result of a repository call: SUCCESS with its response, ERROR with whatever could be parsed
 * (and an optional message), or TOKEN_EXPIRED when the session is no longer valid.
 */
sealed class DataHandler<out T>(
    val response: T? = null,
    private val errorMessage: String? = null
) {
    class SUCCESS<out T>(response: T) : DataHandler<T>(response)
    class ERROR<out T>(response: T? = null, message: String? = null) : DataHandler<T>(response, message)
    class TOKEN_EXPIRED<out T> : DataHandler<T>()

    /** The server's return code, or -9999 (the app's generic error code) without a BaseResponse. */
    val returnCode: Int
        get() = (response as? BaseResponse)?.returnCode ?: -9999

    val returnMessage: String
        get() = (response as? BaseResponse)?.returnMessage ?: ""

    /** The explicit error message if one was given, else the server's return message. */
    val message: String
        get() = errorMessage ?: returnMessage
}
