/*
 * Acts as a singleton (Throwable) -> Unit callback that logs whatever throwable it receives
 * through Timber, using a message string that decode builds. Object initialisation fills the
 * tables and keys before any call, because decode reads keyChars, checkDigitSeed, displayHint and
 * cancelled, and buildKeyString reads encodedBytes. decode produces each output char by walking
 * its input from the last element to the first, using the value as an index into the key table and
 * subtracting a number derived from checkDigitSeed. The helpers it needs are looked up by
 * reflection through LayoutInfo.resolveClass, and their method names come from buildKeyString.
 * Each resolved Method is kept in LayoutInfo.methodCache under a fixed int key, so only the first
 * call pays for the lookup.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extending Lambda with arity 1 lets this object be passed wherever a (Throwable) -> Unit is
 * expected.
 */
internal object SendExternalEventsBatchedCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Source bytes for buildKeyString; initTables sets this to an empty array.
     */
    private var encodedBytes: ByteArray? = null
    private var keyOffset = 0
    /**
     * Lookup table for decode's output chars; initKeys sets it, and decode first maps each entry
     * through a resolved helper.
     */
    private var keyChars: CharArray? = null
    /**
     * cancelled and displayHint choose decode's branch: displayHint is tested first, then
     * cancelled, and otherwise the codes array is used.
     */
    private var cancelled = false
    private var displayHint = false
    private var checkDigitSeed = 0
    private var pos = 0
    private var nextPos = 0
    private var flowCounter = 0
    private var flowMirror = 0

    init {
        // Tables and keys are filled before the counters are reset, so decode has the state it
        // reads by the time invoke can run.
        initTables()
        pos = 0
        nextPos = 1
        flowCounter = 0
        flowMirror = 1
        initKeys()
        val step = flowCounter + 93
        flowMirror = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun reportError(e: Throwable) {
        val step = flowMirror + 115
        flowCounter = step % 128
        // TextUtils.indexOf returns -1 when the char is not found, which makes offset 127 here.
        val offset = TextUtils.indexOf("", '0') + 128
        val message = arrayOfNulls<Any>(1)
        decode(null, "", null, offset, message)
        // intern returns the JVM's canonical instance of the decoded message before it is logged
        // with the throwable.
        Timber.e(e, (message[0] as String).intern())
        val next = flowCounter + 97
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Which input is used depends on the flags, not on which argument is non-null, so the input
     * for the chosen branch must be non-null or its !! throws.
     */
    private fun decode(text: String?, encoded: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
        var bytes: ByteArray? = null
        if (encoded != null) {
            bytes = encoded.toByteArray(Charsets.ISO_8859_1)
            // nextPos moves only when encoded is supplied.
            nextPos = (pos + 65) % 128
        }
        val chars = text?.toCharArray()
        val cursor = DecodeCursor()
        var key = keyChars
        // A null keyChars leaves key null, and the later key!! then throws.
        if (key != null) {
            val length = key.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = key[i]
                // Each key char is mapped through a reflectively resolved helper, cached by key.
                mapped[i] = try {
                    val cache = LayoutInfo.methodCache
                    // On a cache miss the class and a one-int-argument method are resolved and
                    // cached; after that the stored Method is reused.
                    var method = cache.get(202437794)
                    if (method == null) {
                        val glyph = (android.os.Process.getGidForName("") + 54878).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complex = TypedValue.complexToFloat(0)
                        val cls = LayoutInfo.resolveClass(
                            glyph,
                            2550 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            41 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b1, b2.toShort(), (-b2).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(202437794, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e1: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own error, or e1 itself when
                    // there is no cause.
                    throw e1.cause ?: e1
                }
            }
            key = mapped
        }
        // checkDigitSeed goes through a second resolved helper, and the int it returns is
        // subtracted from every looked-up char.
        val seed = checkDigitSeed
        val intValue = try {
            val cache = LayoutInfo.methodCache
            var method = cache.get(-1714181063)
            if (method == null) {
                val cls = LayoutInfo.resolveClass(
                    Color.red(0).toChar(),
                    3104 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 42
                ) as Class<*>
                val b1: Byte = 0
                val b2 = (b1 + 2).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKeyString(b1, b2.toShort(), (b2 - 3).toByte().toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache.put(-1714181063, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e1: Throwable) {
            throw e1.cause ?: e1
        }

        // Bytes are read in reverse: for length 3, output slots 0, 1 and 2 take source[2],
        // source[1] and source[0]. Bytes are signed, so with offset 127 a byte of -5 selects
        // key[122].
        if (displayHint) {
            pos = (nextPos + 27) % 128
            val source = bytes!!
            cursor.length = source.size
            val cs2 = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val x = cursor.index
                var last = cursor.length
                if (x >= last) {
                    out[0] = String(cs2)
                    return
                }
                last--
                cs2[x] = (key!![source[last - x] + offset].code - intValue).toChar()
                // The resolved helper advances the cursor.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 543,
                            29 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b1, b2.toShort(), (b2 - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        }
        // In this branch each char's code minus offset is the key index, again reading the input
        // from its end.
        if (cancelled) {
            val source = chars!!
            cursor.length = source.size
            val cs2 = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val x = cursor.index
                var last = cursor.length
                if (x >= last) {
                    out[0] = String(cs2)
                    return
                }
                last--
                cs2[x] = (key!![source[last - x].code - offset].code - intValue).toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            542 - MotionEvent.axisFromString(""),
                            30 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b1, b2.toShort(), (b2 - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        }
        // The codes branch advances x itself rather than through a helper, writing it back to
        // cursor.index on each pass.
        var x = 0
        val source = codes!!
        cursor.length = source.size
        val cs2 = CharArray(cursor.length)
        while (true) {
            cursor.index = x
            x = cursor.index
            var last = cursor.length
            if (x >= last) break
            last--
            cs2[x] = (key!![source[last - x] - offset].code - intValue).toChar()
            x++
        }
        out[0] = String(cs2)
    }

    /**
     * Writes count*4+1 bytes: the first is start+112 (or its negation plus offset+4 when
     * encodedBytes is null), and each later byte is the previous one minus the next entry of
     * encodedBytes. For count 1 that is five bytes, reading encodedBytes[offset+5] through
     * encodedBytes[offset+8].
     */
    private fun buildKeyString(count: Byte, start: Short, offset: Int, out: Array<Any?>) {
        var index = offset + 4
        var value = start + 112
        val bs = encodedBytes
        val size = count * 4 + 1
        val bs1 = ByteArray(size)
        var written = 0
        if (bs == null) {
            value = -value + index
        }
        while (true) {
            val next = written + 1
            bs1[written] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to exactly one char, so the string's length equals
                // size.
                out[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            index++
            value = -bs!![index] + value
            written = next
        }
    }

    @JvmStatic
    fun initKeys() {
        // With both flags true as set here, displayHint is checked first, so decode takes the byte
        // branch.
        checkDigitSeed = -2034609694
        cancelled = true
        displayHint = true
        keyChars = CharArray(0)
    }

    @JvmStatic
    fun initTables() {
        encodedBytes = ByteArray(0)
        keyOffset = 69
    }

    /**
     * Entry point when used as a callback: the throwable goes to reportError, which logs it
     * through Timber.e.
     */
    override fun invoke(p1: Throwable) {
        val step = flowMirror + 103
        flowCounter = step % 128
        reportError(p1)
        val next = flowCounter + 47
        flowMirror = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
