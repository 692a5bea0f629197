package com.utils.app.common

/** Event tracking as the about page calls it; the events go to the app's tracker. */
class EventTracker private constructor() {
    fun onEvent(event: String) {
        app.common.core.service.EventTracker.INSTANCE.track(event)
    }

    companion object {
        val instance = EventTracker()
    }
}
