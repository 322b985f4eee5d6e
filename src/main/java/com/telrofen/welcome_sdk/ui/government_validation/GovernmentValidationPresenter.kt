/*
 * Runs a government ID validation request and routes its outcome to the screen and the result bus.
 * validate subscribes to the repository on an IO thread, reduces the reply to its integer status,
 * and hands that status to one of three view callbacks on the main thread. A failure is logged
 * with a message that decodeString writes into a one-slot array, and is then passed to the view.
 * Results reach the shared government validation bus through the base presenter, and the
 * subscription is held in disposables until onDestroy disposes it. The companion looks up static
 * methods by reflection, keeps them in a shared cache keyed by integers, and assembles strings one
 * character at a time.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * Takes the repository for the network call and the view that receives every outcome; the same
 * view is also passed to the base presenter.
 */
class GovernmentValidationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

    /**
     * Holds the validate subscription. Once onDestroy disposes it, RxJava disposes anything added
     * later at once, so calling validate after onDestroy starts no work.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposing here stops pending callbacks from reaching a view that has been torn down.
        disposables.dispose()
    }



    override fun publishResult(result: GovernmentValidationResult) {
        // Delegates to the base presenter, supplying the government validation bus from the shared
        // singleton as the destination.
        publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)
    }

    fun publishSuccessResult(status: Int?) {
        // only status 0 counts as a verified identity; null and any other value do not
        val verified = (status == 0)
        // The result code is SUCCESS even when verified is false. For example, status 1 gives
        // SUCCESS with identityVerified false.
        val result = GovernmentValidationResult(ResultCode.SUCCESS, identityVerified = verified)
        publishResult(result)
    }






    override fun validate() {
        // subscribeOn moves the request to the IO scheduler, and observeOn delivers status values
        // and errors on the main thread, so every view call below runs on the UI thread.
        disposables.add(
            repository.processGovernmentValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { body -> body.status }
                .doOnNext {
                    // 0: identity verified, 1: identity not verified, anything else is an error code
                    when (it) {
                        0 -> view.onIdentityVerified()
                        1 -> view.onIdentityNotVerified()
                        else -> view.onGovernmentValidationError(it)
                    }
                }
                .subscribe(RxHelpers.defaultConsumer) { e ->
                    val message = arrayOfNulls<Any>(1)
                    // The message array is an out-parameter: decodeString stores the built string
                    // in slot 0, and the cast on the next line depends on that.
                    decodeString(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 98813544,
                        Color.alpha(0).toShort(),
                        -127 - KeyEvent.getDeadChar(0, 0),
                        -1841949333 + ExpandableListView.getPackedPositionType(0L),
                        (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                        message
                    )
                    Timber.e(e, (message[0] as String).intern())
                    // The error goes to the view after it is logged, so the screen learns of the
                    // failure even though the stream has ended.
                    view.onError(e)
                }
        )
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyForInteger(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun dispatchCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)


        // XOR key shared by the encoded string tables
        private const val XOR_KEY = -0x205a47064f314643L
        /**
         * These keys are used in two ways: passed raw as arguments to reflective calls, or XORed
         * with XOR_KEY as a Long and truncated to Int to form offsets.
         */
        private const val OFFSET_KEY = 1255309349
        private const val BASE_KEY = -1328629309
        private const val FIRST_CHAR_KEY = -586722461

        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * decodeString reads encodedBytes whenever it is non-null and falls back to encodedShorts
         * only when it is null.
         */
        private val encodedShorts: ShortArray? = null

        /**
         * seed fixes where reading starts, lengthKey drives the length lookup, and classKey goes
         * to the first-character call. shift and mask transform each later character, and the
         * finished string is written to out[0].
         */
        private fun decodeString(seed: Int, shift: Short, lengthKey: Int, classKey: Int, mask: Byte, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            try {
                // Each reflective method is resolved once and stored under its integer key, so
                // later calls skip the class lookup and getMethod.
                var lengthMethod = LayoutInfo.methodCache[827391089]
                if (lengthMethod == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = LayoutInfo.resolveClass(
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 13124).toChar(),
                        3428 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.indexOf("", '0') + 47
                    ) as Class<*>
                    lengthMethod = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = lengthMethod
                }
                // The method is static, hence the null receiver. A result of -1 means the length
                // must instead be read from a table.
                var length = (lengthMethod as Method).invoke(null, lengthKey, BASE_KEY) as Int
                val usesTable = length == -1
                if (usesTable) {
                    var data = encodedBytes
                    if (data != null) {
                        val decoded = ByteArray(data.size)
                        for (index in data.indices) {
                            var byteMethod = LayoutInfo.methodCache[1227501767]
                            if (byteMethod == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                byteMethod = (LayoutInfo.resolveClass(
                                    ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 44462).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 284,
                                    KeyEvent.normalizeMetaState(0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = byteMethod
                            }
                            // After the first byte, this lookup finds the method already cached
                            // under 1227501767, so it is resolved at most once.
                            decoded[index] = (byteMethod as Method).invoke(null, data[index].toInt()) as Byte
                        }
                        data = decoded
                    }
                    if (data != null) {
                        // This uses the same cache key as the length lookup above, so the method
                        // stored there is reused and this branch resolves nothing new.
                        var positionMethod = LayoutInfo.methodCache[827391089]
                        if (positionMethod == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.resolveClass(
                                (13125 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 3428,
                                AndroidCharacter.getMirror('0').code - 2
                            ) as Class<*>
                            positionMethod = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = positionMethod
                        }
                        val position = (positionMethod as Method).invoke(null, seed, OFFSET_KEY) as Int
                        // The byte is XORed, truncated, offset by BASE_KEY XOR XOR_KEY, and
                        // narrowed back to a byte, so the length always falls in -128..127.
                        length = ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte()
                                + (BASE_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // The short path narrows the same way to a short, giving a range of
                        // -32768..32767.
                        length = ((encodedShorts!![seed + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (BASE_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and leaves the builder empty.
                if (length > 0) {
                    // The index starts at the last entry to read, and the loop below decrements
                    // it, so entries are consumed in reverse order.
                    state.index = seed + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt() + (if (usesTable) 1 else 0)
                    var appendMethod = LayoutInfo.methodCache[760354285]
                    if (appendMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 4351).toChar(),
                            View.MeasureSpec.getSize(0) + 880,
                            66 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // All three seeds are 0, which gives decodeMethodName a size of 1.
                        decodeMethodName(0, 0, 0, name)
                        appendMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = appendMethod
                    }
                    ((appendMethod as Method).invoke(null, state, classKey, FIRST_CHAR_KEY, builder) as StringBuilder)
                        .append(state.current)
                    // Each later character is computed as a delta from the previous one, so
                    // previous must hold the first character before the loop begins.
                    state.previous = state.current
                    var data = encodedBytes
                    if (data != null) {
                        val decoded = ByteArray(data.size)
                        for (index in data.indices) {
                            decoded[index] = (data[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        data = decoded
                    }
                    // hasBytes depends only on whether encodedBytes is non-null. The loop reads
                    // encodedBytes itself rather than the copy.
                    val hasBytes = data != null
                    state.count = 1
                    // count starts at 1 because the first character came from the reflective call,
                    // so the loop runs length - 1 times. A length of 3 reads two entries.
                    while (state.count < length) {
                        if (hasBytes) {
                            val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            // Each character is the previous code plus ((value + shift) narrowed
                            // to a byte, XOR mask). For example, previous 100, value 3, shift 2
                            // and mask 0 give 105. The sign-extended mask -1 would invert every
                            // bit of the delta.
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The caller reads the result from out[0].
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // reflective failures are rethrown as their underlying cause
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string as a running sum. The first byte is the starting value, each later byte
         * adds the next entry of methodNameBytes, and the seeds scale the size, start position and
         * starting value.
         */
        private fun decodeMethodName(valueSeed: Int, sizeSeed: Int, positionSeed: Int, out: Array<Any?>) {
            val data = methodNameBytes
            // Each step in sizeSeed shrinks the size by 4, so only sizeSeed 0 gives a positive
            // size of 1.
            val size = 1 - sizeSeed * 4
            var position = 4 - positionSeed * 2
            var value = 103 - valueSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the start position and value are both shifted before the loop begins.
            if (data == null) {
                val previous = position
                position++
                value += previous
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // When size is 1, last is 0, so the first pass writes one byte and returns without
                // reading the table.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The accumulated value wraps when converted to a byte, so sums above 127 store
                // their low eight bits.
                value += data!![position]
                position++
                index = next
            }
        }
    }

}
