/*
 * Presents the name-entry step. submitName turns the continue button off. In capture-only mode it
 * then publishes a success NameResult at once; otherwise it uploads the name through the
 * repository and publishes success or error from the listener callbacks. Uploads run on the io
 * scheduler, report on the main thread and turn the button back on in doFinally, and their
 * subscriptions live in tracker, which onDestroy disposes. decodeString builds the upload error's
 * log message by driving helper methods looked up by reflection and cached in
 * LayoutInfo.methodCache over a PermissionOpenSettingsScreenKt state object, with decodeMethodName
 * supplying the method names.
 */
package com.telrofen.welcome_sdk.ui.name

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import kotlin.math.sign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * NAME_SEED minus 2 and minus 1 give the seeds (53 and 54) that decodeMethodName gets for the two
 * index helpers.
 */
private const val NAME_SEED = 55
/**
 * Read by decodeMethodName from index offsetSeed*4+4 onward, one byte for each character after the
 * first.
 */
private val NAME_DATA = byteArrayOf()
/**
 * KEY_LONG, KEY_INT and KEY_CHAR are each xored with KEY_MASK inside decodeString before being
 * folded into every output character.
 */
private const val KEY_LONG = -3092611259333762310L
private const val KEY_INT = -1025695072
private const val KEY_CHAR = '\ua2fa'
private val KEY_MASK = 0xd514d671eb09a2faUL.toLong()

class NamePresenter(
    private val repository: IncodeWelcomeRepository,
    private val nameView: NameContract.View
) : BaseModulePresenter(nameView), NameContract.Presenter {

    // Holds each upload subscription so onDestroy can cancel them all; an already disposed
    // CompositeDisposable also disposes anything added to it later.
    private val tracker = CompositeDisposable()

    override fun publishResult(result: NameResult) {
        // Hands the result to the base presenter along with the SDK-wide name bus, so that bus's
        // listeners receive it.
        publishResult(IncodeWelcome.getInstance().nameBus, result)
    }

    override fun onDestroy() {
        // Cancels any upload still in flight so its listener callbacks no longer fire.
        tracker.dispose()
    }

    override fun submitName(name: String) {
        // Turned off first to block repeat submits; on the upload path doFinally turns it back on.
        nameView.enableContinueButton(false)
        // In capture-only mode nothing is sent and the name is reported as a success at once.
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode) {
            uploadName(name, object : IncodeWelcome.AddDataListener {
                override fun onSuccess() {
                    publishResult(
                        NameResult(
                            resultCode = ResultCode.SUCCESS,
                            name = name
                        )
                    )
                }

                override fun onError(error: Throwable) {
                    publishResult(
                        NameResult(
                            resultCode = ResultCode.ERROR,
                            error = error
                        )
                    )
                }
            })
            // Returning here keeps the upload path from also publishing the immediate success
            // below.
            return
        }
        publishResult(
            NameResult(
                resultCode = ResultCode.SUCCESS,
                name = name
            )
        )
    }

    private fun uploadName(
        name: String,
        listener: IncodeWelcome.AddDataListener?
    ) {
        tracker.add(
            repository.addName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(::enableContinue)
                .subscribe({
                    // With a null listener the response has no effect beyond turning the button
                    // back on.
                    if (listener != null) {
                        if (it.isSuccess) {
                            listener.onSuccess()
                        } else {
                            // The call finished but the response reports failure, so it is turned
                            // into a generic error.
                            listener.onError(IncodeGenericError("The name was not saved"))
                        }
                    }
                }) {
                    // Only its sign is used: 1, 0 or -1 is added to -592002441 to form the shift
                    // for decodeString; with 0.0 the shift is -592002441.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    Timber.e(
                        it,
                        decodeString(
                            "",
                            (41514 - Color.red(0)).toChar(),
                            "",
                            "\u0000\u0000\u0000\u0000",
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 592002441
                        ).intern()
                    )
                    // Logs first, then passes the original throwable on so the caller publishes an
                    // ERROR result carrying it.
                    listener?.onError(it)
                }
        )
    }

    private fun enableContinue() {
        nameView.enableContinueButton(true)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun consumeScaledAndCroppedImage(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** The doFinally action of the name submission: turns the continue button back on. */
        @JvmStatic
        fun enableContinue(presenter: NamePresenter) {
            presenter.enableContinue()
        }
    }
}

