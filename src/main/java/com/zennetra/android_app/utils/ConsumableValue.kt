package com.zennetra.android_app.utils

/**
 * Wraps a value that should only be handled once; later calls to [consume] return null.
 */
class ConsumableValue<out T>(private val value: T) {
    var consumed: Boolean = false
        private set

    /**
     * The first call returns value and sets consumed. A null value looks the same as one already
     * consumed.
     */
    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }

    /** Same as consume: the value the first time, null afterwards. */
    fun getContentIfNotHandled(): T? = consume()

    /** The value, whether or not it was handled already. */
    fun peekContent(): T = value
}
