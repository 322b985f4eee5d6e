/*
 * Predicate over mp4parser tracks, true only where AudioVideoUtils.isVideo is true.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

private object VideoTrackFilter : (Track) -> Boolean {
    override fun invoke(track: Track) = AudioVideoUtils.isVideo(track)
}
