package com.telrofen.welcome_sdk.ui.camera.videostreaming

/**
 * Stand-in for the video-streaming session wrapper (the streaming library is not part of this
 * build): there is no session to call, so the deferred call completes with no value.
 */
class OpenTokSessionWrapper {

    companion object {
        /** The deferred session call of a Completable.fromCallable; nothing to run here. */
        @JvmStatic
        fun callSession(wrapper: OpenTokSessionWrapper): Any = Unit
    }
}
