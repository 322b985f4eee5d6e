/*
 * Lets only ON_STOP through, the event that ends a screen recording.
 */
package com.telrofen.welcome_sdk

import androidx.lifecycle.Lifecycle

internal object ScreenRecordingManagerLifecycleFilter : (Lifecycle.Event) -> Boolean {

    override fun invoke(event: Lifecycle.Event): Boolean {
        return event == Lifecycle.Event.ON_STOP

    }
}
