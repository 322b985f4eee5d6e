/*
 * Serves as an error predicate for the delayed-onboarding sync. `invoke` logs the throwable, then
 * blocks to read the stored onboardings and reports whether fewer remain than the count given at
 * construction. The log message is built by `decode`, which shifts and transforms each character,
 * then optionally rotates and reverses the result. Per-character work goes through two static
 * methods loaded by reflection via LayoutInfo. Those methods are cached in LayoutInfo.methodCache
 * under fixed keys, so class loading happens only on the first call.
 */
package com.telrofen.welcome_sdk

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Error predicate for sync operations: logs the error and swallows it when fewer
 * delayed onboardings remain stored than [count].
 */
internal class SyncErrorLogger(
    private val count: Int,
    private val handler: SyncDelayedOnboardingHandler,
) : Function1<Throwable, Boolean> {
    /**
     * Returns true only when `count` exceeds the current stored size. For example, a count of 3
     * with 1 stored gives true, while 3 stored gives false.
     */
    override fun invoke(p1: Throwable): Boolean {
        // The decoded text is interned, so repeated logs share one canonical String instance.
        timber.log.Timber.e(
            p1,
            decode(
                "",
                28 - ExpandableListView.getPackedPositionChild(0L),
                136 - (ViewConfiguration.getScrollBarSize() shr 8),
                true,
                28 - TextUtils.indexOf("", "", 0, 0),
            ).intern()
        )
        // Blocks until the stored list is available.
        val stored: List<*> = handler.getDelayedOnboardings().blockingGet()
        return count > stored.size
    }

    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val DECODE_KEY = 1270198593

        /**
         * Builds a reflective method name from [nameBytes].
         */
        private fun decodeName(first: Int, size: Short, start: Int): String {
            // Derives the first byte, the output length and the table start from the arguments.
            // For example, size 2 gives a length of 5.
            var value = first * 3 + 98
            val length = size * 2 + 1
            val table = nameBytes
            var position = start * 3 + 4
            val bytes = ByteArray(length)
            var index = 0
            // With no table, the start value is raised by the length and the table index moves one
            // further.
            if (table == null) {
                value += length
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // The hibyte-0 String constructor maps each byte to a char whose high byte is
                    // zero.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte is the previous value plus the next table entry.
                value += table!![position]
                position++
            }
        }

        /**
         * Decodes an encoded string through the reflectively loaded transform and step methods.
         */
        private fun decode(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            val source = encoded?.toCharArray()
            val state = Approval()
            var result = CharArray(length)
            state.index = 0
            // Only `advance` moves `state.index` forward, so the loop ends only through that
            // reflective call.
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                result[position] = transform((offset + state.current.code).toChar())
                // The classId, offset and size arguments matter only on the first call, before the
                // method is cached.
                advance(
                    state,
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 486,
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 30,
                )
            }
            // Rotates left by `rotation`. For example, "abcde" with a shift of 2 becomes "cdeab".
            // A shift larger than `length` makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reverses after rotating, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(
                        state,
                        (1 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).toChar(),
                        485 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        28 - TextUtils.indexOf("", '0', 0),
                    )
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Loads and caches a static two-int method, then calls it with the char code and
         * DECODE_KEY. The result is cast to Char.
         */
        private fun transform(value: Char): Char {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1527143316]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (41959 - KeyEvent.normalizeMetaState(0)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 2252,
                        KeyEvent.normalizeMetaState(0) + 29,
                    ) as Class<*>
                    method = type.getMethod(decodeName(1, 0, 0), Int::class.java, Int::class.java)
                    cache[-1527143316] = method
                }
                return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the underlying exception propagates. The
                // wrapper itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Calls a cached static two-Object method with the same state object as both arguments.
         */
        private fun advance(state: Approval, classId: Char, offset: Int, size: Int) {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1424251102]
                if (method == null) {
                    val type = LayoutInfo.loadClass(classId, offset, size) as Class<*>
                    method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[1424251102] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
