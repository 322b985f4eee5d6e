/*
 * Turns one event plus a first and optional second string into a HashMap whose keys are built at
 * runtime by decodeString rather than written as literals. decodeString gets each key's length and
 * characters from companion key tables, fetched methods through reflection, and a chain where each
 * character is derived from the one before it. Reflective methods are looked up once and stored in
 * the shared LayoutInfo.methodCache under integer keys. The companion also keeps counter fields
 * that are rewritten on every call but never feed into the returned values.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds the event value and two strings; toMap gives the first string a decoded key and adds the
 * second only when it is non-null.
 */
class SwitchCapture(
    event: Event,
    private val firstValue: String,
    private val secondValue: String?
) {

    /**
     * Read once at construction, so the Event instance itself is not kept.
     */
    private val eventValue: String = event.value

    fun getEventValue(): String {
        val seed = indexSeed
        stateCounter = (seed + 23) % 128
        val value = eventValue
        // With indexSeed at its initial 1, stateCounter goes 24 and then 8, and next is 8; both
        // branches return the same stored value.
        val next = seed + 7
        stateCounter = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 34 / 0
            return value
        }
        return value
    }

    /**
     * Each call builds a new map, so callers may change it freely; the interned key strings are
     * shared.
     */
    fun toMap(): HashMap<String, Any?> {
        stateCounter = (indexSeed + 45) % 128
        val map = hashMapOf<String, Any?>(
            decodeString(
                1752611512 - (ViewConfiguration.getTapTimeout() shr 16),
                TextUtils.getOffsetAfter("", 0).toShort(),
                TextUtils.getTrimmedLength("") + 8,
                KeyEvent.getModifierMetaStateMask().toByte() - 1424783694,
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            ).intern() to firstValue
        )
        // A null secondValue leaves a one-entry map rather than an entry with a null value.
        if (secondValue != null) {
            stateCounter = (indexSeed + 19) % 128
            // A double-tap timeout below 65536 shifts to 0, so start is the constant itself; the
            // other arguments are built the same way from platform values.
            val start = 1752611521 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val shift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Maps the friction's sign to 1, 0 or -1; a positive friction gives 5 - 1 = 4.
            val lengthKey = 5 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val builderKey = -1424783694 - zoomControlsTimeout.sign
            // A measure spec of 0 is UNSPECIFIED with size 0, so this yields 0 and the XOR step
            // below leaves values unchanged.
            val xorKey = View.resolveSizeAndState(0, 0, 0).toByte()
            map[decodeString(start, shift, lengthKey, builderKey, xorKey).intern()] = secondValue
            stateCounter = (indexSeed + 81) % 128
        }
        return map
    }

    companion object {

        /**
         * The unsigned literal is kept as its Long bit pattern; entries are XORed with it and then
         * narrowed, so only its low 8, 16 or 32 bits matter for bytes, shorts or ints.
         */
        private val MASK: Long = 0xdfa5b8f9b0ceb9bdu.toLong()

        private val keyBytes: ByteArray? = byteArrayOf()

        @Suppress("unused")
        private val keySeed: Int = 84

        /**
         * Read only on the short path, which runs when decodedKey is null.
         */
        private val shortKeys: ShortArray? = null

        /**
         * decodeStep, decodeStepNext and stateCounter feed only each other, never the decoded
         * text.
         */
        private var decodeStep: Int = 0

        private var decodeStepNext: Int = 1

        private var stateCounter: Int = 0

        /**
         * Nothing shown reassigns this, so every counter update starts from 1.
         */
        private var indexSeed: Int = 1

        /**
         * seedA and keyA become offsets after XOR with MASK, while keyA and keyB are also passed
         * raw to the reflective calls.
         */
        private var seedA: Int = 659029237

        /**
         * Starts as an empty array and is never reassigned in the code shown, so the byte path is
         * the one taken.
         */
        private var decodedKey: ByteArray? = byteArrayOf()

        private var keyA: Int = -1328629313

        private var keyB: Int = -467484667

        // Looks up a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            @Suppress("UNCHECKED_CAST")
            val cache = LayoutInfo.methodCache as MutableMap<Any, Any>
            // Key 827391089 is used by two lookups in decodeString; whichever runs first fills the
            // slot, and the other lambda then never runs.
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> reflective(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, so
                // unwrapping rethrows the callee's own exception; a throwable without a cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from the key tables.
        private fun decodeString(start: Int, shift: Short, lengthKey: Int, builderKey: Int, xorKey: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthMask = keyA
            var length = reflective {
                val method = cachedMethod(827391089) {
                    val owner = LayoutInfo.resolveClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 13125).toChar(),
                        3428 - (android.os.Process.myTid() shr 22),
                        46 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>
                    owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                // A result of -1 means the length is read from the key tables below instead.
                method.invoke(null, lengthKey, lengthMask) as Int
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var table = decodedKey
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = table[i]
                        decoded[i] = reflective {
                            val method = cachedMethod(1227501767) {
                                val owner = LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 44463).toChar(),
                                    284 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    55 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>
                                owner.getMethod("", Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, value.toInt()) as Byte
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val original = decodedKey
                    val seed = seedA
                    val index = reflective {
                        val method = cachedMethod(827391089) {
                            val classChar = (13124 - View.combineMeasuredStates(0, 0)).toChar()
                            val classIndex = 3427 - TextUtils.lastIndexOf("", '0', 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                classChar,
                                classIndex,
                                zoomControlsTimeout.sign + 45
                            ) as Class<*>
                            owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, start, seed) as Int
                    }
                    // The masked table byte plus the masked keyA is cut back to a byte, so this
                    // length stays between -128 and 127; the short path below cuts it to a short.
                    length = ((original!![index].toLong() xor MASK).toInt().toByte() +
                            (keyA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortKeys!![start + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK).toInt()
                        .toShort() + (keyA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding and returns an empty string.
            if (length > 0) {
                var round = (decodeStep + 43) % 128
                decodeStepNext = round
                // Tables are read backwards from this index, so it points at the last entry of the
                // run; the byte path starts one entry further along.
                val startIndex = start + length - 2 + (seedA.toLong() xor MASK).toInt()
                val extra: Int
                if (fromBytes) {
                    round += 23
                    decodeStep = round % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = startIndex + extra
                val appendKey = keyB
                val target = reflective {
                    val method = cachedMethod(760354285) {
                        val classChar = ((ViewConfiguration.getTapTimeout() shr 16) + 4351).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            classChar,
                            880 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Color.alpha(0) + 66
                        ) as Class<*>
                        owner.getMethod(
                            decodeName(0, 0, (-1).toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }
                    // The reflective call receives the state, both keys and the builder; its
                    // result is treated as the builder that takes the first character.
                    method.invoke(null, state, builderKey, appendKey, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = decodedKey
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                // The count starts at 1 because the first character is already appended.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each new character is the previous code plus the masked, shifted entry
                        // XORed with xorKey: a previous 'A' (65) and a term of 1 give 'B' (66).
                        val value = (decodedKey!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        decodeStep = (decodeStepNext + 87) % 128
                    } else {
                        val value = (shortKeys!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes the name of the reflective append method.
        private fun decodeName(base: Int, lengthSeed: Int, offsetSeed: Short): String {
            // keyBytes is an empty, non-null array, so the null branch below is skipped.
            val source = keyBytes
            var value = base * 3 + 103
            // The only call passes lengthSeed 0, giving size 1 and last 0, so the loop writes one
            // byte and returns before reading source.
            val size = lengthSeed * 2 + 1
            var position = offsetSeed + 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -last
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character, so the name has exactly size
                    // characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                index = next
            }
        }
    }
}

/** The switch-to-manual-capture event of an ID phase, with the ID's category and type. */
fun switchCaptureOf(
    phase: ValidationPhase,
    idCategory: com.telrofen.welcome_sdk.IdCategory?,
    idType: com.telrofen.welcome_sdk.modules.IdScan.IdType?
): SwitchCapture = SwitchCapture(
    when (phase) {
        // Only the back-ID and passport phases have their own events; every other phase gets the
        // front-ID event. A null category becomes an empty first value, while a null type stays
        // null, so toMap leaves out the second entry.
        ValidationPhase.SCAN_ID_BACK -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        ValidationPhase.SCAN_PASSPORT -> Event.SWITCH_TO_MANUAL_CAPTURE_PASSPORT
        else -> Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
    },
    idCategory?.name ?: "",
    idType?.name
)
