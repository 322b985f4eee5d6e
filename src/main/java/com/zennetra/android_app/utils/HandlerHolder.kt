package com.zennetra.android_app.utils

import android.os.Handler
import android.os.Looper

class HandlerHolder {
    /**
     * Bound to the main looper, so RepeatingTask actions run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    var task: RepeatingTask? = null
}
