package com.zennetra.android_app.presentation.ui.syleno

import org.greenrobot.eventbus.EventBus
import events.Serializer

/**
 * Callback: Post an event on the event bus and finish the activity.
 */
class PostEventAndFinishAction(private val activity: AmountConfirmActivity) : () -> Unit {
    /**
     * Posts a new Serializer event before closing the screen.
     */
    override fun invoke() {
        // Communicate the event
        EventBus.getDefault().post(Serializer())

        // finish the activity
        activity.finish()
    }
}
