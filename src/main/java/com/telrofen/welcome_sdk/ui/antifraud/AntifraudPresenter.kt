/*
 * Runs the antifraud check for the welcome flow and reports the outcome on a shared result bus.
 * processAntifraud subscribes to the repository call on the io scheduler and handles the outcome
 * on the Android main thread. A success publishes a SUCCESS result carrying the returned flag. A
 * connectivity failure asks the view to show a no-network message whose retry calls
 * processAntifraud again, and any other failure is logged and published as ERROR. All
 * subscriptions share one CompositeDisposable, which onDestroy disposes; the companion's decoder
 * builds the log message text through reflectively resolved, cached methods.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import java.lang.reflect.Method
import java.net.UnknownHostException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class AntifraudPresenter(
    private val repository: IncodeWelcomeRepository,
    private val antifraudView: AntifraudContract.View
) : BaseModulePresenter(antifraudView), AntifraudContract.Presenter {
    /**
     * Holds every antifraud subscription, including those started by retries, so onDestroy can
     * cancel all in-flight work at once.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun callQuietly(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Byte table that decodeName reads and decodeString indexes when resolving method names;
        // set once in the companion init.
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var cipherKey = 0L

        // Runs once when the companion is first used, before decodeString or decodeName can read
        // these fields.
        init {
            nameBytes = byteArrayOf()
            nameSeed = 243
            cipherKey = 7123189199918020064L
        }

        // Decodes an encoded string literal; the per-character transform is looked up reflectively and cached.
        private fun decodeString(encoded: String?, offset: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val cursor = CipherCursor()
            // The prepared array has four leading slots before the characters, and those slots
            // feed the xor at each step; the loop starts at position 4 and the final String skips
            // them.
            val decoded = CipherCursor.prepare(cipherKey xor 0x302514204edeeaaaL, chars, offset)
            cursor.position = 4
            while (true) {
                val position = cursor.position
                if (position >= decoded.size) {
                    break
                }
                val index = position - 4
                cursor.index = index
                // Each character is mixed with one of the four leading slots chosen by position
                // modulo 4, so position 9 uses slot 1.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val cache = LayoutInfo.methodCache
                try {
                    // The transform is looked up in the shared methodCache under a fixed key, so
                    // reflection runs only the first time it is missing and later characters and
                    // calls reuse it.
                    var transform = cache[691594898]
                    if (transform == null) {
                        val classKey = (Drawable.resolveOpacity(0, 0) + 53942).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cipherClass = LayoutInfo.loadClass(
                            classKey,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 751,
                            65 - Color.alpha(0)
                        ) as Class<*>
                        val first = nameBytes!![2]
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                        transform = cipherClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[691594898] = transform
                    }
                    // index is the character's offset in the output, position minus 4, and is
                    // passed to the transform together with the key.
                    decoded[position] = (transform as Method).invoke(null, mixed, index.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the transform's own exception, and a lookup failure with
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    // The loop relies on this call to change cursor.position, since nothing else
                    // in the loop updates it; without it the exit test would never pass.
                    var advance = cache[-252687825]
                    if (advance == null) {
                        val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cursorClass = LayoutInfo.loadClass(
                            classKey,
                            3208 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            31 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val first = nameBytes!![2]
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName((first - 1).toByte().toShort(), second.toInt(), (second + 1).toByte().toInt(), name)
                        advance = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-252687825] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the decoded characters and drops the four leading slots.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(seed: Short, start: Int, lengthKey: Int, out: Array<Any?>) {
            // The output length comes from lengthKey, so a lengthKey of -3 gives 1 + 12 = 13
            // bytes.
            val length = 1 - lengthKey * 4
            var index = start + 4
            val bytes = nameBytes
            // The first byte is seed plus 115, and each later byte adds the next table entry to a
            // running value, so result[1] is seed + 115 + bytes[start + 5].
            var value = seed + 115
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value += length
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                position = next
            }
        }
    }

    /**
     * Cancels pending antifraud work so no callbacks reach a destroyed view; RxJava disposes any
     * subscription added after this point immediately.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Each call, including a retry, adds a new subscription, and calls are not deduplicated, so
     * two calls run two requests.
     */
    override fun processAntifraud() {
        disposables.add(
            repository.processAntifraud()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Runs on the main thread because of observeOn.
                        publishResult(AntifraudResult(
                            ResultCode.SUCCESS,
                            it.antifraudFlag
                        ))
                    },
                    {
                        // Only these two exception types count as no-network; every other error
                        // takes the logging and ERROR branch.
                        if (it is NoConnectivityException || it is UnknownHostException) {
                            // The retry lambda starts a fresh request, which is added to the same
                            // disposables.
                            antifraudView.showNoNetworkMessage {
                                processAntifraud()
                            }
                        } else {
                            val message = arrayOfNulls<Any>(1)
                            // The log message text is produced at runtime by decodeString, and the
                            // error itself is passed to Timber alongside it.
                            decodeString("", ViewConfiguration.getTouchSlop() shr 8, message)
                            Timber.d(
                                it, (message[0] as String).intern()
                            )
                            // Unlike a success, an error result carries no antifraud flag.
                            publishResult(AntifraudResult(ResultCode.ERROR))
                        }
                    }
                )
        )
    }

    /**
     * Sends every antifraud outcome to the SDK-wide antifraudBus through the base presenter's
     * two-argument publishResult.
     */
    fun publishResult(result: AntifraudResult) {
        publishResult(IncodeWelcome.getInstance().antifraudBus, result)
    }
}
