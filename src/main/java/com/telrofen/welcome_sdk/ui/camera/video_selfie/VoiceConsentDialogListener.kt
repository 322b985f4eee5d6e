package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** Told which button of the voice consent dialog (VoiceConsentDialog) the user pressed. */
interface VoiceConsentDialogListener {
    /** The user wants to record the voice consent again. */
    fun onVoiceConsentDialogTryAgainButtonClick()

    /** The user is done with the voice consent. */
    fun onVoiceConsentDialogDoneButtonClick()
}
