package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object PassportDelayResult : (ScanResult) -> ObservableSource<out ScanResult>
{
    /**
     * Emits the result, delayed by two seconds if it is a cancellation.
     */
    override fun invoke(p1: ScanResult): ObservableSource<out ScanResult>
    {
        if (p1 == ScanResult.CANCEL)
        {
            // Only CANCEL is held back two seconds; every other result is emitted at once.
            return Observable.just(p1).delay(2L, TimeUnit.SECONDS)
        }
        return Observable.just(p1)
    }
}
