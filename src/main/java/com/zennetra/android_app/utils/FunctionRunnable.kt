package com.zennetra.android_app.utils

/**
 * Runs a function without parameters.
 */
class FunctionRunnable(private val function: () -> Unit) : Runnable {
    /**
     * Adapts a Kotlin lambda to Runnable for APIs such as runOnUiThread.
     */
    override fun run() {
        this.function()
    }
}
