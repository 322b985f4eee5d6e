package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/**
 * The video selfie screen, host of the recording fragment, and its presenter (VideoSelfiePresenter),
 * which hands the module's result to the SDK's listener.
 */
interface VideoSelfieContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun publishResult(result: VideoSelfieResult)
    }
}
