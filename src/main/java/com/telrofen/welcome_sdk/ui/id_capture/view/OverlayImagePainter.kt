/*
 * Draws a source bitmap and then an overlay bitmap into the same destination rectangle, both read
 * from the same offset, and gives the overlay blendMode 15. The constructor checks the offset and
 * source size once, into validatedSize, which also supplies the intrinsic size. If the check
 * fails, it throws IllegalArgumentException with a message built by the companion's string
 * routine. That routine finds two static methods by reflection, caches them in
 * LayoutInfo.methodCache under fixed integer keys and calls them for each character.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.LayoutInfo
import drawing.DrawingScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import java.lang.reflect.Method
import numbers.Rounding
import painting.BasePainter
import sizing.BuyStockViewModel
import units.FlowsMapper
import units.SdkContext

/**
 * srcSize defaults to the whole source bitmap and dstSize to the whole overlay bitmap. In onDraw,
 * dstSize is used as the overlay's source region, not its destination.
 */
class OverlayImagePainter(
    private val sourceImage: ImageBitmap,
    private val overlayImage: ImageBitmap,
    private val offset: FlowsMapper = FlowsMapper.zero,
    private val srcSize: SdkContext = BuyStockViewModel.sizeOf(sourceImage.width, sourceImage.height),
    private val dstSize: SdkContext = BuyStockViewModel.sizeOf(overlayImage.width, overlayImage.height)
) : BasePainter() {

    /**
     * Runs at construction, so a bad offset or size fails when the painter is created, not at draw
     * time; only srcSize is checked, and dstSize is never compared with the overlay bitmap.
     */
    private val validatedSize = checkSize(offset, srcSize)

    /**
     * Equals srcSize whenever construction succeeded, because checkSize returns its argument
     * unchanged.
     */
    override val intrinsicSize: Size
        get() = BuyStockViewModel.toFloatSize(validatedSize)

    /**
     * Each image is stretched from its source region to the scope's width and height, each
     * converted by Rounding.roundToInt, so both cover the same rectangle.
     */
    override fun onDraw(drawScope: DrawingScope) {
        drawScope.drawImage(
            sourceImage,
            srcOffset = offset,
            srcSize = srcSize,
            dstSize = BuyStockViewModel.sizeOf(
                Rounding.roundToInt(drawScope.size.width),
                Rounding.roundToInt(drawScope.size.height)
            )
        )

        // Drawn after the source image, so the blend applies on top of what was already drawn.
        drawScope.drawImage(
            overlayImage,
            srcOffset = offset,
            srcSize = dstSize,
            dstSize = BuyStockViewModel.sizeOf(
                Rounding.roundToInt(drawScope.size.width),
                Rounding.roundToInt(drawScope.size.height)
            ),
            blendMode = 15
        )
    }

    private fun checkSize(offset: FlowsMapper, size: SdkContext): SdkContext {
        // Passes only if both offset coordinates and both sizes are non-negative and the size fits
        // the source bitmap; for a 200x100 source, 200x100 passes and 201x100 throws. The offset
        // is not added to the size before this comparison.
        val b: Boolean = run {
            if (offset.x >= 0 && offset.y >= 0) {
                if (size.width >= 0 && size.height >= 0) {
                    if (size.width <= sourceImage.width) {
                        size.height <= sourceImage.height
                    } else false
                } else false
            } else false
        }

        if (b) {
            return size
        } else {
            // The message is built at run time by decryptString, with a count derived from
            // TextUtils.getCapsMode.
            val message =
                decryptString("", 1 - TextUtils.getCapsMode("", 0, 0))
                    .intern()
            throw IllegalArgumentException(message.toString())
        }
    }

    private companion object {
        // Byte table read by decodeName
        private var nameTable: ByteArray? = byteArrayOf()
        private var nameSeed = 27
        private var cipherKey = 6824190034889861267L

        // Decodes an obfuscated string; the per-character steps are resolved reflectively and cached
        private fun decryptString(encoded: String, count: Int): String {
            val state = CharCipher()
            val chars = CharCipher.transform(cipherKey xor 0x302514204edeeaaaL, encoded.toCharArray(), count)
            // Starts at 4 because the first four chars act as a key and are left out of the
            // result.
            state.index = 4
            while (state.index < chars.size) {
                val index = state.index
                state.offset = index - 4
                // Each char is XORed with key char index % 4; for example, index 5 pairs with
                // index 1.
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = (index - 4).toLong()
                val cache = LayoutInfo.methodCache
                val decoded: Char
                try {
                    // The Method is looked up reflectively once per cache key and reused on later
                    // calls.
                    var method = cache[691594898]
                    if (method == null) {
                        val flag = TypedValue.complexToFloat(0)
                        val target = LayoutInfo.resolveClass(
                            (53942 - (if (flag > 0.0f) 1 else if (flag == 0.0f) 0 else -1)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 751,
                            65 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = decodeName(zero, zero, (zero - 1).toByte().toShort())
                        val longType = java.lang.Long.TYPE
                        method = target.getMethod(name, longType, longType, longType)
                        cache[691594898] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, position, cipherKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the invoked method
                    // surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // The loop body never increments state.index itself, so the loop advances only
                    // through this invoked method.
                    var method = cache[-252687825]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            Process.getGidForName("") + 3209,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 31
                        ) as Class<*>
                        val first = (nameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = decodeName(first, second, (second - 1).toByte().toShort())
                        method = target.getMethod(name, Any::class.java, Any::class.java)
                        cache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns every char after the four-char key.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Produces second*3+1 chars, starting at 116 - first; each later char subtracts a table
         * entry read from index third+5 onward. For the call at 107 (0, 0, -1), the length is 1
         * and no table entry is read.
         */
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            val table = nameTable
            var index = third + 4
            var value = 116 - first
            val length = second * 3 + 1
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            // With no table, the start value becomes index minus the original start value.
            if (table == null) {
                value = -value + index
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char, as with String(bytes, 0)
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                val next = table!![index]
                position++
                value = -next + value
            }
        }
    }
}
