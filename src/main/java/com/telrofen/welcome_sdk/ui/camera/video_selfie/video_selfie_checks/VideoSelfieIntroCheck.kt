/*
 * Holds the icon and string resource IDs for one check row.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

data class VideoSelfieIntroCheck(
    val icon: Int,
    val text: Int
)
