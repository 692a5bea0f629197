package com.business.common.open.splash

/**
 * Resolves the page a splash gate goes on to: a route path is handed on as it is; anything else
 * resolves to no page ("").
 */
class SecondPathHandler private constructor() {

    fun handle(secondPath: String, callback: (String) -> Unit) {
        callback(if (secondPath.startsWith("/")) secondPath else "")
    }

    companion object {
        private val instance = SecondPathHandler()

        @JvmStatic
        fun getInstance(): SecondPathHandler = instance
    }
}
