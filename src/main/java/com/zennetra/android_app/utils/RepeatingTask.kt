/*
 * Runs action, then reposts itself on the holder's handler every 10 s.
 */
package com.zennetra.android_app.utils

class RepeatingTask(val action: () -> Unit, val holder: HandlerHolder) : Runnable {
    override fun run() {
        action.invoke()
        holder.handler.postDelayed(this, 10000L)
    }
}
