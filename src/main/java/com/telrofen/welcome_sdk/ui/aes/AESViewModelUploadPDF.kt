/*
 * Uploads a PDF to a URL with an HTTP PUT through the view model's OkHttp client, retries timeouts
 * with a growing delay, and reports the result by changing the model's screen state. invoke builds
 * and runs the request: a successful response leads to UploadingSuccess and then
 * startDownloadingDocuments, while a failed response or a final exception leads to
 * UploadingFailed. Log messages are built at run time by decodeString, which assembles characters
 * from the file-level tables through methods found by reflection and cached in
 * LayoutInfo.isDuplicateParentStateEnabled. decodeName supplies the names of some of those
 * methods. The companion init fills the tables and counters before invoke can run.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import okhttp3.Request
import okhttp3.RequestBody
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * File-private state shared by decodeString, decodeName and initTables; the counters are kept in
 * 0..127 by the "% 128" updates.
 */
private var buffer: ByteArray? = null
private var bufferOffset = 0
private var decodeCounter = 0
private var decodeCounter1 = 0
private var stateCounter = 0
private var stateCounter1 = 0
private var charTable: CharArray? = null

/** AESViewModel.uploadPDF's coroutine (AESViewModel.kt line 345): PUTs the PDF to [url], up to three attempts. */
internal class AESViewModelUploadPDF(
    private var url: String,
    private var requestBody: RequestBody,
    private var model: AESViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each pass builds a fresh PUT request from the same url and requestBody, so a retry resends
     * the same body. Timeouts on the first and second attempts wait 1 s and then 2 s before the
     * next try; the third timeout, or any other exception, ends in UploadingFailed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var attempts = 0
        var retryDelay = 1
        // up to three attempts; only the first two timeouts are retried
        while (attempts < 3) {
            // runCatching captures anything thrown by the build, the call or the response
            // handling, so the retry decision below can inspect it.
            val outcome = runCatching {
                val request = Request.Builder().url(url).method("PUT", requestBody).build()
                // use closes the response whether it succeeded or not.
                model.okHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // A non-2xx response is reported and logged with its status code but is
                        // not retried, because this block returns normally.
                        model.updateScreenState(AESScreenState.UploadingFailed)
                        val os = arrayOfNulls<Any?>(1)
                        decodeString(intArrayOf(), false, "", os)
                        Timber.e(StringBuilder(39).append((os[0] as String).intern()).append(response.code).toString())
                    } else {
                        model.updateScreenState(AESScreenState.UploadingSuccess)
                        model.startDownloadingDocuments()
                    }
                }
            }
            // a success or a failed response (already reported) ends the upload
            val e1 = outcome.exceptionOrNull() ?: return
            // Only SocketTimeoutException with attempts 0 or 1 takes this branch; on the third
            // attempt attempts is already 2 and the code falls through to failure.
            if (e1 is SocketTimeoutException && attempts < 2) {
                val os = arrayOfNulls<Any?>(1)
                decodeString(intArrayOf(), true, "", os)
                Timber.e(e1, StringBuilder(48).append((os[0] as String).intern()).append(attempts).toString())
                // The loop doubles the running retryDelay (next - 1) times. With next = 1 it does
                // nothing, so the delay is 1 s. With next = 2 it doubles once, so the delay is 2
                // s.
                val next = ++attempts
                for (i in 1 until next) {
                    retryDelay = retryDelay shl 1
                }
                delay(retryDelay * 1000L)
                continue
            }
            // Reached for a non-timeout exception or a timeout after two retries; the screen state
            // is set before the error is logged.
            model.updateScreenState(AESScreenState.UploadingFailed)
            val os2 = arrayOfNulls<Any?>(1)
            decodeString(intArrayOf(), true, "", os2)
            Timber.e(e1, (os2[0] as String).intern())
            return
        }
    }

    companion object {
        /**
         * initTables runs before the counters and charTable are set, so buffer and bufferOffset
         * are ready when decodeString is first used.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeCounter1 = 1
            stateCounter = 0
            stateCounter1 = 1
            charTable = charArrayOf()
        }

        @JvmStatic
        private fun decodeString(iss: IntArray, z: Boolean, s: String?, os: Array<Any?>) {
            val bs: ByteArray? = s?.toByteArray(charset(""))
            val view = PreviewView()
            var i = 0
            val i1 = iss[0]
            val i2 = iss[1]
            val i3 = iss[2]
            val i4 = iss[3]
            // Each char of charTable goes through a reflected single-int method before use, so the
            // raw table is never used as it stands.
            var table = charTable
            if (table != null) {
                val r1 = decodeCounter1 + 111
                decodeCounter = r1 % 128
                val length: Int
                val decoded: CharArray
                if (r1 % 2 != 0) {
                    length = table.size
                    decoded = CharArray(length)
                    i = 1
                } else {
                    length = table.size
                    decoded = CharArray(length)
                }
                while (i < length) {
                    val c = table[i]
                    val charValue = try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        // Methods are looked up once per integer key and stored in the shared
                        // cache, so later calls skip the reflection lookup.
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.CipherOutputStream(
                                (3930 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 153,
                                TextUtils.indexOf("", "") + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps exceptions wrapped by Method.invoke, so
                        // callers see the original error.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                    i++
                    val r2 = decodeCounter1 + 91
                    decodeCounter = r2 % 128
                }
                table = decoded
            }
            var cs1 = CharArray(i2)
            // Copies iss[1] chars starting at iss[0] out of the mapped table; this is the working
            // buffer for the later steps.
            System.arraycopy(table, i1, cs1, 0, i2)
            if (bs != null) {
                val cs2 = CharArray(i2)
                // view.cancel is the loop index. The loop never advances it itself and depends on
                // the method invoked at the end of each pass, which receives view, to change it.
                view.cancel = 0
                // c holds the previous output char and is passed as the second argument to the
                // per-char methods, so each char depends on the one before it.
                var c = '\u0000'
                while (true) {
                    val r11 = view.cancel
                    if (r11 >= i2) {
                        cs1 = cs2
                        break
                    }
                    // A flag byte equal to 1 selects the method cached under 802804090; any other
                    // byte value selects the one under 1644169121.
                    if (bs[r11] == 1.toByte()) {
                        val current = cs1[r11]
                        cs2[r11] = try {
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[802804090]
                            if (method == null) {
                                val c2 = (TextUtils.indexOf("", '0', 0) + 51219).toChar()
                                val r5 = TextUtils.indexOf("", "", 0, 0) + 2926
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = LayoutInfo.CipherOutputStream(
                                    c2, r5,
                                    31 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any?>(1)
                                decodeName(b1.toShort(), b2, b2 + 1, nameOut)
                                val name = nameOut[0] as String
                                method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val r5 = decodeCounter + 69
                        decodeCounter1 = r5 % 128
                    } else {
                        val current = cs1[r11]
                        cs2[r11] = try {
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[1644169121]
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val c2 = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
                                val r5 = 207 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = LayoutInfo.CipherOutputStream(
                                    c2, r5,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 39
                                ) as Class<*>
                                method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Remember the char just written so the next position can combine with it.
                    c = cs2[view.cancel]
                    try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1436091114]
                        if (method == null) {
                            val c1 = (43922 - View.MeasureSpec.getMode(0)).toChar()
                            val r5 = 2822 - View.getDefaultSize(0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = LayoutInfo.CipherOutputStream(
                                c1, r5,
                                31 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeName(b1.toShort(), b2, b2.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, view, view)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Runs only when iss[3] is positive; cs3 receives the result of the pass and cs1 is
            // kept as the source.
            if (i4 > 0) {
                val r5 = decodeCounter + 1
                decodeCounter1 = r5 % 128
                val cs3 = CharArray(i2)
                androidx.activity.b_2.d(cs1, 0, cs3, 0, i2, i2, i4, cs3, 0, cs1, i4, cs3, i4, cs1, 0)
                val r7 = decodeCounter + 99
                decodeCounter1 = r7 % 128
            }
            // Reverses cs1 into a new array: for length 3, cs4[0] = cs1[2], cs4[1] = cs1[1] and
            // cs4[2] = cs1[0].
            if (z) {
                val cs4 = CharArray(i2)
                var index = 0
                while (true) {
                    // The index is stored in view.cancel and read back on each step, so view
                    // tracks the current position here as well.
                    view.cancel = index
                    index = view.cancel
                    if (index >= i2) {
                        break
                    }
                    cs4[index] = cs1[i2 - index - 1]
                    index++
                }
                cs1 = cs4
            }
            if (i3 > 0) {
                var index = 0
                while (true) {
                    view.cancel = index
                    index = view.cancel
                    if (index >= i2) {
                        break
                    }
                    // Shifts every char down by iss[2]; this runs after any reversal, so it
                    // applies to the final order.
                    cs1[index] = cs1[index] - iss[2]
                    index++
                }
            }
            os[0] = String(cs1)
        }

        @JvmStatic
        private fun decodeName(s: Short, b1: Byte, i: Int, os: Array<Any?>) {
            val bs = buffer
            var i1 = i * 51 + 71
            val i2 = b1 * 2 + 1
            var i3 = 4 - s * 4
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5: Int
            // When buffer is null the running value and the start index are shifted by the last
            // index and by one.
            if (bs == null) {
                i3++
                i5 = 0
                i1 = i4 + i1
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i1.toByte()
                if (i5 == i4) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs!![i3]
                i5++
                i3++
                i1 = b2 + i1
            }
        }

        @JvmStatic
        fun initTables() {
            buffer = byteArrayOf()
            bufferOffset = 175
        }
    }
}
