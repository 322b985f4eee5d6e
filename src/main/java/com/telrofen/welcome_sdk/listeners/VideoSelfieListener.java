/*
 * Callback that receives the VideoSelfieResult once the video has been recorded; @Keep preserves
 * it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;

@Keep
public interface VideoSelfieListener extends BaseListener {
    void onVideoRecorded(VideoSelfieResult videoSelfieResult);
}
