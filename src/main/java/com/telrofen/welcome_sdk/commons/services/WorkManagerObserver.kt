/*
 * Turns WorkManager's LiveData for one work id into an RxJava Observable; despite its name,
 * `cancel` only builds a query and does not cancel anything. On each subscription, observeState
 * registers a LiveData observer that emits the matching WorkInfo and completes once that work
 * reaches a finished state. An empty result instead emits an error whose message is built by
 * decryptString. decryptString resolves helper methods by reflection and caches them in
 * LayoutInfo.methodCache, and it uses decodeBytes for the method names.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.lang.reflect.Method
import java.util.UUID

object WorkManagerObserver {
    @JvmStatic
    fun cancel(worker: WorkManager, id: UUID): Observable<WorkInfo> {
        // Listing all six WorkInfo states lets the query match the id at any stage, so terminal
        // states still reach the observer and can end the stream.
        val workQuery = WorkQuery.Builder.fromIds(arrayListOf(id))
            .addStates(
                listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED
                )
            ).build()

        // Observable.create runs observeState once per subscriber, so each subscription registers
        // its own LiveData observer.
        return Observable.create<WorkInfo> { emitter -> observeState(worker, workQuery, id, emitter) }
    }

    private fun observeState(
        worker: WorkManager, workQuery: WorkQuery, id: UUID, emitter: ObservableEmitter<WorkInfo>
    ) {
        // observeForever, used below, asserts the main thread, so subscribing on another thread
        // fails.
        val workInfos = worker.getWorkInfosLiveData(workQuery)
        val observer = Observer<List<WorkInfo>> { workers ->
            if (workers == null || workers.isEmpty()) {
                // A packed position of 0L has its high bit clear, so getPackedPositionType returns
                // 0 here.
                val seed = ExpandableListView.getPackedPositionType(0L)
                val message = arrayOfNulls<Any>(1)
                decryptString("", seed, message)
                emitter.onError(Throwable((message[0] as String).intern()))
                return@Observer
            }
            for (info in workers) {
                if (info.id != id) continue
                emitter.onNext(info)
                // onComplete disposes the emitter, which runs the cancellable below and detaches
                // the observer; later updates no longer reach this subscriber.
                if (info.state.isFinished) {
                    emitter.onComplete()
                }
            }
        }
        workInfos.observeForever(observer)
        // The cancellable runs on dispose, error or completion, removing the forever-observer so
        // the LiveData stops holding the emitter.
        emitter.setCancellable { workInfos.removeObserver(observer) }
    }

    private var encodedBytes: ByteArray? = null
    private var offsetBase = 0
    /**
     * Called only from init, so the fields are set before decryptString can reach decodeBytes.
     */
    private fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        offsetBase = 56
    }

    // Rebuilds a short name from encodedBytes; the result is written to out[0].
    private fun decodeBytes(shortArg: Short, intArg: Int, byteArg: Byte, out: Array<Any?>) {
        var value = shortArg + 115
        // Both callers pass byteArg 0, so length is 1 - 0 * 3 = 1.
        val length = 1 - byteArg * 3
        var position = intArg + 4
        val source = encodedBytes
        val result = ByteArray(length)
        if (source == null) {
            value = -value + position
        }
        var index = 0
        // With length 1, the loop returns after writing the first byte, so it never reaches the
        // line that indexes source.
        while (true) {
            position++
            result[index] = value.toByte()
            index++
            if (index == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value = -source!![position] + value
        }
    }

    /**
     * XORed with a constant to form the first argument to DecodeState.decode, and passed as the
     * third argument to the cached three-long method.
     */
    private val key = -2748174191405230912L

    // Decodes an obfuscated string into out[0]; the helper methods are looked up
    // by reflection once and cached in LayoutInfo.methodCache.
    private fun decryptString(text: String?, seed: Int, out: Array<Any?>) {
        val chars = text?.toCharArray()
        val state = DecodeState()
        val decoded = DecodeState.decode(key xor 0x302514204edeeaaaL, chars, seed)
        state.index = 4
        while (state.index < decoded.size) {
            val position = state.index
            state.offset = position - 4
            val offset = state.offset
            // Indexes from 4 onward are combined with one of the first four chars, chosen by
            // position % 4; for example, position 6 uses decoded[2].
            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
            try {
                val args = arrayOf<Any?>(mixed, offset.toLong(), key)
                // Each reflective Method is resolved once under a fixed int key and reused on
                // later calls.
                var mixMethod = LayoutInfo.methodCache[691594898]
                if (mixMethod == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    // Color.rgb(0,0,0) is 0xFF000000 as an Int (-16777216), so the third argument
                    // evaluates to 65.
                    val target = LayoutInfo.resolveClass(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53942).toChar(),
                        TextUtils.getTrimmedLength("") + 751,
                        Color.rgb(0, 0, 0) + 16777281
                    ) as Class<*>
                    val first: Byte = 1
                    val second = (-first).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), (second + 1).toByte(), nameOut)
                    mixMethod = target.getMethod(
                        nameOut[0] as String,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    LayoutInfo.methodCache[691594898] = mixMethod
                }
                // The result replaces the char at the same position, so the array is rewritten in
                // place.
                decoded[position] = (mixMethod as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so the caller sees the
                // invoked method's own exception.
                throw e.cause ?: e
            }
            try {
                var advanceMethod = LayoutInfo.methodCache[-252687825]
                if (advanceMethod == null) {
                    val target = LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        3208 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        30 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), (second + 1).toByte(), nameOut)
                    advanceMethod = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-252687825] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The first four chars serve only as mask values and are left out of the result.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    init {
        initEncodedBytes()
    }
}
