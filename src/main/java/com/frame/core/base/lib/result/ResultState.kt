package com.frame.core.base.lib.result

/** The outcome of a load: its data, or the message why there is none. */
sealed class ResultState<out T> {
    data class Success<out T>(val data: T?) : ResultState<T>()
    data class Error(val message: String) : ResultState<Nothing>()
}
