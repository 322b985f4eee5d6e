/*
 * Maps each foreground state to Observable.just of the value captured at construction, for the
 * flatMap in foregroundFilter. The state itself only has to be a Boolean. Its counters are private
 * to this class and gate its return paths.
 */
package com.telrofen.welcome_sdk.commons

import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

@Suppress("ClassName", "UNUSED")
internal class ForegroundFilterMapper(private val value: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        private var flowCheck = 1
        private var flowState = 0
    }

    private fun toSource(flag: Boolean): ObservableSource<*> {
        val step = flowState + 113
        flowCheck = step % 128
        val source = Observable.just(value)
        val check = flowCheck + 93
        flowState = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    /**
     * A non-Boolean argument throws ClassCastException before toSource runs.
     */
    override fun invoke(p1: Any?): Any? {
        val step = flowCheck + 55
        flowState = step % 128
        val source = toSource(p1 as Boolean)
        val check = flowCheck + 57
        flowState = check % 128
        if (check % 2 == 0) {
            return source
        }
        throw ArithmeticException("/ by zero")
    }

}
