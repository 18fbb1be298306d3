package net.mirarel.connectnetwork.ui

import android.app.Activity

/**
 * Handles on an activity the UI events and messages its view models post.
 */
interface ActivityEventsHandler {

    fun handleActivityUiEvent(activity: Activity, uiEvent: Int)

    fun handleActivityToastEvent(activity: Activity, messageEvent: Any)
}
