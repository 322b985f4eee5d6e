/*
 * Logs any error from the delayed stop action and otherwise swallows it.
 */
package com.telrofen.welcome_sdk

internal object ScreenRecordingManagerErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        timber.log.Timber.e(e)
    }

}
