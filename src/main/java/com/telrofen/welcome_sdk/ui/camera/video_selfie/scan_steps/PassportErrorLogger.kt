package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import eu.a_2

/**
 * Logs errors raised during the passport scan.
 */
internal class PassportErrorLogger : (Throwable) -> Unit
{
    // Returns nothing, so the error stops here and is never rethrown.
    override fun invoke(p1: Throwable)
    {
        a_2.a.e(p1)
    }
}
