package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

/**

Listener to perform an action on the next layout pass, used to obtain the screen rectangle of the
ID frame in the [VideoRecordingFragment].
[view] the view to attach the listener to (to detach listener right after it is used).
[rect] rect to populate with obtained data.
[callback] function to execute after the callback obtained the visible rectangle.
 */
private class DoOnNextLayoutListener(
    private val view: View,
    private val rect: Rect,
    private val callback: (Rect) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        view.getGlobalVisibleRect(rect)
        callback(rect)
    }
}
