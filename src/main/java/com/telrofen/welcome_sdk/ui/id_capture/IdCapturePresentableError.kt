/*
 * Turns any failure in the id capture flow into a Throwable that carries the string resources and
 * bottom button to show for it. The companion's from is the entry point. Upload errors of the
 * sealed IdCaptureUploadError type get a subtitle naming the specific problem, connectivity
 * failures get a no-internet message, and anything else gets a generic server error. The title
 * stays the shared id capture error title in every case.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException

class IdCapturePresentableError(
    override val cause: Throwable?,
    @param:StringRes val title: Int = R.string.onboard_sdk_id_capture_error_title,
    @param:StringRes val subtitle: Int,
    val actionButton: CaptureUiState.BottomButton = CaptureUiState.BottomButton.Retry,
) : Throwable() {

    companion object {
        /**
         * The when has no else branch, so each new IdCaptureUploadError subtype needs a branch
         * here or the code won't compile; RetryCountLimit reuses the generic server error text.
         */
        private fun errorMessageRes(uploadError: IdCaptureUploadError): Int {
            return when (uploadError) {
                is IdCaptureUploadError.Glare -> R.string.onboard_sdk_id_capture_error_glare
                is IdCaptureUploadError.Blur -> R.string.onboard_sdk_id_capture_error_blur
                is IdCaptureUploadError.NoDocumentDetected -> R.string.onboard_sdk_id_capture_error_missing_document
                is IdCaptureUploadError.WrongSide -> R.string.onboard_sdk_id_capture_error_side
                is IdCaptureUploadError.UnacceptableId -> R.string.onboard_sdk_id_capture_error_unacceptable
                is IdCaptureUploadError.Shadow -> R.string.onboard_sdk_id_capture_error_shadow
                is IdCaptureUploadError.Readability -> R.string.onboard_sdk_id_capture_error_readability
                is IdCaptureUploadError.RetryCountLimit ->
                    R.string.onboard_sdk_unknown_server_error
            }
        }

        /**
         * The upload error check runs first, so an IdCaptureUploadError is never treated as a
         * connectivity failure; only the no-connectivity case swaps the default Retry button for
         * Home.
         */
        fun from(throwable: Throwable): IdCapturePresentableError {
            return when (throwable) {
                is IdCaptureUploadError -> {
                    IdCapturePresentableError(
                        cause = throwable,
                        subtitle = errorMessageRes(throwable),
                    )
                }

                else -> when {
                    throwable.isNoConnectivityException() -> {
                        IdCapturePresentableError(
                            cause = throwable,
                            subtitle = R.string.onboard_sdk_no_internet_connection,
                            actionButton = CaptureUiState.BottomButton.Home,
                        )
                    }

                    else -> {
                        IdCapturePresentableError(
                            cause = throwable,
                            subtitle = R.string.onboard_sdk_unknown_server_error,
                        )
                    }
                }
            }
        }
    }
}
