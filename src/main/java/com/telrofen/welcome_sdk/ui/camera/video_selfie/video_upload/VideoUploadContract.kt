package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The video selfie's upload screen and its presenter. */
interface VideoUploadContract {

    interface Presenter : BasePresenter {
        /** Runs the current upload step, or retries it after an error. */
        fun uploadVideo()

        /** Ends the module with [result]. */
        fun publishResult(result: VideoSelfieResult)
    }

    interface View : BaseView {
        /** The upload ended, successfully or not; the flow goes on. */
        fun startNextStep(success: Boolean)

        /** Shows that the upload failed; [canRetry] offers the retry. */
        fun showError(canRetry: Boolean = true)

        fun showNetworkError()
    }
}
