/*
 * Turns each CameraX ImageProxy frame into a call to CameraXVideoCapture.onCameraFrame on the
 * bound receiver, so it can be used as a one-argument function. The function reference's name and
 * signature strings come from decodeLiteral, which runs decode and reads the string from a
 * one-slot result array. decode first maps the alphabet through a reflectively resolved method. It
 * then gets a shift from cipherKey through a second such method, and walks the chosen source
 * backwards, looking each element up in the alphabet and subtracting the shift. Reflective methods
 * are named by decodeName and stored in LayoutInfo.methodCache under fixed keys, so each lookup
 * happens only while its cache slot is empty. The companion counters and flags are shared by all
 * instances and updated without synchronization.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.core.ImageProxy
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference

/**
 * Arity 1 and owner CameraXVideoCapture describe the referenced function. Both name strings are
 * decoded from offsets built from platform call results plus constants, so they depend on what
 * those calls return.
 */
internal class CameraFrameForwarder(target: Any?)
    : FunctionReference(
    1, target, CameraXVideoCapture::class.java,
    decodeLiteral(TextUtils.lastIndexOf("", '0', 0) + 128),
    decodeLiteral((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127), 0),
    Function1<ImageProxy, Unit> {

    companion object {
        /**
         * Byte deltas that decodeName adds up when it builds member names. initTables replaces
         * them.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * The four counters stay in 0..127 through their % 128 updates, and their parity decides
         * some branches.
         */
        private var cipherCounter = 0
        private var cipherToggle = 0
        private var frameCounter = 0
        private var frameToggle = 0
        /**
         * Passed through a reflective method to get the shift that decode subtracts from every
         * output character.
         */
        private var cipherKey = 0
        /**
         * decode checks useByteSource first. If it is off, it uses the int source when
         * useCharSource is false and the char source otherwise.
         */
        private var useCharSource = false
        private var useByteSource = false
        /**
         * Each character is remapped through a reflective method before decode uses the result as
         * a lookup table.
         */
        private var alphabet: CharArray? = null

        init {
            // Runs first so nameTable and nameSeed are set before the other fields.
            initTables()
            cipherCounter = 0
            cipherToggle = 1
            frameCounter = 0
            frameToggle = 1
            cipherKey = -2034609772
            useCharSource = true
            useByteSource = true
            alphabet = charArrayOf()
        }

        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 162
        }

        @JvmStatic
        private fun decodeLiteral(offset: Int): String {
            // decode returns nothing, so this one-element array carries its string back.
            val result = arrayOfNulls<Any>(1)
            decode(null, "", null, offset, result)
            // Interning makes equal decoded names share one String instance.
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated literal from bytes, ints or chars, depending on the source flags.
        @JvmStatic
        private fun decode(charSource: String?, byteSource: String?, intSource: IntArray?, offset: Int, result: Array<Any?>) {
            // bytes stays null without a byteSource, and the byte branch dereferences it with !!.
            // A caller that takes that branch must pass one.
            val bytes = if (byteSource != null) (byteSource as java.lang.String).getBytes("") else null
            val chars: CharArray?
            if (charSource != null) {
                chars = charSource.toCharArray()
                val step = cipherCounter + 123
                cipherToggle = step % 128
            } else {
                chars = null
            }
            // Holds index and length for the decode loops. The reflective step call reads and
            // updates it.
            val cursor = CipherCursor()
            var table = alphabet
            // The mapping builds a new array, so the alphabet field itself is never changed.
            if (table != null) {
                val step = cipherCounter + 105
                cipherToggle = step % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val loopStep = cipherCounter + 73
                    cipherToggle = loopStep % 128
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = LayoutInfo.methodCache
                        // The fixed key ties this slot to the alphabet-mapping method, so later
                        // calls skip resolveClass and getMethod.
                        var method = cache[202437794]
                        if (method == null) {
                            // The class key, offset and third argument for resolveClass are all
                            // derived from platform call results.
                            val classKey = (54876 - Process.getGidForName("")).toChar()
                            val classOffset = Color.rgb(0, 0, 0) + 16779766
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = LayoutInfo.resolveClass(
                                classKey, classOffset,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target. Rethrowing the cause
                        // makes the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val key = cipherKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    // Resolves the class that owns the shift method. The char and both ints come
                    // from ViewConfiguration and View calls.
                    val owner = LayoutInfo.resolveClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3105,
                        42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 2, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteSource) {
                // The byte source is read as signed bytes, so offset must bring each byte into the
                // table's index range.
                val source = bytes!!
                cursor.length = source.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                val step = cipherToggle + 37
                cipherCounter = step % 128
                while (true) {
                    // Output slot position reads source[length - 1 - position], which reverses the
                    // input. With length 3, slots 0, 1 and 2 read elements 2, 1 and 0.
                    val position = cursor.index
                    var remaining = cursor.length
                    if (position >= remaining) {
                        val decoded = String(out)
                        val endStep = cipherToggle + 69
                        cipherCounter = endStep % 128
                        if (endStep % 2 != 0) {
                            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                            val trap = 83 / 0
                        }
                        result[0] = decoded
                        return
                    }
                    remaining--
                    out[position] = (table!![source[remaining - position] + offset].code - shift).toChar()
                    // Nothing else in this loop advances cursor.index, so the loop relies on this
                    // reflective call, which receives the cursor twice, to move it forward and
                    // end.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                542 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The int branch advances position itself. cursor.index only mirrors it, and no
            // reflective step call is made.
            if (!useCharSource) {
                val source = intSource!!
                cursor.length = source.size
                val out = CharArray(cursor.length)
                var position = 0
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    var remaining = cursor.length
                    if (position >= remaining) {
                        break
                    }
                    remaining--
                    out[position] = (table!![source[remaining - position] - offset].code - shift).toChar()
                    position++
                }
                result[0] = String(out)
                return
            }
            val step = cipherCounter + 21
            cipherToggle = step % 128
            val source = chars!!
            val out: CharArray
            // Both parity arms allocate the same output. The only lasting effect is the
            // cipherToggle update above.
            if (step % 2 == 0) {
                cursor.length = source.size
                out = CharArray(cursor.length)
            } else {
                cursor.length = source.size
                out = CharArray(cursor.length)
            }
            cursor.index = 0
            while (true) {
                val position = cursor.index
                var remaining = cursor.length
                if (position >= remaining) {
                    result[0] = String(out)
                    return
                }
                remaining--
                out[position] = (table!![source[remaining - position].code - offset].code - shift).toChar()
                // Same cursor step as the byte branch. The loop ends only when this call moves
                // cursor.index to the length.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-363288981]
                    if (method == null) {
                        val classKey = Color.green(0).toChar()
                        val classOffset = TextUtils.getOffsetBefore("", 0) + 543
                        val value = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            classKey, classOffset,
                            30 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective member name from the running sums of the name table.
        @JvmStatic
        private fun decodeName(shift: Short, size: Int, base: Int, result: Array<Any?>) {
            // Every call in this class passes size 0. The length is then 1, so with nameTable set
            // the loop writes the single byte base + 112 and returns before reading any delta.
            val length = size * 4 + 1
            val table = nameTable
            var value = base + 112
            var position = 4 - shift * 2
            val buffer = ByteArray(length)
            var index = -1
            val last = length - 1
            // Without a table, the first byte becomes the start position plus last, and reading
            // starts one position further on.
            if (table == null) {
                val start = position
                position++
                value = start + last
                index = -1
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the byte values pass
                    // straight into the name.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next table delta, a running sum
                // starting from base + 112.
                val delta = table!![position]
                position++
                value += delta
            }
        }
    }

    /**
     * The receiver is cast to CameraXVideoCapture, so it must be an instance of that class.
     */
    override fun invoke(p1: ImageProxy) {
        // Both assignments derive frameToggle from frameCounter, so only the second value remains
        // when the frame is delivered.
        frameToggle = (frameCounter + 99) % 128
        frameToggle = (frameCounter + 73) % 128
        (receiver as CameraXVideoCapture).onCameraFrame(p1)
        // frameCounter is refreshed after the frame is delivered, and its parity selects the path
        // that follows.
        val step = frameToggle + 33
        frameCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Reached only when step is even, after frameCounter has already been updated for this
        // frame.
        frameToggle = (frameCounter + 95) % 128
    }
}
