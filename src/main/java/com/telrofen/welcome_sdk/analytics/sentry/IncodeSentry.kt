package com.telrofen.welcome_sdk.analytics.sentry

/**
 * Crash reporting is not rebuilt here: the hook takes what it is handed and reports nothing.
 */
object IncodeSentry {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") target: Any?) {
    }
}
