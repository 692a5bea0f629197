package com.common.core.event

/** Event tracking as the consent page calls it; the events go to the app's tracker. */
object EventTracker {
    fun onEvent(event: String) {
        app.analytics.core.event.EventTracker.INSTANCE.onEvent(event)
    }
}
