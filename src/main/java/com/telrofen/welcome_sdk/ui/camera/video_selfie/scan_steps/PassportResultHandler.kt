package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class PassportResultHandler(val onCancel: Runnable?) : (ScanResult) -> Boolean
{
    /**
     * Runs onCancel for a cancelled result; returns true if it is okay to proceed, false otherwise.
     */
    override fun invoke(p1: ScanResult): Boolean
    {
        // CANCEL runs onCancel but still returns false below.
        if (p1 == ScanResult.CANCEL)
        {
            onCancel?.run()
        }
        // Any value outside these three returns false, including CANCEL.
        if (p1 == ScanResult.SUCCESS || p1 == ScanResult.WARNING || p1 == ScanResult.PARTIAL)
        {
            return true
        }
        else
        {
            return false
        }
    }
}
