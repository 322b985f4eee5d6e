/*
 * Runs an eKYC check for a submitted form and reports the outcome to the view, to analytics and to
 * the SDK's eKYC result bus. processEkycForm shows loading, runs the repository call on an IO
 * thread and handles the outcome on the Android main thread. Success and non-network failures each
 * send a screen event, show a result and publish an EKYCResult, while a connectivity failure
 * offers a retry with the same form. All subscriptions share one CompositeDisposable that
 * onDestroy disposes, and log text is rebuilt at run time by decode, which calls static helpers
 * found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

class EKYCPresenter(
    private val view: EKYCContract.View,
    private val repo: IncodeWelcomeRepository
) : BaseModulePresenter(view), EKYCContract.Presenter {

    /**
     * Holds every subscription made by processEkycForm, including retries, so one dispose cancels
     * pending work and keeps callbacks from reaching a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added later at once, so a retry started
        // after this call never delivers a result.
        disposables.dispose()
    }

    override fun processEkycForm(form : EKYCForm) {
        view.showLoading()

        // The success branch ignores the mapped results, so success means only that the stream
        // emitted a value without error; each emitted value runs that branch again.
        disposables.add(repo.processEKYCChecks(form)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.results }
            .subscribe(
                { _ ->
                    EventUtils.sendScreenOpened(
                        repo,
                        ScreenName.EKYC_SUCCEEDED,
                        Modules.EXTERNAL_VERIFICATION
                    )
                    view.showResult(true)
                    // The log text is rebuilt through decode and its reflective helpers on every
                    // success.
                    Timber.d(successMessage().intern())
                    // The bus is read from the singleton when the result arrives rather than
                    // stored in the presenter.
                    val ekycBus = IncodeWelcome.getInstance().ekycBus
                    publishResult(ekycBus, EKYCResult(ResultCode.SUCCESS))
                },
                { e ->
                    Timber.e(e, failureMessage().intern())
                    
                    // Only NoConnectivityException gets a retry path; any other error is treated
                    // as a final failure.
                    when (e) {
                        is NoConnectivityException -> {
                            // The retry starts a fresh request with the same form and adds a new
                            // subscription; nothing is published on this path, so bus listeners
                            // wait until a retry ends in success or another error.
                            view.showNoNetworkMessage {
                                processEkycForm(form)
                            }
                        }
                        else -> {
                            EventUtils.sendScreenOpened(
                                repo,
                                ScreenName.EKYC_FAILED,
                                Modules.EXTERNAL_VERIFICATION
                            )
                            view.showResult(false)
                            val ekycBus = IncodeWelcome.getInstance().ekycBus
                            // The error travels inside the EKYCResult so bus listeners can inspect
                            // the cause.
                            publishResult(ekycBus, EKYCResult(ResultCode.ERROR, e))
                        }
                    }
                }
            )
        )
    }

    private companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun consume(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyForList(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Hands a value to the Kotlin callback it came with. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            // Unlike consume and applyForList, the function's return value is dropped.
            function.invoke(value)
        }

        /**
         * Keys into the shared LayoutInfo.methodCache; each names one helper so it is resolved
         * once and reused, and they must not collide with other users of that cache.
         */
        private const val TO_LONG_METHOD_KEY = -764543712
        private const val MIX_METHOD_KEY = 1338015595
        private const val ADVANCE_METHOD_KEY = -1823624623

        private val successLogChars = charArrayOf()
        private const val SUCCESS_LOG_KEY = 3759751315523946102L
        private val successNameData: ByteArray? = byteArrayOf()

        private val failureLogChars = charArrayOf()
        private const val FAILURE_LOG_KEY = 780205291087362072L
        private val failureNameData: ByteArray? = byteArrayOf()

        /**
         * Offset 0 and length 34 mean 34 chars are read and the result has 34 chars; the lambdas
         * supply helper names and run only when the method is not yet cached.
         */
        fun successMessage(): String = decode(
            successLogChars, SUCCESS_LOG_KEY, 0, 34, 25458.toChar(),
            { successHelperName(0, 0, 0) },
            { successHelperName(0, 1, 0) },
            { successHelperName(0, 3, 0) }
        )

        fun failureMessage(): String = decode(
            failureLogChars, FAILURE_LOG_KEY, 0, 28, 0.toChar(),
            { failureHelperName(0, 3, 0) },
            { failureHelperName(0, 2, 0) },
            { failureHelperName(0, 0, 0) }
        )

        // Rebuilds an obfuscated log message through reflectively resolved helper methods.
        private fun decode(
            chars: CharArray,
            key: Long,
            offset: Int,
            length: Int,
            keyChar: Char,
            toLongName: () -> String,
            mixName: () -> String,
            advanceName: () -> String
        ): String {
            // The loops end only because the advance helper moves cursor.index forward; the first
            // pass stores each mixed value, the second turns them into chars.
            val cursor = IndexHolder()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = chars[offset + index]
                // Each char code goes through the toLong helper, then the mix helper combines that
                // value with the position, key and keyChar code.
                val raw = callHelper(
                    TO_LONG_METHOD_KEY, 0.toChar(), 2089, 30, toLongName,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    encoded.code
                ) as Long
                val longType = Long::class.javaPrimitiveType!!
                values[index] = callHelper(
                    MIX_METHOD_KEY, 41959.toChar(), 2251, 29, mixName,
                    arrayOf(longType, longType, longType, Int::class.javaPrimitiveType!!),
                    raw, cursor.index.toLong(), key, keyChar.code
                ) as Long
                callHelper(
                    ADVANCE_METHOD_KEY, 0.toChar(), 2172, 79, advanceName,
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            val result = CharArray(length)
            // Reset because the first pass left the cursor at length.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                callHelper(
                    ADVANCE_METHOD_KEY, 0.toChar(), 2172, 79, advanceName,
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(result)
        }

        // Looks up (and caches) a static helper method and invokes it, unwrapping reflective failures.
        private fun callHelper(
            cacheKey: Int,
            classSeed: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // getMethod finds public methods only, and invoke with a null receiver requires
                // the helper to be static.
                val cache = LayoutInfo.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(classSeed, classOffset, classLength) as Class<*>
                    method = owner.getMethod(name(), *parameterTypes)
                    cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces it; failures without a cause, such as a missing
                // method, are rethrown as they are.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - size * 3 bytes; the first is 100 - shift and each later one
         * subtracts the next byte of successNameData, so with size 0 one byte is written and data
         * is never read.
         */
        private fun successHelperName(seed: Byte, shift: Int, size: Int): String {
            var position = 4 - seed * 4
            var value = 100 - shift
            val data = successNameData
            val length = 1 - size * 3
            val bytes = ByteArray(length)
            val last = length - 1
            // With null data the start value comes from position and last instead of shift.
            if (data == null) {
                value = position + -last
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string length equals length.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = data!![position]
                position++
                value += -step
            }
        }

        /**
         * Builds a string of size * 2 + 1 bytes starting from shift + 97; position is incremented
         * before each read, so with seed 0 the first byte read is data[4].
         */
        private fun failureHelperName(seed: Int, shift: Int, size: Short): String {
            var value = shift + 97
            val length = size * 2 + 1
            var position = 3 - seed * 4
            val data = failureNameData
            val bytes = ByteArray(length)
            val last = length - 1
            // With null data the start value is negated and offset by last.
            if (data == null) {
                value = -value + last
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = -data!![position] + value
            }
        }
    }
}
