package com.zennetra.android_app.utils

import android.content.Intent

/**
 * Has no state, so the one shared instance can stand in wherever an intent action is needed.
 */
class NoOpIntentAction : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {}

    companion object {
        val instance = NoOpIntentAction()
    }
}
