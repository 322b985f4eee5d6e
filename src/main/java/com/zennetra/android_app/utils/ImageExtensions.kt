/*
 * Makes a JPEG copy of an image in the app cache directory and returns its absolute path, or an
 * empty string on failure. All work runs on the IO dispatcher. The image is decoded at a target
 * size and scaled down if either side is over 800px. Camera images with a path are then turned to
 * match their EXIF orientation. The result is written at a JPEG quality based on the size of the
 * original file.
 */
package com.zennetra.android_app.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date

suspend fun compressImageFile(
    context: Context,
    imageUri: Uri,
    imagePath: String?,
    isCameraImage: Boolean
): String = withContext(Dispatchers.IO) {
    // The catch takes any Throwable, including OutOfMemoryError from large bitmaps, and returns an
    // empty string. Callers must treat an empty string as failure.
    try {
        Log.d("ImageUtil", "Compressing: " + imageUri.path)
        var compressedBitmap: Bitmap?

        // Target size as (height, width)
        val (targetHeight, targetWidth) = ImageUtil.getTargetSize(context, imageUri)
        Log.d("ImageUtil", "Compressed bitmap height: " + targetHeight + " width: " + targetWidth)

        // Decode sampled bitmap with aspect ratio preserved
        compressedBitmap =
            ImageUtil.decodeSampledBitmap(
                context,
                imageUri,
                targetWidth,
                targetHeight,
                ImageFitMode.FIT
            )

        // Scale the bitmap down when either side exceeds 800px
        if (compressedBitmap != null && (compressedBitmap.width > 800 || compressedBitmap.height > 800)) {
            // This only runs for a decoded bitmap that is over 800px on a side. For example, a
            // 1200x700 bitmap is rescaled, while an 800x800 bitmap is kept as it is.
            compressedBitmap =
                ImageUtil.scaleBitmap(
                    compressedBitmap,
                    targetWidth,
                    targetHeight,
                    ImageFitMode.FIT
                )
        }

        // Only rotate the image if captured from camera storage
        if (isCameraImage && !imagePath.isNullOrEmpty()) {
            Log.d("ImageUtil", "Camera path: $imagePath")
            if (compressedBitmap != null) {
                // EXIF orientation: 6 = 90°, 3 = 180°, 8 = 270°
                val orientation = androidx.exifinterface.media.ExifInterface(imagePath).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 0)

                // Any other orientation value leaves the bitmap unchanged. That includes the
                // default 0 when the tag is missing.
                compressedBitmap = when (orientation) {
                    6 -> ImageUtil.rotateBitmap(
                        compressedBitmap, 90f
                    )

                    3 -> ImageUtil.rotateBitmap(
                        compressedBitmap, 180f
                    )

                    8 -> ImageUtil.rotateBitmap(
                        compressedBitmap, 270f
                    )

                    else -> compressedBitmap
                }
            }
        }

        // Get current time stamp
        val dateStamp = Date()
        // The timestamp only forms the temp file prefix. createTempFile adds its own unique part,
        // so two calls in the same second still get different files.
        val timeStamp = cameraTimestampFormat.format(dateStamp)

        //Create a temp file to write the compressed image in cache
        val imageFile = File.createTempFile("COMP_$timeStamp", ".jpg", context.cacheDir)

        //Write the compressed image into temp file
        var compressionPercentage = 100
        // Lower the JPEG quality as the original file gets larger
        if (imagePath != null) {
            // Integer division rounds down. A 1.9 MB file gives 1 and quality 80, 2.5 MB gives 2
            // and quality 60, and 3 MB gives quality 40. A missing file has length 0, so it gets
            // 80. A null path keeps quality 100.
            val mbFileSize = File(imagePath).length() / 1024L / 1024L
            compressionPercentage = if (mbFileSize <= 1L) {
                80
            } else if (mbFileSize <= 2L) {
                60
            } else {
                40
            }
        }
        // If the bitmap is null, nothing is written and the file stays empty, which makes the
        // result an empty string below.
        FileOutputStream(imageFile).use { os ->
            compressedBitmap?.compress(Bitmap.CompressFormat.JPEG, compressionPercentage, os)
            os.flush()
        }

        // If compress wrote no bytes, this check turns the result into an empty string instead of
        // a path to an empty file.
        val imagePathResult =
            if (imageFile.exists() && imageFile.length() > 0) imageFile.absolutePath else ""

        // The bitmap is recycled only after it has been written, so it must not be used after this
        // line.
        compressedBitmap?.recycle()

        Log.d("ImageUtil", "Compressed result: $imagePathResult")
        imagePathResult
    } catch (t: Throwable) {
        t.printStackTrace()
        ""
    }
}
