/*
 * Adds end-to-end encryption to OkHttp traffic. A handshake request triggers a key exchange; after
 * that, requests to matching hosts carry a session header, an encrypted body and a rewritten URL,
 * and their 200 responses are decrypted. intercept chooses the path for each request. On the
 * handshake path it fetches a public key and session id through requestPublicKey, wraps a new
 * secret key and nonce with createEncryptedExchange and posts them through sendExchange. The
 * secret key, session id and handshakeDone flag are shared by every call on one instance, and the
 * encryption path runs only while handshakeDone is true. Header names, media types and path
 * segments come from the companion's decoding helpers at call time.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import arith.IndexMath
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringBuilderHelper
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.decodeToByteArray
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import com.telrofen.welcome_sdk.commons.extensions.toRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import okio.Buffer
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance holds one session. Every request through it reads and writes the same key, session
 * id and flag, so a new handshake replaces the session for all later requests on this interceptor.
 */
class E2EEInterceptor : Interceptor
{

    // Built once in init and used only by decryptResponse, under a lock on itself, because a
    // Cipher keeps state between init and doFinal. encryptBody creates its own instance for each
    // call, so encryption never touches this one.
    private val cipher: Cipher
    // Assigned only on the handshake path. Reading it earlier throws
    // UninitializedPropertyAccessException, and the handshakeDone check in intercept keeps the
    // encryption path from doing that.
    private lateinit var sessionId: String
    // Replaced on every handshake before the exchange response arrives. After a failed exchange it
    // therefore holds the new key while handshakeDone is false.
    private lateinit var secretKey: SecretKey
    // Set from the exchange response's isSuccessful, so a failed exchange turns encryption off.
    // intercept also clears it when a request's last path segment matches the reset name.
    private var handshakeDone = false

    // Pair handed from requestPublicKey back to intercept. intercept uses the public key for the
    // exchange and keeps the session id for the header.
    class ResponsePublicKeySessionId(
        val publicKey: PublicKey,
        val sessionId: String
    )
    {
        /**
         * Checks identity first, then the public key, and compares the session id only when the
         * keys are equal. Null and other types fail the is-check and give false.
         */
        override fun equals(other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is ResponsePublicKeySessionId)
            {
                return false
            }
            if (publicKey != other.publicKey)
            {
                return false
            }
            return sessionId == other.sessionId
        }

        override fun hashCode(): Int
        {
            // Uses both fields that equals compares, so equal pairs hash alike; the product may
            // overflow and wrap, which only changes the hash value. Example: a key hash of 2 and a
            // session hash of 5 give 2 * 31 + 5 = 67.
            return sessionId.hashCode() + publicKey.hashCode() * 31
        }

        override fun toString(): String
        {
            // describe reads only the first array element; the three number arguments are passed
            // along but never used there.
            return describe(arrayOf<Any?>(this), -1240087840, 1240087840, System.identityHashCode(this)) as String
        }

