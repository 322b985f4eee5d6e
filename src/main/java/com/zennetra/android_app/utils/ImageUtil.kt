/*
 * Loads, sizes and transforms bitmaps read from content URIs, and maps bank identifiers to logo
 * drawables. Every decode goes through decodeUri, which opens a read-only descriptor from the
 * ContentResolver. decodeSampledBitmap calls decodeUri twice: first to read only the bounds, then
 * to decode at a reduced sample size. getTargetSize calls it once, for bounds only. scaleBitmap
 * and rotateBitmap work on an already decoded bitmap, and the functions share no state.
 */
package com.zennetra.android_app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import com.zennetra.android_app.R

/**
 * Decodes the image at uri, downsampled by a sample size computed from its real bounds and the
 * requested box, so large images are never loaded at full resolution. Because the ratio uses
 * integer division, which floors, the side it is based on stays at least as large as requested.
 * Returns null when decoding fails. reqWidth and reqHeight must be non-zero, or the integer
 * division throws.
 */
fun decodeSampledBitmap(
    context: Context,
    uri: Uri,
    reqWidth: Int,
    reqHeight: Int,
    scalingLogic: ImageFitMode
): Bitmap? {

    return BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }.run {
        // first pass only reads the image bounds
        decodeUri(context, uri, this)
        // The bounds pass has filled outWidth and outHeight; the flag must be cleared before the
        // second decodeUri, or that call would again return no pixels.
        inJustDecodeBounds = false

        outWidth.let { w ->
            outHeight.let { h ->
                inSampleSize = when {
                    // FIT divides by the side that limits the fit: a 4000x3000 image into
                    // 1000x1000 is wider than the box (1.33 > 1), so the sample size is 4000 /
                    // 1000 = 4. A source smaller than the request yields 0 or 1, which the decoder
                    // treats as no subsampling.
                    scalingLogic == ImageFitMode.FIT -> {
                        when {
                            w.toFloat() / h > reqWidth.toFloat() / reqHeight -> w / reqWidth
                            else -> h / reqHeight
                        }
                    }
                    else -> {
                        // Any other mode divides by the side that must still cover the box after
                        // cropping, so the same 4000x3000 image into 1000x1000 uses 3000 / 1000 =
                        // 3.
                        when {
                            w.toFloat() / h > reqWidth.toFloat() / reqHeight -> h / reqHeight
                            else -> w / reqWidth
                        }
                    }

                }
            }
        }
        // The second pass reuses the same options, now carrying the computed inSampleSize, and
        // returns the decoded bitmap or null.
        decodeUri(context, uri, this)
    }
}

/**
 * Returns the bitmap rotated by degrees. createBitmap fits the output to the rotated bounds, so 90
 * or 270 degrees swaps width and height. The filter flag smooths angles that are not multiples of
 * 90.
 */
fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        Matrix().apply {   //Create a new matrix for transformation
            postRotate(degrees)   //Apply the rotation to Matrix
        },
        true
    )
}

/**
 * Shared decode helper. The options object carries the input flags (inJustDecodeBounds,
 * inSampleSize) in and the output fields (outWidth, outHeight) back to the caller. The descriptor
 * is closed only after decoding, since the decoder reads from it directly.
 */
fun decodeUri(context: Context, selectedImage: Uri, options: BitmapFactory.Options): Bitmap? {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(selectedImage, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
    parcelFileDescriptor?.close()
    return bitmap
}

/**
 * Computes a size capped at 720 pixels of height or 1280 of width while keeping the image's aspect
 * ratio. The pair is ordered height first and width second, the reverse of the usual width-height
 * order.
 */
fun getTargetSize(context: Context, selectedImage: Uri): Pair<Int, Int> {
    val option = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }

    decodeUri(context, selectedImage, option)

    return option.outHeight.toFloat().let { origH ->
        val w = option.outWidth.toFloat()
        Log.v("ImageUtil", "Original bitmap height: $origH width: $w")
        val ratio = w / origH
        val rw = 720.0F
        //16:9
        val rh = 1280.0F

        // Images within both limits are returned at their original size. Otherwise the ratio w / h
        // is compared with 1280 / 720 (about 1.78) to pick which limit binds.
        if (origH > rw || w > rh) {
            // Narrower than 16:9: height becomes 720 and width scales with it, so an image 3000
            // wide and 4000 high gives (720, 540).
            if (ratio < rh / rw) {
                val imageW = (rw / origH) * w
                Pair(rw.toInt(), imageW.toInt())
            } else if (ratio > rh / rw) {
                // Wider than 16:9: width becomes 1280 and height scales with it, so 4000 wide by
                // 1000 high gives (320, 1280).
                val imageH = (rh / w) * origH
                Pair(imageH.toInt(), rh.toInt())
            } else {
                Pair(rw.toInt(), rh.toInt())
            }
        } else Pair(origH.toInt(), w.toInt())
    }
}

