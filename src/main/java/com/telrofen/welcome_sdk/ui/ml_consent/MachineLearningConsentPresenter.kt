/*
 * Runs the machine-learning consent step: it fetches consent text from the repository, shows its
 * title and message on the view, then sends the user's accept or decline back and publishes the
 * outcome on the SDK's consent result bus. Both network calls run on the IO scheduler and deliver
 * on the Android main thread, and their subscriptions are kept so onDestroy can cancel them. The
 * consent id saved by getConsent is the one submitConsent sends, so getConsent must succeed first
 * or a null id is sent. Private companion helpers build log text and method names with char and
 * byte arithmetic, finding their primitives by reflection through a shared method cache.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherIndex
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the repository and view for one consent screen. The view also goes to the base presenter,
 * which provides the bus-based publishResult overload used below.
 */
class MachineLearningConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: MachineLearningConsentContract.View,
) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {

    /**
     * Holds every request subscription so onDestroy can cancel them all at once; RxJava's
     * CompositeDisposable disposes anything added after it has been disposed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only by a successful getConsent and read by submitConsent; it stays null until a fetch
     * succeeds.
     */
    private var machineLearningConsentId: String? = null

    /**
     * The three arguments go straight to the repository unchanged; this presenter does not check
     * them.
     */
    override fun getConsent(clientId: String, sensitive_data_issue: String, sensitive_data_consent: String) {
        // The request runs on an IO thread, and its callbacks run on the main thread, where the
        // view may be touched.
        val single = repository.fetchConsent(clientId, sensitive_data_issue, sensitive_data_consent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The id comes from ResponseConsent.dispatch given the response, two fixed ints and its
        // identity hash, cast to a nullable String. Null title or message is shown as an empty
        // string, so the view never gets null text.
        val onSuccess: (ResponseConsent) -> Unit = {
            machineLearningConsentId = ResponseConsent.dispatch(
                arrayOf<Any?>(it),
                64958680,
                -64958680,
                System.identityHashCode(it),
            ) as String?
            view.showConsent(it.title.orEmpty(), it.message.orEmpty())
        }
        // Only logs the failure with a message built by decodeText; it publishes no result, unlike
        // the submit error path.
        val onError: (Throwable) -> Unit = { e: Throwable ->
            val out = arrayOfNulls<Any>(1)
            decodeText("", 23 - KeyEvent.normalizeMetaState(0), out)
            Timber.e(e, (out[0] as String).intern())
        }
        // The Single starts when subscribed, and the returned Disposable is tracked so the request
        // can be cancelled.
        val subscribe = single.subscribe(onSuccess, onError)

        disposables.add(subscribe)
    }

    /**
     * Cancels any request still running so no callback reaches a destroyed view; this also blocks
     * later requests on this presenter.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Sends the result to the bus taken from the IncodeWelcome singleton through the base class
     * overload.
     */
    override fun publishResult(result: MachineLearningConsentResult) {
        publishResult(IncodeWelcome.getInstance().getMachineLearningConsentBus(), result)
    }

    /**
     * Sends whatever id getConsent stored, so calling this before a successful fetch passes null
     * to the repository.
     */
    override fun submitConsent(accepted: Boolean) {
        val single = repository.addConsent(accepted, machineLearningConsentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // A completed call always reports ResultCode.SUCCESS with no error; the server's isSuccess
        // flag rides along as the third value, so an unaccepted consent still counts as SUCCESS.
        val onSuccess: (ResponseSuccess) -> Unit = {
            publishResult(
                MachineLearningConsentResult(
                    ResultCode.SUCCESS,
                    null,
                    it.isSuccess,
                ),
            )
        }

        // Logs with text from transformChars, then publishes ResultCode.ERROR carrying the
        // throwable, so callers hear of failures too.
        val onError: (Throwable) -> Unit = {
            val out = arrayOfNulls<Any>(1)
            transformChars(intArrayOf(), true, "", out)
            Timber.e(it, (out[0] as String).intern())
            publishResult(MachineLearningConsentResult(ResultCode.ERROR, it))
        }

        disposables.add(single.subscribe(onSuccess, onError))
    }

    private companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * These tables are nullable vars that start as empty arrays; the helpers below index into
         * them.
         */
        private var consentErrorNameBytes: ByteArray? = byteArrayOf()
        private var submitErrorNameBytes: ByteArray? = byteArrayOf()
        private var submitErrorTable: CharArray? = charArrayOf()

        /**
         * Four 16-bit round and shift keys that decodeText feeds into its cipher rounds.
         */
        private val firstRoundKey = '\u9cfa'
        private val secondShiftKey = '\u9cbf'
        private val firstShiftKey = '\u68fd'
        private val secondRoundKey = '\uba70'

        // Builds a reflective method name from the given seed values.
        private fun decodeName(count: Int, offset: Short, start: Byte, out: Array<Any?>) {
            // Seeds the first byte from offset, and sets the table cursor from start.
            var value = 122 - offset * 51
            var position = start + 4
            val table = submitErrorNameBytes
            // The output length is count*3+1, so count 0 gives one byte: the loop writes it and
            // returns before reading the table.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = -value + position
            }

            // Each pass moves the cursor forward, writes the current value, then subtracts the
            // next table byte. The first table byte read sits at start+5.
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the string has exactly size
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                val next = table!![position]
                index++
                value = -next + value
            }
        }

        // Decodes obfuscated text using the char table and the given offsets.
        private fun transformChars(params: IntArray, reverse: Boolean, text: String?, out: Array<Any?>) {
            // A null text skips the mixing stage below; otherwise each byte selects the combiner
            // for its position.
            val bytes: ByteArray? = text?.toByteArray(Charsets.ISO_8859_1)
            val position = PreviewView()

            // params must hold at least four ints: copy start, copy length, shift amount and
            // rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = submitErrorTable

            // When the table exists, each char goes through a one-int static method found by
            // reflection, and the mapped copy replaces the table before slicing.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    decoded[index] = try {
                        val methodCache = LayoutInfo.methodCache
                        // The method is looked up once under this key and stored in the shared
                        // LayoutInfo cache, so later chars skip the reflection.
                        var method = methodCache.get(-1648292243)
                        if (method == null) {
                            val owner = (3931 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (LayoutInfo.resolveClass(
                                owner,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 152,
                                56 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            methodCache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; throwing the
                        // cause lets callers see the original exception, or the throwable itself
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }

            // Takes length chars starting at start; start+length must fit in the table or
            // arraycopy throws.
            var charArray = CharArray(length)
            System.arraycopy(table, start, charArray, 0, length)

            if (bytes != null) {
                val mixed = CharArray(length)
                position.index = 0
                var previous = '\u0000'
                while (position.index < length) {
                    val index = position.index
                    if (bytes[index] == 1.toByte()) {
                        mixed[index] = try {
                            val methodCache = LayoutInfo.methodCache
                            // The method name for this combiner comes from decodeName(0, 0, -1), a
                            // one-char name since count is 0.
                            var method = methodCache.get(802804090)
                            if (method == null) {
                                val ownerKey = (51218 - View.combineMeasuredStates(0, 0)).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = LayoutInfo.resolveClass(
                                    ownerKey,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2925,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 30,
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, -1, name)
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name[0] as String, intType, intType)
                                methodCache.put(802804090, method)
                            }
                            (method as Method).invoke(null, charArray[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The fallback combiner uses its own cache key and gets the same two
                        // arguments: current char code and previous output code.
                        mixed[index] = try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(1644169121)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 208,
                                    View.MeasureSpec.getSize(0) + 38,
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod("", intType, intType)
                                methodCache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, charArray[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains the just-written char into the next step; the order matters because
                    // the combiners read previous.
                    previous = mixed[position.index]
                    // This reflected call, given the PreviewView twice, is the only thing in this
                    // loop that changes position.index; if it does not advance the index, the loop
                    // never ends.
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(1436091114)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (KeyEvent.getDeadChar(0, 0) + 43922).toChar(),
                                2822 - (ViewConfiguration.getTapTimeout() shr 16),
                                30 - View.MeasureSpec.getSize(0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, -1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charArray = mixed
            }

            if (rotation > 0) {
                val rotated = CharArray(length)
                androidx.activity.b_2.d(
                    charArray, 0, rotated, 0, length, length, rotation, rotated, 0,
                    charArray, rotation, rotated, rotation, charArray, 0,
                )
            }

            // Writes the chars in reverse order: with length 3, output index 0 takes input index
            // 2.
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (true) {
                    position.index = index
                    if (index >= length) {
                        break
                    }
                    reversed[index] = charArray[length - index - 1]
                    index++
                }
                charArray = reversed
            }

            // Lowers each char code by params[2]; with shift 5, a code of 70 becomes 65.
            if (shift > 0) {
                var index = 0
                while (true) {
                    position.index = index
                    if (index >= length) {
                        break
                    }
                    charArray[index] = (charArray[index].code - params[2]).toChar()
                    index++
                }
            }

            out[0] = String(charArray)
        }

        // Builds a reflective method name from the given seed values.
        private fun decodeBytes(count: Short, offset: Short, seed: Int, out: Array<Any?>) {
            // The output length is 1 - count*2, so count 0 gives a single byte and the table is
            // never read. A positive count makes the length negative, and the array allocation
            // throws.
            val size = 1 - count * 2
            val table = consentErrorNameBytes
            var position = 4 - offset * 2
            // The seed picks the first byte value and offset picks the table cursor; the cursor
            // moves forward one byte per char after the first.
            var value = 109 - seed * 3
            val bytes = ByteArray(size)
            if (table == null) {
                value = position++ + -value
            }

            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the table byte at the cursor.
                val b = table!![position]
                position++
                value += -b
                index = next
            }
        }

        // Decodes obfuscated text with a 16-round block cipher over char pairs.
        private fun decodeText(str: String, length: Int, out: Array<Any?>) {
            // Works on chars two at a time, so str must have an even length; an odd length makes
            // c[start + 1] go out of bounds.
            val c = str.toCharArray()
            val position = CipherIndex()
            val charArray = CharArray(c.size)
            position.index = 0
            val block = CharArray(2)

            // Only the reflected call at the end of each pass moves position.index forward, and
            // the loop stops once it reaches c.size.
            while (position.index < c.size) {
                val start = position.index
                block[0] = c[start]
                block[1] = c[start + 1]

                // sum starts at 58224 and drops by 40503 each round, reaching 58224 - 16*40503 =
                // -589824 after 16 rounds; it is a plain Int and is never masked.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with sum and with the left char shifted left by four
                    // plus a key derived from firstShiftKey. The fixed long XOR is cut to Int and
                    // then to a 16-bit char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val methodCache = LayoutInfo.methodCache
                    // A reflected four-int method combines the old right char, the mix, left>>>5
                    // and firstRoundKey into the new right char.
                    val newRight = try {
                        var method = methodCache.get(693029573)
                        if (method == null) {
                            val ownerKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 31626).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                ownerKey,
                                687 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 66,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight

                    // The second half-round works the same way but mixes from the new right char
                    // and uses secondShiftKey and secondRoundKey to update the left char.
                    val nextLeft = block[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    block[0] = try {
                        // Uses the same cache key as the first half-round, so it takes the method
                        // cached there.
                        var method = methodCache.get(693029573)
                        if (method == null) {
                            val ownerKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 31626).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                ownerKey,
                                686 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 65,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache.put(693029573, method)
                        }
                        (method as Method).invoke(null, nextLeft.code, mixed2, shifted2, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Changing sum every round makes each of the 16 rounds mix differently.
                    sum -= 40503
                }

                // Writes the finished pair back at the same offsets it was read from, then
                // advances the shared CipherIndex by reflection.
                val index = position.index
                charArray[index] = block[0]
                charArray[index + 1] = block[1]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(1611344572)
                    if (method == null) {
                        val ownerKey = (KeyEvent.getDeadChar(0, 0) + 31652).toChar()
                        val ownerIndex = 338 - TextUtils.lastIndexOf("", '0', 0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (LayoutInfo.resolveClass(
                            ownerKey,
                            ownerIndex,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 78,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars become the result, so length must not exceed str's
            // length or the String constructor throws.
            out[0] = String(charArray, 0, length)
        }

        /** Entry of the merged consumer classes: hands value to function. */
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?) {
            // Like applyCallback, but the function's return value is dropped.
            function.invoke(value)
        }
    }
}
