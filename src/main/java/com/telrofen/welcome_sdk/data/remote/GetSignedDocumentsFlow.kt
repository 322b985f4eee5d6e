/*
 * Fetches the signed documents for a token and wraps the outcome in a cold Flow that emits exactly
 * one NetworkCallState per collection: Success carrying the mapped response, or Error carrying the
 * caught exception. Before emitting success it builds a log message with decrypt, which rewrites a
 * char array one position at a time using two methods looked up by reflection and kept in
 * LayoutInfo.methodCache. The loop in decrypt never moves its own index; it depends on the second
 * reflected call to advance the shared CipherState.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper

import timber.log.Timber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.lang.reflect.Method


internal class GetSignedDocumentsFlow(val mapper: ResponseMapper<ResponseDocuments>, val token: String) {
    /**
     * Each collection repeats the request, because the flow builder runs its block anew for every
     * collector.
     */
    fun asFlow(): Flow<NetworkCallState<ResponseDocuments>> = flow {
        emit(
            try {
                val json = CoroutinesRemoteDataSource.networkService.getSignedDocuments(token)
                val response = mapper.map(json)
                // The seed is the key repeat timeout shifted right by 16 bits, so any timeout
                // below 65536 ms, such as 500, gives a seed of 0.
                val message = decrypt("", ViewConfiguration.getKeyRepeatTimeout() shr 16)
                // The decoded message serves as the format string, with the response as its
                // argument.
                Timber.d(message.intern(), response)
                NetworkCallState.Success(response)


            } catch (ex: Exception) {
                Timber.e(ex)
                // Any exception from the request, the mapping or decrypt ends up here, so the
                // collector sees an Error instead of a thrown failure.
                NetworkCallState.Error(ex)
            }
        )
    }

    private companion object {
        private const val CIPHER_KEY = 7637145573566888310L
        private val methodNameTable = byteArrayOf()

        // Decodes an obfuscated string literal; the per-character transform is looked up by reflection.
        private fun decrypt(encoded: String, seed: Int): String {
            val state = CipherState()
            val chars = CipherState.prepare(CIPHER_KEY xor 0x302514204edeeaaaL, encoded.toCharArray(), seed)
            // Positions 0 to 3 are left as they are: they feed the XOR below and are dropped from
            // the result.
            state.index = 4
            while (state.index < chars.size) {
                val current = state.index
                state.position = current - 4
                // Each position is XORed with one of the first four chars, chosen by index mod 4;
                // index 6, for example, pairs with chars[2].
                val mixed = (chars[current].code xor chars[current % 4].code).toLong()
                try {
                    val cache = LayoutInfo.methodCache
                    // Once a lookup is stored under its integer key, later iterations reuse the
                    // Method instead of reflecting again.
                    var transform = cache.get(691594898)
                    if (transform == null) {
                        val owner = LayoutInfo.loadClass(
                            (53942 - KeyEvent.normalizeMetaState(0)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 751,
                            65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val longType = java.lang.Long.TYPE
                        transform = owner.getMethod(methodName(0, -1, 1), longType, longType, longType)
                        cache.put(691594898, transform)
                    }
                    chars[current] = (transform as Method).invoke(null, mixed, state.position.toLong(), CIPHER_KEY) as Char

                    var advance = cache.get(-252687825)
                    if (advance == null) {
                        val millis = SystemClock.currentThreadTimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            (millis.compareTo(-1L) - 1).toChar(),
                            Drawable.resolveOpacity(0, 0) + 3208,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31
                        ) as Class<*>
                        advance = owner.getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)
                        cache.put(-252687825, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when one
                    // exists.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflected method name from the byte table.
        private fun methodName(count: Int, start: Byte, value: Byte): String {
            var index = start + 4
            var current = value + 115
            // With count 0 the length is 1, so the loop returns after one byte and never reads the
            // table; methodName(0, -1, 1) yields a single char with code 116.
            val length = 1 - count * 3
            val table = methodNameTable
            val out = ByteArray(length)
            var filled = 0
            while (true) {
                out[filled] = current.toByte()
                if (++filled == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                index++
                current += table[index]
            }
        }
    }
}
