package com.zennetra.android_app.utils

import android.os.Handler
import android.os.Looper

class HandlerHolder {
    /**
     * Bound to the main looper, so RepeatingTask actions run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    var task: RepeatingTask? = null

    /** The current task under the name the screens read and set. */
    var runnable: Runnable
        get() = task ?: NO_TASK
        set(value) {
            task = value as? RepeatingTask
        }

    private companion object {
        /** Stands for "no task": posting or removing it does nothing. */
        val NO_TASK = Runnable { }
    }
}
