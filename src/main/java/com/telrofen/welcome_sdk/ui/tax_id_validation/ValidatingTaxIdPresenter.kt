/*
 * Runs one tax ID check through the repository and turns its outcome into either a
 * TaxIdValidationResult published on the bus or a return to the tax input screen. validateTaxId
 * builds the Rx chain: the request runs on the io scheduler, and both the success and error paths
 * are held back about two seconds before onValidated or onFailed runs on the UI scheduler.
 * numberOfRetries is shared by those two handlers and capped by allowRetry. destroy must be called
 * to cancel pending work, and decodeString with decodeBytes builds the message that onFailed logs.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.reactivex.subjects.Subject
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The schedulers default to io and main thread; passing others lets the chain run synchronously.
 */
internal class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
) : BaseModulePresenter(view) {

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun validatingTaxIdPresenter(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyValue(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Applies function to value and returns its result, the same shape as the two bridges
         * above.
         */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * allowRetry stays true while the counter is 0, 1 or 2, so the third counted attempt ends
         * retrying.
         */
        private const val MAX_ALLOWED_RETRIES = 3
        /**
         * Cache key shared by both loops in decodeString, so the per-index step method is resolved
         * only once.
         */
        private const val ENCODED_KEY = 1424251102
        private val decodeTable = byteArrayOf()
    }

    /**
     * Never reset, so attempts accumulate across every validateTaxId call on this presenter.
     */
    private var numberOfRetries = 0
    private val disposables = CompositeDisposable()

    /**
     * Cancels in-flight requests and pending delays; any subscription added after this is disposed
     * at once by CompositeDisposable.
     */
    fun destroy() {
        disposables.dispose()
    }

    fun validateTaxId(tax: String) {
        // doOnSuccess updates the view before the two-second delay, so the UI state shows first.
        // On error, updateConnectivityState runs on the UI scheduler and the same error is
        // re-emitted after a two-second timer on the computation scheduler. The final observeOn
        // brings both outcomes back to the UI thread.
        val validation = 
                repository.validateRfc(tax)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
            .doOnSuccess { r: ResponseValidateRfc ->
                view.updateUiState(
                    ResponseValidateRfc.dispatch(
                        arrayOf<Any>(r),
                        -1107411545,
                        1107411545,
                        System.identityHashCode(r),
                    ) as Boolean,
                )
            }.delay(2L, TimeUnit.SECONDS)
        .onErrorResumeNext { e: Throwable ->
                Single.fromCallable { updateConnectivityState(e) }
                    .subscribeOn(uiScheduler)
            .flatMap { _: Unit ->
                // Re-emit the error only after a short delay
                    Single.error<ResponseValidateRfc>(e).delaySubscription(
                    Observable.timer(
                        2L,
                        TimeUnit.SECONDS,
                        Schedulers.computation(),
                    ),
                )
            }
        }.observeOn(uiScheduler)
        // Both handlers receive tax, so a retry can resend the same value.
        val observer = validation.subscribe({ r: ResponseValidateRfc ->
            onValidated(r, tax)
        }, { e: Throwable ->
            onFailed(e, tax)
        })
        disposables.add(observer)
    }

    /**
     * Only non-connectivity errors push false to the view; for connectivity errors onFailed shows
     * the no-network message instead.
     */
    private fun updateConnectivityState(e: Throwable) {
        if (!e.isNoConnectivityException()) {
            val b = false
            view.updateUiState(b)
        }
    }

    private fun onValidated(
        r: ResponseValidateRfc,
        tax: String,
    ) {
        // Counting happens before the check. Example: a first unvalidated response makes the count
        // 1, allowRetry is true, and the user goes back to input. On the third, the count is 3 and
        // the result is published.
        numberOfRetries++
        val validated: Boolean = ResponseValidateRfc.dispatch(
            arrayOf<Any>(r),
            -1107411545,
            1107411545,
            System.identityHashCode(r),
        ) as Boolean
        // The code is always SUCCESS here; the third argument carries r.isValid(), even when
        // retries ran out without validation.
        if (validated || !allowRetry()) {
            val result = TaxIdValidationResult(
                ResultCode.SUCCESS,
                tax,
                r.isValid(),
            )
            publishResult(bus, result)
            return
        }
        view.goBackToTaxInputFragment()
    }

    private fun onFailed(
        e: Throwable,
        tax: String,
    ) {
        // The log message comes from decodeString; its arguments are adjusted by values read from
        // platform calls.
        Timber.e(
            e,
            run {
                val len = 29
                val shift = 123
                val bool = true
                val lo = 4
                decodeString(
                    "",
                    len - MotionEvent.axisFromString(""),
                    shift + (ViewConfiguration.getFadingEdgeLength() shr 16),
                    bool,
                    lo - (ViewConfiguration.getPressedStateDuration() shr 16),
                )
            }.intern(),
        )
        // A connectivity error gives the view a lambda that reruns validateTaxId with the same
        // tax, without counting an attempt.
        if (e.isNoConnectivityException()) {
            val function = {
                validateTaxId(tax)
            }
            view.showNoNetworkMessage(function)
        } else if (e.isHttpError(400)) {
            // HTTP 400 counts as an attempt. Below the cap the user goes back; at the cap, SUCCESS
            // is published with a false flag.
            numberOfRetries++
            if (allowRetry()) {
                view.goBackToTaxInputFragment()
                return
            }
            val verified = TaxIdValidationResult(ResultCode.SUCCESS, tax, false)
            publishResult(bus, verified)
        } else {
            // Other errors return to input without counting, so they never use up attempts.
            view.goBackToTaxInputFragment()
        }
    }

    private fun allowRetry(): Boolean {
        return numberOfRetries < MAX_ALLOWED_RETRIES
    }

    // Rebuilds an obfuscated string; the per-character transform and the index step
    // are helper methods resolved reflectively and cached in LayoutInfo.methodCache.
    private fun decodeString(
        hex: String?,
        length: Int,
        delta: Int,
        rev: Boolean,
        rot: Int,
    ): String {
        val text = hex?.toCharArray()
        val state = Approval()
        var out = CharArray(length)
        state.index = 0
        // The loop body never changes state.index directly; it ends only because the second
        // reflective call moves it forward.
        while (state.index < length) {
            val idx = state.index
            state.current = text!![idx]
            // Each character is first offset by delta, then replaced by what the reflectively
            // found method returns for its code.
            val c = (delta + state.current.code).toChar()
            out[idx] = c
            val charValue = try {
                val methods = LayoutInfo.methodCache
                var method: Any? = methods[-1527143316]
                if (method == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val cls = LayoutInfo.resolveClass(
                        (41960 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                        2251 - View.resolveSizeAndState(0, 0, 0),
                        29 - (Process.myPid() shr 22),
                    ) as Class<*>
                    method = cls.getMethod(
                        decodeBytes(0, 1, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    methods[-1527143316] = method
                }
                (method as Method).invoke(null, c.code, 1270198598) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors raised by the target, so the cause is rethrown; with no
                // cause, the error itself is rethrown.
                throw e.cause ?: e
            }
            out[idx] = charValue
            try {
                val methods = LayoutInfo.methodCache
                var method: Any? = methods[ENCODED_KEY]
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        Color.green(0) + 485,
                        (KeyEvent.getMaxKeyCode() shr 16) + 29,
                    ) as Class<*>
                    method = cls.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                    methods[ENCODED_KEY] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rot. Example: length 5, rot 2, "abcde" puts "ab" at positions 3–4 and
        // "cde" at 0–2, giving "cdeab".
        if (rot > 0) {
            state.shift = rot
            val buffer = out.copyOf()
            System.arraycopy(buffer, 0, out, length - state.shift, state.shift)
            System.arraycopy(buffer, state.shift, out, 0, length - state.shift)
        }
        // Fills reversed from mirrored positions, e.g. "abc" becomes "cba", with the same cached
        // step method advancing the index.
        if (rev) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val idx = state.index
                reversed[idx] = out[length - idx - 1]
                try {
                    val methods = LayoutInfo.methodCache
                    var method: Any? = methods[ENCODED_KEY]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 484,
                            29 - Color.blue(0),
                        ) as Class<*>
                        method = cls.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        methods[ENCODED_KEY] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out = reversed
        }
        return String(out)
    }

    // Expands decodeTable into a short single-byte string.
    private fun decodeBytes(
        length: Int,
        seed: Int,
        delta: Byte,
    ): String {
        // Reading starts at table index 4 - 2*delta. The output holds length*3+1 bytes: the first
        // is seed*3+98, and each later byte adds the next table entry.
        var pos = 4 - delta * 2
        val size = length * 3 + 1
        val table = decodeTable
        var cur = seed * 3 + 98
        val out = ByteArray(size)
        var i = -1
        val last = size - 1
        while (true) {
            i++
            out[i] = cur.toByte()
            // With length 0 the size is 1, so the method returns after the first byte and
            // decodeTable is never read.
            if (i == last) {
                // ISO_8859_1 maps each byte to exactly one char.
                return String(out, Charsets.ISO_8859_1)
            }
            val b = table[pos]
            pos++
            cur += b
        }
    }
}
