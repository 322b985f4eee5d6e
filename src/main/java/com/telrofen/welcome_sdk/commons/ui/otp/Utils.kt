/*
 * Converts density-independent sizes to pixels with the context's display metrics, as whole pixels
 * or as floats. Two private counters change on load and on the integer conversions, and toPixels
 * picks its unit from the parity of one of them.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    private var stateOne: Int = 1
    private var stateThree: Int = 0

    init {
        // Starting from 1 the sum is 46, which is even, so loading does not throw and stateThree
        // becomes 46.
        val counter = stateOne + 45
        stateThree = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun toPixels(context: Context, size: Float): Int {
        stateOne = (stateThree + 25) % 128
        // Unit 0 is the pixel unit, which returns size unchanged; right after load stateOne
        // becomes (46 + 25) % 128 = 71, odd, so the dip unit is used.
        return (if (stateOne % 2 == 0) {
            TypedValue.applyDimension(
                0,
                size,
                context.resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size,
                context.resources.displayMetrics
            )
        }).toInt()
    }

    @JvmStatic
    fun dpToPixels(context: Context, dp: Int): Int {
        val stateTwo = stateOne
        stateThree = (stateTwo + 53) % 128
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun intDpToPx(context: Context, dp: Int): Float {
        return dpToPx(context, dp.toFloat())
    }
}
