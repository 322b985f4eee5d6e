/*
 * Builds cold Kotlin Flows for the SDK's HTTP calls, using a NetworkService that initialize must
 * set before any of these flows is collected. Each token-taking request passes through
 * withValidToken, which emits Loading and makes sure an access token exists. If the caller's token
 * is blank, it resumes the onboarding session with the stored interview id and saves the token it
 * gets back. The token then goes to networkCallFlow, which runs one service call, maps the
 * ResponseBody with a ResponseMapper and emits one Success or Error. Log text, error messages, the
 * JSON key and the media type come from two runtime string decoders built on helper methods looked
 * up by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.data.remote.beans.ResponseUploadUrl

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import timber.log.Timber

/**
 * [CoroutinesRemoteDataSource] - class that has public methods for network calls.
 */
internal object CoroutinesRemoteDataSource {

    /**
     * XORed with a second literal in decodeFlowString to form the mask applied to every value the
     * reflected character method returns.
     */
    private const val FLOW_STRING_SEED = -4653767732038055552L
    /**
     * Passed as the second int argument to the reflected character method on each step of
     * decodeTokenString.
     */
    private const val TOKEN_STRING_SEED = 1270198610

    /**
     * Byte tables read by the two method-name builders; each byte is a difference between
     * consecutive name bytes.
     */
    private val flowNameTable = byteArrayOf()
    private val tokenNameTable = byteArrayOf()

    /**
     * Reading this before initialize runs throws UninitializedPropertyAccessException, so
     * collecting any request flow first fails inside networkCallFlow and is caught there as an
     * Error.
     */
    internal lateinit var networkService: NetworkService

    /**
     * Calling this again replaces the service, and flows collected afterwards use the new
     * instance.
     */
    fun initialize(networkService: NetworkService) {
        this.networkService = networkService
    }

    /** The service set by [initialize], for the upload-URL call. */
    val service: NetworkService
        get() = networkService

    /** The service, or null while [initialize] has not run (the sign-document call checks it). */
    internal fun OverlayImagePainter(): NetworkService? =
        if (this::networkService.isInitialized) networkService else null

    /**
     * Wraps the token in a one-element array and passes fixed codes plus the low 32 bits of the
     * current time to requestUploadUrl.
     */
    fun getUploadUrl(token: String?) =
        requestUploadUrl(arrayOf<Any?>(token), -66089122, 66089122, System.currentTimeMillis().toInt())

    /**
     * Only args[0] is read, cast to String?, so a non-String value there throws ClassCastException
     * before any flow is built.
     */
    fun requestUploadUrl(args: Array<Any?>, first: Int, second: Int, third: Int) =
        withValidToken(args[0] as String?) { validToken ->
            networkCallFlow(ResponseUploadUrl) { networkService.getUploadUrl(validToken) }
        }

    /** By-number entry the upload-URL coroutine calls with the upload-URL codes; it forwards to [requestUploadUrl]. */
    fun dispatchCall(args: Array<Any?>, first: Int, second: Int, third: Int) =
        requestUploadUrl(args, first, second, third)

    /**
     * Method resumes an onboarding flow.
     *
     * @param body request body sent to start the onboarding session.
     */
    private fun resumeOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> =
        networkCallFlow(ResponseOnboardingStart) { networkService.startOnboarding(body) }

    /**
     * Like the other token-taking calls, this sends the body unchanged. If the token is blank, the
     * same body is sent with whichever token the onboarding resume returns.
     */
    fun signDocument(token: String?, body: RequestBody) = withValidToken(token) { validToken ->
        networkCallFlow(ResponseSignDocument) { networkService.signDocument(validToken, body) }
    }

    /**
     * Emits Loading, then one ResponseDocuments result or an Error, mapped by the
     * ResponseDocuments mapper.
     */
    fun getUnsignedDocuments(token: String?) = withValidToken(token) { validToken ->
        networkCallFlow(ResponseDocuments) { networkService.getUnsignedDocuments(validToken) }
    }

    /**
     * Shares the ResponseDocuments mapper with getUnsignedDocuments and differs only in the
     * service endpoint called.
     */
    fun getSignedDocuments(token: String?) = withValidToken(token) { validToken ->
        networkCallFlow(ResponseDocuments) { networkService.getSignedDocuments(validToken) }
    }

