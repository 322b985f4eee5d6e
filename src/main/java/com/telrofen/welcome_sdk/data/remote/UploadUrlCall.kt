/*
 * Requests an upload URL for one document and reports the outcome as a single NetworkCallState.
 * collect calls the remote service, maps the response with the supplied mapper, logs the mapped
 * body and emits Success; any Exception is logged and emitted as Error instead. The log message
 * comes from decodeString, which runs each pair of chars through 16 rounds of mixRound. mixRound
 * gets its reflected method's name from decodeBytes. Both reflective lookups store their Method in
 * LayoutInfo.methodCache under fixed keys, so each is resolved once and reused on later calls.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method
import timber.log.Timber

internal class UploadUrlCall(
    private val mapper: ResponseMapper<ResponseDocumentUploadUrl>,
    private val documentId: String,
) {

    /**
     * Round keys for decodeString; each mix key is XORed with keyMask and cut to a char on every
     * round before being added to the shifted half.
     */
    private val firstMixKey: Char = '\u06e1'
    private val firstRoundKey: Char = '\uefe0'
    private val secondMixKey: Char = '\uddfa'
    private val secondRoundKey: Char = '\u2d4b'
    private val keyMask: Long = 0x8b3dd43dc87da944uL.toLong()

    // Decodes an encoded literal two chars at a time in 16 rounds; the round function
    // and the cursor step are resolved through reflection and cached in LayoutInfo.
    private fun decodeString(str: String, length: Int, out: Array<Any?>) {
        // Chars are read in pairs (index and index + 1), so the encoded input must have an even
        // length.
        val chars = str.toCharArray()
        val cursor = DecodeCursor()
        val dec = CharArray(chars.size)
        cursor.position = 0
        val stateArr = CharArray(2)
        while (cursor.position < chars.size) {
            val index = cursor.position
            stateArr[0] = chars[index]
            stateArr[1] = chars[index + 1]
            // The running sum starts at 58224 and drops by 40503 per round, so the second round
            // uses 17721; each half is remixed from the other half's current value.
            var sum = 58224
            var i = 0
            while (i < 16) {
                val high = stateArr[0].code
                stateArr[1] = mixRound(
                    stateArr[1],
                    (high + sum) xor ((high shl 4) + (firstMixKey.code.toLong() xor keyMask).toInt().toChar().code),
                    high ushr 5,
                    firstRoundKey
                )
                val low = stateArr[1].code
                stateArr[0] = mixRound(
                    stateArr[0],
                    (low + sum) xor ((low shl 4) + (secondMixKey.code.toLong() xor keyMask).toInt().toChar().code),
                    low ushr 5,
                    secondRoundKey
                )
                sum -= 40503
                i++
            }
            // The pair is written back at the same position it was read from, so the output keeps
            // the input's layout.
            dec[cursor.position] = stateArr[0]
            dec[cursor.position + 1] = stateArr[1]
            // Advances the cursor past the decoded pair.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1611344572]
                // On a cache miss, the owner class is resolved from ViewConfiguration-derived
                // arguments and a static two-argument method is looked up and cached; the loop
                // only ends if that method advances the cursor.
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (LayoutInfo.resolveClass(
                        (31653 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        339 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[1611344572] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Reflection wraps failures from the invoked method, so the underlying cause is
                // rethrown when there is one.
                throw e.cause ?: e
            }
        }
        // Only the first length decoded chars form the result, which is returned through out[0].
        out[0] = String(dec, 0, length)
    }

    /**
     * Per-step deltas added by decodeBytes; when it is null, the first value is shifted by the
     * starting index instead.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    /**
     * Delegates one round to a static four-int method found by reflection, whose name is produced
     * by decodeBytes. Char arguments are passed as codes, and the result is cast back to Char.
     */
    private fun mixRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
        try {
            val cache = LayoutInfo.methodCache
            var method = cache[693029573]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (31625 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    686 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    64 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache[693029573] = method
            }
            return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeBytes(offset: Short, seed: Int, length: Int, out: Array<Any?>) {
        val table = byteTable
        // Produces length * 2 + 1 bytes; with length 0, one byte is written and the loop stops
        // before any table entry is read.
        val size = length * 2 + 1
        var index = 3 - offset * 2
        var value = 109 - seed * 3
        val result = ByteArray(size)
        var count = 0
        if (table == null) {
            value = index + value
        }
        while (true) {
            val next = count + 1

            result[count] = value.toByte()
            index++

            if (next == size) break
            count = next

            // Each following byte is the previous value plus the table entry at the next index, so
            // the table must reach index + size - 1.
            value += table!![index]
        }
        // This String constructor uses each byte as a char's low byte with the high byte set to
        // zero.
        out[0] = java.lang.String(result, 0).toString()
    }

    suspend fun collect(collector: FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>) {
        val state: NetworkCallState<ResponseDocumentUploadUrl> = try {
            CoroutinesRemoteDataSource.service.let {
                it.generateDocumentUploadUrl(documentId)
            }.run {
                val body = mapper.map(this)
                val message = arrayOfNulls<Any>(1)
                decodeString("", 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16), message)
                // The body is logged only after mapping succeeds, so a mapper exception skips the
                // log and becomes Error.
                Timber.d((message[0] as String).intern(), body)
                NetworkCallState.Success(body)
            }
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // Emission sits outside the try, so an exception thrown by the collector propagates
        // instead of being turned into Error.
        collector.emit(state)
    }
}
