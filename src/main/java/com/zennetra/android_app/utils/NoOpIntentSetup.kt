package com.zennetra.android_app.utils

import android.content.Intent

/**
 * Leaves the Intent unchanged. Use it when no extra setup is needed.
 */
public object NoOpIntentSetup : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }

    /** The object itself, under the name Java-style callers reach it by. */
    val INSTANCE: NoOpIntentSetup
        get() = this

    /** The object itself, under the name the migration screens reach it by. */
    val instance: NoOpIntentSetup
        get() = this
}
