/*
 * Collects an email address from the view and turns it into an EmailAddressResult or a hand-off to
 * the listener. submitEmail either publishes success at once, or sends the address through the
 * repository on an IO thread and handles the response on the main thread, disabling the view's
 * continue button during the request. A successful response goes to the listener when OTP
 * verification is on, and to the result subject otherwise. A failure either offers a network retry
 * or publishes an error. Subscriptions collect in one CompositeDisposable that onDestroy disposes,
 * and the companion holds callback bridges plus a private routine that builds log strings from
 * static tables through cached reflective helpers.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.reactivex.subjects.Subject
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * dispatchDirectly makes submitEmail skip the repository entirely. isOtpVerificationEnabled is
 * sent with the request and also decides where a successful response goes.
 */
class EmailAddressPresenter(
    repository: IncodeWelcomeRepository,
    private val resultPublisher: Subject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val dispatchDirectly: Boolean,
    private val isOtpVerificationEnabled: Boolean
) : BaseModulePresenter(view), BasePresenter {

    private val repository: IncodeWelcomeRepository = repository
    /**
     * Holds every request subscription made by submitEmail. Once onDestroy disposes it, RxJava
     * disposes any later add at once, so late responses cannot reach the view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    fun submitEmail(email: String) {
        // Disabled before either branch so the same address cannot be sent twice while a request
        // is open.
        view.enableContinueButton(false)
        // Direct dispatch publishes the address as SUCCESS with no network call. No doFinally is
        // attached on this path, so the button stays disabled.
        if (dispatchDirectly) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
            return
        }
        // The request runs on the IO scheduler and its callbacks on the main thread. doFinally
        // turns the button back on when the request ends in success, error or disposal.
        val disposable = repository.addEmail(email, isOtpVerificationEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.enableContinueButton(true) }
                .subscribe(
                        { response: ResponseSuccess ->
                            if (response.isSuccess) {
                                // A response whose isSuccess is false publishes nothing; only the
                                // button comes back. With OTP on, the listener takes over the flow
                                // instead of the result subject.
                                if (isOtpVerificationEnabled) {
                                    listener.onEmailProvidedOtpRequired(email)
                                } else {
                                    publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
                                }
                            }
                        },
                        { throwable: Throwable ->
                            if (throwable.isNoConnectivityException) {
                                // Connectivity failures keep the screen open. The retry action
                                // runs submitEmail again with the same address, which disables the
                                // button again and adds a new subscription.
                                Timber.e(throwable, decodeString(IntArray(0), false, "").intern())
                                view.showNoNetworkMessage { submitEmail(email) }
                            } else {
                                Timber.e(throwable, decodeString(IntArray(0), true, "").intern())
                                // Any other failure ends the module with an ERROR result that
                                // carries the throwable.
                                publishResult(EmailAddressResult(ResultCode.ERROR, throwable))
                            }
                        }
                )
        // Tracked so that onDestroy can cancel a request still in flight.
        disposables.add(disposable)
    }

    private fun publishResult(result: EmailAddressResult) {
        // Forwards to the two-argument overload with this presenter's subject, so every result of
        // this screen goes through resultPublisher.
        publishResult(resultPublisher, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        /** The doFinally action of [submitEmail]: turns the continue button back on. */
        @JvmStatic
        fun handleAction(presenter: EmailAddressPresenter) {
            presenter.view.enableContinueButton(true)
        }

        /**
         * Calls the function with the value and returns its result. invokeCallbackChecked below
         * has the same body.
         */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeCallbackChecked(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)


        /**
         * Source characters for decodeString. Each one is mapped through a reflected single-int
         * helper before a slice is taken.
         */
        private val charTable = charArrayOf()

        /**
         * Step table for decodeName: each entry is subtracted from the running byte value to get
         * the next byte.
         */
        private val nameTable = byteArrayOf()

        // Rebuilds an obfuscated string from the char table through reflectively resolved helpers
        private fun decodeString(key: IntArray, reverse: Boolean, mask: String?): String {
            // A mask byte equal to 1 sends that position to the first two-int helper; any other
            // value sends it to the second.
            val maskBytes = mask?.toByteArray(charset(""))
            val holder = PreviewView()
            // The key is read as offset, length, shift and rotation, in that order.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            try {
                val mapped = CharArray(charTable.size)
                for (i in charTable.indices) {
                    // LayoutInfo.methodCache is shared across calls and keyed by fixed ints, so
                    // each helper is looked up by reflection once and reused afterwards.
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-1648292243]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                                (3931 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 152,
                                Color.red(0) + 56
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methodCache[-1648292243] = method
                    }
                    // The call passes a null receiver, so the resolved helper must be static. It
                    // turns each table char code into a char.
                    mapped[i] = (method as Method).invoke(null, charTable[i].code) as Char
                }
                var chars = CharArray(length)
                // Copies length chars starting at offset from the mapped table, so offset plus
                // length must stay within the table.
                System.arraycopy(mapped, offset, chars, 0, length)
                if (maskBytes != null) {
                    val decoded = CharArray(length)
                    // holder.index is the loop counter here. The reflected helper at the bottom of
                    // the loop advances it, not an increment.
                    holder.index = 0
                    var previous = '\u0000'
                    while (holder.index < length) {
                        val position = holder.index
                        val methodCache = LayoutInfo.methodCache
                        if (maskBytes[position].toInt() == 1) {
                            var method = methodCache[802804090]
                            if (method == null) {
                                val helperClass = LayoutInfo.resolveClass(
                                        (51218 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                        2926 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        30 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                method = helperClass.getMethod(
                                        decodeName(0, 0, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                )
                                methodCache[802804090] = method
                            }
                            // Each output char depends on the current char and the previously
                            // decoded one, so positions must be handled strictly in order.
                            decoded[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } else {
                            var method = methodCache[1644169121]
                            if (method == null) {
                                val helperClass = LayoutInfo.resolveClass(
                                        (-1 - Process.getGidForName("")).toChar(),
                                        208 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        37 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                method = helperClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                methodCache[1644169121] = method
                            }
                            decoded[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        }
                        // The decoded char becomes the chaining input for the next position. The
                        // first position chains from the NUL char.
                        previous = decoded[holder.index]
                        // advances the holder's index
                        var advance = methodCache[1436091114]
                        if (advance == null) {
                            val helperClass = LayoutInfo.resolveClass(
                                    (TextUtils.indexOf("", "", 0) + 43922).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 2822,
                                    View.MeasureSpec.getMode(0) + 30
                            ) as Class<*>
                            advance = helperClass.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                            methodCache[1436091114] = advance
                        }
                        (advance as Method).invoke(null, holder, holder)
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 0, rotated, 0, length)
                    // This is a left rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab", because the first two chars move to the end and the other three
                    // move to the front.
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    holder.index = 0
                    while (holder.index < length) {
                        // Fills a fresh array so that the source chars are not overwritten partway
                        // through the reversal.
                        reversed[holder.index] = chars[length - holder.index - 1]
                        holder.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    holder.index = 0
                    while (holder.index < length) {
                        // Subtracts the shift from each char code; for example, 'd' with shift 3
                        // becomes 'a'.
                        chars[holder.index] = chars[holder.index] - key[2]
                        holder.index++
                    }
                }
                return String(chars)
            } catch (throwable: Throwable) {
                // Reflection wraps exceptions thrown by the helpers in InvocationTargetException,
                // so rethrowing the cause surfaces the helper's own exception.
                throw throwable.cause ?: throwable
            }
        }

        // Builds a reflective method name from the name table
        private fun decodeName(seed: Short, first: Byte, second: Byte): String {
            val table = nameTable
            // The starting byte is 122 when first is 0 and 71 when first is 1. second sets the
            // table start to 4 or 1.
            var value = 122 - first * 51
            var position = 4 - second * 3
            // The output length is seed*3+1, so seed 0 yields one byte and the loop exits before
            // it reads the table.
            val size = seed * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                val step = table[position]
                position++
                index++
                value = -step + value
            }
            // Masking with 0xff maps each byte to a char in 0..255 instead of sign-extending
            // negative bytes.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
