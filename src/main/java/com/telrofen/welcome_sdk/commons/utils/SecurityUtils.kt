/*
 * Provides the SDK's cryptographic helpers: hashing, hex-encoded MACs, AES encryption with a
 * random 12-byte IV and its reverse, a device key in the Android key store, and a per-process
 * signing key and token. Algorithm names and other constants are rebuilt at run time by
 * decodeString and unscrambleString from character tables, through methods that LayoutInfo loads
 * by reflection and caches under integer ids. dispatch routes on code + offset to a hash, a byte
 * XOR transform or key loading. State is shared across calls: counter pairs updated by almost
 * every method, ivCache, and keys and a token created lazily. Stored values flow encrypt →
 * encryptWithKey (which records the IV in ivCache) → IV prepended → decrypt, which reads the first
 * 12 bytes back as the IV.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LoopCounter
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.randomBytes
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {

    // Counters that steer the parity checks throughout this class
    private var drawableState: Int = 0
    private var observableState: Int = 0
    /**
     * Second counter pair, updated only inside unscrambleString and decodeString; like the first
     * pair, each update takes the other value plus a constant, modulo 128.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0

    /**
     * Read by extractKeyName as the running-sum increments, and at index 2 to build its arguments;
     * initEncodedBytes assigns it before any decoding runs.
     */
    private var encodedBytes: ByteArray? = null
    private var seedValue: Int = 0
    /**
     * Passed as the third long argument to every mix call in decodeString, so every decoded string
     * depends on it.
     */
    private var dateOfIssueKey: Long = 0L
    /**
     * Source table for unscrambleString; phaseChars below is the source table for decodeString.
     */
    private var fieldChars: CharArray? = null
    private var phaseChars: CharArray? = null

    /**
     * toHex reads entries 0 to 15 of this array, one per nibble value.
     */
    private val hexDigits: CharArray
    /**
     * Maps a cipher text, read as UTF-8 text, to the IV used to produce it; encrypt looks the IV
     * up again with the same conversion. Entries are added on each encryptWithKey call.
     */
    private val ivCache: MutableMap<String?, ByteArray>

    init {
        // Must run before decodeString below, which reads encodedBytes and phaseChars.
        initEncodedBytes()

        stateA = 0
        stateB = 1
        drawableState = 0
        observableState = 1

        initCharArrays()

        // Both size arguments evaluate to constants, because Color.blue(0) and
        // View.resolveSizeAndState(0, 0, 0) both return 0: offset 324 and length 16, which gives
        // the 16 characters toHex needs.
        val strArr = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 324,
            View.resolveSizeAndState(0, 0, 0) + 16,
            ((Process.myTid() shr 22) + 41165).toChar(),
            strArr
        )
        hexDigits = (strArr[0] as String)
            .intern().toCharArray()
        ivCache = LinkedHashMap()

        // drawableState is 0 here, so counter is 59 and observableState becomes 59; 59 is odd, so
        // initialization completes without the throw.
        val counter = drawableState + 59
        observableState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Runs one of the hidden operations; the operation is derived from [code] and [offset],
     * [salt] does not change the outcome.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, offset: Int, salt: Int): Any? {
        // The expression reduces to code + offset, with salt cancelling out. Checked bit by bit
        // over all eight combinations of code, offset and salt bits, each gives exactly code +
        // offset. Example: sha passes 1755138213 and -1755138212, which gives operation 1.
        val notSalt = salt.inv()
        val notCode = code.inv()
        val operation = ((code or notSalt or offset).inv() or
                ((salt or notCode).inv() or (offset.inv() or notCode).inv())) * 521 +
                ((offset or salt) * 521 +
                        (((notSalt or offset).inv() or code) * -1042 + (offset * -520 + code * 522)))

        // Operation 1 hashes the UTF-8 bytes of args[0], using an algorithm whose name comes from
        // decodeString, and returns lowercase hex.
        if (operation == 1) {
            val text = args[0] as String
            val strArr = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "") + 10,
                TypedValue.complexToFloat(0).compareTo(0.0f) + 5,
                View.combineMeasuredStates(0, 0).toChar(),
                strArr
            )
            val digest = MessageDigest.getInstance((strArr[0] as String).intern())
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            // BigInteger with signum 1 treats the digest as unsigned, and toString(16) drops
            // leading zero nibbles. A digest starting with byte 0x0A therefore loses one
            // character, and the padding below restores it.
            var result = BigInteger(1, hash).toString(16)
            // Left-pad the hex digest to 40 characters
            if (result.length < 40) {
                val padding = 40 - result.length
                val builder = StringBuilder()
                // The counter updates in the padding branch do not affect the result.
                val padCounter = observableState + 83
                drawableState = padCounter % 128
                for (i in 0 until padding) {
                    val loopCounter = observableState + 121
                    drawableState = loopCounter % 128
                    builder.append('0')
                }
                result = builder.append(result).toString()
            }
            val counter = drawableState + 31
            observableState = counter % 128
            return result
        }

        // Operation 2 XORs each byte with the cycled nonce and with the low byte of its index.
        // Applying it twice with the same nonce returns the original bytes.
        if (operation == 2) {
            val input = args[0] as ByteArray?
            val nonce = args[1] as ByteArray?
            if (input != null) {
                val isEmpty: Boolean
                if (input.isEmpty()) {
                    val counter = observableState + 77
                    drawableState = counter % 128
                    isEmpty = true
                } else {
                    val counter = drawableState + 57
                    observableState = counter % 128
                    isEmpty = false
                }
                if (!isEmpty && nonce != null && nonce.isNotEmpty()) {
                    val output = ByteArray(input.size)
                    for (i in input.indices) {
                        // Example: i = 1, input 0x10 and nonce[1] = 0x03 give 0x10 xor 0x03 xor
                        // 0x01 = 0x12.
                        output[i] = (input[i].toInt() xor nonce[i % nonce.size].toInt() xor (i and 0xff)).toByte()
                    }
                    return output
                }
            }
            // Null input, empty input, and a null or empty nonce all return the input itself,
            // unchanged.
            return input
        }

        // Every other sum, for example 861732311 + -861732311 = 0 from newSecretKey, loads the
        // built-in key.
        return loadKey(args)
    }

    /**
     * Both the MAC algorithm and the SecretKeySpec algorithm name come from decodeString; the MAC
     * of the UTF-8 path is returned as two hex characters per byte, through toHex.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun computeMac(path: String, key: ByteArray?): String {
        val strArr = arrayOfNulls<Any>(1)
        decodeString(
            48 - AndroidCharacter.getMirror('0').code,
            10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 2262).toChar(),
            strArr
        )

        val mac: Mac = Mac.getInstance((strArr[0] as String).intern())
        // These three values are the arguments to the second decodeString call, which produces the
        // key spec's algorithm name.
        val position: Int = (Process.myPid()) shr 22
        val position2: Int = TextUtils.getTrimmedLength("") + 10
        val lastIndexOf: Char = ((ViewConfiguration.getLongPressTimeout() shr 16) + 2262).toChar()
        val strArr2 = arrayOfNulls<Any>(1)
        decodeString(position, position2, lastIndexOf, strArr2)

        val spec: SecretKeySpec = SecretKeySpec(
            key,
            (strArr2[0] as String)
                .intern()
        )
        // Mac.init fails with InvalidKeyException when the key does not suit the algorithm; a null
        // key array fails earlier, in the SecretKeySpec constructor.
        mac.init(spec)
        val cipherDoFinal: ByteArray = mac.doFinal(path.toByteArray(StandardCharsets.UTF_8))
        val result = toHex(cipherDoFinal)
        val counter = observableState + 65
        drawableState = counter % 128
        return result
    }

    /**
     * Loads the built-in key through operation 0 of dispatch. An odd counter (observableState +
     * 77) throws ArithmeticException after the key has been loaded.
     */
    @JvmStatic
    fun defaultSecretKey(): SecretKey {
        val counter = observableState + 77
        drawableState = counter % 128
        val key = dispatch(
            arrayOf(),
            861732311,
            -861732311,
            System.currentTimeMillis().toInt()
        ) as SecretKey
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val counter2 = observableState + 57
        drawableState = counter2 % 128
        return key
    }

    /**
     * Performs the same dispatch as defaultSecretKey without the counter checks, so repeated calls
     * build the same built-in key.
     */
    @JvmStatic
    fun newSecretKey(): SecretKey = dispatch(
        arrayOf(),
        861732311,
        -861732311,
        System.currentTimeMillis().toInt()
    ) as SecretKey

    /**
     * Decodes a stored string, Base64-decodes it, reverses the XOR of operation 2, and reads the
     * result as UTF-8.
     */
    @JvmStatic
    fun defaultToken(): String {
        val strArr = arrayOfNulls<Any>(1)

        val expiryCheckDigit2: Int = (View.MeasureSpec.getSize(0)) + 18
        val expiryCheckDigit3: Int = 268 - ExpandableListView.getPackedPositionType(0L)
        val lastIndexOf: Char = (38528 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        decodeString(expiryCheckDigit2, expiryCheckDigit3, lastIndexOf, strArr)

        val token: String = (strArr[0] as String).intern()
        // The non-null assertion holds because operation 2 returns its input, and Base64.decode
        // does not return null.
        val result = String(decodeBase64Token(token)!!, Charsets.UTF_8)
        val counter = observableState + 59
        drawableState = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Encrypts the UTF-8 bytes of plainText with the transform from cipherTransform and a fresh
     * 12-byte IV. The IV is not part of the returned bytes; callers obtain it from ivCache.
     */
    fun encryptWithKey(plainText: String, secretKey: SecretKey?): ByteArray {
        val cipher: Cipher = Cipher.getInstance(cipherTransform())

        // decryptCached reads exactly 12 bytes back as the IV, so this length and that offset must
        // change together.
        val iv = randomBytes(12)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))

        val sourceBytes: ByteArray = plainText.toByteArray(StandardCharsets.UTF_8)

        // The map key below is this cipher text decoded as UTF-8; encrypt performs the same
        // conversion to find the entry.
        val encryptedSource = cipher.doFinal(sourceBytes)
        // Remember the IV so the ciphertext can be decrypted later
        ivCache[String(encryptedSource, StandardCharsets.UTF_8)] = iv

        val counter = drawableState + 53
        observableState = counter % 128
        return encryptedSource
    }

    /**
     * Must run before any decoding, because extractKeyName indexes encodedBytes.
     */
    @JvmStatic
    fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        seedValue = 97
    }

    /**
     * Sets the two character tables and dateOfIssueKey, which decodeString and unscrambleString
     * read.
     */
    @JvmStatic
    fun initCharArrays() {
        fieldChars =
            charArrayOf()
        dateOfIssueKey = -6823917223753806740L
        phaseChars =
            charArrayOf()
    }

    /**
     * Rebuilds a string from [fieldChars] using the layout in [is] (offset, length,
     * shift flag, rotation), the byte pattern of [s] and the reverse flag [z].
     */
    private fun unscrambleString(`is`: IntArray, z: Boolean, s: String?, out: Array<Any?>) {
        // ISO_8859_1 maps each character to a single byte, so bs[pos] lines up with character pos
        // of s for characters up to 0xFF.
        val bs: ByteArray? = s?.toByteArray(Charsets.ISO_8859_1)
        val view = PreviewView()
        try {
            val idx2 = `is`[0]
            val idx3 = `is`[1]
            val idx4 = `is`[2]
            val idx5 = `is`[3]
            val source = fieldChars

            var cArr: CharArray? = source
            // Maps each table character through a method loaded by reflection. The method is
            // looked up once and then cached in LayoutInfo.methodCache under -1648292243, and the
            // other lookups below cache in the same way.
            if (source != null) {
                val size = source.size
                val cArr2 = CharArray(size)
                var i = 0
                while (i < size) {
                    val methodCache = LayoutInfo.methodCache
                    var charMethod = methodCache[-1648292243]
                    if (charMethod == null) {
                        charMethod = (LayoutInfo.loadClass(
                            (3931 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            152 - AudioTrack.getMinVolume().compareTo(0.0f),
                            56 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.java)
                        methodCache[-1648292243] = charMethod
                    }
                    cArr2[i] = (charMethod as Method).invoke(null, source[i].code) as Char
                    i += 1
                }
                cArr = cArr2
            }
            // Takes idx3 characters starting at idx2; both must lie within the mapped table, or
            // arraycopy throws.
            val cArr2 = CharArray(idx3)

            System.arraycopy(cArr, idx2, cArr2, 0, idx3)

            var expiryCheckDigit: CharArray = cArr2
            // With a byte pattern, each character is combined with the previous output character
            // c, which starts at 0. bs[pos] == 1 selects one of the two combining methods.
            if (bs != null) {
                val counter = stateB + 69
                stateA = counter % 128
                val cArr3 = CharArray(idx3)
                var c = 0.toChar()

                view.position = 0
                while (view.position < idx3) {
                    val pos = view.position
                    val loopCounter = stateA + 89
                    stateB = loopCounter % 128
                    val methodCache = LayoutInfo.methodCache
                    if (bs[pos].toInt() == 1) {
                        var mixMethod = methodCache[802804090]
                        if (mixMethod == null) {
                            val cls = LayoutInfo.loadClass(
                                (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 51217).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 2926,
                                Color.rgb(0, 0, 0) + 16777246
                            ) as Class<*>
                            val b = (encodedBytes!![2] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            extractKeyName(b.toInt(), b.toShort(), b.toShort(), name)
                            mixMethod = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            methodCache[802804090] = mixMethod
                        }
                        cArr3[pos] = (mixMethod as Method).invoke(null, expiryCheckDigit[pos].code, c.code) as Char
                    } else {
                        var mixMethod = methodCache[1644169121]
                        if (mixMethod == null) {
                            val cls = LayoutInfo.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                208 - KeyEvent.getDeadChar(0, 0),
                                38 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            mixMethod = cls.getMethod("", Int::class.java, Int::class.java)
                            methodCache[1644169121] = mixMethod
                        }
                        cArr3[pos] = (mixMethod as Method).invoke(null, expiryCheckDigit[pos].code, c.code) as Char
                    }

                    // Chains the outputs: the character just produced becomes the partner for the
                    // next position.
                    c = cArr3[view.position]

                    // The loop body never increments view.position, so the loop ends only because
                    // this reflected call advances it.
                    val advanceCache = LayoutInfo.methodCache
                    var advanceMethod = advanceCache[1436091114]
                    if (advanceMethod == null) {
                        val cls = LayoutInfo.loadClass(
                            (43922 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                            2822 - ExpandableListView.getPackedPositionGroup(0L),
                            30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val b = (encodedBytes!![2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        extractKeyName(b.toInt(), b.toShort(), (b.toInt() or 0x33).toByte().toShort(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        advanceCache[1436091114] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, view, view)
                }
                expiryCheckDigit = cArr3
            }

            // Applies the rotation step only when idx5 is positive; counter parity picks which
            // copy sequence runs.
            if (idx5 > 0) {
                val counter = stateB + 75
                stateA = counter % 128
                if (counter % 2 != 0) {
                    val cArr3 = CharArray(idx3)
                    System.arraycopy(expiryCheckDigit, 1, cArr3, 0, idx3)
                    System.arraycopy(cArr3, 1, expiryCheckDigit, idx3 shr idx5, idx5)
                    System.arraycopy(cArr3, idx5, expiryCheckDigit, 1, idx3 % idx5)
                } else {
                    val cArr3 = CharArray(idx3)
                    b_2.d(
                        expiryCheckDigit, 0, cArr3, 0, idx3, idx3, idx5, cArr3, 0,
                        expiryCheckDigit, idx5, cArr3, idx5, expiryCheckDigit, 0
                    )
                }
            }

            // Reverses the characters, so "abc" becomes "cba".
            if (z) {
                val cArr3 = CharArray(idx3)
                view.position = 0
                while (view.position < idx3) {
                    val counter = stateA + 41
                    stateB = counter % 128
                    cArr3[view.position] = expiryCheckDigit[idx3 - view.position - 1]
                    view.position += 1
                }
                expiryCheckDigit = cArr3
            }

            // Subtracts is[2] from each character code. Example: 'd' (100) with is[2] = 3 becomes
            // 'a' (97).
            if (idx4 > 0) {
                view.position = 0
                while (view.position < idx3) {
                    expiryCheckDigit[view.position] =
                        (expiryCheckDigit[view.position].code + -`is`[2]).toChar()
                    view.position += 1
                }
            }
            out[0] = String(expiryCheckDigit)
        } catch (e: Throwable) {
            // Reflective calls wrap failures; surface the underlying cause
            throw e.cause ?: e
        }
    }

    /**
     * Decodes [length] characters of [phaseChars] starting at [offset] with [key].
     */
    private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
        // session.index drives both passes; each pass depends on the reflected advance method to
        // move it forward.
        val session = LoopCounter()
        // Holds the mixed values as longs until the second pass narrows them to chars.
        val cArr = LongArray(length)
        session.index = 0
        val counter = stateB + 31
        stateA = counter % 128

        try {
            while (session.index < length) {
                val idx3 = session.index
                // offset + length must stay within phaseChars, or this read throws.
                val c: Char = phaseChars!![offset + idx3]

                val methodCache = LayoutInfo.methodCache
                var codeMethod = methodCache[-764543712]
                if (codeMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        2088 - TextUtils.indexOf("", '0', 0),
                        View.MeasureSpec.getMode(0) + 30
                    ) as Class<*>
                    val b = (encodedBytes!![2] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    extractKeyName(b.toInt(), b.toShort(), (b.toInt() or 0x16).toByte().toShort(), name)
                    codeMethod = cls.getMethod(name[0] as String, Int::class.java)
                    methodCache[-764543712] = codeMethod
                }
                // Each character's mixed value depends on its code, its index, dateOfIssueKey and
                // key, so the same table slice decodes differently under a different key.
                val charCode = (codeMethod as Method).invoke(null, c.code) as Long

                var mixMethod = methodCache[1338015595]
                if (mixMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        (AndroidCharacter.getMirror('0').code + 41911).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2251,
                        View.MeasureSpec.getMode(0) + 29
                    ) as Class<*>
                    val b = (encodedBytes!![2] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    extractKeyName(b.toInt(), b.toShort(), (b.toInt() or 0x17).toByte().toShort(), name)
                    mixMethod = cls.getMethod(
                        name[0] as String,
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java
                    )
                    methodCache[1338015595] = mixMethod
                }
                cArr[idx3] = (mixMethod as Method).invoke(
                    null,
                    charCode,
                    session.index.toLong(),
                    dateOfIssueKey,
                    key.code
                ) as Long

                var advanceMethod = methodCache[-1823624623]
                if (advanceMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        Color.rgb(0, 0, 0) + 16779388,
                        79 - (Process.myTid() shr 22)
                    ) as Class<*>
                    val b = (encodedBytes!![2] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    extractKeyName(b.toInt(), b.toShort(), (b.toInt() or 0x19).toByte().toShort(), name)
                    advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1823624623] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, session, session)
            }

            // Narrowing through toInt().toChar() keeps the low 16 bits, so 0x10041 becomes 'A'
            // (0x0041).
            val cArr2 = CharArray(length)
            session.index = 0
            while (session.index < length) {
                val idx = session.index
                val loopCounter = stateA + 55
                stateB = loopCounter % 128
                cArr2[idx] = cArr[idx].toInt().toChar()

                val methodCache = LayoutInfo.methodCache
                var advanceMethod = methodCache[-1823624623]
                if (advanceMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 2172,
                        TextUtils.indexOf("", "", 0) + 79
                    ) as Class<*>
                    val b = (encodedBytes!![2] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    extractKeyName(b.toInt(), b.toShort(), (b.toInt() or 0x19).toByte().toShort(), name)
                    advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1823624623] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, session, session)

                val endCounter = stateA + 125
                stateB = endCounter % 128
            }

            out[0] = String(cArr2)
        } catch (e: Throwable) {
            // Reflective calls wrap failures; surface the underlying cause
            throw e.cause ?: e
        }
    }

    /**
     * Runs operation 1 of dispatch (1755138213 + -1755138212 = 1), a padded hex hash of key.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha(key: String?): String {
        val job = dispatch(
            arrayOf<Any?>(key),
            1755138213,
            -1755138212,
            System.currentTimeMillis().toInt()
        )
        return job as String
    }

    /**
     * Writes two characters per byte, so 3 bytes become 6 characters.
     */
    private fun toHex(byteArray: ByteArray): String {
        val cArr2 = CharArray(byteArray.size shl 1)
        var expiryCheckDigit2 = 0
        var expiryCheckDigit3: Int
        var expiryCheckDigit: Int
        while (expiryCheckDigit2 < byteArray.size) {
            val counter = observableState + 25
            drawableState = counter % 128
            // observableState does not change inside the loop, so every iteration takes the same
            // branch.
            if (counter % 2 == 0) {
                // Example: byte 0xAB (171 after masking) writes hexDigits[10] followed by
                // hexDigits[11].
                expiryCheckDigit3 = byteArray[expiryCheckDigit2].toInt() and 255
                expiryCheckDigit = expiryCheckDigit2 shl 1
                cArr2[expiryCheckDigit] = hexDigits[expiryCheckDigit3 ushr 4]
                cArr2[expiryCheckDigit + 1] = hexDigits[expiryCheckDigit3 and 15]
                expiryCheckDigit2++
            } else {
                expiryCheckDigit3 = byteArray[expiryCheckDigit2].toInt() or 0x7b79
                expiryCheckDigit = expiryCheckDigit2 % 1
                cArr2[expiryCheckDigit] = hexDigits[expiryCheckDigit3 shl 4]
                cArr2[expiryCheckDigit2 shr 1 ushr 1] = hexDigits[expiryCheckDigit3 xor 0x5f]
                expiryCheckDigit2 += 72
            }
        }

        // An even counter (drawableState + 123) throws after the text has been built.
        val result = String(cArr2)
        val counter = drawableState + 123
        observableState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Wraps the UTF-8 bytes of key in a SecretKeySpec whose algorithm name comes from
     * decodeString. An odd counter throws instead of returning it.
     */
    private fun secretKeyFrom(key: String): SecretKey {
        val strArr = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
            3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            strArr
        )
        val id: String = (strArr[0] as String).intern()

        val spec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), id)
        val counter = observableState + 23
        drawableState = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return spec
    }

    /**
     * Inserts the characters of [s2] into [s1] after every 64 characters and appends the rest.
     */
    @JvmStatic
    fun interleave(
        s1: String,
        s2: String
    ): String {
        // Inserts one character of s2 after each 64 characters of the original s1 and appends the
        // rest of s2. Example: with s1 of 200 characters, s2[0] goes to index 64, s2[1] to 129 and
        // s2[2] to 194, and then s2 from index 3 is appended. s2 must be long enough for every
        // insertion.
        val expiryCheckDigit = StringBuffer(s1)
        var expiryCheckDigit2 = 0
        // Makes at most 64 insertions; when s1 is longer than 4096 characters, the loop ends
        // without the append.
        while (expiryCheckDigit2 < 64) {
            val position: Int = (expiryCheckDigit2 + 1)
            // Infix shl binds tighter than <=, so this compares the length with (position * 64).
            if (s1.length <= position shl 6) {
                val counter = drawableState + 111
                observableState = counter % 128
                expiryCheckDigit.append(s2.substring(expiryCheckDigit2))
                break
            }
            // Adding the loop index accounts for the characters already inserted before this
            // point.
            expiryCheckDigit.insert(expiryCheckDigit2 + (position shl 6), s2[expiryCheckDigit2])
            expiryCheckDigit2 = position
        }

        val result = expiryCheckDigit.toString()
        val counter = drawableState + 47
        observableState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Stores the value that getSecurityToken prefers over its own token. An even counter throws
     * after the value is stored.
     */
    @JvmStatic
    fun setConstantString(s: String?) {
        val counter = drawableState + 51
        observableState = counter % 128
        Constants.securityValue = s
        val counter2 = drawableState + 61
        observableState = counter2 % 128
        if (counter2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the UTF-8 bytes of an unscrambled string. An odd counter throws after the bytes are
     * produced.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun utf8Bytes(): ByteArray {
        val counter = observableState + 81
        drawableState = counter % 128
        val strArr: Array<Any?> = arrayOfNulls<Any>(1)
        unscrambleString(intArrayOf(), true, "", strArr)
        val charset: Charset = StandardCharsets.UTF_8
        val bytes = (strArr[0] as String)
            .intern().toByteArray(charset)
        val counter2 = observableState + 123
        drawableState = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    /**
     * Flag 2 is Base64.NO_WRAP. The decoded bytes are then XORed by operation 2 of dispatch with
     * the UTF-8 bytes of a fixed name as the nonce.
     */
    private fun decodeBase64Token(token: String): ByteArray? {
        val counter = observableState + 93
        drawableState = counter % 128
        val base64Token =
            Base64.decode(
                token.toByteArray(Charsets.UTF_8),
                2
            )
        // 2097490745 + -2097490743 = 2, so this call runs the XOR transform.
        val result = dispatch(
            arrayOf(base64Token, "AcmeSampleRepository".toByteArray(Charsets.UTF_8)),
            2097490745,
            -2097490743,
            System.currentTimeMillis().toInt()
        ) as ByteArray?
        val counter2 = observableState + 25
        drawableState = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Runs the same operation 2 XOR as decodeBase64Token, with a caller-supplied nonce.
     */
    private fun dispatchPair(input: ByteArray?, nonce: ByteArray?) = dispatch(
        arrayOf(input, nonce),
        2097490745,
        -2097490743,
        System.currentTimeMillis().toInt()
    ) as ByteArray?

    @JvmStatic
    @Throws(
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        UnsupportedEncodingException::class
    )
    /**
     * Returns null for a null array. Otherwise it splits the array into the IV (bytes 0 to 11) and
     * the cipher text (the rest).
     */
    fun decryptCached(key: ByteArray?, secretKey: SecretKey?): String? {
        val counter = observableState + 43
        drawableState = counter % 128
        if (key == null) {
            return null
        }
        val cipher: Cipher = Cipher.getInstance(cipherTransform())
        // A stored value begins with the 12-byte IV of its cipher text (see [encrypt]).
        if (key.size > 12) {
            // Example: a 30-byte value gives the IV from bytes 0 to 11 and decrypts the 18 bytes
            // from offset 12.
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(key, 0, 12)
            )
            val decryptedData = cipher.doFinal(key, 12, key.size - 12)
            return String(decryptedData, StandardCharsets.UTF_8)
        }
        // With 12 bytes or fewer, the result depends on drawableState. If it is even, both
        // counters are odd and null is returned; if it is odd, the NullPointerException below is
        // thrown.
        val state = drawableState
        val counter2 = state + 55
        observableState = counter2 % 128
        if (counter2 % 2 != 0) {
            val counter3 = state + 95
            observableState = counter3 % 128
            if (counter3 % 2 != 0) {
                return null
            }
        }
        throw NullPointerException()
    }

    /**
     * Returns the Cipher transformation name, decoded from one table slice below Android O and, on
     * later versions, from one of two slices chosen by counter parity.
     */
    private fun cipherTransform(): String {
        val counter = drawableState + 49
        observableState = counter % 128
        val strArr = arrayOfNulls<Any>(1)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            decodeString(
                307 - View.resolveSize(0, 0),
                17 - AudioTrack.getMinVolume().compareTo(0.0f),
                (ExpandableListView.getPackedPositionType(0L) + 8241).toChar(),
                strArr
            )
            return (strArr[0] as String).intern()
        }
        val counter2 = drawableState + 83
        observableState = counter2 % 128
        if (counter2 % 2 != 0) {
            decodeString(
                286 - TextUtils.getCapsMode("", 0, 0),
                21 - (KeyEvent.getMaxKeyCode() shr 16),
                Color.green(0).toChar(),
                strArr
            )
        } else {
            decodeString(
                12382 - TextUtils.getCapsMode("", 1, 1),
                102 - (KeyEvent.getMaxKeyCode() ushr 53),
                Color.green(0).toChar(),
                strArr
            )
        }
        return (strArr[0] as String).intern()
    }

    /**
     * Builds a method name from [encodedBytes] as a running sum starting at 122 - [key].
     */
    private fun extractKeyName(length: Int, s: Short, key: Short, out: Array<Any?>) {
        // Derives the buffer size and start from the arguments: length = -2 gives 5 bytes, and s =
        // -2 starts reading at index 12.
        var offset = 4 - s * 4
        val size = 1 - length * 2
        var key2 = 122 - key

        val array2 = encodedBytes
        val array = ByteArray(size)

        val endIndex = size - 1
        var index = 0
        // With no byte table, the start value is shifted once; any result longer than one byte
        // then needs the table anyway.
        if (array2 == null) {
            key2 += offset
            offset++
        }

        // The first byte is 122 - key, and each following byte adds the next table byte to the
        // running sum, truncated to 8 bits when stored.
        while (true) {
            array[index] = key2.toByte()

            if (index == endIndex) {
                break
            }
            val b = array2!![offset]
            index++
            offset++
            key2 += b
        }
        // Each byte becomes one char with a zero high byte
        out[0] = String(CharArray(array.size) { (array[it].toInt() and 0xff).toChar() })
    }

    /**
     * The parity of counter selects the reverse flag for unscrambleString, so the string that
     * becomes the key depends on drawableState.
     */
    private fun loadKey(out: Array<Any?>): Any {
        val counter = drawableState + 25
        observableState = counter % 128
        val strArr = arrayOfNulls<Any>(1)
        val ints: IntArray = intArrayOf()
        unscrambleString(ints, counter % 2 == 0, "", strArr)
        val key = secretKeyFrom((strArr[0] as String).intern())
        val counter2 = drawableState + 43
        observableState = counter2 % 128
        if (counter2 % 2 == 0) {
            throw NullPointerException()
        }
        return key
    }

    // ---- Key handling used by the local and remote data sources ----

    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
    /**
     * Alias under which the device key is created and later found again in the Android key store.
     */
    private const val STORE_KEY_ALIAS = "welcome_sdk_store_key"

    @Volatile
    private var storeKey: SecretKey? = null

    @Volatile
    private var sessionKey: SecretKey? = null

    @Volatile
    private var sessionToken: String? = null

    /**
     * The key that protects values kept on the device: an AES key generated inside the Android
     * key store on first use (it never leaves it), or, where no key store is available, an AES
     * key generated for this process and held in memory only.
     */
    @Synchronized
    private fun storeKey(): SecretKey {
        // Returns the cached key, so the key store is consulted at most once per process when it
        // succeeds.
        storeKey?.let { return it }
        val key = try {
            val keyStore = java.security.KeyStore.getInstance(KEYSTORE_PROVIDER)
            // The Android key store must be loaded with null before getKey can be called.
            keyStore.load(null)
            (keyStore.getKey(STORE_KEY_ALIAS, null) as SecretKey?) ?: run {
                val generator = javax.crypto.KeyGenerator.getInstance(
                    android.security.keystore.KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER
                )
                // Randomized encryption is switched off because encryptWithKey supplies its own
                // IV, and the key store rejects a caller IV for encryption when randomization is
                // required.
                generator.init(
                    android.security.keystore.KeyGenParameterSpec.Builder(
                        STORE_KEY_ALIAS,
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or
                                android.security.keystore.KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(
                            android.security.keystore.KeyProperties.BLOCK_MODE_GCM,
                            android.security.keystore.KeyProperties.BLOCK_MODE_CBC
                        )
                        .setEncryptionPaddings(
                            android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE,
                            android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
                        )
                        .setRandomizedEncryptionRequired(false)
                        .setKeySize(256)
                        .build()
                )
                generator.generateKey()
            }
        } catch (e: Exception) {
            // Any failure above, in loading, lookup or generation, falls back to a 256-bit AES key
            // made in software. Values encrypted with it can be decrypted only within this
            // process.
            val generator = javax.crypto.KeyGenerator.getInstance(
                android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
            )
            generator.init(256, java.security.SecureRandom())
            generator.generateKey()
        }
        // Caching the fallback key as well keeps encrypt and decrypt on the same key for the rest
        // of the process.
        storeKey = key
        return key
    }

    /** A MAC key generated once for this process and held in memory; requests are signed with it. */
    @Synchronized
    private fun sessionKey(): SecretKey {
        // Creates the key on first use with generateKey, so every getter below returns the same
        // HMAC key until the process ends.
        sessionKey?.let { return it }
        val key = generateKey()
        sessionKey = key
        return key
    }

    /** The key for values stored on the device (see [storeKey]). */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getCipher(): SecretKey = storeKey()

    /** The key for values stored on the device (see [storeKey]). */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getEncryptionKey(): SecretKey = storeKey()

    /** The key for values stored on the device (see [storeKey]). */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun dispatchDisplayHint(): SecretKey = storeKey()

    /** Encrypts [value] with [key] for storage: the IV, then the cipher text, so [decrypt] reads it after a restart too. */
    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    fun encrypt(value: String, key: SecretKey?): ByteArray =
        encryptWithKey(value, key).let { ivCache.getValue(String(it, StandardCharsets.UTF_8)) + it }

    /** Same as [encrypt]. */
    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    fun dispatchDisplayHint(value: String, key: SecretKey?): ByteArray = encrypt(value, key)

    /** Decrypts what [encrypt] produced with the same [key]; null for null bytes or bytes too short to hold an IV. */
    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    fun decrypt(bytes: ByteArray?, key: SecretKey?): String? = decryptCached(bytes, key)

    /** Same routing as [dispatch]. */
    @JvmStatic
    fun CipherOutputStream(args: Array<Any?>, code: Int, offset: Int, salt: Int): Any? =
        dispatch(args, code, offset, salt)

    /** The in-memory signing key of this process (see [sessionKey]). */
    @JvmStatic
    fun getKeySource(): SecretKey = sessionKey()

    /** The in-memory signing key of this process (see [sessionKey]). */
    @JvmStatic
    fun getMasterKey(): SecretKey = sessionKey()

    /** The in-memory signing key of this process (see [sessionKey]). */
    @JvmStatic
    fun getKey(): SecretKey = sessionKey()

    /** The in-memory signing key of this process (see [sessionKey]). */
    @JvmStatic
    fun getKeyMaterial(): SecretKey = sessionKey()

    /** The in-memory signing key of this process (see [sessionKey]). */
    @JvmStatic
    fun getSignatureKey(): SecretKey = sessionKey()

    /** A fresh MAC key, generated on every call. */
    @JvmStatic
    fun generateKey(): SecretKey {
        // Creates an HMAC-SHA256 key seeded by a new SecureRandom. Each call returns a different
        // key.
        val generator = javax.crypto.KeyGenerator.getInstance(
            android.security.keystore.KeyProperties.KEY_ALGORITHM_HMAC_SHA256
        )
        generator.init(java.security.SecureRandom())
        return generator.generateKey()
    }

    /** Derives a per-value AES key: the MAC of [text] under [source]. */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun createKey(text: String, source: SecretKey): ByteArray {
        // Uses the algorithm of source; with an HMAC-SHA256 session key the result is 32 bytes,
        // which is a valid AES-256 key length for encrypt below.
        val mac = Mac.getInstance(source.algorithm)
        mac.init(source)
        return mac.doFinal(text.toByteArray(StandardCharsets.UTF_8))
    }

    /** Same as [createKey]. */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun deriveKey(text: String, master: SecretKey): ByteArray = createKey(text, master)

    /** Encrypts [value] under the derived key bytes [key] and returns the cipher text in Base64. */
    @JvmStatic
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        UnsupportedEncodingException::class
    )
    fun encrypt(value: String, key: ByteArray): String {
        // Unlike the SecretKey overload, the Base64 text holds only the cipher text; the IV is
        // kept only in ivCache.
        val secretKey = SecretKeySpec(key, android.security.keystore.KeyProperties.KEY_ALGORITHM_AES)
        return Base64.encodeToString(encryptWithKey(value, secretKey), Base64.NO_WRAP)
    }

    /** The hex MAC of [text] under [key] (see [computeMac]). */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun computeDigest(text: String, key: SecretKey): String = computeMac(text, key.encoded)

    /** Same as [computeDigest]. */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
    fun computeSignature(text: String, key: SecretKey): String = computeMac(text, key.encoded)

    /** [value] with its [digest] woven in (see [interleave]). */
    @JvmStatic
    fun signValue(value: String, digest: String): String = interleave(value, digest)

    /** [content] with its [digest] woven in (see [interleave]). */
    @JvmStatic
    fun wrapContent(content: String, digest: String): String = interleave(content, digest)

    /** [payload] with its [signature] woven in (see [interleave]). */
    @JvmStatic
    fun encodePayload(payload: String, signature: String): String = interleave(payload, signature)

    /**
     * The security token of this process: the value set through [setConstantString], else a
     * random token generated once and kept in memory.
     */
    @JvmStatic
    @Synchronized
    fun getSecurityToken(): String {
        // The value set by setConstantString takes priority, even over a token this method has
        // already generated.
        Constants.securityValue?.let { return it }
        sessionToken?.let { return it }
        // 32 random bytes encode to 44 Base64 characters without line breaks.
        val token = Base64.encodeToString(randomBytes(32), Base64.NO_WRAP)
        sessionToken = token
        return token
    }

    /** Same as [getSecurityToken]. */
    @JvmStatic
    fun getSecurityKey(): String = getSecurityToken()

    // Names the local data source calls.
    /** Encrypts [plainText] with [secretKey]; same as [encrypt]. */
    @JvmStatic
    fun encryptString(plainText: String, secretKey: SecretKey?): ByteArray = encrypt(plainText, secretKey)

    /** Decrypts bytes made by [encryptString]; same as [decrypt]. */
    @JvmStatic
    fun decryptBytes(bytes: ByteArray?, secretKey: SecretKey?): String? = decrypt(bytes, secretKey)

    /** The key and key-name lookups go through this file's own [dispatch]. */
    @JvmStatic
    fun getSecretKey(args: Array<Any?>, code: Int, offset: Int, salt: Int): Any? = dispatch(args, code, offset, salt)
}
