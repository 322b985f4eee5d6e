/*
 * Wraps an IdCaptureViewModel as a one-argument function, so that each IdCaptureUiEvent passed to
 * it is forwarded to the view model's onEvent. The constructor gives FunctionReferenceImpl an
 * arity of 1, the view model as the bound receiver, and the owner class, plus a name and a
 * signature that come from decodeString. decodeString rebuilds text by substituting character
 * pairs through an alphabet grid. It gets the grid's lookups from methods that it finds by
 * reflection and caches in the shared LayoutInfo map. decodeMethodName produces the names of those
 * methods from keyBytes. The companion counters are stepped modulo 128 on every call and are
 * shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

import indexing.IndexArithmetic

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any? here but is cast to IdCaptureViewModel on each invoke, so passing any
 * other object fails only when the first event arrives.
 */
internal class IdCaptureScreenHandler(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    IdCaptureViewModel::class.java,
    decodeString("", (66 - View.combineMeasuredStates(0, 0)).toByte(), 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern(),
    decodeString("", (SystemClock.elapsedRealtime().compareTo(0L) + 78).toByte(), 70 - ExpandableListView.getPackedPositionChild(0L)).intern(),
    0
), Function1<Any?, Any?> {

    /**
     * Entry point for the Function1 contract: it casts the untyped argument to IdCaptureUiEvent,
     * so any other argument type throws ClassCastException, then delegates to the typed overload
     * and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Advances the shared companion counters, which are kept in the range 0 to 127 by the
        // modulo.
        val step = dispatchDisplayHint + 109
        cancel = step % 128
        val marker = if (step % 2 == 0) 56 else 77
        invoke(p1 as IdCaptureUiEvent)
        val result = Unit
        if (marker == 56) {
            36 / 0
        }
        return result
    }

    /**
     * Typed overload that does the forwarding: it casts the bound receiver to IdCaptureViewModel
     * and calls onEvent synchronously on the caller's thread.
     */
    operator fun invoke(event: IdCaptureUiEvent) {
        val step = cancel + 123
        dispatchDisplayHint = step % 128
        (this.receiver as IdCaptureViewModel).onEvent(event)
        val nextStep = dispatchDisplayHint + 3
        cancel = nextStep % 128
    }

    companion object {
        private const val seedConstant = 152
        /**
         * Source of the running byte differences that decodeMethodName reads; initKeyData resets
         * it on class load.
         */
        private var keyBytes = byteArrayOf()
        /**
         * cursorA and cursorB are, like dispatchDisplayHint and cancel, counters that are only
         * ever assigned values modulo 128 and are shared across all calls.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var dispatchDisplayHint: Int = 0
        private var cancel: Int = 1
        /**
         * Encoded form of the grid width; decodeString maps it through the same reflective lookup
         * that it uses for the alphabet.
         */
        private var stringKeyChar = '\uF35E'
        /**
         * Encoded alphabet grid; decodeString maps each character before use, and an empty array
         * yields an empty grid.
         */
        private var encodedChars = charArrayOf()

        /**
         * Runs once when the class is loaded, before any decodeString call can read keyBytes.
         */
        init {
            initKeyData()
        }

        @JvmStatic
        fun initKeyData() {
            keyBytes = byteArrayOf()
        }

        // Decodes a string through the substitution table whose lookup methods are resolved reflectively.
        @Suppress("UNCHECKED_CAST")
        private fun decodeString(source: String?, offset: Byte, length: Int): String {
            // The counter updates here and in the loop only touch cursorA and cursorB; they do not
            // feed into the decoded characters.
            var counter = cursorA
            cursorB = (counter + 113) % 128
            val chars: CharArray?
            if (source == null) {
                chars = null
            } else {
                counter += 91
                cursorB = counter % 128
                chars = source.toCharArray()
            }
            // The task object carries per-pair state between this loop and the reflective helpers,
            // which receive it as arguments and whose results are read back from its fields.
            val task = shouldUpRecreateTask()
            var alphabet = encodedChars
            val size = alphabet.size
            val decodedAlphabet = CharArray(size)
            // Maps every grid character through the cached single-int method, so decodedAlphabet
            // has exactly the same length as encodedChars.
            for (index in 0 until size) {
                val c = alphabet[index]
                val charValue = try {
                    // Methods are cached by integer key in a map shared through LayoutInfo, so the
                    // reflective lookup runs only on the first miss for each key.
                    val methodCache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any?>
                    var method = methodCache[1555887860]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.CipherOutputStream(
                            (31627 - elapsedRealtime.compareTo(0L)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 686,
                            64 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        // The method name's seed and offset depend only on the length of keyBytes,
                        // so they stay the same for the life of the process.
                        val nameSeed = keyBytes.size.toByte()
                        val nameOffset = (nameSeed - 4).toByte()
                        method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toShort(), nameOffset.toShort()), Int::class.java)
                        methodCache[1555887860] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause rather than the reflection wrapper, so callers
                    // see the exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
                decodedAlphabet[index] = charValue
            }
            alphabet = decodedAlphabet

            // Reuses the same cache key as the alphabet mapping, so the width character goes
            // through the same method.
            val keyChar = try {
                val methodCache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any?>
                var method = methodCache[1555887860]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = LayoutInfo.CipherOutputStream(
                        (31627 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        686 - View.resolveSizeAndState(0, 0, 0),
                        65 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>
                    val nameSeed = keyBytes.size.toByte()
                    val nameOffset = (nameSeed - 4).toByte()
                    method = owner.getMethod(decodeMethodName(nameSeed, nameOffset.toShort(), nameOffset.toShort()), Int::class.java)
                    methodCache[1555887860] = method
                }
                (method as Method).invoke(null, stringKeyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length, the last character lies outside the pairs and is only shifted
            // back by offset; for example, a length of 7 gives a limit of 6, so pairs start at 0,
            // 2 and 4 and index 6 is shifted alone.
            val output = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                output[limit] = (chars!![limit].code - offset).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                cursorA = (cursorB + 99) % 128
                // task.dispatchDisplayHint is the pair cursor: it starts at 0 and advances by 2
                // after each pair.
                task.dispatchDisplayHint = 0
                while (true) {
                    var position = task.dispatchDisplayHint
                    if (position >= limit) {
                        break
                    }
                    var pairCounter = (cursorB + 117) % 128
                    cursorA = pairCounter
                    val first = chars!![position]
                    task.getDateOfExpiryCheckDigit = first
                    val second = chars[position + 1]
                    task.cancel = second
                    // Identical characters in a pair skip the grid and are each shifted back by
                    // offset; a differing pair goes through the grid.
                    if (first != second) {
                        val methodCache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any?>
                        val row = try {
                            val args = arrayOf<Any?>(
                                task, task, keyChar.code, task, task, keyChar.code,
                                task, task, keyChar.code, task, task, keyChar.code, task
                            )
                            // Everywhere in this loop, keyChar's code acts as the grid's row
                            // width, so an alphabet index is row times width plus column.
                            var method = methodCache[-1754146101]
                            if (method == null) {
                                val ownerKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 51699).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = LayoutInfo.CipherOutputStream(
                                    ownerKey,
                                    2898 - uptimeMillis.compareTo(0L),
                                    28 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val name = decodeMethodName(0, 0, 0)
                                method = owner.getMethod(
                                    name,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                methodCache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val indexOfChild = task.indexOfChild
                        // The first case applies when the returned value matches
                        // task.indexOfChild; it takes one output character from the column helper
                        // and the other from the row and column held in the task.
                        if (row == indexOfChild) {
                            cursorB = (cursorA + 121) % 128
                            val column = try {
                                val args = arrayOf<Any?>(
                                    task, task, keyChar.code, keyChar.code, task, task,
                                    keyChar.code, keyChar.code, task, keyChar.code, task
                                )
                                var method = methodCache[550220432]
                                if (method == null) {
                                    val ownerKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                                    val ownerStart = 2119 - Color.alpha(0)
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = LayoutInfo.CipherOutputStream(
                                        ownerKey,
                                        ownerStart,
                                        packedPositionForGroup.compareTo(0L) + 53
                                    ) as Class<*>
                                    val name = decodeMethodName(1, 0, 0)
                                    method = owner.getMethod(
                                        name,
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                    methodCache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = task.OverlayImagePainter * keyChar.code + task.indexOfChild
                            val outputPosition = task.dispatchDisplayHint
                            output[outputPosition] = alphabet[column]
                            output[outputPosition + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows: each character keeps its own row and takes the other
                            // character's column, like opposite corners of a rectangle.
                            val firstRow = task.CipherOutputStream
                            val secondRow = task.OverlayImagePainter
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * keyChar.code + task.providesIdCaptureKitObservable
                                val outputPosition = task.dispatchDisplayHint
                                output[outputPosition] = alphabet[firstRow * keyChar.code + indexOfChild]
                                output[outputPosition + 1] = alphabet[secondIndex]
                            } else {
                                // Same row: both columns are passed through IndexArithmetic.wrap
                                // with the width before indexing, and the results are stored back
                                // into the task.
                                cursorA = (cursorB + 87) % 128
                                task.providesIdCaptureKitObservable = IndexArithmetic.wrap(
                                    task.providesIdCaptureKitObservable, keyChar.code, 1, keyChar.code
                                )
                                val firstColumn = task.providesIdCaptureKitObservable
                                task.indexOfChild = IndexArithmetic.wrap(indexOfChild, keyChar.code, 1, keyChar.code)
                                val secondColumn = task.indexOfChild
                                val outputPosition = task.dispatchDisplayHint
                                output[outputPosition] = alphabet[firstRow * keyChar.code + firstColumn]
                                output[outputPosition + 1] = alphabet[secondRow * keyChar.code + secondColumn]
                            }
                        }
                    } else {
                        pairCounter += 53
                        cursorB = pairCounter % 128
                        output[position] = (first.code - offset).toChar()
                        position++
                        output[position] = (second.code - offset).toChar()
                    }
                    // Steps over the pair that was just written, whichever branch produced it.
                    task.dispatchDisplayHint += 2
                }
            }
            // XORs every output position with a fixed mask as the final step, including an odd
            // trailing character.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a method name from the running differences stored in keyBytes.
        private fun decodeMethodName(seed: Byte, lengthSeed: Short, offsetSeed: Short): String {
            // Produces size characters: the first is seed plus 117, and each later one subtracts
            // the next keyBytes entry from the running value.
            val source = keyBytes
            // For example, an offsetSeed of -1 starts reading at index 1.
            var index = offsetSeed * 3 + 4
            // The length grows as lengthSeed becomes more negative; for example, -1 gives 4
            // characters and 0 gives 1.
            val size = 1 - lengthSeed * 3
            var value = seed + 117
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Masks each byte with 0xff, so every character code falls in the range 0 to
                    // 255 even when the running value overflowed the byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The subtraction is done on an Int, and only the stored byte is truncated, so the
                // running value is never wrapped between steps.
                value += -source[index]
                position = next
                index++
            }
        }
    }
}
