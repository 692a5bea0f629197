package com.common.core.event

/** Event tracking as the consent page calls it; the events go to the app's tracker. */
object EventTracker {
    fun onEvent(event: String) {
        app.common.core.service.EventTracker.INSTANCE.track(event)
    }
}
