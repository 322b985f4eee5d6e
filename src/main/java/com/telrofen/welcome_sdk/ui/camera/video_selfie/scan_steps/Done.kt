package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

/** The last step of the video selfie: the recording is over and is being finished. */
class Done : VideoSelfieStep() {

    companion object {
        /** The finishing timer ticked; a null tick leaves the count as it is. */
        @JvmStatic
        fun resultError(step: Done, tick: Long?) {
            if (tick != null) {
                step.tick(tick)
            }
        }
    }
}
