/*
 * Uploads a user's consent choice through the repository and turns the outcome into a
 * UserConsentResult published on the SDK's user consent bus. submitUserConsent wraps the upload in
 * a listener: success with value true becomes SUCCESS, success with false becomes USER_CANCELLED,
 * and any failure becomes ERROR. The request runs on the IO scheduler and reports on the main
 * thread. Its subscription is held in a composite disposable that onDestroy disposes. File-level
 * helpers rebuild strings and method names from tables through reflectively resolved static
 * methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * Presents results of the **userConsent** module.
 *
 * @property repository data repository
 */
class UserConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    /**
     * Composite disposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Uploads user consent data.
     *
     * @param apiKey api key
     * @param userId user id
     * @param value state of accept section
     * @param addDataListener data adding listener
     */
    private fun uploadUserConsent(
        apiKey: String,
        userId: String,
        value: Boolean,
        addDataListener: IncodeWelcome.AddDataListener
    ) {
        // Keeping the subscription in disposables lets onDestroy cancel an upload still in flight,
        // so neither listener callback runs after the presenter is destroyed.
        disposables.add(
            repository.addUserConsent(apiKey, userId, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that arrives but reports failure becomes an IncodeGenericError,
                    // so the listener takes a single error path for both a rejected request and a
                    // failed one.
                    if (it.isSuccess)
                        addDataListener.onSuccess()
                    else
                        addDataListener.onError(IncodeGenericError("The consent was not saved"))
                }, {
                    // Errors raised by the stream itself are logged and passed to the listener
                    // unchanged.
                    Timber.e(it, decodeString(intArrayOf(), true, null).intern())
                    addDataListener.onError(it)
                }))
    }

    override fun onDestroy() {
        // Once disposed, the composite also disposes any subscription added later at once, so an
        // upload started after this call never reports back.
        disposables.dispose()
    }

    override fun submitUserConsent(apiKey: String, userId: String, value: Boolean) {
        uploadUserConsent(apiKey, userId, value, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                // return the result
                if (value) {
                    val result = UserConsentResult(ResultCode.SUCCESS, null, true)
                    publishResult(result)
                } else {
                    val result = UserConsentResult(ResultCode.USER_CANCELLED)
                    publishResult(result)
                }
            }

            override fun onError(error: Throwable) {
                // The throwable is kept in the result, whether it came from the stream or is the
                // IncodeGenericError built for an unsuccessful response.
                val result = UserConsentResult(ResultCode.ERROR, error)
                publishResult(result)
            }
        })
    }

    /**
     * Publishes the result on the user consent bus.
     *
     * @param result result of user consent process
     */
    private fun publishResult(result: UserConsentResult) {
        // The bus is looked up on the IncodeWelcome singleton at publish time, then the base
        // presenter's two-argument publishResult sends the result.
        val hintBus = IncodeWelcome.getInstance().userConsentBus
        publishResult(hintBus, result)
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun callSafely(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}

/**
 * Character table used by [decodeString].
 */
private val encodedChars: CharArray? = charArrayOf()

/**
 * Byte table used by [decodeMethodName].
 */
private val encodedNameBytes: ByteArray? = byteArrayOf()

/**
 * Restores a string kept in encoded form.
 *
 * @param params offset, length, shift and rotation of the encoded text
 * @param reverse whether the characters are stored in reverse order
 * @param mask optional per-character mask
 */
private fun decodeString(params: IntArray, reverse: Boolean, mask: String?): String {
    val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
    // The PreviewView serves only as a mutable position counter for the loops below; its position
    // is reset to 0 before each loop.
    val cursor = PreviewView()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var table = encodedChars
    // When a table is present, every character goes through the cached one-int static method, and
    // the decoded copy replaces the table before the copy step.
    if (table != null) {
        val decodedTable = CharArray(table.size)
        for (i in table.indices) {
            decodedTable[i] = try {
                // Each reflective Method is resolved once and cached under a fixed key in
                // LayoutInfo.methodCache, so later calls skip class resolution and lookup.
                var method = LayoutInfo.methodCache.get(-1648292243)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (LayoutInfo.resolveClass(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3931).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 152,
                        55 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-1648292243, method)
                }
                (method as Method).invoke(null, table[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps whatever the invoked method throws, so the cause is rethrown to
                // surface the underlying error; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }
        table = decodedTable
    }
    var chars = CharArray(length)
    // Copies length characters starting at offset; offset plus length must fit within the table or
    // arraycopy throws.
    System.arraycopy(table, offset, chars, 0, length)
    if (maskBytes != null) {
        val unmasked = CharArray(length)
        var previous = '\u0000'
        cursor.position = 0
        // Each output character is computed from the current character and the previous output,
        // starting from the NUL character, so the steps must run strictly in order.
        while (cursor.position < length) {
            val index = cursor.position
            // The mask holds one ISO-8859-1 byte per output character. A byte of 1 selects the
            // first two-int method, and any other value selects the second.
            if (maskBytes[index].toInt() == 1) {
                unmasked[index] = try {
                    var method = LayoutInfo.methodCache.get(802804090)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (51218 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            2925 - TextUtils.lastIndexOf("", '0', 0),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(802804090, method)
                    }
                    (method as Method).invoke(null, chars[index].code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                unmasked[index] = try {
                    var method = LayoutInfo.methodCache.get(1644169121)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = LayoutInfo.resolveClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            208 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1644169121, method)
                    }
                    (method as Method).invoke(null, chars[index].code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // previous carries this output character into the next step.
            previous = unmasked[cursor.position]
            // advances the cursor
            try {
                // Position is never incremented inside this loop itself, so the loop moves forward
                // only through this reflective call, which receives the cursor as both arguments.
                var method = LayoutInfo.methodCache.get(1436091114)
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43922).toChar(),
                        2822 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        30 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    method = type.getMethod(decodeMethodName(1, 0, 0), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1436091114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = unmasked
    }
    if (rotation > 0) {
        val rotated = CharArray(length)
        androidx.activity.b_2.d(
            chars, 0, rotated, 0, length, length, rotation, rotated, 0,
            chars, rotation, rotated, rotation, chars, 0
        )
    }
    // Reversal maps index i to length - 1 - i; for length 4 the output takes characters 3, 2, 1, 0
    // in that order.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            reversed[cursor.position] = chars[length - cursor.position - 1]
            cursor.position++
        }
        chars = reversed
    }
    // Shift is subtracted from every character code, for example 'd' with shift 3 becomes 'a'. A
    // shift of 0 or less leaves the text unchanged.
    if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
            chars[cursor.position] = chars[cursor.position] - params[2]
            cursor.position++
        }
    }
    return String(chars)
}

/**
 * Restores a method name kept in encoded form.
 */
private fun decodeMethodName(first: Byte, second: Int, third: Int): String {
    // The arguments set the starting value, table index and output length linearly: first moves
    // the value in steps of 51, second moves the index in steps of 3, and third moves the size in
    // steps of 2.
    var value = 122 - first * 51
    var index = 4 - second * 3
    val size = 1 - third * 2
    val source = encodedNameBytes
    val result = ByteArray(size)
    // With no table, the start value is negated and offset by index before the loop, and index
    // moves one place on.
    if (source == null) {
        value = -value + index
        index++
    }
    var position = 0
    // Each step writes the running value as a byte, then subtracts the table byte at index from
    // it. The loop stops once size bytes exist, so with a size of 1 the table is never read.
    while (true) {
        val next = position + 1
        result[position] = value.toByte()
        if (next == size) {
            // ISO-8859-1 maps each byte to exactly one character, so the name's length equals
            // size.
            return String(result, Charsets.ISO_8859_1)
        }
        value = -source!![index] + value
        index++
        position = next
    }
}
