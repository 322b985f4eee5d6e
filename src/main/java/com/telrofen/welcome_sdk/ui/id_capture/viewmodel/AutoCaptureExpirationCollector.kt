/*
 * Receives document analysis events from a flow and reacts to two kinds: on bounds detection it
 * launches a coroutine in the given scope, and on a capture candidate it cancels that scope's job.
 * Every event and both reactions are logged through Timber. The log texts come from decryptString,
 * which turns pairs of ints into chars with a 16-round block transform. Its key words and round
 * steps are methods reached by reflection, and their names come from unpackString. The companion's
 * counters and tables are shared by every instance, and each emit and decrypt call changes the
 * counters.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kotlinx.coroutines.job

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.CipherBlockState
import com.telrofen.welcome_sdk.LayoutInfo

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the scope that the expiration coroutine runs in and is later cancelled, and the view model
 * handed to that coroutine's block.
 */
internal class AutoCaptureExpirationCollector(
    private val scope: CoroutineScope,
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<DocumentAnalysisEvent> {

    /**
     * Logs each event, then handles the two event types in separate if statements, so an event
     * matching neither is only logged. The emit counters are updated at the end of every call,
     * whichever branch ran.
     */
    override suspend fun emit(value: DocumentAnalysisEvent) {
        val logger = Timber.Forest
        val builder = StringBuilder(39)
        val prefix = arrayOfNulls<Any>(1)
        // The index argument is the length of the returned string. View.getDefaultSize(0, 0)
        // returns its size argument for an unspecified measure spec, so the prefix has 23 chars;
        // the event's toString is appended after it.
        decryptString(intArrayOf(), View.getDefaultSize(0, 0) + 23, prefix)
        logger.d(builder.append((prefix[0] as String).intern()).append(value).toString())
        if (value is DocumentAnalysisEvent.BoundsDetected) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The sign of elapsedRealtime is subtracted from 63, and time since boot is positive,
            // so the message length here is 62.
            val size = 63 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val message = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), size, message)
            logger.d((message[0] as String).intern())
            // The block gets the view model and runs as a child of scope, so cancelling the
            // scope's job on a later capture candidate also stops it.
            scope.launch(block = AutoCaptureExpirationLambda(viewModel))
        }
        if (value is DocumentAnalysisEvent.CaptureCandidate) {
            // The parity of step chooses which log message is written. With the initial
            // emitCounterA of 0, step is 97, which is odd, so the first candidate takes the else
            // branch; the result mod 128 stays in 0 to 127.
            val step = emitCounterA + 97
            emitCounterB = step % 128
            if (step % 2 == 0) {
                val length = PointF.length(2.0f, 0.0f)
                // PointF.length(2, 0) is exactly 2, so the shift is by 0 and the message length is
                // 36.
                val size = 36 ushr (if (length > 2.0f) 1 else if (length == 2.0f) 0 else -1)
                val message = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), size, message)
                logger.d((message[0] as String).intern())
            } else {
                val length = PointF.length(0.0f, 0.0f)
                // A zero vector has length 0, so the message length here is 0 + 46 = 46.
                val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 46
                val message = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), size, message)
                logger.d((message[0] as String).intern())
            }
            // The job extension throws if scope's context holds no Job. Cancelling with no cause
            // stops every coroutine launched in scope, including any started on BoundsDetected.
            scope.coroutineContext.job.cancel(null)
        }
        // This feeds the next call's parity choice. For example, after a first candidate sets
        // emitCounterB to 97, emitCounterA becomes 138 % 128 = 10.
        val step = emitCounterB + 41
        emitCounterA = step % 128
    }

    companion object {
        // Byte table read by unpackString
        private var nameBytes: ByteArray? = null
        /**
         * Starting offset for the values that unpackString builds; initTables sets it.
         */
        private var nameSeed = 0

        // Counters that drive the branch choices in this class
        private var decryptCounterA = 0
        /**
         * Counters A and B update each other: each step reads one, adds a constant and stores the
         * result mod 128 into the other.
         */
        private var decryptCounterB = 1
        private var emitCounterA = 0
        private var emitCounterB = 1

        /**
         * Key words that decryptString passes through a reflected method before use.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * Runs once when the companion is first used, after the fields above have their initial
         * values.
         */
        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            nameBytes = byteArrayOf()
            nameSeed = 28
        }

        // Decodes src pairwise with a 16-round block cipher; the round helpers are
        // resolved by reflection and cached in LayoutInfo.methodCache.
        private fun decryptString(
            src: IntArray,
            index: Int,
            objArr: Array<Any?>,
        ) {
            // Holds the two 32-bit halves of the current block and the read position. The
            // reflected round and advance methods receive this same object.
            val factory = CipherBlockState()
            val charArray = CharArray(4)
            // Each source int yields two chars, so the output buffer has room for twice as many
            // chars as src has ints.
            val inout = CharArray(src.size * 2)
            var encryptKey = cipherKey
            if (encryptKey != null) {
                val rawSize = encryptKey.size
                val decodedKey = IntArray(rawSize)
                // On the first call decryptCounterB is 1, so decryptCounterA becomes 42. It does
                // not change inside the loop below, so every pass takes the same branch: 42 + 57 =
                // 99 is odd, so the incrementing branch runs.
                val step = decryptCounterB + 41
                decryptCounterA = step % 128
                var pos = 0
                while (pos < rawSize) {
                    val branch = decryptCounterA + 57
                    decryptCounterB = branch % 128
                    if (branch % 2 == 0) {
                        val word = encryptKey[pos]
                        val decoded = try {
                            val args = arrayOf<Any?>(word)
                            val methodCache = LayoutInfo.methodCache
                            // Looks up the cached method first, so the class is loaded and the
                            // name is built only on the first miss; later calls reuse the cached
                            // Method.
                            var method = methodCache.get(346812283)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    (53942 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 751,
                                    AndroidCharacter.getMirror('0').code + 17
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(first.toShort(), second, (second + 4).toByte().toShort(), name)
                                // The looked-up method takes one primitive int. Invoking it with a
                                // null receiver requires it to be static.
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause passes on the
                            // original exception, and any other failure is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        decodedKey[pos] = decoded
                        pos *= 0
                    } else {
                        val word = encryptKey[pos]
                        val decoded = try {
                            val args = arrayOf<Any?>(word)
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache.get(346812283)
                            if (method == null) {
                                val marker = (53942 - Drawable.resolveOpacity(0, 0)).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = LayoutInfo.loadClass(
                                    marker,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 750,
                                    65 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                unpackString(first.toShort(), second, (second + 4).toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                methodCache.put(346812283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKey[pos] = decoded
                        pos++
                    }
                }
                // The words decoded in this first pass are used only for their count, which sets
                // the size of roundKey.
                encryptKey = decodedKey
            }
            val keySize = encryptKey!!.size
            val roundKey = IntArray(keySize)
            // Decodes the key words a second time through the same cached method. This result is
            // the one copied into roundKey.
            var freshKey = cipherKey
            if (freshKey != null) {
                val freshSize = freshKey.size
                val decodedKey = IntArray(freshSize)
                val step = decryptCounterB + 97
                decryptCounterA = step % 128
                for (pos in 0 until freshSize) {
                    val word = freshKey[pos]
                    val decoded = try {
                        val args = arrayOf<Any?>(word)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(346812283)
                        if (method == null) {
                            val marker = (53942 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.loadClass(
                                marker,
                                752 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                64 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(first.toShort(), second, (second + 4).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKey[pos] = decoded
                }
                freshKey = decodedKey
            }
            // Copies keySize words. roundKey[16] and roundKey[17] are read after the rounds, so
            // the key must have at least 18 words.
            System.arraycopy(freshKey, 0, roundKey, 0, keySize)
            // factory.index is never assigned again in this method. The loop moves forward only
            // through the reflected calls that receive factory.
            factory.index = 0
            while (true) {
                var pos = factory.index
                if (pos >= src.size) {
                    // The result is the first index chars of inout, so index must not exceed twice
                    // src.size.
                    objArr[0] = String(inout, 0, index)
                    return
                }
                val word = src[pos]
                val high = (word shr 16).toChar()
                charArray[0] = high
                val low = word.toChar()
                charArray[1] = low
                // Each block reads src[pos] and src[pos + 1], so src must hold an even number of
                // ints.
                val nextHigh = (src[pos + 1] shr 16).toChar()
                charArray[2] = nextHigh
                pos++
                val nextLow = src[pos].toChar()
                charArray[3] = nextLow
                // Rebuilds two 32-bit halves from the four 16-bit chars. For example, high 0x0001
                // and low 0x0002 give 0x00010002.
                factory.left = (high.code shl 16) + low.code
                factory.right = (nextHigh.code shl 16) + nextLow.code
                // prepareKey is called on roundKey both before the rounds and after each block is
                // written.
                CipherBlockState.prepareKey(roundKey)
                // Each round XORs the left half with that round's key word, derives a value from
                // it, and passes the value to the reflected round step. The step's result becomes
                // the new right half and the old right half becomes the left, so roundKey[0] to
                // roundKey[15] are used in order.
                for (round in 0 until 16) {
                    factory.left = factory.left xor roundKey[round]
                    val mixed = CipherBlockState.roundValue(factory.left)
                    val result = try {
                        val args = arrayOf<Any?>(factory, mixed, factory, factory)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(1128742273)
                        if (method == null) {
                            val marker = (51698 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = LayoutInfo.loadClass(
                                marker,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2898,
                                TextUtils.indexOf("", '0') + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(first.toShort(), second, (-second).toByte().toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    factory.left = factory.right
                    factory.right = result
                }
                val left = factory.left
                val right = factory.right
                // After the last round the halves are swapped back, and roundKey[16] and
                // roundKey[17] are XORed in, one per half.
                val newRight = left xor roundKey[16]
                factory.right = newRight
                val newLeft = right xor roundKey[17]
                factory.left = newLeft
                // Splits each output half into its high and low 16 bits with an unsigned shift, so
                // a negative half does not carry sign bits into the high char.
                charArray[0] = (newLeft ushr 16).toChar()
                charArray[1] = newLeft.toChar()
                charArray[2] = (newRight ushr 16).toChar()
                charArray[3] = newRight.toChar()
                CipherBlockState.prepareKey(roundKey)
                val outIndex = factory.index
                // Writes four chars starting at twice the index. If the index moves by two per
                // block, the block at index 2 fills chars 4 to 7, which matches inout's size of
                // twice src.size.
                inout[outIndex * 2] = charArray[0]
                inout[outIndex * 2 + 1] = charArray[1]
                inout[outIndex * 2 + 2] = charArray[2]
                inout[outIndex * 2 + 3] = charArray[3]
                // This reflected call receives only factory and its result is ignored. It runs
                // after each block is written, and it is the only call here besides the round step
                // that receives factory, which holds the index that ends the loop.
                try {
                    val args = arrayOf<Any?>(factory, factory)
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-446471101)
                    if (method == null) {
                        val marker = (android.os.Process.myTid() shr 22).toChar()
                        val classIndex = (KeyEvent.getMaxKeyCode() shr 16) + 3147
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = LayoutInfo.loadClass(
                            marker,
                            classIndex,
                            31 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first.toShort(), second, (second + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updates the shared counter once per block, so later calls start from a different
                // state.
                val step = decryptCounterA + 117
                decryptCounterB = step % 128
            }
        }

        // Builds a name from the nameBytes table, one byte per character.
        private fun unpackString(
            numChars: Short,
            numBytes: Byte,
            off: Short,
            objArr: Array<Any?>,
        ) {
            // The start value and table position come from the arguments. size is 1 - 3 ×
            // numChars, so each call here, which passes numChars 0, builds a one-char name.
            var value = 111 - off
            var source = numBytes + 4
            val size = 1 - numChars * 3
            val table = nameBytes
            val inout = ByteArray(size)
            var pos = 0
            if (table == null) {
                value = -size + value
            }
            // Each pass writes the current value as one byte, then moves source forward by one.
            while (true) {
                source++
                inout[pos] = value.toByte()
                if (++pos == size) {
                    // ISO-8859-1 maps every byte to exactly one char, so the string length equals
                    // size.
                    objArr[0] = String(inout, Charsets.ISO_8859_1)
                    return
                }
                // Each later char is the previous value minus the next table byte. With size 1 the
                // loop returns before this line, so the table is not read.
                value = -table!![source] + value
            }
        }
    }
}
