/*
 * Holds a VideoSelfieContract.View and returns that same instance from provideVideoSelfieView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

class VideoSelfiePresenterModule(val view: VideoSelfieContract.View) {

    fun provideVideoSelfieView(): VideoSelfieContract.View {
        return view
    }
}
