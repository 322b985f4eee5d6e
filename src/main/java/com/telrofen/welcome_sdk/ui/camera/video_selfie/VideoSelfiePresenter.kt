/*
 * Publishes a video selfie result to the videoSelfieBus of the IncodeWelcome singleton through the
 * base presenter's two-argument publishResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class VideoSelfiePresenter(view: VideoSelfieContract.View) :
    BaseModulePresenter(view),
    VideoSelfieContract.Presenter {

    override fun publishResult(result: VideoSelfieResult) {
        val videoSelfieBus = IncodeWelcome.getInstance().videoSelfieBus
        publishResult(videoSelfieBus, result)
    }

    /**
     * Left empty, so destroying this presenter does no cleanup of its own.
     */
    override fun onDestroy() {
    }
}
