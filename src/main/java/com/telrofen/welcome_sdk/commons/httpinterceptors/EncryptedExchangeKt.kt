/*
 * Creates a 256-bit secret key and 16-byte random seeds, encrypts the key bytes and a data block
 * with a public key under OAEP padding, and puts the two results into a JSONObject. Data flows
 * from newAesKey through encryptExchange to toJson. Algorithm names, padding parameters and JSON
 * field names are not written literally; decryptString and decryptChars rebuild them from
 * character tables. Both decoders pass each character through static methods that are found by
 * reflection via LayoutInfo and cached in LayoutInfo.methodCache under fixed integer keys. Most
 * functions also update the shared counters phaseA/phaseB or phaseCounter/phaseIndex, keeping them
 * modulo 128, and several choose a branch by the counter's parity, so outcomes depend on the order
 * of earlier calls.
 */
@file:JvmName("EncryptedExchangeKt")

package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.extensions.toJsonValue
import org.json.JSONObject
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Byte table read by decodeName; it may be null, and decodeName only reads it when building names
 * longer than one byte.
 */
private var decodeTable: ByteArray? = ByteArray(0)
private var decodeSeed: Int = 73
/**
 * Puts decodeTable and decodeSeed back to the same values their initializers give them.
 */
fun initDecodeTables() {
    decodeTable = ByteArray(0)
    decodeSeed = 73
}

// Counters that only drive the branch conditions below.
private var phaseCounter = 0
private var phaseIndex = 1

/**
 * Each update stores the other counter plus a constant, modulo 128, so for non-negative starting
 * values both stay in 0..127.
 */
private var phaseA = 0
private var phaseB = 1
/**
 * Characters that decryptChars maps through a reflected method before copying the slice it needs.
 */
private var lookupTable: CharArray = CharArray(0)
/**
 * decryptString passes this through a reflected method and subtracts the result from every decoded
 * character.
 */
private var mixKey: Int = -2034609919
/**
 * decryptString reads this only when byteMode is false: true selects the char source, false the
 * int source.
 */
private var forwardMode: Boolean = true
private var byteMode: Boolean = true
/**
 * Character table that decryptString maps through a reflected method and then indexes with the
 * shifted source values.
 */
private var alphabet: CharArray = CharArray(0)

/**
 * Worked case with phaseA 0 and phaseB 1: entry is 115 and sets phaseB to 115. createKey then sets
 * phaseA to 48, finds its exit value 230 even, returns the key and sets phaseA to 102. Back here,
 * exit is 217, which is odd, so the key is returned and phaseB becomes 89.
 */
fun newAesKey(): SecretKey {
    val entry = phaseA + 115
    phaseB = entry % 128
    // The size hint picked by parity has no effect, because createKey always initialises with 256.
    val k: SecretKey = createKey(if (entry % 2 == 0) 7476 else 256)
    // This is computed after createKey has rewritten phaseA, so its parity can differ from
    // entry's.
    val exit = phaseA + 115
    phaseB = exit % 128
    if (exit % 2 != 0) {
        return k
    } else {
        throw NullPointerException()
    }
}

/**
 * Gives 16 fresh random bytes. The counter updates here do not pick a branch, but randomBytes also
 * changes phaseA in between.
 */
fun newSessionSeed(): ByteArray {
    val entry = phaseA + 13
    phaseB = entry % 128
    val r = randomBytes(16)
    val exit = phaseA + 53
    phaseB = exit % 128
    return r
}

// The requested size is ignored; the generator is always initialised with 256 bits.
private fun createKey(keySizeHint: Int): SecretKey {
    val entry = phaseB + 61
    phaseA = entry % 128
    // The generator algorithm name comes from decryptString. getDoubleTapTimeout shifted right by
    // 16 is 0 for any timeout below 65536 ms, which makes the offset 127.
    val keyGenerator = KeyGenerator.getInstance(
        decryptString(null, "", null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127).intern()
    )
    // The key size is fixed here and does not depend on keySizeHint.
    keyGenerator.init(256)
    val secretKey = keyGenerator.generateKey()
    val exit = phaseB + 115
    phaseA = exit % 128
    if (exit % 2 == 0) {
        return secretKey
    }
    throw NullPointerException()
}

