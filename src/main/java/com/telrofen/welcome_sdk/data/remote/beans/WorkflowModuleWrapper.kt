/*
 * Wraps a display hint and a private boolean as a value type whose equality and hash depend on
 * both fields. The hasFlag property reads the boolean through the static companion function
 * readHasFlag. toString builds its text from three fragments produced by decrypt, with the field
 * values placed between them. decrypt gets its helper methods by reflection, keeps them in
 * LayoutInfo.methodCache, and runs them once per output character against a shared
 * PermissionOpenSettingsScreenKt instance. The companion's init block fills nameTable, which
 * decodeName reads when it builds helper method names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.ToStringParts
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

class WorkflowModuleWrapper(
    val displayHint: String,
    private val flag: Boolean,
) {

    val hasFlag: Boolean
        get() = readHasFlag(arrayOf(this), -1578864518, 1578864518, System.identityHashCode(this)) as Boolean

    override fun equals(other: Any?): Boolean {
        // The identity check returns early, so a wrapper compared with itself never reaches the
        // field comparisons.
        if (this === other) {
            return true
        }
        if (other !is WorkflowModuleWrapper) {
            return false
        }
        if (displayHint != other.displayHint) {
            return false
        }
        // Both fields must match, which keeps equals consistent with hashCode.
        return flag == other.flag
    }

    override fun hashCode(): Int {
        // Example: displayHint "ab" has hash 97*31+98 = 3105, so with flag true the result is
        // 3105*31+1 = 96256.
        return displayHint.hashCode() * 31 + (if (flag) 1 else 0)
    }

    override fun toString(): String {
        val displayHint = this.displayHint
        val flag = this.flag
        // 68 is only the starting capacity; the builder grows if the fragments and values need
        // more room.
        val builder = StringBuilder(68)
        val complexToFloat = TypedValue.complexToFloat(0)
        // The three-way comparison maps the float to -1, 0 or 1, and that value is added to the
        // base constant to form the first key character.
        val firstKey = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24346).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val firstOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
        val first = arrayOfNulls<Any>(1)
        decrypt("", firstKey, "", "", firstOffset, first)
        // The first fragment goes to ToStringParts.append together with the builder and
        // displayHint.
        ToStringParts.append(first[0] as String, builder, displayHint)
        val secondKey = (45349 - TextUtils.indexOf("", "", 0, 0)).toChar()
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val secondOffset = if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1
        val second = arrayOfNulls<Any>(1)
        decrypt("", secondKey, "", "", secondOffset, second)
        // append returns the same builder, so builder1 and builder are one object; the flag is
        // appended right after the second fragment.
        val builder1 = builder.append((second[0] as String).intern()).append(flag)
        val thirdKey = (43676 - View.resolveSize(0, 0)).toChar()
        val thirdOffset = (ViewConfiguration.getTouchSlop() shr 8) + 676647511
        val third = arrayOfNulls<Any>(1)
        decrypt("", thirdKey, "", "", thirdOffset, third)
        // The third fragment and the builder go to StringUtils2.appendAndBuild, which produces the
        // returned string.
        return StringUtils2.appendAndBuild(third[0] as String, builder1)
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameTableSeed: Int = 0

        init {
            // The init block runs before maskLong, maskInt and maskChar get their values, so
            // initNameTable may only touch nameTable and nameTableSeed.
            initNameTable()
        }

        private val maskLong: Long = -3102472768272936589L
        private val maskInt: Int = -351689990
        private val maskChar: Char = '\ua2fa'

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 111
        }

        @JvmStatic
        fun readHasFlag(args: Array<Any?>, seed: Int, negatedSeed: Int, identityHash: Int): Any {
            // Throws ClassCastException if args[0] is not a WorkflowModuleWrapper.
            val wrapper = args[0] as WorkflowModuleWrapper
            return wrapper.flag
        }

        /**
         * Decodes an obfuscated string into [out] at index 0, using helper methods
         * that are looked up reflectively and cached in [LayoutInfo.methodCache].
         */
        private fun decrypt(data: String?, keyChar: Char, key: String?, mix: String?, offset: Int, out: Array<Any?>) {
            val mixChars = mix?.toCharArray()
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val cipher = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars!!.size
            val keyState = CharArray(keyLength)
            val mixLength = mixChars!!.size
            val mixState = CharArray(mixLength)
            // Working copies are edited, so the caller's key and mix text are not altered by the
            // per-character updates.
            System.arraycopy(keyChars, 0, keyState, 0, keyLength)
            System.arraycopy(mixChars, 0, mixState, 0, mixLength)
            // Only the first key character is mixed with keyChar, and only the third mix character
            // is shifted by offset.
            keyState[0] = (keyState[0].code xor keyChar.code).toChar()
            mixState[2] = (mixState[2].code + offset).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            // cipher.index is the loop counter and is also passed to the helper methods, so they
            // read the current position from it.
            cipher.index = 0
            while (cipher.index < dataLength) {
                val methodCache = try {
                    LayoutInfo.methodCache
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so a reflective call surfaces the
                    // helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                val firstIndex: Int
                val secondIndex: Int
                try {
                    // The lookup-or-load pattern: on a cache miss the class comes from
                    // LayoutInfo.loadClass, the name from decodeName, and the Method is stored so
                    // later iterations and calls skip reflection.
                    var firstMethod = methodCache[2098027967]
                    if (firstMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classKey = (20883 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val classOffset = 1459 - Process.getGidForName("")
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val helperClass = LayoutInfo.loadClass(
                            classKey, classOffset,
                            35 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, name)
                        firstMethod = helperClass.getMethod(name[0] as String, Any::class.java)
                        methodCache[2098027967] = firstMethod
                    }
                    // The helper returns an index into mixState; secondIndex below likewise
                    // indexes both keyState and mixState.
                    firstIndex = (firstMethod as Method).invoke(null, cipher) as Int
                    var secondMethod = methodCache[445522824]
                    if (secondMethod == null) {
                        val helperClass = LayoutInfo.loadClass(
                            (52230 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1427 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 33
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(54, 0, 0, name)
                        secondMethod = helperClass.getMethod(name[0] as String, Any::class.java)
                        methodCache[445522824] = secondMethod
                    }
                    secondIndex = (secondMethod as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four key characters; for example, index 5 reads
                // keyState[1].
                val rotatedKey = keyState[cipher.index % 4].code * 32718
                val mixChar = mixState[firstIndex]
                try {
                    var updateMethod = methodCache[353839383]
                    if (updateMethod == null) {
                        val helperClass = LayoutInfo.loadClass(
                            Color.blue(0).toChar(),
                            96 - View.MeasureSpec.getMode(0), 55 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        updateMethod = helperClass.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        methodCache[353839383] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, cipher, rotatedKey, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey = keyState[secondIndex].code * 32718
                val mixChar1 = mixState[firstIndex]
                val mixedChar: Char
                try {
                    var mixMethod = methodCache[-1751775216]
                    if (mixMethod == null) {
                        val classKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val helperClass = LayoutInfo.loadClass(
                            classKey,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 3240,
                            31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        mixMethod = helperClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        methodCache[-1751775216] = mixMethod
                    }
                    // The mix helper takes two ints and returns a Char, which replaces the mix
                    // character at secondIndex.
                    mixedChar = (mixMethod as Method).invoke(null, scaledKey, mixChar1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back to mixState and keyState carries state forward, so each character
                // depends on all the earlier iterations.
                mixState[secondIndex] = mixedChar
                keyState[secondIndex] = cipher.value
                val current = keyState[secondIndex]
                val position = cipher.index
                val mask = 0xd514d671eb09a2faUL.toLong()
                // The output character is the XOR of the current key character, the input
                // character and three mask terms, each XORed with the same 64-bit constant; the
                // Int and Char conversions cut each term to 32 or 16 bits, and the final toChar
                // keeps the low 16 bits.
                result[position] = (current.code.toLong()
                        xor dataChars[position].code.toLong()
                        xor (maskLong xor mask)
                        xor (maskInt.toLong() xor mask).toInt().toLong()
                        xor (maskChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing after the write means position always indexes the character just
                // produced.
                cipher.index = position + 1
            }
            out[0] = String(result)
        }

        /** Builds a method name from [nameTable] into [out] at index 0. */
        private fun decodeName(seed: Short, offset: Int, halfLength: Int, out: Array<Any?>) {
            // The length is always odd: halfLength 0 gives 1 byte and halfLength 2 gives 5.
            val length = halfLength * 2 + 1
            var value = seed + 66
            // Each step of offset moves the table read position back by four bytes.
            var position = 3 - offset * 4
            val table = nameTable
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                // With no table the starting byte comes from position and length rather than seed.
                value = position + length
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps only the low 8 bits of the running value.
                bytes[index] = value.toByte()
                if (next == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position is incremented before the read, so with offset 0 the first delta comes
                // from table[4] and the next from table[5]; with halfLength 0 the loop returns
                // before reading the table.
                val delta = table!![position]
                index = next
                value += delta
            }
        }
    }
}
