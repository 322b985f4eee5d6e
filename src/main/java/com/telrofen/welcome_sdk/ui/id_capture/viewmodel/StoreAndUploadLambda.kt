/*
 * Runs, as a suspendable body taking a CoroutineScope, the view model's performInjectionDetection
 * and then the repository's storeAndUpload for one bitmap, returning its IdScanResult.
 * invokeSuspend is driven by label: step 0 starts detection, step 1 resumes after it and starts
 * the upload, and step 2 returns the upload's result on resume. create and invoke make a fresh
 * instance for each start, carrying the view model and bitmap and recording the scope. Two private
 * helpers build strings, one through DecoderState and reflected methods cached in
 * LayoutInfo.methodCache, the other from encodedBytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel\$startDocumentUpload\$1\$1\$result\$1", f = "IdCaptureViewModel.kt", l = [502, 503], m = "invokeSuspend")
internal class StoreAndUploadLambda(
    private val model: IdCaptureViewModel,
    private val bitmap: Bitmap,
    continuation: Continuation<StoreAndUploadLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<IdScanResult>, Any?> {

    private var encodedBytes: ByteArray? = ByteArray(0)
    private var encodedOffset: Int = 96
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var cancelKey: Long = 8790131374393507347L
    /**
     * Holds the value passed to create; step 0 casts it to CoroutineScope for the detection call.
     */
    private var scope: Any? = null
    /**
     * Selects the step invokeSuspend runs next: 0 to start, 1 after detection, 2 after the upload;
     * any other value reaches the IllegalStateException branch.
     */
    private var label: Int = 0

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private fun decryptString(s: String?, i: Int, os: Array<Any?>) {
        val i1 = stateA + 53
        stateB = i1 % 128
        val cs: CharArray? = s?.toCharArray()
        val ems = DecoderState()
        // The first four chars of the DecoderState.decode output serve as a repeating XOR table
        // for the rest, which is why work starts at index 4 and the returned String skips those
        // four.
        val cs1 = DecoderState.decode(cancelKey xor 0x302514204edeeaaaL, cs, i)
        ems.index = 4
        val i3 = stateB + 27
        stateA = i3 % 128
        var e1: Throwable? = null
        while (true) {
            val i5 = ems.index
            if (i5 >= cs1.size) {
                os[0] = String(cs1, 4, cs1.size - 4)
                return
            }
            val i6 = stateA + 29
            stateB = i6 % 128
            val i8 = i5 - 4
            ems.offset = i8
            // Each char from index 4 on is XORed with table char i5 % 4 and passed, with its
            // zero-based offset and the key, to the reflected three-long method, whose Char result
            // overwrites it in place.
            val l = (cs1[i5].code.toLong()) xor (cs1[i5 % 4].code.toLong())
            val l1 = i8.toLong()
            val cancel = cancelKey
            val methodCache = LayoutInfo.methodCache
            try {
                val os1 = arrayOf<Any>(l, l1, cancel)
                // Each method is resolved once per cache key; later calls reuse the Method stored
                // in LayoutInfo.methodCache.
                var o: Any? = methodCache.get(691594898)
                if (o == null) {
                    val c = (53942 - View.getDefaultSize(0, 0)).toChar()
                    val i9 = TextUtils.indexOf("", "") + 751
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val c1 = LayoutInfo.resolveClass(c, i9,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 64) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(1.toByte(), 0, 0.toByte(), os2)
                    val s1 = os2[0] as String
                    o = c1.getMethod(s1, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    methodCache.put(691594898, o)
                }
                val charValue = (o as Method).invoke(null, *os1) as Char
                cs1[i5] = charValue
            } catch (e2: Throwable) {
                e1 = e2
                break
            }
            try {
                // ems.index is not advanced anywhere else in this loop, so moving on to the next
                // char depends on this second reflected call, which receives the DecoderState
                // twice.
                val os1 = arrayOf<Any>(ems, ems)
                var o: Any? = methodCache.get(-252687825)
                if (o == null) {
                    val c = (-1 - android.os.Process.getGidForName("")).toChar()
                    val i9 = 3208 - ExpandableListView.getPackedPositionGroup(0L)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val c1 = LayoutInfo.resolveClass(c, i9,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 30) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(0.toByte(), 0, 0.toByte(), os2)
                    o = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-252687825, o)
                }
                (o as Method).invoke(null, *os1)
                continue
            } catch (e2: Throwable) {
                e1 = e2
            }
            break
        }
        // A failure in either reflected call ends the loop and is rethrown as its cause when one
        // exists, so the exception from inside the invoked method surfaces instead of the
        // reflection wrapper.
        throw e1!!.cause ?: e1!!
    }

    /**
     * Builds a String of 2 * b1 + 1 ISO-8859-1 bytes. The first byte is b + 115, and each later
     * byte is the previous one minus the next entry of encodedBytes, read from index 4 - 3 * i
     * onward.
     */
    private fun decodeString(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
        val bs = encodedBytes
        var i1 = b + 115
        val i2 = b1 * 2 + 1
        var i3 = 4 - i * 3
        val bs1 = ByteArray(i2)
        var i4: Int
        if (bs == null) {
            i1 += -i3
            i3++
            i4 = 0
        } else {
            i4 = 0
        }
        while (true) {
            val i5 = i4 + 1
            bs1[i4] = i1.toByte()
            if (i5 == i2) {
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i1 += -bs!![i3]
            i3++
            i4 = i5
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance that shares the view model and bitmap, so label and scope
        // begin fresh.
        val o1 = StoreAndUploadLambda(model, bitmap, completion as Continuation<StoreAndUploadLambda>)
        o1.scope = value
        return o1 as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<IdScanResult>): Any? {
        // Starts the new instance at step 0 with a successful Unit result.
        return (create(p1, p2) as StoreAndUploadLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope as CoroutineScope
                val m = model
                // label is set before the call so that, if detection suspends, the resumed
                // invocation enters step 1 and goes on to the upload.
                label = 1
                if (IdCaptureViewModel.`access$performInjectionDetection`(m, scope, this) == suspended) {
                    return suspended
                }
            }
            // A failed detection result is rethrown here; otherwise execution falls through to the
            // upload.
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                // On resume after the upload, the delivered value is the IdScanResult.
                return result.value
            }
            else -> {
                val i = (ViewConfiguration.getLongPressTimeout() shr 16) + 1
                val os = arrayOfNulls<Any>(1)
                // An unexpected label throws an IllegalStateException whose message is produced by
                // decryptString.
                decryptString("", i, os)
                val s = (os[0] as String).intern()
                throw IllegalStateException(s)
            }
        }
        val repository: IdCaptureRepository = IdCaptureViewModel.`access$getIdCaptureRepository$p`(model)
        val type: IdScan.IdType = IdCaptureViewModel.`access$getSelectedIdType$p`(model)
        val type1: DocumentType = IdCaptureViewModel.`access$getDocumentType$p`(model)
        // MANUAL is reported only when the capture result holder says the capture was manual;
        // every other capture is sent as AUTOMATIC.
        val captureType: CaptureType =
            if (IdCaptureViewModel.`access$getCaptureResultHolder$p`(model).isManualCapture()) CaptureType.MANUAL
            else CaptureType.AUTOMATIC
        val bmp = bitmap
        label = 2
        // If storeAndUpload finishes without suspending, its result is returned at once; otherwise
        // step 2 returns it on resume.
        val o = repository.storeAndUpload(type, type1, captureType, bmp, this)
        if (o == suspended) {
            return suspended
        }
        return o
    }
}
