/*
 * Reports whether the device is rooted by calling a static method of a class that ClassResolver
 * resolves at run time, with the method name rebuilt from a byte table. checkDeviceRootedFlow
 * passes a listener and turns its one callback into a Flow, while isRooted reads an Int result
 * directly. Each path first checks ClassResolver.methodCache under a fixed key and resolves the
 * Method only on a miss.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.RootDetectionResultListener
import timber.log.Timber
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.Method

object DeviceUtils {

    // Encoded name of the method used by isRooted
    private val rootCheckNameBytes = byteArrayOf()

    // Encoded name of the method used by checkDeviceRootedFlow
    private val rootListenerNameBytes = byteArrayOf()

    /**
     * Returns flow to get information when device is rooted or not.
     *
     * @return the flow with information about rooted state or not.
     */
    /** The rooted state of the device as a flow; see [checkDeviceRootedFlow]. */
    @JvmStatic
    fun isDeviceRooted(context: Context): Flow<Boolean> = checkDeviceRootedFlow(context)

    /**
     * The flow emits at most one value: the listener sends its result and closes the channel, and
     * awaitClose keeps the producer suspended until then or until the collector cancels.
     */
    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> = callbackFlow {
        val listener = object : RootDetectionResultListener {
            override fun onRootDetectionResultReceived(rootInfo: Int, reason: Int) {
                // For example, rootInfo 1 with reason 0 sends true, and equal codes send false.
                trySend(rootInfo != reason)
                close()
            }
        }
        try {
            // The detection method is resolved reflectively and cached by key
            var method = ClassResolver.methodCache[175745275]
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The sign of the elapsed CPU time sets the first argument: positive gives 0 and
                // zero gives 1.
                val resolvedClass = ClassResolver.resolveClass(
                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    628 - KeyEvent.getDeadChar(0, 0),
                    58 - Color.green(0)
                ) as Class<*>
                // The target must be static, because it is invoked with a null receiver, and must
                // take Context, int and the listener; a mismatch makes getMethod throw
                // NoSuchMethodException.
                method = resolvedClass.getMethod(
                    decodeListenerMethodName(0, 0, 0),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    RootDetectionResultListener::class.java
                )
                ClassResolver.methodCache[175745275] = method
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is rethrown; inside callbackFlow this fails the flow for the collector.
            throw e.cause ?: e
        }
        // callbackFlow throws IllegalStateException if the block returns without awaitClose.
        awaitClose()
    }

    /**
     * Returns info if device is rooted or not
     *
     * @param context - context
     * @return true - device is rooted, false - doesn't; a [VerifyError] is logged and gives false
     */
    @JvmStatic
    fun isRooted(context: Context): Boolean {
        // The resolved method gets context, 1 and 4, and its Int result is compared with 1 below.
        val result = try {
            var method = ClassResolver.methodCache[-192890620]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val resolvedClass = ClassResolver.resolveClass(
                    (MotionEvent.axisFromString("") + 1).toChar(),
                    485 - (ViewConfiguration.getTouchSlop() shr 8),
                    30 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                ) as Class<*>
                val first = (rootCheckNameBytes[7] + 1).toByte()
                val second = (first + 1).toByte()
                method = resolvedClass.getMethod(
                    decodeRootCheckMethodName(first.toShort(), second.toShort(), second),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache[-192890620] = method
            }
            (method as Method).invoke(null, context, 1, 4) as Int
        } catch (e: Throwable) {
            // Rethrowing the unwrapped cause lets only a VerifyError be caught here; every other
            // Throwable reaches the caller.
            try {
                throw e.cause ?: e
            } catch (error: VerifyError) {
                Timber.e(error)
                return false
            }
        }
        // Result 1 gives false, and 0 or 2 gives true.
        return result != 1
    }

    /**
     * The first byte is 79 - 3 * seed, and each later byte adds the table entry at index minus 4.
     * Because index is incremented before the first read, the table is read from start + 5. The
     * length is 3 * lengthFactor + 19, and toByte keeps only the low 8 bits of the running sum.
     */
    private fun decodeRootCheckMethodName(start: Short, seed: Short, lengthFactor: Byte): String {
        var index = start + 4
        var value = 79 - seed * 3
        val length = lengthFactor * 3 + 19
        val out = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            out[position] = value.toByte()
            index++
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            position = next
            value = value + rootCheckNameBytes[index] - 4
        }
    }

    /**
     * The first byte is 67 - 2 * seed, and each later byte adds the table entry plus 1 from index
     * 4 * start + 4. The call with zeros builds 18 bytes and reads entries 4 through 20.
     */
    private fun decodeListenerMethodName(seed: Int, lengthFactor: Short, start: Byte): String {
        var index = start * 4 + 4
        var value = 67 - seed * 2
        val length = lengthFactor * 2 + 18
        val out = ByteArray(length)
        val last = length - 1
        var position = -1
        while (true) {
            position++
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value = value + rootListenerNameBytes[index] + 1
            index++
        }
    }
}
