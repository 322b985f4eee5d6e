/*
 * Produces short vibration patterns that signal success or failure. performHapticFeedback hands
 * the work to executeHapticFeedback, which fires the first pulse at once and schedules later
 * pulses on RxJava timers, so the call returns without waiting for the whole pattern. Each error
 * lambda ignores failures from the timer chain. The remaining companion functions only invoke a
 * Function1 on a value.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.Build
import android.os.Vibrator
import compat.Base64Encoder
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeObserved(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun deliverToCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)


        /**
         * Length in milliseconds of each pre-O pulse, and the base unit for every gap between
         * pulses.
         */
        private const val DURATION_BASIC = 10L
        /**
         * Gap multiplier for the negative pattern: 11 * 10 gives 110 ms.
         */
        private const val DIVIDER = 11

        @JvmStatic
        @Suppress("DEPRECATION")
        fun executeHapticFeedback(vibrator: Vibrator, positive: Boolean) {
            // Below API O the duration overload of vibrate is used; otherwise the other branch
            // picks a different overload with the same timing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                fun vibrateDefault() = vibrator.vibrate(DURATION_BASIC)

                if (positive) {
                    vibrateDefault()
                    // Positive pattern: a second pulse starts 15 * 10 = 150 ms after the first,
                    // giving two pulses in all.
                    Observable.timer(15 * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrateDefault() }, {})
                } else {
                    vibrateDefault()
                    // Negative pattern: the timer fires at 110 ms for the second pulse, then delay
                    // adds another 110 ms, so the three pulses start at about 0, 110 and 220 ms.
                    Observable.timer(DIVIDER * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .map { vibrateDefault(); it }
                        .delay(DIVIDER * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .map { vibrateDefault(); it }
                        .subscribe({}, {})
                }
            } else {
                // Same positive and negative timing as the pre-O branch; only the argument passed
                // to vibrate differs.
                fun vibrateOneShot() = vibrator.vibrate(Base64Encoder.c())
                if (positive) {
                    vibrateOneShot()
                    Observable.timer(15 * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .subscribe({ vibrateOneShot() }, {})
                } else {
                    vibrateOneShot()
                    Observable.timer(DIVIDER * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .map { vibrateOneShot(); it }
                        .delay(DIVIDER * DURATION_BASIC, TimeUnit.MILLISECONDS)
                        .map { vibrateOneShot(); it }
                        .subscribe({}, {})
                }
            }
        }

        // The lambda bodies of the Function1 holders (TaggedCallbackAdapter, FunctionConsumer,
        // FunctionMapper and the utils switches): each runs the stored function on the value.
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        fun invokeChecked(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        fun callLong(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        fun invokeWithLongResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        fun callAndReturn(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        fun invokeDirectAlt(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        fun invokeTimedObb(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** Gives the feedback of a step: positive for a success, negative for a failure. */
        @JvmStatic
        fun performHapticFeedback(vibrator: Vibrator, positive: Boolean) {
            // Public entry point; the positive flag chooses between the two-pulse and three-pulse
            // patterns.
            executeHapticFeedback(vibrator, positive)
        }

        fun invokeDirectCheck(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /**
         * Returns the function's result unchanged, unlike the Unit-returning variants, which
         * discard it.
         */
        fun callSkipping(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
