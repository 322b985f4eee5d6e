/*
 * Gives the RxJava form of checkDeviceRootedFlow. On subscribe, it looks up key 175745275 in
 * ClassResolver.methodCache, the same entry that DeviceUtils uses, so whichever path runs first
 * fills it. It then invokes the method with a RootDetectionCallback, which completes the Single.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.RootDetectionResultListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class RootDetectionSource(
    private val context: Context
): SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val callback = RootDetectionCallback(emitter)
        try {
            // The detection method is resolved reflectively and cached by key
            var method = ClassResolver.methodCache[175745275]
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val resolvedClass = ClassResolver.resolveClass(
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    628 - KeyEvent.normalizeMetaState(0),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58
                ) as Class<*>
                // The signature matches the lookup in DeviceUtils.checkDeviceRootedFlow, so both
                // paths can store the same Method under one key.
                method = resolvedClass.getMethod(
                    decodeMethodName(0, 0, 0),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    RootDetectionResultListener::class.java
                )
                ClassResolver.methodCache[175745275] = method
            }
            (method as Method).invoke(null, context, 1, callback)
        } catch (e: Throwable) {
            // Single.create catches a Throwable thrown from subscribe and delivers it through
            // onError.
            throw e.cause ?: e
        }
    }

    companion object {
        // Encoded name of the detection method
        private val nameBytes = byteArrayOf()

        /**
         * The first byte is 2 * seed + 67, and each later byte adds the table entry plus 1,
         * reading from index 4 - 4 * start. The length is 3 * lengthFactor + 18, so the call with
         * zeros builds 18 bytes from entries 4 through 20, as decodeListenerMethodName does.
         */
        private fun decodeMethodName(seed: Byte, start: Short, lengthFactor: Byte): String {
            var index = 4 - start * 4
            var value = seed * 2 + 67
            val length = lengthFactor * 3 + 18
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + nameBytes[index] + 1
                index++
                position = next
            }
        }
    }
}
