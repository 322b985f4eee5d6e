package com.zennetra.android_app.utils

import android.content.Intent

/**
 * Has no state, so the one shared instance can stand in wherever an intent action is needed.
 */
class NoOpIntentAction : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {}

    companion object {
        val instance = NoOpIntentAction()

        /** The shared instance under the name some callers use. */
        val INSTANCE: NoOpIntentAction get() = instance

        /** Runs the shared instance, so callers may call the action on the class itself. */
        operator fun invoke(intent: Intent) = instance.invoke(intent)
    }
}
