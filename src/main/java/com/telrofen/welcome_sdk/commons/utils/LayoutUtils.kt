package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between dp and pixels with the display metrics of the given context.
 */
object LayoutUtils {
    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun convertPxToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun convertPxToDp(context: Context, px: Int): Float = convertPxToDp(context, px.toFloat())
}
