// SuspendLambda and DebugMetadata are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(className = "", sourceFile = "IdCaptureViewModel.kt", lineNumbers = [226], methodName = "invokeSuspend")
internal class FirstClassificationAnalyticsCollector(
    private var model: IdCaptureViewModel,
    completion: Continuation<*>?,
) : SuspendLambda(
    2,
    completion as Continuation<Any?>?,
), (Any?, Any?) -> Any? {
    /**
     * Receives the value handed to create, which the typed invoke passes as the CoroutineScope;
     * invokeSuspend reads it back at label 0 and hands it to AnalyticsEventCollector.
     */
    private var collectedValue: Any? = null
    /**
     * Resume state: 0 before collection starts and 1 once collect has been called, so a resume
     * after suspension only checks the result and does not start a second collection.
     */
    private var label: Int = 0


    /**
     * Builds a fresh lambda bound to the same model, so each start has its own label and
     * collectedValue. The return depends on the shared counters: after the invoke chain leaves
     * guardCounter at 16, the sum is 131, which is odd, so the instance is returned.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = FirstClassificationAnalyticsCollector(model, completion)
        instance.collectedValue = value
        val counter = guardCounter + 115
        guardIndex = counter % 128
        if (counter % 2 != 0) {
            return instance as Continuation<Unit>
        }
        throw NullPointerException()
    }

    /**
     * Untyped entry point reached through the function interface. It casts both arguments and
     * forwards them to the typed invoke. With guardCounter at its starting 0 the sum is 117, which
     * is odd, so the forwarding branch returns the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = guardCounter + 117
        guardIndex = counter % 128
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<in Unit>
        if (counter % 2 != 0) {
            // Resolves to the typed overload because scope and continuation now have the narrower
            // types.
            val result = invoke(scope, continuation)
            val next = guardIndex + 103
            guardCounter = next % 128
            return result
        }
        invoke(scope, continuation)
        throw NullPointerException()
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val counter = guardCounter + 91
        guardIndex = counter % 128
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // A failed Result given at the start is rethrown before any work begins.
                result.throwOnFailure()
                // Events flow from model.documentAnalyzerEvents through
                // FilteredDocumentAnalyzerEvents and then MappedDocumentAnalyzerEvents, so the
                // analytics collector sees only what both wrappers let through.
                val scope = this.collectedValue as CoroutineScope?
                val flow: Flow<*> = MappedDocumentAnalyzerEvents(
                    FilteredDocumentAnalyzerEvents(
                        model.documentAnalyzerEvents,
                    ),
                )
                val collector: FlowCollector<*> = AnalyticsEventCollector(model, scope)
                // The label must change before collect runs. If collect suspends, the next
                // invokeSuspend call enters branch 1 instead of collecting again.
                this.label = 1
                // Flow.collect is called with this lambda as its continuation
                val collectFlow = Flow<Any?>::collect as (Flow<*>, FlowCollector<*>, Continuation<*>) -> Any?
                if (collectFlow(flow, collector, this) === coroutineSuspended) {
                    // Collect suspended, so the marker is passed up and this lambda is resumed
                    // later through invokeSuspend. On the first pass guardIndex is 107, giving 124
                    // and then a check of 133, which is odd, so the marker is returned.
                    val next = guardIndex + 17
                    guardCounter = next % 128
                    val check = guardCounter + 9
                    guardIndex = check % 128
                    if (check % 2 != 0) {
                        return coroutineSuspended
                    }
                    throw NullPointerException()
                }
            }

            // Reached when collection resumes after suspending. A failure is rethrown; otherwise
            // control falls through to return Unit.
            1 -> result.throwOnFailure()
            else -> {
                // Any other label lies outside the two states this machine sets. decodeString
                // writes the message text into the one-slot array.
                val message = arrayOfNulls<Any>(1)
                decodeString("", TextUtils.getOffsetBefore("", 0) + 49477, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        // Also reached when collect finishes on the first pass without suspending.
        return Unit
    }

    /**
     * Typed start: creates a fresh lambda and runs its first step with a successful Unit result.
     * After the untyped invoke, guardIndex is 117, so the sum is 144, which is even, and the
     * result of invokeSuspend is returned. guardCounter becomes 16 here.
     */
    fun invoke(p1: CoroutineScope?, p2: Continuation<in Unit>): Any? {
        val counter = guardIndex + 27
        guardCounter = counter % 128
        val lambda = this.create(p1, p2) as FirstClassificationAnalyticsCollector
        if (counter % 2 == 0) {
            val result = lambda.invokeSuspend(Result.success(Unit))
            val next = guardCounter + 93
            guardIndex = next % 128
            if (next % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }
        lambda.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }

    /**
     * All counters and caches live in the companion, so every instance reads and writes the same
     * values without synchronization. Each guard step reduces its sum modulo 128.
     */
    companion object {
        // Counters whose parity decides between the normal path and a NullPointerException
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var guardCounter: Int = 0
        private var guardIndex: Int = 0
        /**
         * Every value in decodeString is XORed with this key combined with a fixed constant, so
         * changing it changes every decoded character.
         */
        private var xorKey: Long = 0L
        /**
         * Sets the byte source and offset that decodeLookupName reads.
         */
        fun initBytes() {
            FirstClassificationAnalyticsCollector.encodedBytes = ByteArray(0)
            FirstClassificationAnalyticsCollector.encodedOffset = 14
        }
        private var encodedBytes: ByteArray? = null
        private var encodedOffset: Int = 0

        /**
         * Init blocks run in declaration order, so initBytes runs before the counters and xorKey
         * get their starting values.
         */
        init {
            initBytes()
        }

        init {
            FirstClassificationAnalyticsCollector.stateA = 0
            FirstClassificationAnalyticsCollector.stateB = 1
            FirstClassificationAnalyticsCollector.guardCounter = 0
            FirstClassificationAnalyticsCollector.guardIndex = 1
            FirstClassificationAnalyticsCollector.xorKey = 6367477932823907463L
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the text lands in result[0]
        private fun decodeString(s: String?, i: Int, result: Array<Any?>) {
            val chars: CharArray? = if (s != null) {
                // stateA keeps its starting 0 in this class, so the sum is 31, which is odd, and
                // the char array is taken.
                val counter = stateA + 31
                stateB = counter % 128
                if (counter % 2 == 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                s.toCharArray()
            } else {
                null
            }
            // state carries the key and the loop index. Both reflective helpers receive it as both
            // object arguments.
            val state = DecodeState()
            state.key = i
            val length = chars!!.size
            val decodedValues = LongArray(length)
            state.index = 0
            try {
                // The loop ends only when state.index reaches the char count, and only the
                // reflective advance call changes that index, so the call must run on every
                // iteration.
                while (state.index < chars.size) {
                    val index = state.index
                    // Helpers are resolved once and kept in LayoutInfo.methodCache under fixed
                    // integer keys. Later iterations and calls skip class resolution and the name
                    // lookup.
                    val cache = LayoutInfo.methodCache
                    var transform = cache[-1413310844]
                    if (transform == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            (58456 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)).toChar(),
                            2310 - (Process.myTid() shr 22),
                            TextUtils.getOffsetAfter("", 0) + 57,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(1, 0, 0, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        cache[-1413310844] = transform
                    }
                    // The transform receives the char code and state and returns a Long, which is
                    // masked by XOR before it is stored.
                    val value = (transform as Method).invoke(null, chars[index].code, state, state) as Long
                    decodedValues[index] = value xor (xorKey xor 0x69eac8bf1b30c788L)
                    var advance = cache[-1341534857]
                    if (advance == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.resolveClass(
                            (46424 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            2280 - View.resolveSize(0, 0),
                            31 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass walks the same indices again from 0. It narrows each Long to Int
                // and then to Char, so only the low 16 bits survive.
                val decodedChars = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    decodedChars[index] = decodedValues[index].toInt().toChar()
                    val cache = LayoutInfo.methodCache
                    var advance = cache[-1341534857]
                    // This uses the same cache key as the first loop, so resolution runs here only
                    // if that entry is absent.
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 46424).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2280,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                    val counter = stateA + 17
                    stateB = counter % 128
                }
                result[0] = String(decodedChars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException.
                // Rethrowing the cause gives callers the helper's own exception.
                throw e.cause ?: e
            }
        }
        /**
         * Produces a name of length*2+1 bytes. It starts from base + 104 and reads encodedBytes
         * from index offset*2+4.
         */
        private fun decodeLookupName(
            base: Int,
            length: Short,
            offset: Byte,
            result: Array<Any?>,
        ) {
            var position = offset * 2 + 4
            val bytes = FirstClassificationAnalyticsCollector.encodedBytes
            val size = length * 2 + 1
            var value = base + 104
            val decoded = ByteArray(size)
            val last = size - 1
            var i: Int
            if (bytes == null) {
                value = position + -last
                i = 0
                position++
            } else {
                i = 0
            }
            // Each byte after the first is the previous value minus the next source byte, so the
            // output is a running difference. With length 0 the loop stores one byte and returns
            // before reading the array.
            while (true) {
                decoded[i] = value.toByte()
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                i++
                value += -bytes!![position]
                position++
            }
        }
    }
}
