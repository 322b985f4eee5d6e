/*
 * Holds one module entry of a flow and renders it as labelled text. toString appends each field
 * after a label produced by decode. decode runs the input characters through two methods found by
 * reflection, which are cached in LayoutInfo.methodCache under fixed keys, and a DecodeState
 * carries the key and running index between calls. buildMethodName supplies the method names for
 * those lookups from the nameBytes table.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

/**
 * Links a module, given by moduleType and moduleId, to the flow configuration flowConfigId; id is
 * 0L when not passed.
 */
data class FlowModulesEntity(
    val id: Long = 0L,
    val flowConfigId: Long,
    val moduleType: String,
    val moduleId: Long,
    val position: Int
) {
    /** Place of the module in its flow; the flow's modules run in this order. */
    fun getOrder(): Int = position

    /**
     * Fields are appended in declaration order (id, flowConfigId, moduleType, moduleId, position),
     * each after its own label, and then a closing suffix is added.
     */
    override fun toString(): String {
        val builder = StringBuilder(166)
        val idLabel = arrayOfNulls<Any>(1)
        // decode writes its result into slot 0 of the one-element array, and the cast to String on
        // the next line relies on that slot being filled; getPackedPositionGroup(0L) is 0, so the
        // key here is 30181.
        decode("", ExpandableListView.getPackedPositionGroup(0L) + 30181, idLabel)
        val withId = builder.append((idLabel[0] as String).intern()).append(id)
        val createdAtLabel = arrayOfNulls<Any>(1)
        decode("", (ViewConfiguration.getLongPressTimeout() shr 16) + 59951, createdAtLabel)
        val withCreatedAt = withId.append((createdAtLabel[0] as String).intern()).append(flowConfigId)
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume becomes 1, 0 or -1 and is added to 35250, so a positive
        // maximum gives key 35251.
        val nameKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 35250
        val nameLabel = arrayOfNulls<Any>(1)
        decode("", nameKey, nameLabel)
        val withName = withCreatedAt.append((nameLabel[0] as String).intern()).append(moduleType)
        val updatedAtLabel = arrayOfNulls<Any>(1)
        decode("", 27179 - ExpandableListView.getPackedPositionGroup(0L), updatedAtLabel)
        val withUpdatedAt = withName.append((updatedAtLabel[0] as String).intern()).append(moduleId)
        val versionLabel = arrayOfNulls<Any>(1)
        decode("", 35729 - TextUtils.getCapsMode("", 0, 0), versionLabel)
        val withVersion = withUpdatedAt.append((versionLabel[0] as String).intern()).append(position)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the key is 4903.
        val suffixKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4903
        val suffix = arrayOfNulls<Any>(1)
        decode("", suffixKey, suffix)
        // The returned string is whatever StringUtils2.appendAndBuild produces from the suffix and
        // the filled builder.
        return StringUtils2.appendAndBuild(suffix[0] as String, withVersion)
    }

    companion object {
        /**
         * Read by buildMethodName as its byte table; a name of length 1 never indexes it.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val cipherKey = -4790276277077236891L

        // Decodes an encoded string with the given key; each character is transformed
        // through reflectively resolved methods that are cached in LayoutInfo.
        private fun decode(encoded: String, key: Int, out: Array<Any?>) {
            // Neither pass below changes state.index itself, so each loop relies on the reflective
            // step call to move it on.
            val chars = encoded.toCharArray()
            // The same DecodeState is passed as both object arguments of every reflective call,
            // and it carries the key and the shared index.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[index]
                val cache = LayoutInfo.methodCache
                val transformed = try {
                    // The transform method is resolved once and then reused from the cache for
                    // later characters and later decode calls.
                    var transform = cache.get(-1413310844)
                    if (transform == null) {
                        val owner = LayoutInfo.loadClass(
                            (58456 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            2310 - (ViewConfiguration.getTapTimeout() shr 16),
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 1, methodName)
                        transform = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1413310844, transform)
                    }
                    (transform as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the cause is rethrown; errors without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // XOR of two constants is itself a constant, so every character gets the same
                // mask.
                values[index] = transformed xor (cipherKey xor 0x69eac8bf1b30c788L)
                try {
                    // The second pass uses the same cache key, so whichever pass resolves the step
                    // method first fills the cache for both.
                    var step = cache.get(-1341534857)
                    if (step == null) {
                        val owner = LayoutInfo.loadClass(
                            (View.getDefaultSize(0, 0) + 46424).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2280,
                            30 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, methodName)
                        step = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The shared index is reset so the second pass starts again from the first character.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt keeps the low 32 bits and toChar keeps the low 16 of those; for example,
                // 0x100000041 becomes the char with code 0x41.
                result[index] = values[index].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var step = cache.get(-1341534857)
                    if (step == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        // A positive uptime gives a sign of 1 and so 46424, and Color.rgb(0,0,0)
                        // is -16777216, so the third argument is 30; these match the first pass,
                        // where getDefaultSize(0,0) is 0 and a thread priority in -20..19 shifted
                        // right by 6 is 0.
                        val owner = LayoutInfo.loadClass(
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 46423).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2280,
                            Color.rgb(0, 0, 0) + 16777246
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, methodName)
                        step = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the name byte table.
        private fun buildMethodName(offset: Int, lengthSeed: Byte, start: Byte, out: Array<Any?>) {
            val table = nameBytes
            var position = 3 - offset * 2
            var current = start + 104
            // lengthSeed 0 gives length 1 and -1 gives 5; a positive seed gives a negative size,
            // so the allocation throws.
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var i: Int
            if (table == null) {
                current = length + position
                i = 0
            } else {
                i = 0
            }
            while (true) {
                // Each byte is stored before the length check, so a one-byte name returns without
                // reading the table, and each further byte adds table[position] to the running
                // value.
                val next = i + 1
                result[i] = current.toByte()
                position++
                if (next == length) {
                    // Each byte becomes the low byte of a character with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                current += table!![position]
                i = next
            }
        }
    }
}
