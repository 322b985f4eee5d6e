package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

/**
 * Maps an error raised during the id comparison to the scan result of the generic error.
 */
internal class PassportCompareIdErrorHandler(val passport: Passport) : (Throwable) -> ScanResult
{
    override fun invoke(p1: Throwable): ScanResult
    {
        // Waits for the first value of the handleError stream, so that a plain ScanResult can be
        // returned.
        return passport.handleError(Passport.ScanError.ERROR, ValidationFeedback.LAYOUT_INFO).blockingFirst()
    }
}