/** Decodes an obfuscated string literal through reflectively resolved helper methods. */
private fun decodeString(source: String, key: Char, seedText: String, tableText: String, shift: Int): String {
    // Works on copies of the seed and table, so the passed strings stay untouched while the copies
    // are rewritten each round.
    val table = tableText.toCharArray()
    val seed = seedText.toCharArray()
    val input = source.toCharArray()
    val state = PermissionOpenSettingsScreenKt()
    val seedCopy = CharArray(seed.size)
    val tableCopy = CharArray(table.size)
    System.arraycopy(seed, 0, seedCopy, 0, seed.size)
    System.arraycopy(table, 0, tableCopy, 0, table.size)
    // Before the loop, only the first seed char is keyed and only the third table char is shifted.
    seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
    tableCopy[2] = (tableCopy[2].code + shift).toChar()
    val output = CharArray(input.size)
    // state.index is the loop counter; the helpers receive state, and the loop moves it forward by
    // one per input char.
    state.index = 0
    while (state.index < input.size) {
        try {
            val cache = LayoutInfo.methodCache
            // Each helper Method is resolved once and stored in LayoutInfo.methodCache under a
            // fixed int key, so later rounds and calls reuse it.
            var firstIndexMethod = cache[2098027967]
            if (firstIndexMethod == null) {
                val type = LayoutInfo.resolveClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 20883).toChar(),
                    1460 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    34 - ExpandableListView.getPackedPositionForGroup(0).sign
                ) as Class<*>
                firstIndexMethod = type.getMethod(
                    decodeMethodName((NAME_SEED - 2).toByte().toShort(), 0, 0),
                    Any::class.java
                )
                cache[2098027967] = firstIndexMethod
            }
            // Static call with the state object; its Int result picks the table slot read this
            // round.
            val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int

            var secondIndexMethod = cache[445522824]
            if (secondIndexMethod == null) {
                val type = LayoutInfo.resolveClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 52232).toChar(),
                    1427 - KeyEvent.keyCodeFromString(""),
                    33 - KeyEvent.keyCodeFromString("")
                ) as Class<*>
                secondIndexMethod = type.getMethod(
                    decodeMethodName((NAME_SEED - 1).toByte().toShort(), 0, 0),
                    Any::class.java
                )
                cache[445522824] = secondIndexMethod
            }
            // This index chooses which seed and table slot are rewritten this round.
            val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int

            // The seed char at index mod 4 is scaled by 32718 and passed with the table char to
            // the step helper, whose result is then read from state.output.
            val scrambledSeed = seedCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[firstIndex]
            var stepMethod = cache[353839383]
            if (stepMethod == null) {
                val type = LayoutInfo.resolveClass(
                    View.MeasureSpec.getMode(0).toChar(),
                    96 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    56 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                stepMethod = type.getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache[353839383] = stepMethod
            }
            (stepMethod as Method).invoke(null, state, scrambledSeed, tableChar.code)

            val mixedSeed = seedCopy[secondIndex].code * 32718
            val nextTableChar = tableCopy[firstIndex]
            var charMethod = cache[-1751775216]
            if (charMethod == null) {
                val type = LayoutInfo.resolveClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    3239 - View.resolveSize(0, 0),
                    TextUtils.indexOf("", "", 0) + 30
                ) as Class<*>
                charMethod = type.getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache[-1751775216] = charMethod
            }
            // The table slot at secondIndex is replaced by the char the two-int helper returns.
            tableCopy[secondIndex] = (charMethod as Method).invoke(null, mixedSeed, nextTableChar.code) as Char

            // The step helper's output becomes the new seed char, which is then mixed into this
            // position's output.
            seedCopy[secondIndex] = state.output
            val current = seedCopy[secondIndex]
            val position = state.index
            // Each output char is the input char xored with the current seed char and with every
            // KEY constant after masking with KEY_MASK; the long result is cut down to a Char.
            val mixed = (current.code xor input[position].code).toLong() xor (KEY_LONG xor KEY_MASK)
            output[position] = ((KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor mixed xor
                    (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = position + 1
        } catch (e: Throwable) {
            // Reflective calls wrap failures; surface the underlying cause.
            throw e.cause ?: e
        }
    }
    // One output char is written per input char, so the result has the input's length.
    return String(output)
}

/** Rebuilds the name of a reflectively called helper method from [NAME_DATA]. */
private fun decodeMethodName(seed: Short, offsetSeed: Byte, lengthSeed: Int): String {
    // Bytes start at NAME_DATA index offsetSeed*4+4; the first char is seed+66 and each later one
    // subtracts the next data byte.
    var offset = offsetSeed * 4 + 4
    var value = seed + 66
    // Length is 1-3*lengthSeed; every call here passes 0, so it is 1 and the loop returns right
    // after storing the first value, without reading NAME_DATA.
    val length = 1 - lengthSeed * 3
    val bytes = ByteArray(length)
    val last = length - 1
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            // Each byte is read unsigned (0..255) as a char, so the name is rebuilt byte for byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        index++
        value += -NAME_DATA[offset]
        offset++
    }
}