        companion object
        {
            private val nameTable: ByteArray? = byteArrayOf()
            private val tableWidthKey: Char = '\uf35d'
            private val charTable: CharArray? = charArrayOf()

            @JvmStatic
            fun describe(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, callerHash: Int): Any?
            {
                val id = args[0] as ResponsePublicKeySessionId
                val key = id.publicKey
                val sessionId = id.sessionId
                val builder = StringBuilder(82)
                val keyLabel = decodePairs(
                    "",
                    ((KeyEvent.getMaxKeyCode() shr 16) + 12).toByte(),
                    38 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                )
                val withKey = builder.append(keyLabel.intern()).append(key)
                val sessionLabel = decodePairs(
                    "",
                    (27 - Color.argb(0, 0, 0, 0)).toByte(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 12
                )
                val withSession = withKey.append(sessionLabel.intern()).append(sessionId)
                val suffix = decodePairs(
                    "",
                    (4 - View.combineMeasuredStates(0, 0)).toByte(),
                    -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                )
                return StringBuilderHelper.appendAndBuild(suffix, withSession)
            }

            // Builds a reflective method name from the name table.
            private fun decodeMethodName(offset: Int, indexSeed: Byte, lengthSeed: Byte): String
            {
                // The output has lengthSeed * 2 + 1 bytes. The first is 121 - offset, and each
                // later byte adds the next table entry to the running value, so the result is a
                // prefix sum. Example: lengthSeed 1 gives three bytes, start, start + t[i] and
                // start + t[i] + t[i+1], where i = indexSeed * 2 + 4. With lengthSeed 0 the table
                // is never read.
                var index = indexSeed * 2 + 4
                val table = nameTable
                var current = 121 - offset
                val size = lengthSeed * 2 + 1
                val out = ByteArray(size)
                var position = -1
                val last = size - 1
                if (table == null)
                {
                    current += last
                    index++
                    position = -1
                }
                while (true)
                {
                    position++
                    out[position] = current.toByte()
                    if (position == last)
                    {
                        // The hibyte constructor builds each char from one byte with a zero high
                        // byte, so a byte of -1 becomes char code 255 rather than a negative
                        // value.
                        return java.lang.String(out, 0).toString()
                    }
                    current = table!![index] + current
                    index++
                }
            }

            // Decodes a string character pair by pair against the character table.
            private fun decodePairs(input: String?, seed: Byte, length: Int): String
            {
                // chars stays null for null input. Any later index into it then throws, so a null
                // input works only with a length of 0, which returns an empty string.
                val chars = input?.toCharArray()
                val state = PairDecodeState()
                var table = charTable
                // Each table entry passes through a one-argument static method found by
                // reflection. The Method is cached in LayoutInfo.methodCache under a fixed key, so
                // the lookup runs once and later calls reuse it.
                if (table != null)
                {
                    val mapped = CharArray(table.size)
                    for (index in table.indices)
                    {
                        mapped[index] = try
                        {
                            var method = LayoutInfo.methodCache[1555887860]
                            if (method == null)
                            {
                                val loaded = LayoutInfo.loadClass(
                                    (31626 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 685,
                                    TextUtils.indexOf("", '0', 0, 0) + 66
                                ) as Class<*>
                                val nameByte: Byte = 0
                                val nameLength = nameByte
                                method = loaded.getMethod(
                                    decodeMethodName(nameByte.toInt(), nameLength, nameLength),
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[1555887860] = method
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        }
                        catch (e: Throwable)
                        {
                            // A reflective call wraps any exception thrown by its target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception; lookup errors that have no cause are rethrown
                            // unchanged.
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                // The grid width comes from tableWidthKey through the same cached method as the
                // table entries. Grid cells are then addressed as row * width + column.
                val width = try
                {
                    var method = LayoutInfo.methodCache[1555887860]
                    if (method == null)
                    {
                        val loaded = LayoutInfo.loadClass(
                            (31626 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            687 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            (Process.myTid() shr 22) + 65
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val nameLength = nameByte
                        method = loaded.getMethod(
                            decodeMethodName(nameByte.toInt(), nameLength, nameLength),
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[1555887860] = method
                    }
                    (method as Method).invoke(null, tableWidthKey.code) as Char
                }
                catch (e: Throwable)
                {
                    throw e.cause ?: e
                }
                val out = CharArray(length)
                val limit: Int
                // For odd lengths the last char is decoded on its own by subtracting seed, and the
                // pair loop stops one short. Example: length 5 decodes index 4 alone and pairs
                // (0,1) and (2,3).
                if (length % 2 != 0)
                {
                    limit = length - 1
                    out[limit] = (chars!![limit].code - seed).toChar()
                }
                else
                {
                    limit = length
                }
                if (limit > 1)
                {
                    state.index = 0
                    while (state.index < limit)
                    {
                        val index = state.index
                        val first = chars!![index]
                        state.firstChar = first
                        val second = chars[index + 1]
                        state.secondChar = second
                        // A pair of equal chars is not looked up in the grid; seed is simply
                        // subtracted from each char.
                        if (first == second)
                        {
                            out[index] = (first.code - seed).toChar()
                            out[index + 1] = (second.code - seed).toChar()
                        }
                        else
                        {
                            val cache = LayoutInfo.methodCache
                            // This cached reflected call receives state and the width and returns
                            // a column. That column is compared with state.secondColumn to detect
                            // a shared column; the branches below then read the row and column
                            // fields held in state.
                            val column = try
                            {
                                var method = cache[-1754146101]
                                if (method == null)
                                {
                                    val loaded = LayoutInfo.loadClass(
                                        (51699 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                                        MotionEvent.axisFromString("") + 2898,
                                        Color.green(0) + 29
                                    ) as Class<*>
                                    val nameOffset = nameTable!!.size.toByte()
                                    val nameSeed = (nameOffset - 4).toByte()
                                    method = loaded.getMethod(
                                        decodeMethodName(nameOffset.toInt(), nameSeed, nameSeed),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    cache[-1754146101] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state
                                ) as Int
                            }
                            catch (e: Throwable)
                            {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            // Same column: the first output char comes from the grid position
                            // returned by another cached reflected call, and the second from
                            // secondRow * width + secondColumn. Example: width 5, secondRow 2 and
                            // secondColumn 3 give cell 13.
                            if (column == secondColumn)
                            {
                                val firstPosition = try
                                {
                                    var method = cache[550220432]
                                    if (method == null)
                                    {
                                        val loaded = LayoutInfo.loadClass(
                                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                            2118 - ImageFormat.getBitsPerPixel(0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 53
                                        ) as Class<*>
                                        val nameOffset: Byte = 3
                                        val nameSeed = (nameOffset - 3).toByte()
                                        method = loaded.getMethod(
                                            decodeMethodName(nameOffset.toInt(), nameSeed, nameSeed),
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        cache[550220432] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width.code, width.code,
                                        state, state, width.code, width.code,
                                        state, width.code, state
                                    ) as Int
                                }
                                catch (e: Throwable)
                                {
                                    throw e.cause ?: e
                                }
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                val current = state.index
                                out[current] = table!![firstPosition]
                                out[current + 1] = table[secondPosition]
                            }
                            else
                            {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // Same row: both columns are moved by IndexMath.shift with step 1
                                // and the width, stored back into state, and the cells at the new
                                // columns are read.
                                if (firstRow == secondRow)
                                {
                                    val firstColumn = IndexMath.shift(state.firstColumn, width.code, 1, width.code)
                                    state.firstColumn = firstColumn
                                    val newSecondColumn = IndexMath.shift(secondColumn, width.code, 1, width.code)
                                    state.secondColumn = newSecondColumn
                                    val current = state.index
                                    out[current] = table!![firstRow * width.code + firstColumn]
                                    out[current + 1] = table[secondRow * width.code + newSecondColumn]
                                }
                                else
                                {
                                    // Different row and column: each char keeps its own row and
                                    // takes the other char's column, which are the corners of the
                                    // rectangle the pair spans. Example: width 5, first (1,0) and
                                    // second (3,4) give cells 1*5+4 = 9 and 3*5+0 = 15.
                                    val secondPosition = secondRow * width.code + state.firstColumn
                                    val current = state.index
                                    out[current] = table!![firstRow * width.code + secondColumn]
                                    out[current + 1] = table[secondPosition]
                                }
                            }
                        }
                        // Pairs advance by two. Because the odd tail is already written, limit is
                        // always even, so index + 1 stays inside the input.
                        state.index += 2
                    }
                }
                // Every output char, including the odd tail and equal pairs, is XORed with 0x359a
                // as the last step. XOR is its own inverse, so applying the same mask twice
                // restores a value. Example: code 0x0041 becomes 0x35DB.
                for (index in 0 until length)
                {
                    out[index] = (out[index].code xor 0x359a).toChar()
                }
                return String(out)
            }
        }
    }

    init
    {
        // Cipher.getInstance throws if the decoded transformation is unavailable. An unsupported
        // name therefore fails when the interceptor is built, not on the first request.
        cipher = Cipher.getInstance(decodeCharTable(intArrayOf(), false, "").intern())
    }

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val request = chain.request()
        // lastOrNull gives null for a URL without path segments, and null never matches. A match
        // clears handshakeDone and sends this request on unchanged, so encryption stays off until
        // the next handshake.
        if (request.url.pathSegments.lastOrNull() == decodeCharTable(intArrayOf(), false, "").intern())
        {
            handshakeDone = false
        }
        else
        {
            // The handshake runs whenever a path segment matches, whatever handshakeDone holds, so
            // repeating it replaces the current session.
            if (isHandshakeRequest(request))
            {
                // Only the host is swapped; the scheme, path and query of the caller's URL are
                // kept.
                val url = hostUrlBuilder(request.url).build()
                val newRequest = request.newBuilder().url(url).build()
                // The key and nonce are made before the server is contacted. If the key request
                // fails, they are discarded and E2EEHandshakeException is thrown, leaving the old
                // key, session id and flag as they were.
                val newSecretKey = generateSecretKey()
                val nonce = generateNonce()

                val keySession = requestPublicKey(
                    arrayOf<Any?>(chain, newRequest), -200484241, 200484241, System.currentTimeMillis().toInt()
                ) as ResponsePublicKeySessionId?
                    ?: throw E2EEHandshakeException()

                // The key and session id are stored before the exchange is sent. The exchange
                // response then decides handshakeDone, and that same response goes back to the
                // caller without decryption.
                secretKey = newSecretKey
                this.sessionId = keySession.sessionId
                val exchange = createEncryptedExchange(secretKey, nonce, keySession.publicKey)
                return sendExchange(chain, newRequest, exchange, sessionId)
                    .also {
                        handshakeDone = it.isSuccessful
                        // The outcome is also written to the shared internal config, where other
                        // parts of the SDK can read whether the handshake is in place.
                        IncodeWelcome.getInstance().getInternalConfig().setE2EEHandshakeEstablished(it.isSuccessful)
                    }
            }

            // Any request before a successful handshake, or to a host whose first label lacks the
            // marker, falls through to the plain proceed at the end.
            if (handshakeDone && isEncryptedHost(request))
            {
                val builder = request.newBuilder()
                builder.addHeader(
                    decodeStream(
                        (-25 - KeyEvent.keyCodeFromString("")).toByte(),
                        -45 - AudioTrack.getMaxVolume().compareTo(0.0f),
                        1111533271 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        1383676539 + (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (TextUtils.indexOf("", "", 0, 0) - 42).toShort()
                    ).intern(),
                    sessionId
                )

                // Requests whose method equals this decoded name keep their original body; for all
                // others the body may be replaced below.
                val skippedMethod = decodeCharTable(intArrayOf(), false, "").intern()
                val method = request.method
                if (method != skippedMethod)
                {
                    val body = request.body
                    // An explicitly empty body is sent as is; everything else is encrypted.
                    if (body == null || body.contentLength() != 0L)
                    {
                        // contentLength returns -1 when the length is unknown, which is not 0, so
                        // such bodies are encrypted too. A null body yields an empty payload,
                        // which is still encrypted.
                        builder.method(method, encryptBody(request))
                    }
                }

                // requiresBodyWrapping reads the caller's request. The media type it checks is
                // therefore the original one, not the JSON body just set on the builder.
                val urlBuilder = hostUrlBuilder(request.url)
                if (requiresBodyWrapping(request))
                {
                    // The segment appended here uses the same decoding arguments as the check at
                    // the start of requiresBodyWrapping.
                    urlBuilder.addPathSegment(decodeCharTable(intArrayOf(), true, "").intern())
                }
                builder.url(urlBuilder.build())

                // Only the response is post-processed; decryptResponse leaves non-200 and blank
                // responses as they are.
                return decryptResponse(chain.proceed(builder.build()))
            }
        }

        return chain.proceed(request)
    }

    // Serializes the request body, encrypts it with AES-GCM and wraps ciphertext and IV in JSON.
    private fun encryptBody(request: Request): RequestBody
    {
        // The body is written into an in-memory Buffer and read back once; use closes the buffer
        // when the block ends, even if the block throws.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val payload = buffer.use {
            // Bodies that need no wrapping are encrypted as their UTF-8 text. Wrapped bodies are
            // first Base64-encoded and placed in a JSON field.
            if (!requiresBodyWrapping(request))
            {
                it.readString(StandardCharsets.UTF_8)
            }
            else
            {
                val mediaType = request.body?.contentType()
                val type = mediaType?.type
                // The field name depends on the media type: one decoded name when the type or the
                // subtype matches, and a different one otherwise.
                val fieldName = if (type == decodeStream(
                        (106 - KeyEvent.normalizeMetaState(0)).toByte(),
                        -46 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        1111533281 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1383676529 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (-12 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toShort()
                    ).intern() || mediaType?.subtype == decodeStream(
                        (TextUtils.getTrimmedLength("") + 100).toByte(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 46,
                        TextUtils.lastIndexOf("", '0') + 1111533287,
                        1383676536 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (TextUtils.getCapsMode("", 0, 0) - 100).toShort()
                    ).intern())
                {
                    decodeStream(
                        (86 - Color.alpha(0)).toByte(),
                        Color.alpha(0) - 46,
                        Color.alpha(0) + 1111533289,
                        AudioTrack.getMinVolume().compareTo(0.0f) + 1383676522,
                        (-42 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toShort()
                    )
                }
                else
                {
                    decodeCharTable(intArrayOf(), false, "")
                }.intern()
                // NO_WRAP keeps the Base64 text on one line, without the line breaks the default
                // flag inserts every 76 characters.
                val encoded = Base64.encodeToString(it.readByteArray(), Base64.NO_WRAP)
                val flagValue = request.url.queryParameter(decodeCharTable(intArrayOf(), true, null).intern())
                // toBooleanStrict accepts only exactly "true" or "false" and throws
                // IllegalArgumentException for anything else. A missing parameter counts as false,
                // and the extra flag is then left out of the JSON.
                val flag = flagValue?.toBooleanStrict() ?: false
                val json = JSONObject()
                json.put(fieldName, encoded)
                if (flag)
                {
                    json.put(decodeCharTable(intArrayOf(), true, null).intern(), true)
                }
                json.toString()
            }
        }

        // A fresh Cipher for each call keeps encryption independent of the shared decrypting
        // instance, so no lock is needed here.
        val encryptCipher = Cipher.getInstance(decodeCharTable(intArrayOf(), false, "").intern())
        // A new random 12-byte IV is made for each body and used with a 128-bit tag. Reusing an IV
        // with the same GCM key undoes its protection, so the IV must never be cached or shared
        // between calls.
        val iv = generateRandomBytes(12)
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        // String.toByteArray encodes in UTF-8, matching the UTF-8 read used above for unwrapped
        // bodies.
        val encrypted = encryptCipher.doFinal(payload.toByteArray())
        // The IV is read back from the cipher and sent alongside the ciphertext, so the receiver
        // has the IV it needs to decrypt.
        val usedIv = encryptCipher.iv
        val json = JSONObject()
        json.put(decodeCharTable(intArrayOf(), true, "").intern(), encrypted.toEncodedString())
        json.put(
            decodeStream(
                (79 - KeyEvent.normalizeMetaState(0)).toByte(),
                KeyEvent.getDeadChar(0, 0) - 46,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1111533300,
                MotionEvent.axisFromString("") + 1383676530,
                (TextUtils.getCapsMode("", 0, 0) - 64).toShort()
            ).intern(),
            usedIv.toEncodedString()
        )
        // The result is a JSON object with two fields: the encoded ciphertext and the encoded IV.
        // decryptResponse reads its data field with the same decoding arguments used for the
        // ciphertext field here.
        return json.toRequestBody()
    }

    // Decrypts a successful, non-blank response body with the session key.
    private fun decryptResponse(response: Response): Response
    {
        // peekBody copies up to Long.MAX_VALUE bytes without consuming the original, so a response
        // left undecrypted still has its body. The whole body is held in memory.
        val body = response.peekBody(Long.MAX_VALUE).string()
        val builder = response.newBuilder()
        // Only a 200 with a non-blank body is decrypted. Other success codes, such as 201, pass
        // through unchanged.
        if (!body.isBlank() && response.code == 200)
        {
            // A body that is not a JSON object makes JSONObject throw JSONException, which
            // propagates out of intercept.
            val json = JSONObject(body)
            val ivText: String? = json.optString(
                decodeStream(
                    (SystemClock.uptimeMillis().compareTo(0L) + 78).toByte(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 46,
                    Color.red(0) + 1111533300,
                    MotionEvent.axisFromString("") + 1383676530,
                    ((ViewConfiguration.getEdgeSlop() shr 16) - 64).toShort()
                ).intern()
            )
            // optString gives an empty string for a missing field, and the elvis fallback also
            // covers null.
            val iv = (ivText ?: "").decodeToByteArray()
            // The shared cipher is initialised and finished inside one lock, so two responses
            // cannot interleave init and doFinal. A failed GCM tag check throws
            // AEADBadTagException from doFinal.
            val decrypted = synchronized(cipher) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                val dataText = json.optString(decodeCharTable(intArrayOf(), true, "").intern())
                cipher.doFinal(dataText.decodeToByteArray())
            }
            // The bytes are decoded with the platform default charset, which on Android is UTF-8.
            val decryptedString = String(decrypted, Charset.defaultCharset())
            // Only the body is replaced; newBuilder carries over the status, headers and the rest
            // of the response.
            builder.body(decryptedString.toResponseBody(decodeCharTable(intArrayOf(), false, "").intern().toMediaType()))
            return builder.build()
        }
        return builder.build()
    }

    companion object
    {
        // Applied to table entries and to the keys below. The xor runs on Long, toInt keeps the
        // low 32 bits, and the value is narrowed further to byte or short where needed.
        private const val XOR_MASK = -0x205a47064f314643L

        private val nameTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private val charTable: CharArray? = charArrayOf()
        // tableOffsetKey, lengthKey and stepKey are either passed to reflected helpers or XORed
        // with XOR_MASK before being added to indexes or lengths in decodeStream.
        private val tableOffsetKey = 225566869
        private val byteTable: ByteArray? = byteArrayOf()
        private val lengthKey = -1328629360
        private val stepKey = 491289669

        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun requestPublicKey(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, callerHash: Int): Any?
        {
            val chain = args[0] as Interceptor.Chain
            val request = args[1] as Request
            val response = chain.proceed(request)

            if (response.isSuccessful)
            {
                // orEmpty turns a missing body into an empty string, which is handed to the parser
                // as is.
                val body = response.body?.string().orEmpty()
                val e2eeResponse = E2EEResponse.fromJson(body)

                return ResponsePublicKeySessionId(
                    publicKey = E2EEResponse.publicKeyOf(
                        arrayOf<Any?>(e2eeResponse), -1532559466, 1532559466, System.identityHashCode(e2eeResponse)
                    ) as PublicKey,
                    sessionId = e2eeResponse.sessionId)

            }

            return null
        }

        private fun handshake(
            chain: Interceptor.Chain,
            request: Request
        ): ResponsePublicKeySessionId?
        {
            return requestPublicKey(
                arrayOf<Any?>(chain, request), -200484241, 200484241, System.currentTimeMillis().toInt()
            ) as ResponsePublicKeySessionId?
        }

        // Matches any segment of the path, not only the last, so a URL with the handshake name
        // anywhere in its path counts as a handshake.
        private fun isHandshakeRequest(request: Request): Boolean
        {
            return request.url.pathSegments.let {
                it.contains(
                    decodeStream(
                        (-52 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        Color.red(0) - 46,
                        1111533303 - SystemClock.uptimeMillis().compareTo(0L),
                        1383676525 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ImageFormat.getBitsPerPixel(0) - 7).toShort()
                    ).intern()
                )
            }
        }

        // Posts the encrypted key exchange to the parent path of the handshake request.
        private fun sendExchange(
            chain: Interceptor.Chain,
            request: Request,
            exchange: EncryptedExchange,
            sessionId: String
        ): Response
        {
            // Dropping the last segment posts the exchange to the parent path. Example: segments
            // [a, b, c] become [a, b].
            val url = request.url.newBuilder()
                .removePathSegment(request.url.pathSegments.size - 1)
                .build()
            // The exchange carries the session id from requestPublicKey in its header, tying the
            // wrapped key to that session.
            val builder = request.newBuilder()
                .addHeader(
                    decodeStream(
                        (TextUtils.indexOf("", "", 0, 0) - 25).toByte(),
                        -46 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        1111533272 - TextUtils.getOffsetBefore("", 0),
                        Process.getGidForName("") + 1383676540,
                        (-42 - Drawable.resolveOpacity(0, 0)).toShort()
                    ).intern(),
                    sessionId
                )
            builder.url(url)
            // exchangeToJson receives the EncryptedExchange as args[0]. Its result is cast to
            // JSONObject, so any other return type throws ClassCastException.
            val body = (exchangeToJson(
                arrayOf<Any?>(exchange), 1151728496, -1151728496, System.currentTimeMillis().toInt()
            ) as JSONObject).toRequestBody()
            // post sets the method to POST, whatever method the caller used.
            builder.post(body)

            return chain.proceed(builder.build())
        }

        private fun isEncryptedHost(request: Request): Boolean
        {
            // split always returns at least one element, so first() does not throw. Only the part
            // before the first delimiter is checked: a host split into [x, y, z] is judged by x
            // alone.
            val firstLabel = request.url.host.split(
                decodeStream(
                    (-93 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                    (Process.myTid() shr 22) - 46,
                    1111533306 - (Process.myTid() shr 22),
                    1383676471 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    (-79 - TextUtils.indexOf("", "", 0)).toShort()
                ).intern()
            ).first()
            return firstLabel.contains(decodeCharTable(intArrayOf(), false, "").intern())
        }

        // Whether the body's media type calls for wrapping the payload in a JSON field.
        private fun requiresBodyWrapping(request: Request): Boolean
        {
            val mediaType = request.body?.contentType()
            // A request whose last segment is already the wrapping segment is never treated as
            // needing wrapping, so its URL does not gain a second copy of that segment.
            if (request.url.pathSegments.lastOrNull() != decodeCharTable(intArrayOf(), true, "").intern())
            {
                val types = arrayOf(
                    decodeStream(
                        (Color.green(0) + 106).toByte(),
                        -46 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        1111533281 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        1383676529 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (-13 - TextUtils.lastIndexOf("", '0')).toShort()
                    ).intern(),
                    decodeStream(
                        (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 53).toByte(),
                        -47 - TextUtils.lastIndexOf("", '0', 0, 0),
                        AndroidCharacter.getMirror('0').code + 1111533259,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 1383676521,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 18).toShort()
                    ).intern(),
                    decodeCharTable(intArrayOf(), false, "").intern()
                )
                // With no body or no content type, mediaType is null and neither membership test
                // can match, so the result is false.
                if (mediaType?.type in types)
                {
                    return true
                }
                val subtypes = arrayOf(
                    decodeStream(
                        (100 - TextUtils.getOffsetAfter("", 0)).toByte(),
                        -46 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1111533286,
                        1383676536 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                        (-100 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
                    ).intern()
                )
                if (mediaType?.subtype in subtypes)
                {
                    return true
                }
            }
            return false
        }

        // Points the url at the configured API host, falling back to the default one.
        private fun hostUrlBuilder(url: HttpUrl): HttpUrl.Builder
        {
            // A blank configured URL falls back to the default. Only the host is taken from it,
            // after the prefix is removed.
            var baseUrl = Constants.apiUrl
            if (baseUrl.isBlank())
            {
                baseUrl = Constants.defaultApiUrl
            }
            val host = baseUrl.removePrefix(decodeCharTable(intArrayOf(), false, "").intern())
            val builder = url.newBuilder()
            // HttpUrl.Builder.host throws IllegalArgumentException for text that is not a valid
            // host. The configured URL must therefore reduce to a bare host once the prefix is
            // removed.
            builder.host(host)
            return builder
        }

        // Decodes a string from the character table: optional mask, rotation, reversal and shift.
        private fun decodeCharTable(key: IntArray, reverse: Boolean, mask: String?): String
        {
            // ISO_8859_1 maps each char below 256 to one byte, giving one mask byte per position.
            // A value of 1 selects the first combining method; any other value selects the second.
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val cursor = PreviewView()
            // key holds four ints: the start offset in the table, the length, the shift and the
            // rotation. The slice from offset to offset + length must lie inside the table, or
            // arraycopy throws.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = charTable
            if (table != null)
            {
                val mapped = CharArray(table.size)
                for (index in table.indices)
                {
                    mapped[index] = try
                    {
                        var method = LayoutInfo.methodCache[-1648292243]
                        if (method == null)
                        {
                            method = (LayoutInfo.loadClass(
                                (TextUtils.indexOf("", '0') + 3932).toChar(),
                                152 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TypedValue.complexToFloat(0).compareTo(0.0f) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null)
            {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // Each output char is built from the current input char and the previous output
                // char, so a change at one position alters every later one. previous starts at
                // code 0.
                while (true)
                {
                    val index = cursor.index
                    if (index >= length)
                    {
                        chars = masked
                        break
                    }
                    if (maskBytes[index].toInt() == 1)
                    {
                        masked[index] = try
                        {
                            var method = LayoutInfo.methodCache[802804090]
                            if (method == null)
                            {
                                val loaded = LayoutInfo.loadClass(
                                    (Color.blue(0) + 51218).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 2927,
                                    TextUtils.indexOf("", '0') + 31
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = decodeMethodName(first.toShort(), second, (second.toInt() or 0x33).toByte())
                                method = loaded.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                    }
                    else
                    {
                        masked[index] = try
                        {
                            var method = LayoutInfo.methodCache[1644169121]
                            if (method == null)
                            {
                                val loaded = LayoutInfo.loadClass(
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    208 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    38 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, chars[index].code, previous.code) as Char
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                    }
                    // previous is read at the cursor before the reflected step moves cursor.index;
                    // the loop ends only when that index reaches length.
                    previous = masked[cursor.index]
                    try
                    {
                        var method = LayoutInfo.methodCache[1436091114]
                        if (method == null)
                        {
                            val loaded = LayoutInfo.loadClass(
                                (43922 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                Color.argb(0, 0, 0, 0) + 2822,
                                30 - Color.blue(0)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = decodeMethodName(first.toShort(), second, second)
                            method = loaded.getMethod(name, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0)
            {
                val rotated = CharArray(length)
                b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
            }
            // Reversal mirrors the slice. Example: [a, b, c] becomes [c, b, a].
            if (reverse)
            {
                val reversed = CharArray(length)
                var index = 0
                while (true)
                {
                    cursor.index = index
                    index = cursor.index
                    if (index >= length)
                    {
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    index++
                }
                chars = reversed
            }
            // The shift is subtracted from each char code after any reversal. Example: a shift of
            // 2 turns code 100 into 98. A shift of zero or less leaves the chars unchanged.
            if (shift > 0)
            {
                var index = 0
                while (true)
                {
                    cursor.index = index
                    index = cursor.index
                    if (index >= length)
                    {
                        break
                    }
                    chars[index] = chars[index] - key[2]
                    index++
                }
            }
            return String(chars)
        }

        // Decodes a string from the byte or short table, each character relative to the previous one.
        private fun decodeStream(seed: Byte, lengthIndex: Int, tableIndex: Int, key: Int, delta: Short): String
        {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from a cached reflected two-int method applied to lengthIndex and
            // lengthKey. A result of -1 means the length is stored in the table instead.
            var length = try
            {
                var method = LayoutInfo.methodCache[827391089]
                if (method == null)
                {
                    val loaded = LayoutInfo.loadClass(
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 13123).toChar(),
                        (Process.myPid() shr 22) + 3428,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 47
                    ) as Class<*>
                    method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = method
                }
                (method as Method).invoke(null, lengthIndex, currentLengthKey) as Int
            }
            catch (e: Throwable)
            {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable)
            {
                var bytes = byteTable
                if (bytes != null)
                {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices)
                    {
                        mapped[index] = try
                        {
                            // Each byte of the table is mapped through a cached reflected method.
                            // The mapped copy only decides below whether the byte table exists.
                            var method = LayoutInfo.methodCache[1227501767]
                            if (method == null)
                            {
                                method = (LayoutInfo.loadClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 44463).toChar(),
                                    284 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    Color.blue(0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                length = if (bytes != null)
                {
                    val rawTable = byteTable
                    val currentOffsetKey = tableOffsetKey
                    // The table position comes from tableIndex and tableOffsetKey through the same
                    // cached method as the length.
                    val position = try
                    {
                        var method = LayoutInfo.methodCache[827391089]
                        if (method == null)
                        {
                            val loaded = LayoutInfo.loadClass(
                                (13124 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                3428 - TextUtils.getTrimmedLength(""),
                                46 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = method
                        }
                        (method as Method).invoke(null, tableIndex, currentOffsetKey) as Int
                    }
                    catch (e: Throwable)
                    {
                        throw e.cause ?: e
                    }
                    ((rawTable!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                }
                else
                {
                    ((shortTable!![tableIndex + (tableOffsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0)
            {
                // cursor.position starts at the last entry of this string's run and moves
                // backwards as each char is produced.
                cursor.position = tableIndex + length - 2 + (tableOffsetKey.toLong() xor XOR_MASK).toInt() +
                        (if (fromTable) 1 else 0)
                val currentStepKey = stepKey
                // The first char comes from a reflected call on the cursor, key, stepKey and
                // builder, which returns the builder. cursor.current is then appended and becomes
                // the previous char.
                val appender = try
                {
                    var method = LayoutInfo.methodCache[760354285]
                    if (method == null)
                    {
                        val loaded = LayoutInfo.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4351).toChar(),
                            AudioTrack.getMinVolume().compareTo(0.0f) + 880,
                            SystemClock.uptimeMillis().compareTo(0L) + 65
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = decodeMethodName(first.toShort(), second, (second.toInt() or 0x20).toByte())
                        method = loaded.getMethod(
                            name,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = method
                    }
                    (method as Method).invoke(null, cursor, key, currentStepKey, builder)
                }
                catch (e: Throwable)
                {
                    throw e.cause ?: e
                }
                (appender as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var bytes = byteTable
                if (bytes != null)
                {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices)
                    {
                        mapped[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                // useBytes only records whether the byte table exists; the loop reads the raw
                // byteTable entries and applies the mask itself.
                val useBytes = bytes != null
                cursor.count = 1
                while (cursor.count < length)
                {
                    // Each later char is the previous code plus the masked entry with delta added,
                    // narrowed, and XORed with seed. Example: previous 100, entry 5, delta 2 and
                    // seed 1 give 7 xor 1 = 6, so the new code is 106.
                    if (!useBytes)
                    {
                        val value = (shortTable!![cursor.position--].toLong() xor XOR_MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + delta).toShort().toInt() xor seed.toInt())).toChar()
                    }
                    else
                    {
                        val value = (byteTable!![cursor.position--].toLong() xor XOR_MASK).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + delta).toByte().toInt() xor seed.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // An empty string comes back when the length is 0 or less.
            return builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun decodeMethodName(start: Short, lengthSeed: Byte, valueSeed: Byte): String
        {
            // The output has 1 - lengthSeed * 2 bytes. The first is valueSeed + 71, and each later
            // byte subtracts the next table entry, read from start + 5 onward because index is
            // increased before each read. Example: lengthSeed -1 gives three bytes; lengthSeed 0
            // gives one byte and never reads the table.
            val table = nameTable
            var index = start + 4
            var current = valueSeed + 71
            val size = 1 - lengthSeed * 2
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null)
            {
                current = last + -index
            }
            while (true)
            {
                out[position] = current.toByte()
                if (position == last)
                {
                    // As in the nested decoder, each byte becomes a char with a zero high byte.
                    return java.lang.String(out, 0).toString()
                }
                position++
                index++
                current += -table!![index]
            }
        }
    }
}

// The key-exchange helpers of EncryptedExchangeKt under the names this interceptor calls.
private fun generateSecretKey(): SecretKey = newAesKey()

/**
 * The nonce is the data passed to createEncryptedExchange together with the new key and the
 * server's public key.
 */
private fun generateNonce(): ByteArray = newSessionSeed()

/**
 * encryptBody calls this with 12 for every IV.
 */
private fun generateRandomBytes(size: Int): ByteArray = randomBytes(size)

/**
 * The parameters pass through unchanged, so the EncryptedExchange returned is whatever
 * encryptExchange builds from them.
 */
private fun createEncryptedExchange(key: SecretKey, data: ByteArray, publicKey: PublicKey): EncryptedExchange =
    encryptExchange(key, data, publicKey)

/**
 * sendExchange passes the EncryptedExchange as args[0] and casts the result to JSONObject.
 */
private fun exchangeToJson(args: Array<Any?>, code: Int, negatedCode: Int, time: Int): Any =
    buildJson(args, code, negatedCode, time)

// The handshake response, read through E2EEResponse.create; its label carries the session id.
private fun E2EEResponse.Companion.fromJson(json: String): E2EEResponse = create(json)

/**
 * Only args[0] is read, as an E2EEResponse; requestPublicKey casts the result to PublicKey.
 */
private fun E2EEResponse.Companion.publicKeyOf(args: Array<Any?>, dispatchKey: Int, dispatchCheck: Int, callerHash: Int): Any? =
    (args[0] as E2EEResponse).publicKey

private val E2EEResponse.sessionId: String
    get() = label