    /**
     * Runs [call], maps its response with [mapper] and emits the result, or the error it failed with.
     */
    private inline fun <T> networkCallFlow(
        mapper: ResponseMapper<T>,
        crossinline call: suspend () -> ResponseBody,
    ): Flow<NetworkCallState<T>> = flow {
        // The call and the mapping share one try, so a network failure and a mapping failure both
        // end up as NetworkCallState.Error. Exactly one state is emitted, which withValidToken
        // relies on when it calls first().
        val state = try {
            val data = mapper.map(call())
            // The decoded text is a Timber format string, with the mapped data as its argument.
            Timber.d(decodeFlowString("", Color.alpha(0) + 7411).intern(), data)
            NetworkCallState.Success(data)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        emit(state)
    }

    /**
     * [withValidToken] is a wrapper for any request. When the given token is blank, the onboarding
     * session is resumed to obtain a new one, which is stored and then passed to [block].
     * The access token is passed as the argument of the [block] callback.
     */
    private fun <T> withValidToken(
        token: String?,
        block: suspend (String) -> Flow<NetworkCallState<T>>,
    ): Flow<NetworkCallState<T>> = flow {
        // Collectors always see Loading before any result or error, including the early failures
        // below.
        emit(NetworkCallState.Loading)
        // A non-blank token skips the resume entirely, and the block's single state is passed
        // through as it is.
        if (!token.isNullOrBlank()) {
            emitAll(block(token))
            return@flow
        }
        val interviewId = OnboardingLocalDataSource.getInterviewId()
        // Without a stored interview id the session cannot be resumed, so the flow ends after one
        // Error.
        if (interviewId.isNullOrBlank()) {
            val message = decodeTokenString(
                "",
                38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                Color.rgb(0, 0, 0) + 16777361,
                true,
                26 - KeyEvent.getModifierMetaStateMask().toByte(),
            ).intern()
            emit(NetworkCallState.Error(Exception(message)))
            return@flow
        }
        // The request body is a one-field JSON object whose key is decoded at runtime and whose
        // value is the stored interview id.
        val body = JSONObject()
        body.putOpt(
            decodeTokenString(
                "",
                11 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 157,
                true,
                Gravity.getAbsoluteGravity(0, 0) + 4,
            ).intern(),
            interviewId,
        )
        val requestBody = body.toString().toRequestBody(
            decodeTokenString(
                "",
                15 - TextUtils.indexOf("", '0', 0, 0),
                TextUtils.getOffsetBefore("", 0) + 155,
                false,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 11,
            ).intern().toMediaType()
        )
        // resumeOnboarding emits no Loading, so first() receives its one Success or Error
        // directly.
        val state = resumeOnboarding(requestBody).first()
        if (state !is NetworkCallState.Success) {
            val message = decodeTokenString(
                "",
                30 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                143 - TextUtils.indexOf("", '0'),
                false,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
            ).intern()
            emit(NetworkCallState.Error(Exception(message)))
            return@flow
        }
        val newToken = state.data.token
        val newInterviewId = state.data.interviewId
        // The interview id is stored before the token is checked, so a response without a token
        // still updates it.
        if (newInterviewId != null) {
            OnboardingLocalDataSource.setInterviewId(newInterviewId)
        }
        if (newToken.isNullOrBlank()) {
            val message = decodeTokenString(
                "",
                35 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                145 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                false,
                16 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            ).intern()
            emit(NetworkCallState.Error(Exception(message)))
            return@flow
        }
        // The token is saved through the numeric-code entry point before the retried request runs.
        // Later calls can then read it from local storage instead of resuming again.
        OnboardingLocalDataSource.saveToken(
            arrayOf<Any?>(newToken),
            1283389551,
            -1283389551,
            System.currentTimeMillis().toInt(),
        )
        emitAll(block(newToken))
    }

    /**
     * Decodes a string that was encrypted at build time, using a cipher class loaded at runtime.
     */
    private fun decodeFlowString(encoded: String, key: Int): String {
        // Runs two passes over the characters. The first stores each reflected result, XORed with
        // the mask, in values. The second turns each value's low 16 bits into a char.
        val chars = encoded.toCharArray()
        val state = CharCipherState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        try {
            // The loop ends only when the reflected advance call moves state.index forward,
            // because the loop body never changes the index itself.
            while (state.index < chars.size) {
                val index = state.index
                // Passes null as the receiver, so the looked-up method must be static. The same
                // state object fills both Object parameters.
                val value = flowCharMethod().invoke(null, chars[index].code, state, state) as Long
                values[index] = value xor (FLOW_STRING_SEED xor 0x69eac8bf1b30c788L)
                flowAdvanceMethod().invoke(null, state, state)
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                decoded[index] = values[index].toInt().toChar()
                flowAdvanceMethod().invoke(null, state, state)
            }
            return String(decoded)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the underlying exception.
            throw e.cause ?: e
        }
    }

    /**
     * Looks up the method once and then serves it from LayoutInfo.methodCache under a fixed int
     * key. The first call loads the class through LayoutInfo.loadClass and finds a public method
     * taking (int, Object, Object).
     */
    private fun flowCharMethod(): Method {
        val cache = LayoutInfo.methodCache
        var method = cache[-1413310844]
        if (method == null) {
            val character = (58456 - (Process.myTid() shr 22)).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val cipherClass = LayoutInfo.loadClass(
                character,
                2311 - elapsedRealtimeNanos.compareTo(0L),
                57 - KeyEvent.getDeadChar(0, 0),
            ) as Class<*>
            method = cipherClass.getMethod(
                decodeFlowMethodName(0, 0, 0),
                Int::class.java,
                Any::class.java,
                Any::class.java,
            )
            cache[-1413310844] = method
        }
        return method as Method
    }

    /**
     * Cached the same way under its own key, this method takes (Object, Object) and is called
     * after each step to move the shared state on.
     */
    private fun flowAdvanceMethod(): Method {
        val cache = LayoutInfo.methodCache
        var method = cache[-1341534857]
        if (method == null) {
            val cipherClass = LayoutInfo.loadClass(
                (46424 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 2280,
                30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            ) as Class<*>
            method = cipherClass.getMethod(decodeFlowMethodName(0, 0, 1), Any::class.java, Any::class.java)
            cache[-1341534857] = method
        }
        return method as Method
    }

    /**
     * Builds a name byte by byte. The first byte is the starting value, and each later byte
     * subtracts the next flowNameTable entry from the previous one. The result is read as
     * ISO-8859-1, so each byte maps to one char.
     */
    private fun decodeFlowMethodName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Short): String {
        var value = 105 - valueSeed
        var position = 3 - offsetSeed * 3
        val length = 1 - lengthSeed * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            // position is increased before it is used, so the first table entry read is the one
            // just after the starting position.
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            index++
            value -= flowNameTable[position]
        }
    }

