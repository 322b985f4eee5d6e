/*
 * HelpCarouselItem holds an image painter with title and subtitle text, and its toString joins
 * those three values with four label strings that are produced at runtime instead of being stored
 * as literals. Each label comes from decrypt. Decrypt passes a character buffer through two static
 * methods that it finds by reflection and caches in LayoutInfo.methodCache under fixed integer
 * keys. It returns its result through a one-slot array. The companion init fills the name table
 * and key first, because decrypt and decodeName read them.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.PointF
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.LayoutInfo
import androidx.compose.ui.graphics.painter.Painter
import java.lang.reflect.Method

/**
 * Equality and hashCode still come from the three constructor properties; only toString is
 * replaced.
 */
data class HelpCarouselItem(val image: Painter, val title: String, val subtitle: String) {

    override fun toString(): String {
        // The sign of this fraction is mapped to -1, 0 or 1 and then shifted by one, so the flag
        // passed to decrypt lies in 0..2.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decrypt("", (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1, out)
        // The cast relies on decrypt always storing a String in slot 0. Interning returns the
        // pooled instance of the label.
        val imageLabel = (out[0] as String).intern()

        val titleOut = arrayOfNulls<Any>(1)
        // The shift by 16 keeps only the upper bits of the delay, and the flag is 1 minus that
        // quotient.
        decrypt("", 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), titleOut)
        val titleLabel = (titleOut[0] as String).intern()

        val length = PointF.length(0.0f, 0.0f)
        val subtitleOut = arrayOfNulls<Any>(1)
        decrypt("", 1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), subtitleOut)
        val subtitleLabel = (subtitleOut[0] as String).intern()

        val suffixOut = arrayOfNulls<Any>(1)
        decrypt("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, suffixOut)
        // Unlike the three labels above, the closing suffix is not interned.
        val suffix = suffixOut[0] as String

        // The order is label, image, label, title, label, subtitle, suffix. The image appears
        // through the Painter's own toString.
        return imageLabel + image + titleLabel + title + subtitleLabel + subtitle + suffix
    }


    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var cipherKey: Long = 0L

        /**
         * This runs once, when the companion is first loaded and before any decrypt call reads
         * nameBytes, nameSeed or cipherKey.
         */
        init {
            initNameTable()
            initKey()
        }

        // Decodes an encrypted string; the per-character steps are looked up by reflection and cached.
        private fun decrypt(encoded: String?, flag: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val cipher = CharCipher()
            // The first four chars of the prepared array act as a repeating mask, so output starts
            // at index 4.
            val decoded: CharArray = CharCipher.prepare(cipherKey xor 0x302514204edeeaaaL, chars, flag)
            cipher.position = 4
            while (true) {
                val index = cipher.position
                if (index >= decoded.size) {
                    break
                }
                // This is the position within the returned string; index 6 gives output character
                // 2.
                val outputIndex = index - 4
                cipher.outputPosition = outputIndex
                // Each char is XORed with the mask char at index % 4, so index 6 uses decoded[2].
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val methodCache = LayoutInfo.methodCache
                val nextChar = try {
                    // Because of the cache lookup, class resolution, name decoding and getMethod
                    // run only when this key is absent.
                    var method = methodCache[691594898]
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 53942).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val target = LayoutInfo.resolveClass(
                            classKey,
                            752 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 64
                        ) as Class<*>
                        // Masking with 3 keeps the low two bits; with nameSeed 133 this gives 1.
                        val seed = (nameSeed and 3).toByte()
                        val nameByte = nameBytes!![3]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, nameByte.toInt(), nameByte, nameOut)
                        method = target.getMethod(
                            nameOut[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, outputIndex.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    // This unwraps the InvocationTargetException from invoke, so callers see the
                    // invoked method's own exception. A throwable without a cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                // The character is written back in place. Mask slots 0..3 are never overwritten,
                // because index starts at 4.
                decoded[index] = nextChar
                try {
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val target = LayoutInfo.resolveClass(
                            classKey,
                            3208 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            KeyEvent.keyCodeFromString("") + 31
                        ) as Class<*>
                        val nameByte = nameBytes!![3]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameByte, nameByte.toInt(), nameByte, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-252687825, method)
                    }
                    // Advances the cipher to the next character
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are dropped, so a prepared array of n chars yields a string of
            // length n - 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(seed: Byte, start: Int, size: Byte, out: Array<Any?>) {
            val table = nameBytes
            // For example, start 2 begins reading the table at index 12, and size 2 produces 7
            // bytes.
            var tableIndex = start * 4 + 4
            var value = seed + 115
            val resultSize = size * 3 + 1
            val result = ByteArray(resultSize)
            val last = resultSize - 1
            var i = 0
            if (table == null) {
                value += tableIndex
                tableIndex++
            }
            while (true) {
                // Each byte after the first is the previous value plus the next table byte,
                // truncated to 8 bits.
                result[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![tableIndex]
                tableIndex++
                i++
            }
        }

        /**
         * Sets the key that decrypt XORs before prepare and passes to the per-character method.
         */
        @JvmStatic
        fun initKey() {
            cipherKey = 8292221090730382001L
        }

        /**
         * Sets the table and seed that decodeName and decrypt read.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 133
        }
    }

}
