package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/** The steps of the video upload, in order: join the recorded parts, get an upload URL, upload. */
enum class VideoUploadStep {
    CONCAT_VIDEOS,
    GENERATE_URL,
    UPLOAD_VIDEO,
}
