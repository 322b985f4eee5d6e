/*
 * Returns each Boolean state unchanged, so used as foregroundFilter's filter it keeps only true
 * states. A single INSTANCE is shared by all callers, and its counters pick the return path.
 */
package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda

@Suppress("ClassName", "UNUSED")
internal class ForegroundFilterPredicate : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        private var flowCheck = 1

        @JvmField
        val INSTANCE = ForegroundFilterPredicate()

        private var flowState = 0

        init {
            val step = flowCheck + 63
            flowState = step % 128
        }

        private fun passThrough(value: Boolean): Boolean {
            val step = flowState + 57
            flowCheck = step % 128
            val check = flowCheck + 57
            flowState = check % 128
            return value
        }
    }

    /**
     * After the companion init, flowState is 64, so step is 161, which is odd, and passThrough
     * runs. passThrough leaves flowState at 50, so check is 77, which is odd, and the value is
     * returned.
     */
    override fun invoke(p1: Any?): Any? {
        val step = flowState + 97
        flowCheck = step % 128
        val value = p1 as Boolean
        if (step % 2 != 0) {
            val result = passThrough(value)
            val check = flowState + 27
            flowCheck = check % 128
            if (check % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }
        passThrough(value)
        throw NullPointerException()
    }

}
