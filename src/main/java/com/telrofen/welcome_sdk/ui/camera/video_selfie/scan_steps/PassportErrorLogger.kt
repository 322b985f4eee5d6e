package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import timber.log.Timber

/**
 * Logs errors raised during the passport scan.
 */
internal class PassportErrorLogger : (Throwable) -> Unit
{
    // Returns nothing, so the error stops here and is never rethrown.
    override fun invoke(p1: Throwable)
    {
        Timber.e(p1)
    }
}
