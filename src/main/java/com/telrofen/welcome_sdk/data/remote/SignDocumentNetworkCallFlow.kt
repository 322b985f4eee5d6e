/*
 * Runs one sign-document request as the body of a coroutine flow and emits its outcome as one
 * NetworkCallState: Success with the mapped response, or Error with the caught exception. The
 * class is a SuspendLambda state machine. create copies the captured mapper, id and body into a
 * fresh instance and stores the FlowCollector. invoke reaches invokeSuspend through collectFlow,
 * and invokeSuspend resumes by the label field: 0 to start the request, 1 after it returns, 2
 * after the emit. A companion object keeps counters and tables shared by every instance;
 * decodeString and decodeName use them to rebuild message texts and reflectively looked-up method
 * names at run time.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "DEPRECATION"
)

package com.telrofen.welcome_sdk.data.remote

import okhttp3.RequestBody
import okhttp3.ResponseBody
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// SuspendLambda and DebugMetadata are internal to the Kotlin runtime, hence the file-level suppressions.
@DebugMetadata(
    className = "com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource\$signDocument\$2\$invokeSuspend\$\$inlined\$networkCallFlow\$1",
    sourceFile = "CoroutinesRemoteDataSource.kt",
    lineNumbers = [112, 43],
    methodName = "invokeSuspend"
)
/**
 * Constructor values are reused by create for every new instance. mapper turns the raw
 * ResponseBody into the emitted value, and documentId and setupManager are the arguments passed to
 * signDocument. The arity 2 given to SuspendLambda matches the receiver-plus-continuation function
 * type it implements.
 */
