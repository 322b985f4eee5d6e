/*
 * Runs a suspending lambda that wraps StatsigManager.statsigInitialized in a StatsigInitFilter and
 * returns whatever LibraryShortcuts.first yields for it. The state field carries the lambda across
 * a suspension: state 0 starts the wait and state 1 hands back the resumed value. invoke makes a
 * fresh instance through create and starts it with Unit. Any other state throws an
 * IllegalStateException whose message comes from notifyAllListeners. That method builds a string
 * from the companion's tables, using helper methods looked up by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState

import kotlinx.coroutines.CoroutineScope
import kotlin.ResultKt
import kotlin.Unit
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * A two-argument suspend lambda (scope, continuation) whose invokeSuspend is resumed by the
 * coroutine machinery, once at start and again after a suspension.
 */
@Suppress("UNCHECKED_CAST")
@DebugMetadata(c = "", f = "StatsigManager.kt", l = [107], m = "invokeSuspend")
internal class StatsigInitializedOrNull(continuation: Continuation<in StatsigInitializedOrNull>?) :
    SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point. It is 0 on first entry and is set to 1 just before the call that may suspend,
     * so the next resumption takes the return branch instead of starting the wait again.
     */
    private var state = 0

    /**
     * The result parameter is Unit on first entry; on resumption it holds the awaited value or a
     * failure.
     */
    public override fun invokeSuspend(result: Any?): Any? {

        val coroutine_suspended: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.state) {
            // Rethrows if the incoming result carries a failure, before any work starts.
            0 -> ResultKt.throwOnFailure(result)
            1 -> {
                // On resumption a failure is rethrown, otherwise the value delivered by the
                // suspended call becomes this lambda's result.
                ResultKt.throwOnFailure(result)
                return result
            }

            else -> {
                // The sign of this packed position is folded into -1, 0 or 1 and then offset to
                // form one of the message builder's arguments.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                throw IllegalStateException(
                    notifyAllListeners(
                        -560367518 - Color.argb(0, 0, 0, 0),
                        (108 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 75,
                        -2042178554 - ExpandableListView.getPackedPositionType(0L),
                        TextUtils.indexOf("", "", 0).toByte()
                    )
                        .intern()
                )
            }
        }

        val statsigInitialized = StatsigManager.statsigInitialized

        val statsigInitFilter: StatsigInitFilter = StatsigInitFilter(statsigInitialized)

        // Must precede the call below, because a suspension inside it resumes this same method
        // with the value.
        state = 1

        val awaited = com.zennetra.android_app.utils.LibraryShortcuts.first(
            statsigInitFilter,
            this
        )
        // COROUTINE_SUSPENDED is passed up unchanged so the caller also suspends; any other value
        // means the call completed at once and is returned directly.
        return if (awaited == coroutine_suspended) {
            coroutine_suspended
        } else awaited
    }

    /**
     * Each invocation gets its own instance from create, so state starts at 0 and no resume point
     * is shared between calls.
     */
    private fun runInvoke(scope: CoroutineScope?, continuation: Continuation<in Boolean>): Any? =
        (create(
            scope,
            continuation
        ) as StatsigInitializedOrNull).invokeSuspend(Unit)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runInvoke(scope as CoroutineScope?, continuation as Continuation<in Boolean>)

    /**
     * The scope value is ignored; only the completion continuation is kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StatsigInitializedOrNull(completion as Continuation<in StatsigInitializedOrNull>) as Continuation<Unit>

    companion object {
        // Mask applied with xor to table entries and keys; each result is truncated to Int, then
        // to Byte or Short, before use.
        private const val XOR_KEY = -0x205a47064f314643L

        // Tables and keys read by notifyAllListeners and decodeName; shortData is never assigned
        // here and stays null.
        private var nameData: ByteArray? = null
        private var nameSalt = 0
        private var shortData: ShortArray? = null
        private var indexKey = 0
        private var byteData: ByteArray? = null
        private var lengthKey = 0
        private var seedKey = 0

        // initKeys runs first, so nameData and nameSalt are set before the remaining keys and
        // byteData.
        init {
            initKeys()
            indexKey = -1851245021
            byteData = byteArrayOf()
            lengthKey = -1328629258
            seedKey = -914909728
        }

        @JvmStatic
        fun initKeys() {
            nameData = byteArrayOf()
            nameSalt = 221
        }

        // Builds a string from the key tables, using helper methods resolved through LayoutInfo.
        private fun notifyAllListeners(seed: Int, mask: Short, lengthSeed: Int, step: Int, xorKey: Byte): String {
            val trace = StringDecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflectively invoked static method taking lengthSeed and
            // lengthKey; the Method is cached under a fixed key, so the lookup happens only once.
            var length = try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val clazz = LayoutInfo.resolveClass(
                        (13124 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        3428 - View.resolveSize(0, 0),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46
                    ) as Class<*>
                    method = clazz.getMethod("", Integer.TYPE, Integer.TYPE)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so its cause
                // is rethrown when present to surface the real error.
                throw e.cause ?: e
            }
            // A returned length of -1 means the real length must be read from the tables instead.
            val fromBytes = length == -1
            if (fromBytes) {
                var data = byteData
                if (data != null) {
                    // Each byte goes through another cached helper into a new array; byteData
                    // itself is left unchanged.
                    val decoded = ByteArray(data.size)
                    for (position in data.indices) {
                        val original = data[position]
                        decoded[position] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - TextUtils.getTrimmedLength("")).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 284,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 55
                                ) as Class<*>).getMethod("", Integer.TYPE)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, original.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    data = decoded
                }
                // The index into byteData comes from the same cached two-int method, this time
                // given seed and indexKey.
                if (data != null) {
                    val index = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val first = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 13124).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val clazz = LayoutInfo.resolveClass(
                                first,
                                3428 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                46 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            method = clazz.getMethod("", Integer.TYPE, Integer.TYPE)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, seed, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the masked table byte plus the masked lengthKey, wrapped to a
                    // signed byte, so it can come out non-positive.
                    length = ((byteData!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Reached only when byteData is null; the same sum is taken over shortData and
                    // wrapped to a Short.
                    length = ((shortData!![seed + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips every step and yields an empty string.
            if (length > 0) {
                // Starting table index; the loop below walks it downward. One is added when the
                // length was read from the tables.
                trace.index = seed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
                val target = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val clazz = LayoutInfo.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 4351).toChar(),
                            880 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 66
                        ) as Class<*>
                        // The helper's name comes from decodeName, and its Method is cached like
                        // the others.
                        method = clazz.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, trace, step, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(trace.current)
                trace.previous = trace.current
                var data = byteData
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (position in data.indices) {
                        // This masked copy only decides useBytes; the loop reads byteData directly
                        // and masks each entry itself.
                        decoded[position] = (data[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    data = decoded
                }
                val useBytes = data != null
                trace.count = 1
                // Each next character is previous code + ((entry + mask) wrapped, xor xorKey); for
                // example previous 65, entry + mask = 3 and xorKey 0 give 68.
                while (trace.count < length) {
                    if (useBytes) {
                        val next = (byteData!![trace.index--].toLong() xor XOR_KEY).toInt().toByte()
                        trace.current = (trace.previous.code + ((next + mask).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val next = (shortData!![trace.index--].toLong() xor XOR_KEY).toInt().toShort()
                        trace.current = (trace.previous.code + ((next + mask).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count++
                }
            }
            return builder.toString()
        }

        // Builds a method name from nameData.
        private fun decodeName(first: Int, second: Int, third: Short): String {
            // Starting read position, 3 - 3*first, incremented before each read.
            var position = 3 - first * 3
            // Output length is 1 - 2*second; with second = 0 a single byte is produced.
            val length = 1 - second * 2
            val source = nameData
            // First output value is 2*third + 103. With the arguments (0, 0, 0) used here, the
            // loop writes one byte and returns before nameData is read.
            var value = third * 2 + 103
            val out = ByteArray(length)
            var written = 0
            if (source == null) {
                // When nameData is null the first value becomes position minus length.
                value = position + -length
            }
            while (true) {
                position++
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    // This String constructor uses each byte as a character's low eight bits, with
                    // the high byte set to 0.
                    return java.lang.String(out, 0).toString()
                }
                val delta = source!![position]
                written = next
                // Each later output value is the previous one minus the next nameData byte.
                value += -delta
            }
        }
    }
}
