package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding

/** The overlay that cuts the ID frame out of the camera preview: the layout's overlay view. */
internal val OnboardSdkFragmentVideoRecordingBinding.idFrameOverlay: OverlayWithHoleImageView
    get() = overlay