/**
 * Draws source into a new ARGB_8888 bitmap through a source rectangle (r2) and a destination
 * rectangle (r1), both chosen by scaleMode. CROP fills newWidth x newHeight from a centered crop.
 * FIT keeps the whole image and shrinks one output side to preserve the aspect ratio. Any other
 * mode stretches the whole image to the exact size.
 */
fun scaleBitmap(source: Bitmap, newWidth: Int, newHeight: Int, scaleMode: ImageFitMode): Bitmap {
    val origWidth = source.width
    val origHeight = source.height


    // Source rectangle: for CROP it is the largest centered region with the destination aspect
    // ratio, so a 4000x3000 source into 1000x1000 gives a region 3000 wide with left 500, i.e.
    // Rect(500, 0, 3500, 3000).
    val r2 = {
        if (scaleMode == ImageFitMode.CROP) {
            val destWidth = newWidth
            val destHeight = newHeight

            val srcAspect = origWidth.toFloat() / origHeight.toFloat()
            val dstAspect = destWidth.toFloat() / destHeight.toFloat()

            if (srcAspect > dstAspect) {
                val srcRectWidth = (origHeight * dstAspect).toInt()
                val srcRectLeft = (origWidth - srcRectWidth) / 2

                Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, origHeight)
            } else {
                // Taller source: the full width is kept and the height is trimmed equally top and
                // bottom, so 3000x4000 into 1000x1000 gives Rect(0, 500, 3000, 3500).
                val srcRectHeight = (origWidth / dstAspect).toInt()
                val scrRectTop = (origHeight - srcRectHeight) / 2

                Rect(0, scrRectTop, origWidth, scrRectTop + srcRectHeight)
            }

        } else Rect(0, 0, origWidth, origHeight)
    }()

    // The destination rectangle also sets the output size: FIT places a 4000x3000 source into
    // 1000x1000 as Rect(0, 0, 1000, 750), so the result is 1000x750 with no padding.
    val r1 = {

        val maxWidth = newWidth.toFloat()
        val maxHeight = newHeight.toFloat()

        val dst = if (scaleMode == ImageFitMode.FIT) {
            val srcAspect = source.width.toFloat() / source.height.toFloat()
            val dstAspect = maxWidth / maxHeight

            if (srcAspect > dstAspect) {
                Rect(0, 0, newWidth, (maxWidth / srcAspect).toInt())
            } else {
                Rect(0, 0, (maxHeight * srcAspect).toInt(), newHeight)
            }
        } else Rect(0, 0, newWidth, newHeight)

        dst
    }()

    // Bitmap.createBitmap rejects a zero width or height. FIT produces one when the source aspect
    // is extreme enough for a side to truncate to 0.
    val dest = Bitmap.createBitmap(r1.width(), r1.height(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dest)
    // The filter flag smooths the resampling when the source region and the destination differ in
    // size.
    canvas.drawBitmap(source, r2, r1, Paint(Paint.FILTER_BITMAP_FLAG))
    return dest

}


/**
 * Maps a bank identifier to a logo drawable by exact, case-sensitive string match. Several
 * identifiers share one drawable. Null or any unlisted value falls back to the round alert
 * drawable, which one listed identifier also returns.
 */
