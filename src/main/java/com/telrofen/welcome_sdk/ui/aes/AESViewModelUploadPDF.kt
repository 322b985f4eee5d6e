package com.telrofen.welcome_sdk.ui.aes

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.internal.clearcut.w2_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import `as`.a0_2
import `as`.e0_2
import `as`.f0_2
import `as`.y_2
import gr.o0_2
import iq.b0_2
import iq.m_2
import iq.n_2
import kotlin.jvm.internal.w_2
import mq.Continuation
import oq.i_2
import vq.o_2
import java.lang.reflect.Method
import java.net.SocketTimeoutException

private var buffer: ByteArray? = null
private var bufferOffset = 0
private var decodeCounter = 0
private var decodeCounter1 = 0
private var stateCounter = 0
private var stateCounter1 = 0
private var charTable: CharArray? = null

@oq.e_2(c = "com.telrofen.welcome_sdk.ui.aes.AESViewModel\$uploadPDF\$1", f = "AESViewModel.kt", l = [345], m = "invokeSuspend")
internal class AESViewModelUploadPDF(
    private var url: String,
    private var requestBody: e0_2,
    private var model: AESViewModel,
    continuation: Continuation<in AESViewModelUploadPDF>?
) : i_2(2, continuation as Continuation<Any?>?), o_2<Any?, Any?, Any?> {
    private var label = 0

    // coroutine scope
    private var scope: Any? = null

    // attempt counter
    private var attempts: Any? = null

    // delay multiplier between attempts
    private var retryDelayRef: Any? = null

    private var suspendedResult: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<b0_2> {
        val o1 =
            AESViewModelUploadPDF(url, requestBody, model, completion as Continuation<in AESViewModelUploadPDF>)
        o1.scope = value
        val i = stateCounter1 + 85
        stateCounter = i % 128
        return o1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateCounter + 87
        stateCounter1 = i % 128
        val evenRound = if (i % 2 == 0) 1 else 0
        val coroutineScope = p1 as gr.e0_2
        val continuation = p2 as Continuation<in b0_2>
        if (evenRound == 0) {
            val result = invoke(coroutineScope, continuation)
            val i2 = stateCounter1 + 113
            stateCounter = i2 % 128
            if (i2 % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }
        invoke(coroutineScope, continuation)
        throw NullPointerException()
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val round = stateCounter + 73
        stateCounter1 = round % 128
        val coroutineSuspended = nq.a_2.COROUTINE_SUSPENDED
        val stateLabel = label
        val w: w_2
        val cancel: w_2
        val e0: gr.e0_2
        if (stateLabel != 0) {
            if (stateLabel != 1) {
                val iss = intArrayOf()
                val os = arrayOfNulls<Any?>(1)
                decodeString(iss, true, "", os)
                val s =
                    (os[0] as String).intern()
                throw IllegalStateException(s)
            }

            w = retryDelayRef as w_2
            cancel = attempts as w_2
            e0 = scope as gr.e0_2
            n_2.b(result)
        } else {
            n_2.b(result)
            e0 = scope as gr.e0_2
            cancel = w_2()
            w = w_2()
            w.a = 1
        }

        // up to three attempts; only timeouts are retried
        while (cancel.a < 3) {
            val urlLocal = url
            val body = requestBody
            val modelLocal = model
            var a1: Any?
            try {
                val builder = a0_2.a_2()
                builder.g(urlLocal)
                builder.e("PUT", body)
                val request = builder.b()
                val client: y_2 = modelLocal.okHttpClient
                val response: f0_2 = es.e_2(client, request, false).execute()
                var succeeded = false
                var successRound = 1
                try {
                    if (!response.d()) {
                        modelLocal.updateScreenState(AESScreenState.UploadingFailed)
                        val log = eu.a_2.a
                        val f = response.f
                        val sb = StringBuilder(39)
                        val iss = intArrayOf()
                        val os = arrayOfNulls<Any?>(1)
                        decodeString(iss, false, "", os)
                        log.e(sb.append((os[0] as String).intern()).append(f).toString())
                    } else {
                        val i2 = stateCounter + 89
                        stateCounter1 = i2 % 128
                        successRound = i2 % 2
                        modelLocal.updateScreenState(AESScreenState.UploadingSuccess)
                        modelLocal.startDownloadingDocuments()
                        succeeded = true
                    }
                } catch (e3: Throwable) {
                    w2_2.e(response, e3)
                    throw e3
                }
                w2_2.e(response, null)
                if (!succeeded) {
                    a1 = b0_2.a
                } else {
                    if (successRound == 0) {
                        throw NullPointerException()
                    }
                    return b0_2.a
                }
            } catch (e2: Throwable) {
                a1 = n_2.a(e2)
            }
            val modelLocal1 = model
            // a failed response was already reported
            val e1 = m_2.a(a1) ?: return b0_2.a
            val i2 = stateCounter1 + 113
            stateCounter = i2 % 128
            val timedOut: Boolean
            if (i2 % 2 != 0) {
                timedOut = e1 is SocketTimeoutException
                val quotient = 20 / 0
            } else {
                timedOut = e1 is SocketTimeoutException
            }
            if (timedOut) {
                val log = eu.a_2.a
                val a3 = cancel.a
                val sb = StringBuilder(48)
                val iss = intArrayOf()
                val os = arrayOfNulls<Any?>(1)
                decodeString(iss, true, "", os)
                log.e(e1, sb.append((os[0] as String).intern()).append(a3).toString())
                val i3 = ++cancel.a
                for (i4 in 1 until i3) {
                    w.a = w.a shl 1
                }
                val l = w.a * 1000L
                scope = e0
                attempts = cancel
                retryDelayRef = w
                suspendedResult = a1
                label = 1
                if (o0_2.a(l, this) == coroutineSuspended) {
                    val i4 = stateCounter1 + 1
                    stateCounter = i4 % 128
                    return coroutineSuspended
                }
                continue
            }
            modelLocal1.updateScreenState(AESScreenState.UploadingFailed)
            val log2 = eu.a_2.a
            val iss2 = intArrayOf()
            val os2 = arrayOfNulls<Any?>(1)
            decodeString(iss2, true, "", os2)
            log2.e(e1, (os2[0] as String).intern())
            return b0_2.a
        }
        return b0_2.a
    }

    fun invoke(scope: gr.e0_2, continuation: Continuation<in b0_2>): Any? {
        val i = stateCounter + 121
        stateCounter1 = i % 128
        val result = (create(scope, continuation) as AESViewModelUploadPDF).invokeSuspend(b0_2.a)
        val i2 = stateCounter1 + 99
        stateCounter = i2 % 128
        return result
    }

    companion object {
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
            System.arraycopy(table, i1, cs1, 0, i2)
            if (bs != null) {
                val cs2 = CharArray(i2)
                view.cancel = 0
                var c = '\u0000'
                while (true) {
                    val r11 = view.cancel
                    if (r11 >= i2) {
                        cs1 = cs2
                        break
                    }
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
            if (i4 > 0) {
                val r5 = decodeCounter + 1
                decodeCounter1 = r5 % 128
                val cs3 = CharArray(i2)
                androidx.activity.b_2.d(cs1, 0, cs3, 0, i2, i2, i4, cs3, 0, cs1, i4, cs3, i4, cs1, 0)
                val r7 = decodeCounter + 99
                decodeCounter1 = r7 % 128
            }
            if (z) {
                val cs4 = CharArray(i2)
                var index = 0
                while (true) {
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
