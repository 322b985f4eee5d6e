/*
 * Pairs a SessionConfigEntity with a DelayedOnboardingEntity, with equality and hash code taken
 * from both entities. toString surrounds the two entity strings with three pieces from the
 * companion's decode. decode expands its input with CipherState.expand under a key-derived seed,
 * then transforms characters from index 4 on through methods found by reflection and cached in
 * LayoutInfo.methodCache. decodeName builds those method names from nameTable, and the companion's
 * init block sets nameTable and key before decode runs.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import java.lang.reflect.Method
import kotlin.math.sign

class SessionConfigAndDelayedOnboarding(
    val sessionConfig: SessionConfigEntity,
    private val delayedOnboarding : DelayedOnboardingEntity
) {
    /**
     * Combines the same two fields that equals compares, so equal pairs always hash alike.
     */
    override fun hashCode(): Int = sessionConfig.hashCode() * 31 + delayedOnboarding.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionConfigAndDelayedOnboarding) return false

        if (sessionConfig != other.sessionConfig) return false
        if (delayedOnboarding != other.delayedOnboarding) return false
        return true
    }

    override fun toString(): String {
        val builder = StringBuilder(101)
        val prefix = arrayOfNulls<Any>(1)
        // decode here takes only a length besides the result array, and that length is computed
        // from platform calls on each call.
        decode("",
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, prefix)
        val withSessionConfig = builder.append((prefix[0] as String).intern()).append(sessionConfig)
        val separator = arrayOfNulls<Any>(1)
        decode("",
            1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), separator)
        val withDelayedOnboarding = withSessionConfig.append((separator[0] as String).intern()).append(delayedOnboarding)
        val suffix = arrayOfNulls<Any>(1)
        decode("", 1 - TextUtils.indexOf("", "", 0, 0), suffix)
        // The suffix is not appended here; StringUtils2.buildWithSuffix receives it with the
        // builder, and its result is returned.
        return StringUtils2.buildWithSuffix(suffix[0] as String, withDelayedOnboarding)
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * Used twice per decode: XORed with a fixed mask as the seed for expand, and passed as the
         * third argument for every character.
         */
        private var key = 0L

        init {
            initNameTable()
            initKey()
        }

        @JvmStatic
        fun initKey() {
            key = 8189265407977236407L
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 79
        }

        // Decodes an obfuscated string into out[0], resolving the per-character transform reflectively.
        private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
            val source = encoded?.toCharArray()
            val state = CipherState()
            // The first four characters of the expanded buffer act as a header: they are never
            // transformed, they feed the XOR for every later position, and they are dropped from
            // the output.
            val chars = CipherState.expand(key xor 0x302514204edeeaaaL, source, length)
            state.index = 4
            while (true) {
                val position = state.index
                if (position >= chars.size) break
                // state.position is the index within the output, four less than the buffer index.
                state.position = position - 4
                // Each character is XORed with a header character chosen by position % 4. At
                // buffer index 9, for example, it mixes with chars[1], and the offset passed on is
                // 5.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val offset = state.position.toLong()
                val seed = key
                val decoded = try {
                    val methodCache = LayoutInfo.methodCache
                    var method: Any? = methodCache[691594898]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (53942 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            750 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 65) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, longType, longType, longType)
                        methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop has no increment of its own; it relies on the (state, state) call below
                // to advance state.index.
                chars[position] = decoded
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method: Any? = methodCache[-252687825]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = LayoutInfo.resolveClass(
                            (zoomControlsTimeout.sign - 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 3209,
                            TextUtils.getOffsetAfter("", 0) + 31) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // This call passes a different second argument from the lookup above, so
                        // the two cached methods get different names.
                        decodeName(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
            // With first = 0 the length is 1, so only the starting value, 116 - second, is written
            // and the table is never indexed.
            var value = 116 - second
            var index = 3 - third * 4
            val table = nameTable
            val length = 1 - first * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value += -index
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![index]
                position = next
            }
        }
    }

}
