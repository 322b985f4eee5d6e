/*
 * Collects static string helpers for building debug descriptions, concatenating parts, and
 * formatting with a null check. Each builds its result with StringBuilder or String.format. The
 * helpers are independent, so no call order matters.
 */
package com.zennetra.android_app.utils

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Intrinsics

/** Merged outlines: string building and formatting. */
object StringOutlines {
    @JvmStatic
    fun describeRecyclerView(recyclerView: RecyclerView, sb: StringBuilder): String =
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.adapter).append(", layout:").append(recyclerView.layoutManager).append(", context:").append(recyclerView.context).toString()

    @JvmStatic
    fun concat(part1: String, number1: Int, part2: String, number2: Int, part3: String) =
        StringBuilder(part1).append(number1).append(part2).append(number2).append(part3).toString()

    @JvmStatic
    fun formatChecked(copyOf: Array<Any?>, size: Int, format: String, checkNotNullExpressionValue: String
    ): String {
        // copyOf(size) trims the argument array or pads it with nulls. With size 1 and three
        // arguments, only the first reaches the format string.
        val result = java.lang.String.format(format, *copyOf.copyOf(size))
        // The second string is the message Intrinsics uses to name the expression if the result is
        // null.
        Intrinsics.checkNotNullExpressionValue(result, checkNotNullExpressionValue)
        return result
    }

    @JvmStatic
    fun throwNullPointer(value: Any?) {
        throw NullPointerException()
    }

    @JvmStatic
    fun concat(part1: String, part2: Any?) =
        StringBuilder(part1).append(part2).toString()
}
