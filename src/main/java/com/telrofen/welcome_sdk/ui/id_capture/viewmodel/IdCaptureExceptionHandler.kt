/*
 * Handles uncaught failures of ID capture coroutines: each exception is logged, then retry-limit
 * upload errors and device-environment exceptions close the screen, and all others go to the view
 * model's error display.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class IdCaptureExceptionHandler(private val viewModel: IdCaptureViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)

        when (exception) {
            is IdCaptureUploadError.RetryCountLimit,
            is DeviceEnvironmentException -> {
                // The branch also matches RetryCountLimit, so only device-environment failures are
                // reported as terminal before the screen closes.
                if (exception is DeviceEnvironmentException) {
                    viewModel.idCaptureRepository.reportTerminalError(exception)
                }
                viewModel.activityActionsHandler.closeScreenAction()
            }

            else -> {
                viewModel.showError(exception)
            }
        }
    }
}