    /**
     * Decodes a string that was encrypted at build time: shifts each character, optionally rotates
     * the result by [shift] and reverses it.
     */
    private fun decodeTokenString(
        encoded: String,
        length: Int,
        offset: Int,
        reverse: Boolean,
        shift: Int,
    ): String {
        // Unlike decodeFlowString, the output length comes from the length argument rather than
        // from encoded.
        val chars = encoded.toCharArray()
        val state = Approval()
        var decoded = CharArray(length)
        state.index = 0
        try {
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // Each character is first shifted by offset. The result is then replaced by what
                // the reflected (int, int) method returns for it with TOKEN_STRING_SEED.
                decoded[index] = (offset + state.current.code).toChar()
                decoded[index] = tokenCharMethod().invoke(null, decoded[index].code, TOKEN_STRING_SEED) as Char
                tokenAdvanceMethod().invoke(null, state, state)
            }
            // Rotates left by shift. For example, with length 5 and shift 2, "abcde" has "ab"
            // copied to positions 3 and 4 and "cde" copied to positions 0 to 2, giving "cdeab".
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // The copy is needed because the two arraycopy calls below read source ranges that
                // the writes into decoded would otherwise overwrite.
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal happens after rotation. Continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first pass left it at length, and this loop is
                // also driven by the reflected advance call.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    tokenAdvanceMethod().invoke(null, state, state)
                }
                decoded = reversed
            }
            return String(decoded)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The helper is cached under its own key and looked up with an (int, int) signature. One seed
     * byte, derived from tokenNameTable[1], supplies all three arguments of the name builder.
     */
    private fun tokenCharMethod(): Method {
        val cache = LayoutInfo.methodCache
        var method = cache[-1527143316]
        if (method == null) {
            val character = (41959 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val cipherClass = LayoutInfo.loadClass(
                character,
                TypedValue.complexToFloat(0).compareTo(0.0f) + 2251,
                (ViewConfiguration.getEdgeSlop() shr 16) + 29,
            ) as Class<*>
            val nameSeed = (tokenNameTable[1] + 1).toByte()
            method = cipherClass.getMethod(
                decodeTokenMethodName(nameSeed, nameSeed.toShort(), nameSeed),
                Int::class.java,
                Int::class.java,
            )
            cache[-1527143316] = method
        }
        return method as Method
    }

    /**
     * It derives three differing seeds from the same table byte and needs an (Object, Object)
     * signature, matching how the decode loops call it with the Approval state twice.
     */
    private fun tokenAdvanceMethod(): Method {
        val cache = LayoutInfo.methodCache
        var method = cache[1424251102]
        if (method == null) {
            val cipherClass = LayoutInfo.loadClass(
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 486,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 29,
            ) as Class<*>
            val nameSeed = tokenNameTable[1]
            val valueSeed = (-nameSeed).toByte()
            method = cipherClass.getMethod(
                decodeTokenMethodName((nameSeed + 1).toByte(), valueSeed.toShort(), (valueSeed - 1).toByte()),
                Any::class.java,
                Any::class.java,
            )
            cache[1424251102] = method
        }
        return method as Method
    }

    /**
     * The name length is 1 - 3·lengthSeed, so a lengthSeed of -2 gives 7 bytes. Each next byte
     * adds the negated tokenNameTable entry at position, which starts at 4·positionSeed + 4.
     */
    private fun decodeTokenMethodName(lengthSeed: Byte, valueSeed: Short, positionSeed: Byte): String {
        var value = 101 - valueSeed * 3
        val length = 1 - lengthSeed * 3
        var position = positionSeed * 4 + 4
        val bytes = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value = -tokenNameTable[position] + value
            position++
            index = next
        }
    }
}
