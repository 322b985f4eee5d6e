/*
 * Holds either a ResponseProcessFace result or a Throwable, with value equality over both fields
 * and a text form built at run time. toString passes the instance to interned, which hands it to
 * describe. describe produces three text fragments through decryptChars and joins them around the
 * response and error values with StringUtils2. decryptChars runs its input through
 * CharCipher.transform with the companion key, then rewrites each character from index 4 onward by
 * calling two reflected methods, each looked up once and kept in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

/**
 * Either field may be null, and both default to null.
 */
class WrappedResponseProcessFace(
    val response: ResponseProcessFace? = null,
    val error: Throwable? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedResponseProcessFace) return false
        if (response != other.response) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a null response does not
        // throw here.
        var result = response.hashCode()
        // Combines both fields with the 31 multiplier, so instances that equals treats as equal
        // get the same hash.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        interned(arrayOf(this), -1662594477, 1662594477, System.identityHashCode(this)) as String

    companion object {
        /**
         * Set by initKey during companion initialization. decryptChars uses it twice: XORed with a
         * constant for CharCipher.transform, and passed unchanged to the first reflected method.
         */
        private var key = 0L

        private var keyBytes: ByteArray? = null

        private val keyOffset = 23

        @JvmStatic
        private fun describe(os: Array<out Any?>): String {
            // os[0] must be a WrappedResponseProcessFace, or the cast throws ClassCastException.
            val response = (os[0] as WrappedResponseProcessFace).response
            val error = (os[0] as WrappedResponseProcessFace).error
            val build = StringBuilder(88)

            // decryptChars returns its result through slot 0 of a one-element array, so each
            // fragment gets its own array.
            val os1 = arrayOfNulls<Any?>(1)

            decryptChars(
                "",
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                os1
            )

            val ref = (os1[0] as java.lang.String).intern()
            val os2 = arrayOfNulls<Any?>(1)

            decryptChars(
                "",
                Drawable.resolveOpacity(0, 0),
                os2
            )

            val ref1 = (os2[0] as java.lang.String).intern()
            val os3 = arrayOfNulls<Any?>(1)

            decryptChars(
                "",
                android.os.Process.myPid() shr 22,
                os3
            )

            // The builder, holding fragment one, response, fragment two and error, is passed with
            // the third fragment to StringUtils2.appendAndBuild, and whatever that returns is the
            // result.
            return StringUtils2.appendAndBuild(
                os3[0] as String,
                build.append(ref).append(response)
                    .append(ref1).append(error)
            )
        }

        // Builds a byte sequence from keyBytes and stores it as a String in out[0].
        @JvmStatic
        private fun decodeBytes(offset: Short, length: Int, count: Int, out: Array<Any?>) {
            val bArr = keyBytes
            // The output is count * 2 + 1 bytes long. For offset 0, length 0 and count 0, i is 1,
            // v starts at 3 and b is 116, so the loop stores one byte and returns without indexing
            // keyBytes.
            val i = count * 2 + 1
            val bArr2 = ByteArray(i)
            var v = 3 - (offset * 3)
            var i2 = 0
            var b = 116 - length
            if (bArr == null) {
                b = v + b
            }

            while (true) {
                val i3 = i2 + 1
                bArr2[i2] = b.toByte()
                if (i3 == i) {
                    // Masking with 255 maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(bArr2.size) { index ->
                        (bArr2[index].toInt() and 255).toChar()
                    })
                    return
                } else {
                    v++
                    val b2 = bArr!![v]
                    i2 = i3
                    b = b2 + b
                }
            }
        }

        // Decodes an obfuscated string into out[0] through methods resolved by reflection.
        @JvmStatic
        private fun decryptChars(str: String?, length: Int, out: Array<Any?>) {
            val chars = str?.toCharArray()
            val state = CharCipher()
            val data = CharCipher.transform(key xor 0x302514204edeeaaaL, chars, length)
            // Index 4 is the first character rewritten. Each later character is XORed with one of
            // the first four, and those four are dropped from the returned string.
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= data.size) {
                    out[0] = String(data, 4, data.size - 4)
                    return
                }
                val offset = index - 4
                state.offset = offset
                val mixed = (data[index].code xor data[index % 4].code).toLong()
                val currentKey = key
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[691594898]
                    // On a cache miss, the holder class comes from LayoutInfo.resolveClass and the
                    // method name from decodeBytes. The resolved method is stored so later
                    // characters skip the lookup.
                    if (method == null) {
                        val holder = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 53942).toChar(),
                            751 - Color.alpha(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 65
                        ) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 0, 0, name)
                        method = holder.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[691594898] = method
                    }
                    // The reflected result replaces the character at the current index.
                    data[index] = (method as Method).invoke(null, mixed, offset.toLong(), currentKey) as Char

                    var advance = cache[-252687825]
                    if (advance == null) {
                        val holder = LayoutInfo.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            3208 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            30 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 1, 0, name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-252687825] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, and
                    // rethrowing the cause exposes the original exception.
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        fun interned(os: Array<out Any?>, tag: Int, tagComplement: Int, identityHash: Int): Any? {
            return describe(os)
        }

        @JvmStatic
        fun initKey() {
            key = -2510945015236555422L
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
        }

        /**
         * Runs when the companion is first initialized, setting keyBytes before key, so both are
         * assigned before any companion method reads them.
         */
        init {
            initKeyBytes()
            initKey()
        }
    }
}