class SignDocumentNetworkCallFlow(
    private val mapper: ResponseMapper<*>,
    completion: Continuation<*>?,
    private val documentId: String,
    private val setupManager: RequestBody
) : SuspendLambda(2, completion as Continuation<Any?>?),
    (FlowCollector<NetworkCallState<ResponseSignDocument>>, Continuation<Unit>) -> Any? {

    /**
     * Holds the FlowCollector handed to create. invokeSuspend stores it again before suspending on
     * the request and reads it back when resumed at label 1, then sets it to null just before the
     * emit.
     */
    private var collector: Any? = null
    /**
     * Resume point of the state machine: 0 before the request, 1 while awaiting it, 2 while
     * awaiting the emit; any other value ends in an IllegalStateException.
     */
    private var label = 0

    /**
     * These fields are static, so every instance and every call to decodeString reads and writes
     * the same values.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        /**
         * cursorA and cursorB are rewritten as some counter % 128, so they stay within 0..127;
         * with cursorB at 1, the first non-null decodeString call sets cursorA to (1 + 81) % 128 =
         * 82.
         */
        private var cursorA = 0
        private var cursorB = 0
        /**
         * flagA and flagB follow the same % 128 pattern and are updated by invoke, create,
         * collectFlow and invokeSuspend; only collectFlow branches on them.
         */
        private var flagA = 0
        private var flagB = 0
        /**
         * Passed through the reflective char transform in decodeString to get the key whose code
         * is the row length of the character grid.
         */
        private var keyChar = '\u0000'
        /**
         * Source grid for decodeString; each entry is run through the reflective char transform
         * before any lookups are made.
         */
        private var charTable: CharArray? = null

        /**
         * initKeyBytes runs first so keyBytes is non-null before any decodeName call reads it.
         */
        init {
            initKeyBytes()
            cursorA = 0
            cursorB = 1
            flagA = 0
            flagB = 1
            keyChar = '\uf35d'
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 17
        }

        // Decodes an obfuscated string literal into out[0].
        @JvmStatic
        private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // chars is null only for a null input; a null input with length above zero then fails
            // on the chars!! reads below, so callers must pass a non-null string whenever length >
            // 0.
            val chars: CharArray?
            if (encoded != null) {
                val counter = cursorB + 81
                cursorA = counter % 128
                val parity = counter % 2
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // task is a scratch object whose fields hold the pair position and the per-pair
            // characters, rows and columns for the loop below.
            val task = shouldUpRecreateTask()
            var table = charTable
            // The block returns a Throwable only when a reflective step fails; on success it
            // writes out[0] and returns from decodeString directly, so the code after the block
            // runs only to rethrow.
            val failure: Throwable = run decode@{
                val current = table
                if (current != null) {
                    val counter = cursorA + 61
                    cursorB = counter % 128
                    val parity = counter % 2
                    val size = current.size
                    val decodedTable = CharArray(size)
                    // Each grid entry is replaced by the result of a static reflective method
                    // taking an int and returning a Char, so lookups index the transformed copy,
                    // not charTable.
                    for (index in 0 until size) {
                        val entry = current[index]
                        val transformed: Char = try {
                            val args = arrayOf<Any?>(entry.code)
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            // The Method is resolved once and cached in the shared map under this
                            // int key; the key lookup below uses the same key, so both share one
                            // cached Method.
                            var method = cache[1555887860]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = LayoutInfo.CipherOutputStream(
                                    (31626 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 685,
                                    View.resolveSize(0, 0) + 65
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // decodeName writes the method name into nameOut; here count is 0,
                                // so the name is one character long.
                                decodeName(first, second, (second + 1).toByte().toShort(), nameOut)
                                // getMethod finds a public method with one int parameter, and
                                // invoke with a null receiver calls it as a static method.
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[1555887860] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            return@decode e
                        }
                        decodedTable[index] = transformed
                    }
                    table = decodedTable
                }
                // The key character comes from keyChar through the same cached method; its code is
                // the row length used to turn a column and row into a grid index.
                val key: Char = try {
                    val args = arrayOf<Any?>(keyChar.code)
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache[1555887860]
                    if (method == null) {
                        val type = LayoutInfo.CipherOutputStream(
                            (ExpandableListView.getPackedPositionGroup(0L) + 31626).toChar(),
                            686 - View.getDefaultSize(0, 0),
                            65 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    return@decode e
                }
                val result = CharArray(length)
                val end: Int
                // An odd length leaves its last character unpaired, and it is only shifted back;
                // for length 5, end is 4, result[4] = chars[4] - shift, and pairs (0,1) and (2,3)
                // go through the loop.
                if (length % 2 != 0) {
                    end = length - 1
                    result[end] = (chars!![end].code - shift).toChar()
                } else {
                    end = length
                }
                // Pairs are processed only when at least two characters remain; length 0 or 1
                // skips straight to the final pass.
                if (end > 1) {
                    task.dispatchDisplayHint = 0
                    while (true) {
                        val position = task.dispatchDisplayHint
                        if (position >= end) {
                            break
                        }
                        val counter = cursorA + 111
                        cursorB = counter % 128
                        task.getDateOfExpiryCheckDigit = chars!![position]
                        // position ushr 0 equals position, so on an even counter both fields hold
                        // the same character and the equality test below takes the first branch.
                        task.cancel = if (counter % 2 == 0) chars[position ushr 0] else chars[position + 1]
                        // Two equal characters are each shifted back by shift with no grid lookup.
                        if (task.getDateOfExpiryCheckDigit == task.cancel) {
                            result[position] = (task.getDateOfExpiryCheckDigit.code - shift).toChar()
                            result[position + 1] = (task.cancel.code - shift).toChar()
                        } else {
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            // For differing characters, a reflective static call taking thirteen
                            // arguments returns a value compared with the row held in
                            // task.indexOfChild to choose how the pair is looked up.
                            val selector: Int = try {
                                val args = arrayOf<Any?>(
                                    task, task, key.code, task, task, key.code, task,
                                    task, key.code, task, task, key.code, task
                                )
                                var method = cache[-1754146101]
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val type = LayoutInfo.CipherOutputStream(
                                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51699).toChar(),
                                        2898 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                                    ) as Class<*>
                                    val first = keyBytes!!.size.toByte()
                                    val second = (first - 5).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(first, second, (second + 1).toByte().toShort(), nameOut)
                                    val name = nameOut[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf(
                                        Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java
                                    )
                                    method = type.getMethod(name, *parameterTypes)
                                    cache[-1754146101] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                return@decode e
                            }
                            val rowIndex = task.indexOfChild
                            // On a match, the first character's grid index comes from a third
                            // reflective call; the second's is its column times the key plus its
                            // row.
                            if (selector == rowIndex) {
                                val rowCounter = cursorA + 73
                                cursorB = rowCounter % 128
                                val rowParity = rowCounter % 2
                                val firstIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        task, task, key.code, key.code, task, task,
                                        key.code, key.code, task, key.code, task
                                    )
                                    var method = cache[550220432]
                                    if (method == null) {
                                        val friction = ViewConfiguration.getScrollFriction()
                                        val type = LayoutInfo.CipherOutputStream(
                                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                            2119 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53
                                        ) as Class<*>
                                        val first: Byte = 3
                                        val second = (first - 4).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(first, second, (second + 1).toByte().toShort(), nameOut)
                                        val name = nameOut[0] as String
                                        val intType = Int::class.javaPrimitiveType
                                        val parameterTypes = arrayOf(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                        method = type.getMethod(name, *parameterTypes)
                                        cache[550220432] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    return@decode e
                                }
                                // Grid indexes have the form column * key.code + row; with a key
                                // code of 5, column 2 and row 3 give index 13.
                                val secondIndex = task.OverlayImagePainter * key.code + task.indexOfChild
                                val pos = task.dispatchDisplayHint
                                result[pos] = table!![firstIndex]
                                result[pos + 1] = table!![secondIndex]
                            } else {
                                val firstColumn = task.CipherOutputStream
                                val secondColumn = task.OverlayImagePainter
                                // When both characters share a column, both rows are replaced by
                                // the results of a3.h_2.b before indexing.
                                if (firstColumn == secondColumn) {
                                    val columnCounter = cursorA + 59
                                    cursorB = columnCounter % 128
                                    val columnParity = columnCounter % 2
                                    task.providesIdCaptureKitObservable =
                                        a3.h_2.b(task.providesIdCaptureKitObservable, key.code, 1, key.code)
                                    val firstRow = task.providesIdCaptureKitObservable
                                    task.indexOfChild = a3.h_2.b(rowIndex, key.code, 1, key.code)
                                    val secondRow = task.indexOfChild
                                    val pos = task.dispatchDisplayHint
                                    result[pos] = table!![firstColumn * key.code + firstRow]
                                    result[pos + 1] = table!![secondColumn * key.code + secondRow]
                                } else {
                                    val secondIndex = secondColumn * key.code + task.providesIdCaptureKitObservable
                                    val pos = task.dispatchDisplayHint
                                    result[pos] = table!![firstColumn * key.code + rowIndex]
                                    result[pos + 1] = table!![secondIndex]
                                }
                            }
                        }
                        // The pair position advances by two, so the loop visits 0, 2, 4 and stops
                        // once it reaches end.
                        task.dispatchDisplayHint += 2
                    }
                }
                // Every character, including the unpaired last one and equal pairs, is XORed with
                // the same constant as a last step.
                for (index in 0 until length) {
                    val counter = cursorB + 57
                    cursorA = counter % 128
                    val parity = counter % 2
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                // Callers read the text from out[0]; the one-element array is the only channel for
                // the result.
                out[0] = String(result)
                return
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown to surface the original exception; other failures are
            // thrown as they are.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Rebuilds a reflective method name from keyBytes into out[0].
        @JvmStatic
        private fun decodeName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
            // The first byte is 121 - first, and each later byte is the previous one minus the
            // next keyBytes entry, read from index second + 5 upward.
            var value = 121 - first
            // Byte count is 1 - 2 * count: count 0 gives one byte, and count -1 gives three bytes,
            // built as b0, b1 = b0 - keyBytes[second + 5], b2 = b1 - keyBytes[second + 6].
            val size = 1 - count * 2
            val source = keyBytes
            var position = second + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value += -last
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character, so the name has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source!![position]
            }
        }
    }

    /**
     * Creates a fresh state machine bound to the collector and runs it from label 0 with
     * Result.success(Unit).
     */
    private fun collectFlow(
        flowCollector: FlowCollector<NetworkCallState<ResponseSignDocument>>,
        continuation: Continuation<Unit>
    ): Any? {
        val counter = flagB + 87
        flagA = counter % 128
        // The branch follows the parity of flagB + 87; with flagB at its initial 1 the counter is
        // 88, odd is 0, and the result of invokeSuspend, a value or COROUTINE_SUSPENDED, is
        // returned.
        val odd = if (counter % 2 != 0) 1 else 0
        val lambda = create(flowCollector, continuation) as SignDocumentNetworkCallFlow
        val unit = Unit
        if (odd == 0) {
            return lambda.invokeSuspend(Result.success(unit))
        }
        lambda.invokeSuspend(Result.success(unit))
        throw NullPointerException()
    }

    /**
     * Each collection gets its own instance, so label and collector never carry over from an
     * earlier run; only the companion counters are shared.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val signDocumentNetworkCallFlow = SignDocumentNetworkCallFlow(mapper, completion, documentId, setupManager)
        signDocumentNetworkCallFlow.collector = value
        val counter = flagA + 113
        flagB = counter % 128
        val parity = counter % 2
        return signDocumentNetworkCallFlow as Continuation<Unit>
    }

    /**
     * Entry point called with the FlowCollector as receiver; the counter updates around
     * collectFlow do not change the returned value.
     */
    override fun invoke(
        flowCollector: FlowCollector<NetworkCallState<ResponseSignDocument>>,
        continuation: Continuation<Unit>
    ): Any? {
        val counter = flagB + 85
        flagA = counter % 128
        val parity = counter % 2
        val collectFlow = collectFlow(flowCollector, continuation)
        val next = flagB + 7
        flagA = next % 128
        val nextParity = next % 2
        return collectFlow
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val cancel = label
        val flowCollector: FlowCollector<Any?>
        var response: Any? = null
        var pending: Exception? = null
        if (cancel == 0) {
            // A failure passed in on the first resume is rethrown here, outside the try, so it is
            // not turned into an Error state.
            result.getOrThrow()
            flowCollector = collector as FlowCollector<Any?>
            try {
                // A null service leads to an exception thrown inside the try, so it is caught
                // below and emitted as an Error state rather than escaping the flow.
                val service = CoroutinesRemoteDataSource.OverlayImagePainter()
                if (service == null) {
                    val counter = flagA + 23
                    flagB = counter % 128
                    val parity = counter % 2
                    // The network service has not been initialized yet.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("")
                    throw NullPointerException()
                }
                val id = documentId
                val body = setupManager
                // collector and label are stored before the call because, if it suspends, this
                // method is resumed with label 1 and must find the collector again.
                collector = flowCollector
                label = 1
                val request: suspend () -> Any? = { service.signDocument(id, body) }
                // startCoroutineUninterceptedOrReturn runs the suspend lambda with this object as
                // its continuation and returns either the response or COROUTINE_SUSPENDED.
                response = request.startCoroutineUninterceptedOrReturn(this)
                if (response === suspended) {
                    val counter = flagB + 65
                    flagA = counter % 128
                    val parity = counter % 2
                    return suspended
                }
            } catch (e: Exception) {
                pending = e
            }
        } else if (cancel == 1) {
            flowCollector = collector as FlowCollector<Any?>
            try {
                response = result.getOrThrow()
            } catch (e: Exception) {
                pending = e
            }
        } else if (cancel == 2) {
            result.getOrThrow()
            val counter = flagB + 101
            flagA = counter % 128
            val parity = counter % 2
            return Unit
        } else {
            // A label other than 0, 1 or 2 means the machine was resumed in an invalid state, so
            // it throws with a text built by decodeString.
            val keyRepeatTimeout = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20).toByte()
            val length = Drawable.resolveOpacity(0, 0) + 47
            val objArr = arrayOfNulls<Any>(1)
            decodeString("", keyRepeatTimeout, length, objArr)
            throw IllegalStateException((objArr[0] as String).intern())
        }

        var networkCallState: NetworkCallState<*>? = null
        if (pending == null) {
            try {
                // The response is cast to ResponseBody and mapped; a failed cast or mapping is
                // caught and turns into an Error state like a failed request.
                val mapped = mapper.map(response as ResponseBody)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val shift = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 113).toByte()
                val length = 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val objArr = arrayOfNulls<Any>(1)
                decodeString("", shift, length, objArr)
                // The mapped value is logged at debug level with a format text built by
                // decodeString, before being wrapped as Success.
                Timber.d((objArr[0] as String).intern(), mapped)
                networkCallState = NetworkCallState.Success(mapped)
            } catch (e: Exception) {
                pending = e
            }
        }
        // Request, service and mapping failures all meet here: the exception is logged and emitted
        // as Error, so collectors see a state instead of an exception.
        if (pending != null) {
            Timber.e(pending)
            networkCallState = NetworkCallState.Error(pending)
        }

        // collector is cleared and label set to 2 before the emit, so a resume after a suspended
        // emit goes straight to the label 2 branch.
        collector = null
        label = 2
        val emitted = networkCallState
        val emission: suspend () -> Any? = { flowCollector.emit(emitted) }
        // Emission runs with this object as continuation; COROUTINE_SUSPENDED means the collector
        // suspended and the machine is resumed later at label 2.
        if (emission.startCoroutineUninterceptedOrReturn(this) === suspended) {
            val counter = flagA + 3
            flagB = counter % 128
            if (counter % 2 != 0) {
                return suspended
            }
            throw NullPointerException()
        }
        // Reached when the emit finished without suspending.
        return Unit
    }
}
