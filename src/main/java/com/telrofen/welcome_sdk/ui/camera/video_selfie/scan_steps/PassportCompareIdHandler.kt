/*
 * Routes a compare-id response to one of three Passport calls, each returning the observable the
 * scan continues with; the ocr string is held only to pass to compareOcr.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.ObservableSource

/**
 * Checks the compare-id response and its score before comparing the OCR data.
 */
internal class PassportCompareIdHandler(val passport: Passport, val ocr: String) : (ResponseCompareId) -> ObservableSource<out ScanResult>
{
    override fun invoke(p1: ResponseCompareId): ObservableSource<out ScanResult>
    {
        if (!p1.isSuccessful)
        {
            return passport.handleError(Passport.ScanError.INVALID_ID, ValidationFeedback.PROCESSING_LOG)
        }
        else
        {
            // Success alone is not enough: a score of 0.99 still yields SCORE_TOO_LOW, while
            // exactly 1.0 reaches compareOcr.
            if (p1.score < 1.0)
            {
                return passport.handleError(Passport.ScanError.SCORE_TOO_LOW, ValidationFeedback.FIRST_ATTEMPT)
            }
            else
            {
                return passport.compareOcr(ocr)
            }
        }
    }
}
