/*
 * Gives the image helpers an object call form, ImageUtil.name(…): each member passes its arguments
 * unchanged to the top-level function of the same name, reached through an aliased import, and
 * returns that result as it is.
 */
package com.zennetra.android_app.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.zennetra.android_app.utils.decodeSampledBitmap as decodeSampledBitmapFn
import com.zennetra.android_app.utils.getBankLogoRes as getBankLogoResFn
import com.zennetra.android_app.utils.getTargetSize as getTargetSizeFn
import com.zennetra.android_app.utils.rotateBitmap as rotateBitmapFn
import com.zennetra.android_app.utils.scaleBitmap as scaleBitmapFn

/**
 * The image helpers of ImageUtil.kt in the call form `ImageUtil.name(…)`.
 */
object ImageUtil {

    /**
     * The fit mode is handed on as scalingLogic, and a null result from the top-level decode comes
     * back unchanged.
     */
    fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int, scalingLogic: ImageFitMode): Bitmap? =
        decodeSampledBitmapFn(context, uri, reqWidth, reqHeight, scalingLogic)

    fun getTargetSize(context: Context, selectedImage: Uri): Pair<Int, Int> = getTargetSizeFn(context, selectedImage)

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap = rotateBitmapFn(bitmap, degrees)

    fun scaleBitmap(source: Bitmap, newWidth: Int, newHeight: Int, scaleMode: ImageFitMode): Bitmap =
        scaleBitmapFn(source, newWidth, newHeight, scaleMode)

    /**
     * A null bankId is passed on as it is; the top-level getBankLogoRes decides which resource it
     * maps to.
     */
    fun getBankLogoRes(bankId: String?): Int = getBankLogoResFn(bankId)
}
