/*
 * Predicate over mp4parser tracks, true only where AudioVideoUtils.isSound is true.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

private object SoundTrackFilter : (Track) -> Boolean {
    override fun invoke(track: Track): Boolean = AudioVideoUtils.isSound(track)
}
