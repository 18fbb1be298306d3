package net.mirarel.connectnetwork.ui

/**
 * Wraps a value posted through LiveData so that it is acted on once: observers read it with
 * getContentIfNotHandled, while peekContent reads it without consuming it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
