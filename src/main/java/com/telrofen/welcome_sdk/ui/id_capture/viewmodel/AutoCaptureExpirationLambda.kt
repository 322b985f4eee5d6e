package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the auto-capture timeout measured from the first classification,
 * then switches the ID capture to manual mode. Does nothing if no timeout is set.
 */
internal class AutoCaptureExpirationLambda(
    private val idCaptureViewModel: IdCaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val autoCaptureTimeoutSinceFirstClassificationInMs =
            idCaptureViewModel.idCaptureRepository.getAutoCaptureTimeoutSinceFirstClassificationInMs()
        if (autoCaptureTimeoutSinceFirstClassificationInMs <= 0) {
            return
        }
        Timber.d("".intern())
        delay(autoCaptureTimeoutSinceFirstClassificationInMs)
        idCaptureViewModel.switchToManualCapture()
        Timber.d("".intern())
    }
}
