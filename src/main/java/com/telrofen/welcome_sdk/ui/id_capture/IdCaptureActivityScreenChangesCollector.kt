package com.telrofen.welcome_sdk.ui.id_capture

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ScreenName
import gr.CoroutineScope
import iq.Unit
import iq.throwOnFailure
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import mq.Continuation
import nq.CoroutineSingletons
import oq.DebugMetadata
import oq.SuspendLambda
import vq.Function2

@DebugMetadata(c = "com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity\$handleScreenChanges\$1\$1", f = "IdCaptureActivity.kt", l = [90], m = "invokeSuspend")
internal class IdCaptureActivityScreenChangesCollector(
    private var activity: IdCaptureActivity,
    continuation: Continuation<in IdCaptureActivityScreenChangesCollector>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                throwOnFailure(result)
                val ref = Ref.ObjectRef<ScreenName>()
                val flow = activity.screenNameHolder.screenName.filterScreenChanges(activity)
                val collector = ScreenChangeCollector(ref, activity)
                this.label = 1
                if (flow.collect(collector, this) === CoroutineSingletons.COROUTINE_SUSPENDED
                ) return CoroutineSingletons.COROUTINE_SUSPENDED
            }

            1 -> {
                throwOnFailure(result)
            }

            else -> {
                val objArr = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", objArr)
                throw IllegalStateException((objArr[0] as String).intern())
            }
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy =
            IdCaptureActivityScreenChangesCollector(activity, completion as Continuation<Any?>)
        return copy as Continuation<Unit>
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    public fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as IdCaptureActivityScreenChangesCollector).invokeSuspend(
            Unit
        )
    }

    companion object {
        private var charTable: CharArray? = charArrayOf()
        private var decodeTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into result[0] using reflectively resolved helpers.
        private fun decodeString(key: IntArray, reverse: Boolean, mask: String?, result: Array<Any?>) {
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val view = PreviewView()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var chars = charTable
            if (chars != null) {
                val size = chars.size
                val plain = CharArray(size)
                for (i in 0 until size) {
                    val c = chars[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-1648292243)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (LayoutInfo.resolveClass(
                                (3931 - (Process.myTid() shr 22)).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 151,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(-1648292243, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    plain[i] = value
                }
                chars = plain
            }
            var buffer = CharArray(length)
            System.arraycopy(chars, offset, buffer, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                view.index = 0
                var previous = '\u0000'
                while (true) {
                    val i = view.index
                    if (i >= length) {
                        buffer = decoded
                        break
                    }
                    if (maskBytes[i] == 1.toByte()) {
                        val current = buffer[i]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(802804090)
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(
                                    (MotionEvent.axisFromString("") + 51219).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 2926,
                                    30 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeLiteral(b.toShort(), b1.toShort(), (b1 - 1).toByte(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(802804090, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    } else {
                        val current = buffer[i]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1644169121)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val first = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val second = 208 - View.resolveSize(0, 0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = LayoutInfo.resolveClass(
                                    first,
                                    second,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 37
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache.put(1644169121, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    previous = decoded[view.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = view
                        args[0] = view
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1436091114)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = LayoutInfo.resolveClass(
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 43922).toChar(),
                                2822 - TextUtils.indexOf("", "", 0, 0),
                                30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeLiteral(b.toShort(), b1.toShort(), b1, nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache.put(1436091114, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                b_2.d(buffer, 0, rotated, 0, length, length, rotation, rotated, 0, buffer, rotation, rotated, rotation, buffer, 0)
            }
            if (reverse) {
                val reversed = CharArray(length)
                view.index = 0
                while (view.index < length) {
                    reversed[view.index] = buffer[length - view.index - 1]
                    view.index++
                }
                buffer = reversed
            }
            if (shift > 0) {
                view.index = 0
                while (view.index < length) {
                    buffer[view.index] = buffer[view.index] - shift
                    view.index++
                }
            }
            result[0] = String(buffer)
        }

        // Builds a reflective method name into result[0].
        private fun decodeLiteral(count: Short, seed: Short, offset: Byte, result: Array<Any?>) {
            val array = decodeTable
            var value = seed * 51 + 71
            var index = 3 - offset * 3
            val size = count * 4 + 1
            val bArr = ByteArray(size)
            var position: Int
            if (array == null) {
                value = -size + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bArr[position] = value.toByte()
                if (next == size) {
                    result[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                index++
                val current = array!![index]
                position = next
                value = -current + value
            }
        }
    }
}
