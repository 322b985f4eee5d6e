package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import do_.n_2
import do_.s_2
import java.util.concurrent.TimeUnit

internal object PassportDelayResult : (ScanResult) -> s_2<out ScanResult>
{
    /**
     * Emits the result, delayed by two seconds if it is a cancellation.
     */
    override fun invoke(p1: ScanResult): s_2<out ScanResult>
    {
        if (p1 == ScanResult.CANCEL)
        {
            // Only CANCEL is held back two seconds; every other result is emitted at once.
            return n_2.just(p1).delay(2L, TimeUnit.SECONDS)
        }
        return n_2.just(p1)
    }
}
