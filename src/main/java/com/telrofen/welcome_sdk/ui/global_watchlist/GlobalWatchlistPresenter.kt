/*
 * Sends the global watchlist form to the repository and reports the outcome both to the view and
 * to the shared result bus held by IncodeWelcome. submitWatchlist hides the form and shows
 * progress, runs the request on the io scheduler and handles the reply on the main thread. Success
 * shows a positive result and publishes SUCCESS. Failure logs the throwable, shows a no-network
 * message when that applies, then shows a negative result and publishes ERROR. Every subscription
 * is held in a CompositeDisposable that onDestroy disposes, and the log text for failures is built
 * at runtime by the companion's decodeText.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import java.nio.charset.Charset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class GlobalWatchlistPresenter(
    view: GlobalWatchlistContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {
    /**
     * Disposables, used to release resources on [onDestroy]
     */
    private val disposables = CompositeDisposable()

    /**
     * Both fields are assigned in init; the bus is read once from the singleton, so results go to
     * the bus that existed when this presenter was created.
     */
    private val watchlistView: GlobalWatchlistContract.View
    private val bus: PublishSubject<GlobalWatchlistResult>

    init {
        watchlistView = view
        bus = IncodeWelcome.getInstance().globalWatchlistBus
    }

    override fun onDestroy() {
        // Disposing cancels any request still in flight, and a subscription added to an already
        // disposed composite is disposed at once, so a submit after onDestroy never reaches the
        // view.
        disposables.dispose()
    }

    override fun submitWatchlist(model: GlobalWatchlistModel) {
        // These view calls run on the caller's thread before the request is subscribed, so the
        // form disappears immediately.
        watchlistView.hideForm()
        watchlistView.showProcessing()
        // The request runs on the io scheduler and its callbacks are moved to the main thread,
        // which keeps every view call below on the UI thread.
        val single = repository.addGlobalWatchlistData(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The response body is ignored; any successful emission counts as success.
        val observer = single.subscribe({ _: ResponseBody ->
            watchlistView.hideProcessing()
            watchlistView.showResult(true)
            publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
        }, { throwable: Throwable ->
            val e = Timber.Forest
            // All decodeText arguments are computed from platform values at call time rather than
            // stored.
            val fadingEdgeOffset = -1424094910 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val maxVolume = AudioTrack.getMaxVolume()
            // Maps the maximum volume to 1, 0 or -1, so the short passed below is 0, 1 or 2; a
            // maximum of 1.0 gives sign 1 and a short of 0.
            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            // A one-element array acts as the out parameter that decodeText fills with the
            // message.
            val decoded = arrayOfNulls<Any>(1)
            decodeText(
                fadingEdgeOffset,
                (1 - volumeSign).toShort(),
                -56 - View.resolveSize(0, 0),
                -1007230818 - View.resolveSizeAndState(0, 0, 0),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) - 78).toByte(),
                decoded
            )
            // The decoded text is the log message attached to the throwable.
            e.e(throwable, (decoded[0] as String).intern())
            // The no-network message is shown in addition to the failure result, not instead of
            // it.
            if (throwable.isNoConnectivityException()) {
                watchlistView.showNoNetworkMessage()
            }
            watchlistView.hideProcessing()
            watchlistView.showResult(false)
            publishResult(GlobalWatchlistResult(ResultCode.ERROR))
        })
        // Adding the subscription lets onDestroy cancel it.
        disposables.add(observer)
    }

    override fun publishResult(result: GlobalWatchlistResult) {
        // Delegates to the base presenter's two-argument overload with the bus captured at
        // construction.
        publishResult(bus, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Every seed and table entry read during decoding is combined with this key by xor and
         * truncated before use.
         */
        private val KEY: Long = 0xdfa5b8f9b0ceb9bduL.toLong()
        private var decodeBytesTable: ByteArray? = byteArrayOf()
        private var decodeTable: ByteArray? = byteArrayOf()
        private var decodeSeed = 118
        private var seedA = -466661629
        private var seedB = -1328629366
        private var seedC = -1933072872
        private var shortTable: ShortArray? = null

        /**
         * Decodes the error log message from the encoded tables, using helper methods looked up
         * by reflection; the text is stored in [os] at index 0.
         */
        private fun decodeText(i: Int, s: Short, i1: Int, i2: Int, b1: Byte, os: Array<Any?>) {
            // DecodeState carries the position, current character, previous character and counter
            // across the loop and the reflected call.
            val trace = DecodeState()
            val builder = StringBuilder()
            val seed = seedB
            try {
                val os1 = arrayOf<Any?>(i1, seed)
                val map = LayoutInfo.methodCache
                // Reflected methods are cached in LayoutInfo.methodCache under integer keys, so
                // each class load and getMethod runs once per key; this key is also read again
                // below, and whichever lookup runs first fills it for the other.
                var value = map[827391089]
                if (value == null) {
                    val c = (View.resolveSizeAndState(0, 0, 0) + 13124).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val clazz = LayoutInfo.loadClass(
                        c,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3427,
                        Drawable.resolveOpacity(0, 0) + 46
                    ) as Class<*>
                    value = clazz.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    map[827391089] = value
                }
                // A result of -1 switches to the table-driven path that derives the character
                // count from the tables; any other result is used directly as the count.
                var intValue = (value as Method).invoke(null, *os1) as Int
                val isValued = if (intValue == -1) 1 else 0
                if (isValued != 0) {
                    // Each byte is mapped through a reflected single-int method into a fresh
                    // array; the original table reference stays unchanged.
                    var decodeBytes = decodeBytesTable
                    if (decodeBytes != null) {
                        val length = decodeBytes.size
                        val bArr = ByteArray(length)
                        var i9 = 0
                        while (i9 < length) {
                            val b2 = decodeBytes[i9]
                            val os2 = arrayOf<Any?>(b2.toInt())
                            val map2 = LayoutInfo.methodCache
                            var value2 = map2[1227501767]
                            if (value2 == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                value2 = (LayoutInfo.loadClass(
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 44463).toChar(),
                                    284 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    55 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                map2[1227501767] = value2
                            }
                            bArr[i9] = (value2 as Method).invoke(null, *os2) as Byte
                            i9++
                        }
                        decodeBytes = bArr
                    }
                    if (decodeBytes != null) {
                        val decodeBytes2 = decodeBytesTable
                        val i3 = seedA
                        val os3 = arrayOf<Any?>(i, i3)
                        val map3 = LayoutInfo.methodCache
                        var value3 = map3[827391089]
                        if (value3 == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val clazz = LayoutInfo.loadClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13123).toChar(),
                                MotionEvent.axisFromString("") + 3429,
                                View.combineMeasuredStates(0, 0) + 46
                            ) as Class<*>
                            value3 = clazz.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            map3[827391089] = value3
                        }
                        val intValue3 = (value3 as Method).invoke(null, *os3) as Int
                        // The table entry at the reflected index is combined with the key, offset
                        // by the decoded seed and truncated to a byte, giving the character count.
                        intValue = ((decodeBytes2!![intValue3].toLong() xor KEY).toInt().toByte() +
                                (seedB.toLong() xor KEY).toInt()).toByte().toInt()
                    } else {
                        // When the byte table is null, the count comes from the short table
                        // instead, indexed from the decoded seed.
                        intValue = ((shortTable!![i + (seedA.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                                (seedB.toLong() xor KEY).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less appends no characters, so the stored text is empty.
                if (intValue > 0) {
                    // This sets the starting table position; the loop then walks the table
                    // backwards by decrementing it.
                    trace.position = i + intValue - 2 + (seedA.toLong() xor KEY).toInt() + (if (isValued != 0) 1 else 0)
                    val i4 = seedC
                    val os4 = arrayOf<Any?>(trace, i2, i4, builder)
                    val map4 = LayoutInfo.methodCache
                    var method = map4[760354285]
                    if (method == null) {
                        val quartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clazz = LayoutInfo.loadClass(
                            (4351 - (if (quartSecToDecDegrees > 0.0) 1 else if (quartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                            880 - View.combineMeasuredStates(0, 0),
                            66 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val b2: Byte = 0
                        val b3: Byte = b2
                        val myResult = arrayOfNulls<Any>(1)
                        // decodeString produces the name of the reflected method looked up next.
                        decodeString(b2, b3.toShort(), b3.toInt(), myResult)
                        method = clazz.getMethod(
                            myResult[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        map4[760354285] = method
                    }
                    // The reflected call returns the builder it was given, and the first character
                    // is appended to it.
                    val obj2 = (method as Method).invoke(null, *os4)
                    (obj2 as StringBuilder).append(trace.current)
                    trace.previous = trace.current
                    var decodeBytes3 = decodeBytesTable
                    if (decodeBytes3 != null) {
                        val length2 = decodeBytes3.size
                        val bArr2 = ByteArray(length2)
                        var i6 = 0
                        while (i6 < length2) {
                            bArr2[i6] = (decodeBytes3[i6].toLong() xor KEY).toInt().toByte()
                            i6++
                        }
                        decodeBytes3 = bArr2
                    }
                    // A non-null byte table selects bytes for the remaining characters; otherwise
                    // entries come from the short table.
                    val usingA = decodeBytes3 != null
                    trace.counter = 1
                    // The counter starts at 1 because one character is already appended, so count
                    // minus one more follow; each is previous + ((entry + s) xor b1), e.g.
                    // previous 65 with entry + s = 3 and b1 = 1 gives 3 xor 1 = 2 and a current
                    // value of 67.
                    while (trace.counter < intValue) {
                        if (usingA) {
                            val b10 = (decodeBytesTable!![trace.position--].toLong() xor KEY).toInt().toByte()
                            trace.current = trace.previous + ((b10 + s).toByte().toInt() xor b1.toInt())
                        } else {
                            val s7 = (shortTable!![trace.position--].toLong() xor KEY).toInt().toShort()
                            trace.current = trace.previous + ((s7 + s).toShort().toInt() xor b1.toInt())
                        }
                        builder.append(trace.current)
                        trace.previous = trace.current
                        trace.counter++
                    }
                }
                os[0] = builder.toString()
            } catch (throwable: Throwable) {
                // Unwraps the cause so an InvocationTargetException from a reflected call surfaces
                // as the underlying error; a throwable without a cause is rethrown as is.
                throw throwable.cause ?: throwable
            }
        }

        /**
         * The output length is 1 - 3 * b1, so zero arguments give a one-byte result. With a table
         * present, the first byte is the starting value and each later byte subtracts the next
         * table entry from the running value. Bytes are read as ISO-8859-1, so each byte becomes
         * exactly one character.
         */
        private fun decodeString(b1: Byte, s: Short, i: Int, os: Array<Any?>) {
            val i1 = 1 - (b1 * 3)
            var i2 = 4 - (s * 2)
            var i3 = 103 + (i * 4)
            val bs = decodeTable
            val bs1 = ByteArray(i1)
            var i4 = 0
            var i5 = i2
            run {
                if (bs != null) {
                    i2 = i3
                    bs1[i4++] = i2.toByte()
                    if (i4 == i1) {
                        return@run
                    }
                    i3 = bs[i5].toInt()
                }
                while (true) {
                    i2 += -i3
                    i5++
                    bs1[i4++] = i2.toByte()
                    if (i4 == i1) {
                        break
                    }
                    i3 = bs!![i5].toInt()
                }
            }
            os[0] = String(bs1, Charset.forName("ISO-8859-1"))
        }
    }
}
