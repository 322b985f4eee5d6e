/*
 * Sends the EKYB form to the repository in the background and reports the outcome both to the view
 * and to the SDK's EKYB result bus. processFormFields puts the view into its processing state and
 * packs the fields into an EKYBForm. processForm then runs the request on the io scheduler and
 * receives it on the main thread. On success it shows a positive result; on failure it logs the
 * error, shows the failure state and publishes an ERROR result. One CompositeDisposable holds
 * every subscription, and onDestroy disposes it, so an unfinished request no longer reaches the
 * view.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * Manages communication between the EKYB UI and data layer.
 */
class EKYBPresenter(
    private val view: EKYBContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), EKYBContract.Presenter {

    /**
     * Owns every Rx subscription this presenter starts; once disposed, any disposable added later
     * is disposed immediately, so a request started after onDestroy never delivers.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Calls the view synchronously on the caller's thread, before any scheduler switch happens.
     */
    override fun processFormFields(
        personalOrBusinessId: String,
        companyName: String,
        streetAddress: String,
        streetAddressLine2: String,
        city: String,
        state: String,
        postalCode: String,
        consentText: String,
        recaptchaToken: String
    ) {
        // The form is hidden before the request starts, and neither outcome in processForm shows
        // it again; both paths hide the processing indicator instead.
        view.hideForm()
        view.showProcessing()
        // The nine fields go into EKYBForm unchanged and in declaration order; nothing is
        // validated or trimmed here.
        processForm(
            EKYBForm(
                personalOrBusinessId,
                companyName,
                streetAddress,
                streetAddressLine2,
                city,
                state,
                postalCode,
                consentText,
                recaptchaToken
            )
        )
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so two quick submissions
     * can both show and publish a result.
     */
    private fun processForm(ekybForm: EKYBForm) {
        // applySchedulers moves the work off the main thread; doOnNext hides the indicator for
        // each emitted response, then map keeps only its checks. A completion with no item calls
        // neither lambda, so nothing is shown or published.
        disposables.add(repository.processEKYBChecks(ekybForm)
            .applySchedulers()
            .doOnNext { view.hideProcessing() }
            .map { it.checks }
            .subscribe({
                // Runs once per emitted response; the checks list travels inside the SUCCESS
                // result.
                view.showResult(true)
                publish(EKYBResult(ResultCode.SUCCESS, it))
            }, {
                // The log text comes from decode, fed with these computed arguments, rather than
                // from a literal.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val message = decode(
                    -991462647 - View.combineMeasuredStates(0, 0),
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toShort(),
                    -6 - Drawable.resolveOpacity(0, 0),
                    -966945306 - KeyEvent.keyCodeFromString(""),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte()
                )
                // intern returns the pooled copy of the decoded text, which is logged with the
                // throwable attached.
                Timber.e(it, message.intern())
                // A connectivity failure gets an extra network message but otherwise takes the
                // same path as every other error.
                if(it is NoConnectivityException){
                    view.showNoNetworkMessage()
                }
                // Needed here because doOnNext only hid the indicator if a response arrived before
                // the error.
                view.hideProcessing()
                view.showResult(false)
                // The throwable itself rides in the ERROR result, so consumers can inspect its
                // type.
                publish(EKYBResult(ResultCode.ERROR, it))
            })
        )
    }

    /**
     * Every result goes through BaseModulePresenter.publishResult to the ekyb bus of the
     * IncodeWelcome singleton.
     */
    private fun publish(result: EKYBResult) {
        publishResult(IncodeWelcome.getInstance().ekybBus, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeUnit(function: Function1<Any?, Any?>, value: Any?) {
            // Discards the callback's return value, unlike invokeCallback.
            function.invoke(value)
        }

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeSafely(function: Function1<Any?, Any?>, value: Any?) {
            // Like invokeUnit it catches nothing, so an exception from the function reaches the
            // caller.
            function.invoke(value)
        }

        /**
         * An unsigned literal reinterpreted as a signed 64-bit value; keys and table entries are
         * XORed with it and then narrowed to Int, Byte or Short, so only its low bits reach any
         * result.
         */
        private val XOR_MASK = 0xdfa5b8f9b0ceb9bdUL.toLong()
        private const val INDEX_KEY = -1948893878
        private const val LENGTH_KEY = -1328629320
        private const val BUILDER_KEY = -1989356576
        private val NAME_KEY: ByteArray? = byteArrayOf()
        /**
         * decode reads this table in preference to SHORT_TABLE whenever it is non-null.
         */
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        private val SHORT_TABLE: ShortArray? = null

        /**
         * observeOn moves every later operator, doOnNext and both subscribe lambdas included, onto
         * the main thread, so the view is only touched there.
         */
        private fun <T> Observable<T>.applySchedulers(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        /** Rebuilds an obfuscated string at runtime through reflectively resolved helpers. */
        private fun decode(start: Int, shift: Short, lengthSeed: Int, mode: Int, xorKey: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from a reflectively resolved two-int helper applied to lengthSeed
            // and LENGTH_KEY; a result of -1 means it must be read from a table instead.
            var length = try {
                // Resolved Method objects are cached in LayoutInfo.methodCache under fixed keys,
                // so the reflective lookup only happens on the first call; the same key is reused
                // further down.
                var method = LayoutInfo.methodCache[827391089]
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        (13124 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3428,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = method
                }
                (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException; this
                // rethrows the cause, or the throwable itself when it has none.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var decoded = BYTE_TABLE
                if (decoded != null) {
                    val bytes = ByteArray(decoded.size)
                    for (k in decoded.indices) {
                        val value = decoded[k]
                        bytes[k] = try {
                            var method = LayoutInfo.methodCache[1227501767]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (LayoutInfo.resolveClass(
                                    (44463 - View.resolveSize(0, 0)).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 284,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded = bytes
                }
                // With a byte table, the length is read from the entry at an index the helper
                // derives from start; without one, it is read from SHORT_TABLE at start plus the
                // unmasked INDEX_KEY.
                if (decoded != null) {
                    val index = try {
                        var method = LayoutInfo.methodCache[827391089]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (13124 - View.resolveSize(0, 0)).toChar(),
                                3428 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                45 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = method
                        }
                        (method as Method).invoke(null, start, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and LENGTH_KEY are each unmasked, summed and truncated to a byte,
                    // so the length falls in -128..127; a zero or negative value skips the loop.
                    length = ((BYTE_TABLE!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The same as the byte case, but truncated to a short, giving -32768..32767.
                    length = ((SHORT_TABLE!![start + (INDEX_KEY.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // base puts the read position at the far end of the run, because the loop walks
                // the table backwards through state.index--.
                val base = start + length - 2 + (INDEX_KEY.toLong() xor XOR_MASK).toInt()
                state.index = base + if (fromTable) 1 else 0
                // The four-argument helper gets the shared DecodeState, mode, BUILDER_KEY and
                // builder; the first character appended to the StringBuilder it returns is
                // whatever it left in state.current.
                val target = try {
                    var method = LayoutInfo.methodCache[760354285]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (-16772865 - Color.rgb(0, 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 880,
                            66 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        // The method name comes from decodeName rather than from a literal.
                        method = cls.getMethod(
                            decodeName(0, 0, -1),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = method
                    }
                    (method as Method).invoke(null, state, mode, BUILDER_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each next char is derived from previous by addition: current = previous +
                // ((entry + shift) xor xorKey). For example, previous 65, entry+shift 3 and xorKey
                // 1 give 3 xor 1 = 2, so current is 67.
                state.previous = state.current
                var decoded = BYTE_TABLE
                if (decoded != null) {
                    val source = decoded
                    decoded = ByteArray(source.size) { (source[it].toLong() xor XOR_MASK).toInt().toByte() }
                }
                // Bytes are read when BYTE_TABLE is non-null, shorts otherwise.
                val useBytes = decoded != null
                // Starts at 1 because one char is already appended, so the loop adds length - 1
                // more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // (value + shift) is narrowed to a byte before the xor, so the step is
                        // sign-extended and can be negative, lowering the next char.
                        val value = (BYTE_TABLE!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // Same step as the byte branch, but narrowed to a short, so steps range up
                        // to ±32768.
                        val value = (SHORT_TABLE!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds 1 - first*3 chars. The first byte is 103 - second*2, and each later byte adds the
         * NAME_KEY entry at position, which starts at third + 4 and is advanced before each read.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var value = 103 - second * 2
            val size = 1 - first * 3
            var position = third + 4
            val key = NAME_KEY
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            // With a null key, the first byte gets last added to it instead.
            if (key == null) {
                value += last
            }
            while (true) {
                // Only the low byte of the running value is stored.
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                i++
                position++
                value += key!![position]
            }
        }
    }
}