/**
 * Each call makes a new SecureRandom. A size of 0 gives an empty array, and a negative size throws
 * NegativeArraySizeException from the array constructor.
 */
fun randomBytes(size: Int): ByteArray {
    val byteArray = ByteArray(size)
    SecureRandom().nextBytes(byteArray)
    val step = phaseB + 79
    phaseA = step % 128
    return byteArray
}

fun encryptExchange(key: SecretKey, data: ByteArray, publicKey: PublicKey): EncryptedExchange {
    // The OAEP digest name and the mask generation function name are decoded at run time. The mask
    // function uses SHA-1 and the default PSource, which is an empty label.
    val padding = OAEPParameterSpec(
        decryptString(null, "", null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern(),
        decryptChars(intArrayOf(), true, "").intern(),
        MGF1ParameterSpec.SHA1,
        PSource.PSpecified.DEFAULT
    )
    val cipher = Cipher.getInstance(decryptString(null, "", null, 126 - ImageFormat.getBitsPerPixel(0)).intern())
    // Both the key and the data are encrypted with the public key, so only the holder of the
    // matching private key can recover either one.
    cipher.init(Cipher.ENCRYPT_MODE, publicKey, padding)
    // In JCE, doFinal returns the cipher to its state right after init, so the next doFinal reuses
    // the same key and padding without calling init again.
    val wrappedKey = cipher.doFinal(key.encoded)
    val payload = cipher.doFinal(data)
    val exchange = EncryptedExchange(wrappedKey, payload)
    // An odd step throws ArithmeticException even though both ciphertexts are already built, so
    // callers see a failure that depends on the counters.
    val step = phaseB + 81
    phaseA = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return exchange
}

/**
 * Only args[0] is read. It must be an EncryptedExchange, otherwise the cast throws
 * ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
 */
fun buildJson(args: Array<Any?>, code: Int, negatedCode: Int, time: Int): Any {
    val exchange = args[0] as EncryptedExchange
    val json = JSONObject()
    // The field name comes from decryptChars with reverse set to false. The wrapped key is
    // converted through toJsonValue.
    json.put(
        decryptChars(intArrayOf(), false, "").intern(),
        exchange.wrappedKey.toJsonValue()
    )
    json.put(
        decryptString(null, "", null, 127 - KeyEvent.keyCodeFromString("")).intern(),
        exchange.payload.toJsonValue()
    )
    val step = phaseB + 67
    phaseA = step % 128
    return json
}

/**
 * Wraps the exchange in a one-element array to fit buildJson's signature and casts the result back
 * to JSONObject.
 */
fun toJson(exchange: EncryptedExchange): JSONObject {
    return buildJson(
        arrayOf<Any?>(exchange),
        1151728496,
        -1151728496,
        System.currentTimeMillis().toInt()
    ) as JSONObject
}

// Decodes an obfuscated string from the int, byte or char source selected by the mode flags.
private fun decryptString(ints: IntArray?, byteSource: String?, charSource: String?, offset: Int): String {
    val chars: CharArray? = charSource?.toCharArray()
    var bytes: ByteArray? = null
    if (byteSource != null) {
        val step = phaseCounter + 115
        phaseIndex = step % 128
        bytes = byteSource.toByteArray(charset(""))
    }
    val cursor = CharCursor()
    var table = alphabet
    val tableStep = phaseCounter + 37
    phaseIndex = tableStep % 128
    // Rebuilds the whole alphabet on every call: each character code goes through a reflected
    // one-argument static method, which is looked up once and then served from the cache.
    val decodedTable = CharArray(table.size)
    for (pos in table.indices) {
        val c = table[pos]
        decodedTable[pos] = try {
            val cache = LayoutInfo.methodCache
            var method = cache[202437794]
            if (method == null) {
                val pointLength = PointF.length(0.0f, 0.0f)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val owner = LayoutInfo.resolveClass(
                    (54877 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 2550,
                    41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                ) as Class<*>
                method = owner.getMethod(decodeName(0, 0x2a, 0), Int::class.javaPrimitiveType)
                cache[202437794] = method
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause lets
            // callers see the real exception.
            throw e.cause ?: e
        }
    }
    table = decodedTable
    val mix = mixKey
    // The mix value is computed once per call and then subtracted from every output character.
    val value: Int = try {
        val cache = LayoutInfo.methodCache
        var method = cache[-1714181063]
        if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val owner = LayoutInfo.resolveClass(
                Color.alpha(0).toChar(),
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3104,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 42
            ) as Class<*>
            method = owner.getMethod(decodeName(0, 0x2b, 0), Int::class.javaPrimitiveType)
            cache[-1714181063] = method
        }
        (method as Method).invoke(null, mix) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Source order: byteMode true uses the bytes, then forwardMode true uses the chars, and
    // otherwise the ints are used. The unused sources can be null, but the one chosen is
    // dereferenced with !!.
    if (!byteMode) {
        if (forwardMode) {
            val source = chars!!
            cursor.length = source.size
            val result = CharArray(source.size)
            cursor.index = 0
            while (true) {
                val pos = cursor.index
                var length = cursor.length
                if (pos >= length) {
                    return String(result)
                }
                val step = phaseIndex + 87
                phaseCounter = step % 128
                if (step % 2 != 0) {
                    result[pos] = (table[source[(length % 0) shl pos].code + offset].code shl value).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                543 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                TextUtils.getCapsMode("", 0, 0) + 30
                            ) as Class<*>
                            method = owner.getMethod(decodeName(0, 0x29, 0), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The source is read from its end: with 3 chars, pos 0 reads source[2] and pos
                    // 2 reads source[0], so the output is the reversed, table-mapped text.
                    length--
                    result[pos] = (table[source[length - pos].code - offset].code - value).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                543 - TextUtils.indexOf("", "", 0),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(decodeName(0, 0x29, 0), Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
        // The loop ends only when cursor.index reaches cursor.length. In this mode the index is
        // advanced locally and written back at the end of each pass.
        val source = ints!!
        cursor.length = source.size
        val result = CharArray(source.size)
        cursor.index = 0
        while (true) {
            var pos = cursor.index
            var length = cursor.length
            if (pos >= length) {
                break
            }
            val previous = phaseIndex
            val step = previous + 25
            phaseCounter = step % 128
            if (step % 2 != 0) {
                result[pos] = (table[source[length * 1 * pos] shr offset].code / value).toChar()
                pos = pos shl 1
            } else {
                // Like the char path, this reads the ints from the end, subtracts offset to get a
                // table index, then subtracts the mix value.
                length--
                result[pos] = (table[source[length - pos] - offset].code - value).toChar()
                pos++
            }
            cursor.index = pos
            phaseCounter = (previous + 79) % 128
        }
        return String(result)
    }
    // Bytes are signed, so values from -128 to 127 are added to offset before indexing the table.
    val source = bytes!!
    cursor.length = source.size
    val result = CharArray(source.size)
    cursor.index = 0
    while (true) {
        val pos = cursor.index
        var length = cursor.length
        if (pos >= length) {
            return String(result)
        }
        // Worked case: with 4 bytes, pos 1 decrements length to 3 and reads source[2], so the text
        // again comes out reversed.
        length--
        result[pos] = (table[source[length - pos] + offset].code - value).toChar()
        try {
            val cache = LayoutInfo.methodCache
            var method = cache[-363288981]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    543 - TextUtils.getOffsetBefore("", 0),
                    30 - TextUtils.indexOf("", "")
                ) as Class<*>
                method = owner.getMethod(decodeName(0, 0x29, 0), Any::class.java, Any::class.java)
                cache[-363288981] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Decodes an obfuscated string from a slice of the lookup table, optionally mixed, rotated, reversed and shifted.
private fun decryptChars(ints: IntArray, reverse: Boolean, flagSource: String?): String {
    val flags: ByteArray? = flagSource?.toByteArray(charset(""))
    val view = PreviewView()
    // ints must hold at least four values, start, length, shift and rotation, or these reads throw
    // ArrayIndexOutOfBoundsException.
    val start = ints[0]
    val length = ints[1]
    val shift = ints[2]
    val rotation = ints[3]
    var table = lookupTable
    val decodedTable = CharArray(table.size)
    for (pos in table.indices) {
        val c = table[pos]
        decodedTable[pos] = try {
            val cache = LayoutInfo.methodCache
            var method = cache[-1648292243]
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (LayoutInfo.resolveClass(
                    (3932 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                    152 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    55 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                cache[-1648292243] = method
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    table = decodedTable
    var result = CharArray(length)
    // Copies length characters from index start, so start + length must not exceed the table size,
    // or arraycopy throws.
    System.arraycopy(table, start, result, 0, length)
    // With flags present, each position goes through one of two reflected two-argument methods,
    // chosen by whether its flag byte equals 1.
    if (flags != null) {
        val mixed = CharArray(length)
        view.index = 0
        // Starts at code 0, so the first character is combined with zero, and each later one with
        // the previous mixed output.
        var previous = '\u0000'
        while (true) {
            val pos = view.index
            if (pos >= length) {
                break
            }
            if (flags[pos].toInt() == 1) {
                val current = result[pos]
                mixed[pos] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[802804090]
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.resolveClass(
                            (51219 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            2926 - ((Process.getThreadPriority(0) + 20) shr 6),
                            KeyEvent.getDeadChar(0, 0) + 30
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0x33, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[802804090] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val current = result[pos]
                mixed[pos] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1644169121]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            207 - TextUtils.lastIndexOf("", '0'),
                            38 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1644169121] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Taking previous from the mixed output, not the raw slice, makes each character
            // depend on all characters before it.
            previous = mixed[view.index]
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1436091114]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ExpandableListView.getPackedPositionType(0L) + 43922).toChar(),
                        2822 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.indexOf("", '0') + 31
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[1436091114] = method
                }
                (method as Method).invoke(null, view, view)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = phaseIndex + 31
            phaseCounter = step % 128
        }
        result = mixed
    }
    if (rotation > 0) {
        val step = phaseCounter + 95
        phaseIndex = step % 128
        val rotated = CharArray(length)
        b_2.d(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0)
    }
    // When reverse is set, the characters are reordered back to front, with the branch chosen by
    // the counters.
    if (reverse) {
        val step = phaseCounter + 41
        phaseIndex = step % 128
        val reversed = CharArray(length)
        view.index = 0
        while (true) {
            var pos = view.index
            if (pos >= length) {
                break
            }
            val innerStep = phaseIndex + 9
            var counter = innerStep % 128
            phaseCounter = counter
            if (innerStep % 2 != 0) {
                reversed[pos] = result[(length % pos) shl 1]
            } else {
                // Worked case: with length 3, pos 0 takes result[2], pos 1 takes result[1] and pos
                // 2 takes result[0].
                reversed[pos] = result[length - pos - 1]
            }
            pos++
            view.index = pos
            counter += 35
            phaseIndex = counter % 128
        }
        result = reversed
    }
    // A positive shift lowers every character code by the same amount; zero or a negative shift
    // leaves the text unchanged.
    if (shift > 0) {
        val step = phaseCounter + 75
        phaseIndex = step % 128
        var pos = 0
        while (true) {
            view.index = pos
            pos = view.index
            if (pos >= length) {
                break
            }
            // Worked case: with shift 3, a character of code 100 becomes code 97.
            result[pos] = (result[pos].code - ints[2]).toChar()
            pos++
        }
    }
    return String(result)
}

// Builds a reflective member name from the decode table.
private fun decodeName(sizeOffset: Int, firstValue: Int, tableOffset: Int): String {
    // sizeOffset 0 gives a one-byte name; larger offsets give size 1 - 2 * sizeOffset.
    val size = 1 - sizeOffset * 2
    // The first output byte is firstValue + 71, kept to its low 8 bits by toByte.
    var value = firstValue + 71
    var pos = 3 - tableOffset * 2
    val table = decodeTable
    val out = ByteArray(size)
    val last = size - 1
    var written = 0
    // When the table is null, the start value is lowered by last. For a one-byte name last is 0,
    // so the value does not change.
    if (table == null) {
        value = -last + value
    }
    while (true) {
        out[written] = value.toByte()
        val next = written + 1
        if (written == last) {
            // ISO-8859-1 maps each byte to exactly one character in 0..255, so the name has
            // exactly size characters.
            return String(out, Charsets.ISO_8859_1)
        }
        pos++
        val b = table!![pos]
        written = next
        // Each later byte is the previous value minus the next table byte, read from index 4 - 2 *
        // tableOffset onward, so the table stores differences between neighbouring characters.
        value = -b + value
    }
}
