/*
 * Tracks whether a host is in the foreground and keeps a stack of Runnables to run when it comes
 * back. The state lives in a BehaviorSubject that starts at true; start subscribes a
 * LifecycleStateHandler to a stream of lifecycle events, and that handler writes the subject
 * through stateOf and drains the stack through runPending. foregroundFilter and isInBackground are
 * the read side: one turns true states into emissions of a caller's value, the other reports the
 * current state. The companion counters (flowState, flowCheck, cipherState, cipherCheck) are
 * static, so all helpers share them; most calls advance them and branch on their parity.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TaggedCallbackAdapter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.lang.reflect.Method
import java.util.Stack

@Suppress("PrivatePropertyName")
class BackgroundActionHelper {

    // Holds whether the host is in the foreground; starts as true.
    private val STATE_HIDE: io.reactivex.subjects.BehaviorSubject<Boolean>

    /**
     * A stack, so runPendingActions pops the most recently enqueued action first.
     */
    private val pendingActions: Stack<Runnable> = Stack()

    init {
        val defaultValue: Boolean? = true
        if (defaultValue == null) {
            throw NullPointerException("defaultValue is null")
        }
        // createDefault makes the subject hand its current value to each new subscriber at once,
        // so foregroundFilter can emit before any lifecycle event arrives.
        val subject = io.reactivex.subjects.BehaviorSubject.createDefault<Boolean>(defaultValue)
        STATE_HIDE = subject
    }

    /**
     * The caller owns the returned Disposable; the action given to doOnDispose runs when it is
     * disposed, and events reach LifecycleStateHandler only while the subscription lives.
     */
    fun start(lifecycleEvents: Observable<Lifecycle.Event>): io.reactivex.disposables.Disposable {
        val disposeAware = lifecycleEvents.doOnDispose(ActionRunnable(0, this))
        val handler = LifecycleStateHandler(this)
        val disposable: io.reactivex.disposables.Disposable = disposeAware.subscribe(FunctionConsumer(handler, 0))
        // With flowState at 0, step is 15, which is odd, so the Disposable is returned; an even
        // step ends the call with an ArithmeticException instead.
        val step = flowState + 15
        flowCheck = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return disposable
    }

    /**
     * ForegroundFilterPredicate returns each state unchanged, so as the filter it keeps only true
     * states. ForegroundFilterMapper turns each kept state into Observable.just(value). A
     * subscriber therefore gets value once at once if the current state is true, and once more for
     * each later true state. False states produce nothing.
     */
    fun <T> foregroundFilter(value: T): Observable<T> {
        val states: Observable<Boolean> = STATE_HIDE.hide()
        val predicate = ForegroundFilterPredicate.INSTANCE
        val foreground: Observable<Boolean> = states.filter(TaggedCallbackAdapter(predicate, 0))
        val mapper = ForegroundFilterMapper(value)
        // The cast only retypes the mapper for the compiler; ForegroundFilterMapper wraps the
        // value passed in here, which has type T.
        @Suppress("UNCHECKED_CAST") val result: Observable<T> = foreground.flatMap(FunctionMapper(mapper, 0) as io.reactivex.functions.Function<Boolean, ObservableSource<T>>)
        val step = flowState + 3
        flowCheck = step % 128
        return result
    }

    /**
     * enqueue never runs the action itself, even if the host is already in the foreground; the
     * action waits on the stack until the next drain, which runPending starts on ON_START.
     */
    fun enqueue(runnable: Runnable) {
        val step = flowCheck + 45
        flowState = step % 128
        val logger = timber.log.Timber.Forest
        val key = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        // decodeString writes its text into out[0], which is then logged.
        decodeString(key, true, "", out)
        logger.d((out[0] as String).intern())
        pendingActions.push(runnable)
        // A parity check on the shared counters decides whether enqueue returns normally or throws
        // after the push has already happened.
        val check = flowCheck + 85
        flowState = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun isInBackground(): Boolean {
        // dispatch picks readBackgroundState or clearPendingActions from these two constants and
        // the identity hash. The result is cast to Boolean, the type readBackgroundState returns,
        // and that value is true only while the subject holds false.
        return dispatch(arrayOf<Any?>(this), 12439124, -12439123, System.identityHashCode(this)) as Boolean
    }

    /**
     * Pops and runs until the stack is empty, so an action enqueued by a running action is also
     * run in the same drain. An action that throws stops the drain and leaves the rest on the
     * stack. Both parity branches pop, run and log; they differ only in the arguments of the
     * logger call.
     */
    private fun runPendingActions() {
        while (true) {
            if (pendingActions.isEmpty()) {
                return
            }
            val pending = flowState + 119
            flowCheck = pending % 128
            val step = flowState + 113
            flowCheck = step % 128
            if (step % 2 != 0) {
                pendingActions.pop().run()
                val logger = timber.log.Timber.Forest
                val key = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(key, false, "", out)
                logger.d((out[0] as String).intern())
                continue
            }
            pendingActions.pop().run()
            val logger = timber.log.Timber.Forest
            val key = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(key, false, "", out)
            logger.d((out[0] as String).intern(), null)
        }
    }

    companion object {
        /**
         * decodeBytes feeds decodeName; decodeAlphabet is the character table decodeString copies
         * from. They are set by initDecodeTables and initAlphabet.
         */
        private var decodeBytes: ByteArray? = null
        private var decodeSeed = 0
        private var decodeAlphabet: CharArray? = null

        // Parity counters used by the control-flow checks.
        private var cipherState = 0
        private var cipherCheck = 0
        private var flowState = 0
        private var flowCheck = 0

        /**
         * The tables are filled before the counters are reset. Here step is 0 + 41 = 41, which is
         * odd, so the NullPointerException is not thrown.
         */
        init {
            initDecodeTables()
            cipherState = 0
            cipherCheck = 1
            flowState = 0
            flowCheck = 1
            initAlphabet()
            val step = flowState + 41
            flowCheck = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Picks the clearing or the state-reading body from a mixed boolean-arithmetic value of the arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The salt enters only through mask. The value 1 selects readBackgroundState; any
            // other value selects clearPendingActions.
            val notSecond = second.inv()
            val mask = (salt or second).inv()
            return if (((first.inv() or notSecond).inv() or mask) * 196 + ((second or first) * 392 +
                    (((notSecond or first).inv() or mask) * -196 + (second * -195 + first * -391))) != 1
            ) clearPendingActions(args) else readBackgroundState(args)
        }

        /**
         * The function must return a Boolean, or the cast throws ClassCastException.
         */
        private fun invokePredicate(function: (Any?) -> Any?, value: Any?): Boolean {
            val step = flowCheck + 35
            flowState = step % 128
            val result = function(value) as Boolean
            val check = flowCheck + 81
            flowState = check % 128
            return result
        }

        @JvmStatic
        fun consume(function: (Any?) -> Any?, value: Any?) {
            invokeConsumer(function, value)
        }

        @JvmStatic
        fun test(function: (Any?) -> Any?, value: Any?): Boolean {
            return invokePredicate(function, value)
        }

        @JvmStatic
        fun dispose(helper: BackgroundActionHelper) {
            // Goes through disposeActions, which calls dispatch with the current time as its salt.
            disposeActions(helper)
        }

        @JvmStatic
        fun map(function: (Any?) -> Any?, value: Any?): ObservableSource<*> {
            return invokeMapper(function, value)
        }

        // Entry points of the Action/Consumer/Predicate holders (ActionRunnable, FunctionConsumer,
        // TaggedCallbackAdapter) under the names they call.
        @JvmStatic
        fun runAction(helper: BackgroundActionHelper) {
            // Forwards to dispose, so it reaches the same dispatch call as disposeActions.
            dispose(helper)
        }

        @JvmStatic
        fun testWithCallback(function: (Any?) -> Any?, value: Any?): Boolean {
            return test(function, value)
        }

        @JvmStatic
        fun mapToObservable(function: (Any?) -> Any?, value: Any?): ObservableSource<*> {
            return map(function, value)
        }

        /**
         * LifecycleStateHandler calls this on ON_START after pushing true, so the actions run
         * while isInBackground reports false.
         */
        @JvmStatic
        fun runPending(helper: BackgroundActionHelper) {
            val step = flowState + 21
            flowCheck = step % 128
            helper.runPendingActions()
            val check = flowCheck + 113
            flowState = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun stateOf(helper: BackgroundActionHelper): io.reactivex.subjects.BehaviorSubject<Boolean> {
            var counter = flowCheck
            val step = counter + 117
            flowState = step % 128
            val subject = helper.STATE_HIDE
            if (step % 2 == 0) {
                counter += 41
                flowState = counter % 128
                return subject
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun initDecodeTables() {
            decodeBytes = byteArrayOf()
            decodeSeed = 164
        }

        // Decodes an encoded message with the character table and the given key.
        private fun decodeString(key: IntArray, reverse: Boolean, text: String?, out: Array<Any?>) {
            var encoded: ByteArray? = null
            var index = 0
            if (text != null) {
                val step = cipherCheck + 83
                cipherState = step % 128
                if (step % 2 != 0) {
                    // On an odd step the text is encoded and then a NullPointerException is
                    // thrown, so encoded is set only on the even path.
                    text.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                encoded = text.toByteArray(Charsets.ISO_8859_1)
            }
            val bytes = encoded
            val cursor = PreviewView()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var alphabet = decodeAlphabet
            // Each table entry is mapped through a static (Int) -> Char method. The class comes
            // from LayoutInfo.resolveClass, and the Method is stored in LayoutInfo.methodCache
            // under a fixed key, so later calls skip the lookup.
            if (alphabet != null) {
                val step = cipherCheck + 119
                cipherState = step % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                while (index < size) {
                    val entry = alphabet[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (3931 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                152 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                View.MeasureSpec.getMode(0) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // throwing its cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                    index++
                }
                alphabet = mapped
            }
            var result = CharArray(length)
            // Requires key[0] + key[1] to fit within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(alphabet, offset, result, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    // position is read from the cursor, and the loop never advances it directly;
                    // only the reflected call below, which receives the cursor, moves it.
                    val position = cursor.index
                    if (position >= length) {
                        result = decoded
                        break
                    }
                    val step = cipherCheck + 49
                    cipherState = step % 128
                    // A flag byte of exactly 1 selects the first method; any other byte value
                    // selects the second. Both receive the current and the previous character.
                    if (bytes[position].toInt() == 1) {
                        val current = result[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val classKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 51218).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val target = LayoutInfo.resolveClass(
                                    classKey,
                                    2926 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), (second - 1).toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                method = target.getMethod(name[0] as String, intType, intType)
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = result[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val target = LayoutInfo.resolveClass(
                                    (Process.getGidForName("") + 1).toChar(),
                                    208 - View.getDefaultSize(0, 0),
                                    Color.alpha(0) + 38
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = target.getMethod("", intType, intType)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Saved so the next position's call depends on the character just produced,
                    // which chains the whole output.
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val target = LayoutInfo.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 43923).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2822,
                                KeyEvent.keyCodeFromString("") + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                androidx.activity.b_2.d(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0)
            }
            // Builds a mirrored copy, so a length of 3 turns "abc" into "cba".
            if (reverse) {
                val step = cipherState + 15
                cipherCheck = step % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    position++
                    cursor.index = position
                    val check = cipherState + 89
                    cipherCheck = check % 128
                }
                result = reversed
            }
            // Subtracts key[2] from each character; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                val step = cipherCheck + 27
                cipherState = step % 128
                var position = 0
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val check = cipherCheck + 89
                    cipherState = check % 128
                    result[position] = result[position] - key[2]
                    position++
                }
            }
            out[0] = String(result)
        }

        // Builds a short name from the byte table.
        private fun decodeName(first: Int, second: Short, third: Short, out: Array<Any?>) {
            val length = 1 - third * 3
            val table = decodeBytes
            var index = 4 - first * 4
            var value = second * 51 + 71
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                var next = index
                next++
                position = 0
                value = index + length
                index = next
            } else {
                position = 0
            }
            while (true) {
                val following = position + 1
                bytes[position] = value.toByte()
                if (following == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                position = following
                value = delta + value
            }
        }

        /**
         * The function's result must be an ObservableSource, or the cast throws
         * ClassCastException.
         */
        private fun invokeMapper(function: (Any?) -> Any?, value: Any?): ObservableSource<*> {
            val step = flowCheck + 25
            flowState = step % 128
            val source = function(value) as ObservableSource<*>
            val check = flowState + 53
            flowCheck = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return source
        }

        /**
         * Both parity branches clear the stack before they return or throw. Starting from
         * flowState 0, step is 17, which is odd, so the stack is cleared. flowCheck becomes 17 and
         * check is 50, which is even, so the method returns null.
         */
        private fun clearPendingActions(args: Array<Any?>): Any? {
            val helper = args[0] as BackgroundActionHelper
            val step = flowState + 17
            flowCheck = step % 128
            if (step % 2 != 0) {
                helper.pendingActions.clear()
                val check = flowCheck + 33
                flowState = check % 128
                if (check % 2 == 0) {
                    return null
                }
                throw NullPointerException()
            }
            helper.pendingActions.clear()
            throw NullPointerException()
        }

        @JvmStatic
        fun initAlphabet() {
            decodeAlphabet = charArrayOf()
        }

        private fun disposeActions(helper: BackgroundActionHelper) {
            // The time as salt means the salt varies from call to call; dispatch's choice depends
            // on the salt only through mask.
            dispatch(arrayOf<Any?>(helper), -1184293571, 1184293571, System.currentTimeMillis().toInt())
        }

        /**
         * The function's result is discarded; only its side effects count.
         */
        @JvmStatic fun invokeConsumer(function: (Any?) -> Any?, value: Any?) {
            val step = flowState + 49
            flowCheck = step % 128
            function(value)
            val check = flowState + 49
            flowCheck = check % 128
        }

        /**
         * Returns true only while the subject holds false, which is after ON_STOP. The initial
         * true, and any ON_START since, read as not in the background.
         */
        private fun readBackgroundState(args: Array<Any?>): Any {
            val helper = args[0] as BackgroundActionHelper
            val step = flowState + 95
            flowCheck = step % 128
            val background = helper.STATE_HIDE.value == false
            val check = flowCheck + 93
            flowState = check % 128
            if (check % 2 == 0) {
                return background
            }
            throw NullPointerException()
        }
    }
}
