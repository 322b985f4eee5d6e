package com.telrofen.welcome_sdk.analytics.sentry

/**
 * Crash reporting is not rebuilt here: the hook takes what it is handed and reports nothing.
 */
object IncodeSentry {
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") target: Any?) {
    }

    /** The SDK's entry to the served Sentry SDK; SentryUtils starts and stops reporting through it. */
    @JvmField
    val client: Client = Client()

    class Client {
        /** Starts Sentry with [options]; an empty DSN or isEnabled = false leaves it off. */
        fun initialize(options: io.sentry.SentryOptions) {
            io.sentry.Sentry.init(options)
        }
    }
}
