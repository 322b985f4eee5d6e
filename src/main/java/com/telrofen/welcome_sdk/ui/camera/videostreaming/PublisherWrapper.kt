package com.telrofen.welcome_sdk.ui.camera.videostreaming

/**
 * Stand-in for the video-streaming publisher wrapper (the streaming library is not part of this
 * build). It keeps the predicate body the Rx holders reach through it.
 */
class PublisherWrapper {

    companion object {
        /** Predicate body: reads the function's answer for the value as a Boolean. */
        @JvmStatic
        fun testWithCallback(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean
    }
}
