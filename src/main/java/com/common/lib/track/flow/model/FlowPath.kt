package com.common.lib.track.flow.model

import java.io.Serializable

/**
 * The way a flow goes: its name, the source that started it and the numbers of the steps it
 * takes.
 */
class FlowPath(val name: String, private val source: String, val steps: List<Int>) : Serializable {

    fun hasStep(step: Int): Boolean = steps.contains(step)

    fun source(): String = source
}
