package net.mirarel.connectnetwork.ui

import androidx.lifecycle.Observer

/**
 * Observer of Event values that calls onEvent only for content no one has handled yet.
 */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}
