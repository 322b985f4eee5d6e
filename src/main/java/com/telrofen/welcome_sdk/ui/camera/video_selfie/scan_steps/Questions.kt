package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

/** The step of the video selfie where the user answers the questions out loud. */
class Questions : VideoSelfieStep()