fun getBankLogoRes(bankId: String?): Int {

    return when (bankId) {
        "BANAMEX" -> R.drawable.logo_banamex
        "SANTANDER" -> R.drawable.logo_banco_santander
        "BANREGIO" -> R.drawable.logo_banregio
        "SCOTIABANK" -> R.drawable.logo_scotiabank
        "HSBC" -> R.drawable.logo_hsbc
        "INBURSA" -> R.drawable.logo_inbursa
        "FLINK" -> R.drawable.ic_round_alert_red
        "CI BOLSA" -> R.drawable.ic_cibanco
        "FINAMEX" -> R.drawable.logo_finamex
        "MULTIVA CBOLSA" -> R.drawable.logo_multiva_cbolsa
        "JP MORGAN" -> R.drawable.logo_jp_morgan
        "CB JPMORGAN" -> R.drawable.logo_jp_morgan
        "DEUTSCHE" -> R.drawable.logo_cb_deutsche
        "CBDEUTSCHE" -> R.drawable.logo_cb_deutsche
        "ACTINVER" -> R.drawable.logo_cb_actinver
        "GBM" -> R.drawable.logo_gbm
        "CB ACTINVER" -> R.drawable.logo_cb_actinver
        "VOLKSWAGEN" -> R.drawable.logo_vw
        "CAJA POP MEXICA" -> R.drawable.logo_caja_popmexicana
        "BAJIO" -> R.drawable.logo_bajio
        "INVEX" -> R.drawable.logo_invex
        "AKALA" -> R.drawable.ic_logo_akala_ifc
        "HIPOTECARIA FED" -> R.drawable.ic_logo_hsbc
        "INMOBILIARIO" -> R.drawable.logo_intercam
        "ASEA" -> R.drawable.ic_logo_asea
        "ESTRUCTURADORES" -> R.drawable.logo_esc_estr
        "MIFEL" -> R.drawable.ic_logo_mifel
        "AXA" -> R.drawable.logo_axa
        "AUTOFIN" -> R.drawable.logo_auto_fin
        "BANSEFI" -> R.drawable.logo_bansefi
        "BANJERCITO" -> R.drawable.logo_banjercito
        "LIBERTAD" -> R.drawable.ic_logo_financiera_libertad
        "ZURICH" -> R.drawable.logo_zurich
        "ZURICHVI" -> R.drawable.logo_zurich
        "FONDO (FIRA)" -> R.drawable.logo_fira
        "ABC CAPITAL" -> R.drawable.ic_logo_abc
        "INVERCAP" -> R.drawable.ic_logo_invercap
        "MONEXCB" -> R.drawable.ic_logo_monex
        "CREDIT SUISSE" -> R.drawable.logo_cred_sui
        "MUFG" -> R.drawable.ic_logo_mufg
        "PROFUTURO" -> R.drawable.ic_logo_profuturo
        "BMONEX" -> R.drawable.logo_bmonex
        "BBVA BANCOMER" -> R.drawable.logo_bbva
        "VALUE" -> R.drawable.logo_value
        "AMERICAN EXPRESS" -> R.drawable.logo_amex
        "VALMEX" -> R.drawable.ic_logo_valmex
        "NAFIN" -> R.drawable.ic_logo_nafinsa
        "ICBC" -> R.drawable.ic_logo_icbc
        "MIZUHO BANK" -> R.drawable.ic_logo_mizuho
        "HDI SEGUROS" -> R.drawable.logo_hdi_seguros
        "PAGATODO" -> R.drawable.logo_pagalotodo
        "BANKAOOL" -> R.drawable.logo_bankaool
        "BBASE" -> R.drawable.logo_bbase
        "BANCO S3" -> R.drawable.logo_banco_s3
        "INTERCAM BANCO" -> R.drawable.logo_intercam
        "CB INTERCAM" -> R.drawable.logo_intercam
        "MULTIVA BANCO" -> R.drawable.logo_multiva
        "KUSPIT" -> R.drawable.logo_kuspit
        "VECTOR" -> R.drawable.logo_vector
        "STP" -> R.drawable.ic_logo_stp
        "COMPARTAMOS" -> R.drawable.logo_compartamos
        "ASP INTEGRA OPC" -> R.drawable.ic_logo_asp
        "TRANSFER" -> R.drawable.logo_transfer
        "ACCIVAL" -> R.drawable.logo_accival
        "VE POR MAS" -> R.drawable.logo_veporma
        "DONDE" -> R.drawable.ic_logo_donde
        "BANORTEIXE" -> R.drawable.logo_banorte
        "ORDER" -> R.drawable.ic_logo_order
        "UNAGRA" -> R.drawable.ic_logo_unagra
        "INTERACCIONES" -> R.drawable.ic_logo_interacciones
        "SOFIEXPRESS" -> R.drawable.ic_logo_sofiexpress
        "INDEVAL" -> R.drawable.ic_interdeval
        "ACCENDO BANCO" -> R.drawable.logo_accendo_banco
        "CIBANCO" -> R.drawable.ic_cibanco
        "BANCO FINTERRA" -> R.drawable.logo_banco_finterra
        "CRISTOBAL COLON" -> R.drawable.logo_cristobal_colon
        "REFORMA" -> R.drawable.logo_reforma
        "EVERCORE" -> R.drawable.ic_logo_evercore
        "BANCOPPEL" -> R.drawable.logo_bancoppel
        "BANCO AZTECA" -> R.drawable.logo_azteca
        "CONSUBANCO" -> R.drawable.logo_consubanco
        "BARCLAYS" -> R.drawable.logo_barclays
        "BANCO FAMSA" -> R.drawable.logo_famsa
        "BANCREA" -> R.drawable.logo_banco_crea
        "BANOBRAS" -> R.drawable.logo_banobras
        "FND" -> R.drawable.logo_fond_nal
        "MASARI" -> R.drawable.ic_masari
        "CLS" -> R.drawable.ic_cls
        "SURA" -> R.drawable.ic_sura
        "FOMPED" -> R.drawable.ic_fompet
        "FINCOMUN" -> R.drawable.ic_cofincomun
        "SABADELL" -> R.drawable.logo_sabadell
        "SKANDIA" -> R.drawable.ic_skandia
        "OSKNDIA" -> R.drawable.logo_oskndia
        "BANK OF AMERICA" -> R.drawable.logo_bank_of_america
        "INFONAVIT" -> R.drawable.logo_infonavit
        "BANSI" -> R.drawable.logo_bansi
        "CAJA TELEFONIST" -> R.drawable.logo_caja_telefonistas
        "AFIRME" -> R.drawable.logo_afirme
        else -> R.drawable.ic_round_alert_red
    }
}
