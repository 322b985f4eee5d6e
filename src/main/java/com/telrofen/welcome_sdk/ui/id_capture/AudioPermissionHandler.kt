package com.telrofen.welcome_sdk.ui.id_capture

/**
 * Asks for the microphone permission the id capture needs when the screen is recorded with sound;
 * the screen's activity answers it.
 */
interface AudioPermissionHandler {
    /** True when the app may record audio. */
    fun hasAudioPermission(): Boolean

    /** Asks the user for the permission; [onResult] gets whether it was granted. */
    fun requestAudioPermission(onResult: (Boolean) -> Unit)
}
