package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/**
 * Hands back the same view instance it was constructed with.
 */
class VideoUploadPresenterModule(val mView: VideoUploadContract.View) {

    fun provideVideoUploadView(): VideoUploadContract.View {
        return mView
    }
}
