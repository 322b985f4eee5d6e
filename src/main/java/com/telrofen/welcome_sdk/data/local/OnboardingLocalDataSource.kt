/*
 * Keeps two onboarding strings in the SharedPreferences passed to setPreferences: a session token
 * stored encrypted and an interview id stored as plain text. Token writes go saveEncrypted or
 * saveToken, then dispatch, then encryptAndStore, which encrypts with a SecretKey from
 * SecurityUtils.getSecretKey and stores the bytes as bracketed text; loadValue parses that text
 * back into bytes and decrypts it. Preference key names are built at run time by decodeString, a
 * 16-round block routine whose key mapping, round and step functions are found by reflection
 * through LayoutInfo and cached in LayoutInfo.methodCache. setPreferences must run before any read
 * or write. The int counters are shared process-wide and are advanced modulo 128 by almost every
 * call.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.AntifraudBus
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import java.lang.reflect.Method
import javax.crypto.SecretKey
import timber.log.Timber

public object OnboardingLocalDataSource {
    /**
     * Set only by setPreferences. Reading it earlier throws UninitializedPropertyAccessException;
     * encryptAndStore and loadValue catch that as an Exception, but saveValue and readRaw let it
     * reach the caller.
     */
    private lateinit var preferences: SharedPreferences
    private var overlayState: Int = 1
    private var toggleA: Int = 0
    private var xorTable: ByteArray? = null
    private var tableSeed: Int = 0
    private var toggleB: Int = 1
    /**
     * Entries of this table are mapped through a reflected method in decodeString; the mapped
     * table supplies the subkeys.
     */
    private var keyTable: IntArray? = null
    private var cipherState: Int = 0

    /**
     * Runs once, when the object is first touched. With overlayState starting at 1, counter is 86
     * and cipherState becomes 86.
     */
    init {
        initXorTable()
        initKeyTable()
        val counter = overlayState + 85
        cipherState = counter % 128
        if (counter % 2 != 0) {
            val unreachable = 36 / 0
        }
    }

    @JvmStatic
    public fun initXorTable() {
        xorTable = byteArrayOf()
        tableSeed = 40
    }

    @JvmStatic
    public fun initKeyTable() {
        keyTable = intArrayOf()
    }

    /**
     * code, codeComplement and time are ignored; only args reaches encryptAndStore.
     */
    @JvmStatic
    public fun dispatch(args: Array<Any?>, code: Int, codeComplement: Int, time: Int): Any? {
        return encryptAndStore(args)
    }

    private fun encryptAndStore(args: Array<Any?>): Any? {
        // This cast sits outside the try below, so a non-String args[0] throws ClassCastException
        // to the caller.
        val str: String = args[0] as String
        val counter = overlayState + 71
        cipherState = counter % 128
        // Only an even counter reaches the write path. Example: after init and setPreferences,
        // overlayState is 59, so counter is 130 and the value is written.
        if (counter % 2 == 0) {
            try {
                if (str.length > 0) {
                    // contentToString turns the encrypted bytes into text such as "[12, -5]", and
                    // loadValue must parse that exact bracketed form back.
                    val encrypted = SecurityUtils.encryptString(
                        str,
                        SecurityUtils.getSecretKey(
                            arrayOf<Any?>(),
                            861732311,
                            -861732311,
                            System.currentTimeMillis().toInt()
                        ) as SecretKey
                    ).contentToString()
                    val editor = preferences.edit()
                    val keyName = arrayOfNulls<Any>(1)
                    // MeasureSpec.getSize(0) is 0, so the decoded key name is 10 chars long, the
                    // same length loadValue asks for with a positive scroll friction.
                    decodeString(intArrayOf(), View.MeasureSpec.getSize(0) + 10, keyName)
                    // The stored key is getSecretKey's String result for the decoded name, not the
                    // name itself. loadValue derives it the same way, so both sides land on the
                    // same entry.
                    editor.putString(
                        SecurityUtils.getSecretKey(
                            arrayOf<Any?>((keyName[0] as String).intern()),
                            1755138213,
                            -1755138212,
                            System.currentTimeMillis().toInt()
                        ) as String,
                        encrypted
                    )
                    editor.apply()
                } else {
                    val next = cipherState + 41
                    overlayState = next % 128
                    // An empty value is stored as it is
                    val editor = preferences.edit()
                    val keyName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), android.os.Process.getGidForName("") + 11, keyName)
                    editor.putString(
                        SecurityUtils.getSecretKey(
                            arrayOf<Any?>((keyName[0] as String).intern()),
                            1755138213,
                            -1755138212,
                            System.currentTimeMillis().toInt()
                        ) as String,
                        str
                    )
                    editor.apply()
                    // The empty-value path ends here with null, skipping the counter update below.
                    return null
                }
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
            val next = cipherState + 41
            overlayState = next % 128
            if (next % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    // Decodes an obfuscated string of outputLength chars from pairs of encoded ints
    private fun decodeString(encoded: IntArray, outputLength: Int, out: Array<Any?>) {
        // state carries the left and right halves and blockIndex, and it is the object the
        // reflected round and step functions receive.
        val state = AntifraudBus()
        val block = CharArray(4)
        // Two chars per encoded int: each int yields its high and low 16 bits.
        val chars = CharArray(encoded.size * 2)
        val firstTable = keyTable
        var keys = firstTable
        // First pass: each keyTable entry is replaced by the result of the method cached under
        // 346812283. That method is loaded and stored in the cache only on the first miss.
        if (firstTable != null) {
            toggleA = (toggleB + 65) % 128
            val transformed = IntArray(firstTable.size)
            for (index in firstTable.indices) {
                toggleA = (toggleB + 23) % 128
                val keyValue: Int
                try {
                    val keyArgs = arrayOf<Any?>(firstTable[index])
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.loadClass(
                            (TextUtils.indexOf("", "") + 53942).toChar(),
                            Color.alpha(0) + 751,
                            65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[346812283] = method
                    }
                    keyValue = (method as Method).invoke(null, *keyArgs) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, usually InvocationTargetException, so
                    // callers see the underlying error.
                    throw e.cause ?: e
                }
                transformed[index] = keyValue
            }
            keys = transformed
        }
        // keyCount is the length of the first-pass table and bounds how many subkeys are copied
        // below.
        val keyCount = keys!!.size
        val intArray = IntArray(keyCount)
        val secondTable = keyTable
        var source = secondTable
        if (secondTable != null) {
            val counter = toggleB + 71
            toggleA = counter % 128
            val transformed = IntArray(secondTable.size)
            // The start index depends on parity. With toggleB at 1 the counter is 72, which is
            // even, so mapping starts at 0. An odd counter starts at 1 and leaves slot 0 as 0.
            var index = if (counter % 2 != 0) 1 else 0
            while (index < secondTable.size) {
                toggleB = (toggleA + 39) % 128
                val keyValue: Int
                try {
                    val keyArgs = arrayOf<Any?>(secondTable[index])
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.loadClass(
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 751,
                            64 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[346812283] = method
                    }
                    keyValue = (method as Method).invoke(null, *keyArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = keyValue
                index++
            }
            source = transformed
        }
        // Copies keyCount mapped entries into the subkey array. The rounds read indexes 0 to 17,
        // so at least 18 entries are needed or indexing throws.
        System.arraycopy(source, 0, intArray, 0, keyCount)
        state.blockIndex = 0
        while (true) {
            val position = state.blockIndex
            // Ends once blockIndex reaches encoded.size. Only the first outputLength chars become
            // the result.
            if (position >= encoded.size) {
                out[0] = String(chars, 0, outputLength)
                return
            }
            val word = encoded[position]
            block[0] = (word shr 16).toChar()
            block[1] = word.toChar()
            block[2] = (encoded[position + 1] shr 16).toChar()
            block[3] = encoded[position + 1].toChar()
            // Reassembles each 32-bit half from its two 16-bit chars, so left and right equal the
            // two encoded ints.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // expandKeys runs on the subkeys both before and after each block's rounds.
            AntifraudBus.expandKeys(intArray)
            // Each of the 16 rounds XORs left with a subkey, mixes it, and passes the result to
            // the reflected round function (cache slot 1128742273). Then the halves shift: left
            // takes right, and right takes the round result.
            for (round in 0 until 16) {
                state.left = state.left xor intArray[round]
                val mixed = AntifraudBus.mix(state.left)
                val roundValue: Int
                try {
                    val roundArgs = arrayOfNulls<Any>(4)
                    roundArgs[3] = state
                    roundArgs[2] = state
                    roundArgs[1] = mixed
                    roundArgs[0] = state
                    val cache = LayoutInfo.methodCache
                    var method = cache[1128742273]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.loadClass(
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 51698).toChar(),
                            2897 - Color.green(0),
                            29 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(2, 0, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[1128742273] = method
                    }
                    roundValue = (method as Method).invoke(null, *roundArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = roundValue
            }
            val left = state.left
            val right = state.right
            // Final step: the halves trade places, XORed with subkeys 16 and 17 before being split
            // back into chars.
            val newRight = left xor intArray[16]
            state.right = newRight
            val newLeft = right xor intArray[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            AntifraudBus.expandKeys(intArray)
            val index = state.blockIndex
            // A block at position p fills chars 2p to 2p+3, which fits two ints per block. For
            // example, p = 2 fills chars 4 to 7.
            chars[index * 2] = block[0]
            chars[index * 2 + 1] = block[1]
            chars[index * 2 + 2] = block[2]
            chars[index * 2 + 3] = block[3]
            try {
                val stepArgs = arrayOfNulls<Any>(2)
                stepArgs[1] = state
                stepArgs[0] = state
                val cache = LayoutInfo.methodCache
                var method = cache[-446471101]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        MotionEvent.axisFromString("") + 3148,
                        TextUtils.lastIndexOf("", '0', 0) + 32
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(3, 0, 0, methodName)
                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    cache[-446471101] = method
                }
                (method as Method).invoke(null, *stepArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            toggleB = (toggleA + 115) % 128
        }
    }

    // Builds a short member name from the xor table
    private fun decodeName(seed: Int, sizeFactor: Int, offset: Int, out: Array<Any?>) {
        val byteArray = xorTable
        // size is 1 - 4 * sizeFactor. Every call here passes sizeFactor 0, so size is 1, the loop
        // stores seed + 108 as its only byte, and it returns before reading xorTable.
        var value = seed + 108
        val size = 1 - sizeFactor * 4
        var index = offset * 2 + 4
        val byteArray2 = ByteArray(size)
        val last = size - 1
        if (byteArray == null) {
            value = last + -index
            index++
        }
        var position = 0
        while (true) {
            byteArray2[position] = value.toByte()
            if (position == last) {
                // ISO_8859_1 maps each byte to exactly one char.
                out[0] = String(byteArray2, Charsets.ISO_8859_1)
                return
            }
            position++
            val delta = byteArray!![index]
            index++
            value += -delta
        }
    }

    @JvmStatic
    public fun setPreferences(sharedPreferences: SharedPreferences) {
        val counter = cipherState + 101
        overlayState = counter % 128
        preferences = sharedPreferences
        val next = overlayState + 107
        cipherState = next % 128
    }

    @JvmStatic
    public fun loadValue(): String? {
        try {
            val sharedPreferences = preferences
            val keyName = arrayOfNulls<Any>(1)
            val friction = ViewConfiguration.getScrollFriction()
            // For a positive scroll friction the sign term is 1, giving a length of 10. That
            // matches encryptAndStore, so both resolve the same entry.
            decodeString(
                intArrayOf(),
                (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 9,
                keyName
            )
            val strValue = sharedPreferences.getString(
                SecurityUtils.getSecretKey(
                    arrayOf<Any?>((keyName[0] as String).intern()),
                    1755138213,
                    -1755138212,
                    System.currentTimeMillis().toInt()
                ) as String,
                null
            )
            // A missing entry returns null without decrypting.
            if (strValue == null) {
                val counter = overlayState + 105
                cipherState = counter % 128
                return null
            }
            // The value is stored as the text form of a byte array, e.g. "[1, 2, 3]"
            val substring = strValue.substring(1, strValue.length - 1)
            val separator = arrayOfNulls<Any>(1)
            val uptime = SystemClock.elapsedRealtime()
            // For a positive elapsedRealtime the length is 1 + 1 = 2 chars.
            decodeString(
                intArrayOf(849588600, 1578415677),
                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1,
                separator
            )
            // Each part must parse as a byte in -128..127. A stored "[]" leaves one empty part,
            // whose toByte throws NumberFormatException; that is caught below and yields null.
            val split = substring.split((separator[0] as String).intern())
            val destination = split.map { part ->
                val counter = overlayState + 17
                cipherState = counter % 128
                part.toByte()
            }
            // Uses the same getSecretKey code pair as encryptAndStore. Decryption only succeeds if
            // both calls produce the same key.
            return SecurityUtils.decryptBytes(
                destination.toByteArray(),
                SecurityUtils.getSecretKey(
                    arrayOf<Any?>(),
                    861732311,
                    -861732311,
                    System.currentTimeMillis().toInt()
                ) as SecretKey
            )
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    @JvmStatic
    public fun saveValue(str: String) {
        if (!::preferences.isInitialized) {
            val counter = overlayState + 3
            cipherState = counter % 128
        }
        val editor = preferences.edit()
        val keyName = arrayOfNulls<Any>(1)
        // ViewConfiguration.getScrollDefaultDelay() is below 65536 in practice, so the shift gives
        // 0 and the name is 16 chars, matching readRaw.
        decodeString(intArrayOf(), 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16), keyName)
        editor.putString((keyName[0] as String).intern(), str)
        editor.apply()
    }

    @JvmStatic
    public fun readRaw(): String? {
        if (!::preferences.isInitialized) {
            val counter = cipherState + 79
            overlayState = counter % 128
        }
        val sharedPreferences = preferences
        val keyName = arrayOfNulls<Any>(1)
        // Color.green(0) is 0, so the name length is 16, the same entry saveValue writes.
        decodeString(intArrayOf(), 16 - Color.green(0), keyName)
        return sharedPreferences.getString((keyName[0] as String).intern(), null)
    }

    @JvmStatic
    public fun saveEncrypted(str: String) {
        dispatch(arrayOf<Any?>(str), 1283389551, -1283389551, System.currentTimeMillis().toInt())
    }

    /** The session token store under the name the coroutine data source calls; same dispatch as [saveEncrypted]. */
    @JvmStatic
    public fun saveToken(args: Array<Any?>, code: Int, codeComplement: Int, time: Int): Any? =
        dispatch(args, code, codeComplement, time)

    /**
     * The interview id kept in plain form ([saveValue] / [readRaw]): CoroutinesRemoteDataSource
     * stores the one a resumed session answers and resumes with it when it has no token.
     */
    @JvmStatic
    public fun getInterviewId(): String? = readRaw()

    /**
     * Stores the interview id as plain text through saveValue, the entry getInterviewId reads back
     * through readRaw.
     */
    @JvmStatic
    public fun setInterviewId(interviewId: String) {
        saveValue(interviewId)
    }

    /** The session token kept encrypted by [saveEncrypted] / [saveToken]; null when none is stored. */
    @JvmStatic
    public fun getToken(): String? = loadValue()

    /**
     * The key the onboarding's calls are made with: the session token, which the signing screen's
     * other calls pass as [getToken] to the same CoroutinesRemoteDataSource parameter.
     */
    @JvmStatic
    public fun getOnboardingKey(): String? = getToken()
}
