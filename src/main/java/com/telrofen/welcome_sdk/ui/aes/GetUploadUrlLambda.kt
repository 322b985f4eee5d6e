/*
 * Reads the onboarding key from local storage, passes it to a remote dispatch call and returns
 * that call's result, or the suspension marker if the call suspends. invoke(Any?) casts its
 * argument to a continuation, and invoke(continuation) builds a fresh instance through create and
 * starts it with a successful Unit result. invokeSuspend is a two-state machine: state 0 starts
 * the call and state 1 returns the value delivered on resumption. The companion holds shared
 * counters that many entry points update modulo 128. It also holds a character decoder whose
 * per-character steps run through reflectively found methods cached in LayoutInfo.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.math.sign
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.Flow

@DebugMetadata(c = "", f = "AESViewModel.kt", l = [310], m = "invokeSuspend")
internal class GetUploadUrlLambda(completion: Continuation<Any?>?) :
  SuspendLambda(1, completion), Function1<Any?, Any?> {
  /**
   * Resume point of the state machine: 0 before the remote call starts, 1 once it has suspended;
   * any other value leads to the IllegalStateException branch.
   */
  private var state: Int = 0

  /**
   * Each call returns a new instance bound to the given completion, so every run begins with state
   * 0.
   */
  override fun create(completion: Continuation<*>): Continuation<Unit> {
    val result = GetUploadUrlLambda(completion as Continuation<Any?>)
    val next = invokeCounter + 91
    invokeParity = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * Function1 entry point; an argument that is not a continuation fails the cast with
   * ClassCastException before any work happens.
   */
  override fun invoke(p1: Any?): Any? {
    val before = invokeParity + 39
    invokeCounter = before % 128
    val result = invoke(p1 as Continuation<Flow<NetworkCallState<ResponseDocumentUploadUrl>>>)
    val after = invokeParity + 23
    invokeCounter = after % 128
    return result
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    val outcome: Any?
    when (state) {
      0 -> {
        // Rethrows a failure passed in at start, so nothing is read or dispatched after an error.
        result.throwOnFailure()
        val onboardingKey = OnboardingLocalDataSource.getOnboardingKey()
        // State is advanced before the call so that, if dispatchCall suspends, the later
        // resumption enters branch 1 rather than repeating the request.
        state = 1
        // The key travels as a one-element array together with two fixed ints and the current time
        // truncated to Int; the return is either the finished value or COROUTINE_SUSPENDED.
        outcome = CoroutinesRemoteDataSource.dispatchCall(
          arrayOf<Any?>(onboardingKey), -66089122, 66089122,
          System.currentTimeMillis().toInt()
        )
        if (outcome === suspended) {
          val next = invokeCounter + 23
          invokeParity = next % 128
          if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
          }
          // Returning the marker hands control back; the continuation later calls invokeSuspend
          // again with the call's Result.
          return suspended
        }
      }

      1 -> {
        result.throwOnFailure()
        // On resumption a failed Result has already thrown above, so the delivered value becomes
        // the outcome.
        outcome = result.getOrNull()
        val next = invokeParity + 15
        invokeCounter = next % 128
      }

      else -> {
        // The exception message is produced by decodeString into a one-slot array before being
        // thrown.
        val out = arrayOfNulls<Any>(1)
        decodeString("", (ViewConfiguration.getScrollBarSize() shr 8) + 52667, out)
        throw IllegalStateException((out[0] as String).intern())
      }
    }
    return outcome
  }

  fun invoke(continuation: Continuation<Flow<NetworkCallState<ResponseDocumentUploadUrl>>>): Any? {
    val before = invokeCounter + 3
    invokeParity = before % 128
    // Starting with Result.success(Unit) lets the throwOnFailure in state 0 pass.
    val result = (create(continuation) as GetUploadUrlLambda).invokeSuspend(Result.success(Unit))
    val after = invokeCounter + 63
    invokeParity = after % 128
    return result
  }

  companion object {
    /**
     * Set by initTables and read by decodeMethodName as the source of byte increments.
     */
    private var encodedBytes: ByteArray? = null
    private var decodeSeed: Int = 0
    private var decodeParity: Int = 0
    private var decodeCounter: Int = 1
    private var invokeCounter: Int = 0
    private var invokeParity: Int = 1
    private var decodeKey: Long = -3471789271254176076L

    init {
      initTables()
    }

    @JvmStatic
    fun initTables() {
      encodedBytes = byteArrayOf()
      decodeSeed = 114
    }

    // Decodes a string through decoder methods that are looked up reflectively and cached by key.
    private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
      val first = decodeCounter + 19
      val firstRemainder = first % 128
      decodeParity = firstRemainder
      if (first % 2 != 0) {
        throw NullPointerException()
      }
      // A null input leaves chars null, so the chars!! below throws NullPointerException.
      val chars: CharArray? = if (encoded != null) {
        decodeCounter = (firstRemainder + 29) % 128
        encoded.toCharArray()
      } else {
        null
      }
      // cipherState carries the key and the current index into both reflective methods; neither
      // loop changes the index itself, so each loop ends only if the second method advances
      // cipherState.index.
      val cipherState = CipherState()
      cipherState.key = key
      val length = chars!!.size
      val values = LongArray(length)
      cipherState.index = 0
      decodeParity = (decodeCounter + 37) % 128
      while (cipherState.index < chars.size) {
        val index = cipherState.index
        decodeParity = (decodeCounter + 93) % 128
        val c = chars[index]
        val cache = LayoutInfo.methodCache
        // The lookup runs only when the cache entry is empty; after that the stored Method is
        // reused.
        val decoded: Long = try {
          var method = cache[-1413310844]
          if (method == null) {
            val type = LayoutInfo.loadClass(
              (View.MeasureSpec.makeMeasureSpec(0, 0) + 58456).toChar(),
              2310 - Color.green(0),
              57 - TextUtils.indexOf("", "")
            ) as Class<*>
            val names = arrayOfNulls<Any>(1)
            decodeMethodName(1, 0, 0, names)
            method = type.getMethod(
              names[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
            )
            cache[-1413310844] = method
          }
          (method as Method).invoke(null, c.code, cipherState, cipherState) as Long
        } catch (e: Throwable) {
          // Reflective calls wrap thrown errors, so the cause is rethrown to surface the original
          // exception.
          throw e.cause ?: e
        }
        // Both parts of the mask are fixed, so every character gets the same XOR mask.
        values[index] = decoded xor (decodeKey xor 0x69eac8bf1b30c788L)
        try {
          var method = cache[-1341534857]
          if (method == null) {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout()
            val type = LayoutInfo.loadClass(
              (46425 - zoomTimeout.sign).toChar(),
              2281 - zoomTimeout1.sign,
              30 - Color.green(0)
            ) as Class<*>
            val names = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, names)
            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
            cache[-1341534857] = method
          }
          (method as Method).invoke(null, cipherState, cipherState)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The second pass keeps the low 16 bits of each masked value as a char.
      val decodedChars = CharArray(length)
      cipherState.index = 0
      while (true) {
        val index = cipherState.index
        if (index >= chars.size) {
          out[0] = String(decodedChars)
          return
        }
        decodeCounter = (decodeParity + 31) % 128
        decodedChars[index] = values[index].toInt().toChar()
        try {
          val cache = LayoutInfo.methodCache
          var method = cache[-1341534857]
          if (method == null) {
            val type = LayoutInfo.loadClass(
              (46424 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
              2280 - (ViewConfiguration.getLongPressTimeout() shr 16),
              30 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val names = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 0, names)
            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
            cache[-1341534857] = method
          }
          (method as Method).invoke(null, cipherState, cipherState)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    /**
     * Builds a string of 1 - lengthFactor * 3 bytes: the first byte is base + 104 and each later
     * byte adds the next entry of data. With lengthFactor 0, as in both calls above, size is 1, so
     * the loop returns after one byte and never reads data.
     */
    private fun decodeMethodName(base: Byte, lengthFactor: Int, skip: Byte, out: Array<Any?>) {
      val data = encodedBytes
      // position starts at 3 - skip * 3 and is incremented before each read, so the first byte
      // read after a start of 3 is data[4].
      var position = 3 - skip * 3
      var value = base + 104
      val size = 1 - lengthFactor * 3
      val bytes = ByteArray(size)
      val last = size - 1
      // With a single byte, last is 0, so this adjustment leaves value unchanged.
      if (data == null) {
        value += last
      }
      var index = 0
      while (true) {
        position++
        bytes[index] = value.toByte()
        if (index == last) {
          // Each byte becomes the char with the same low eight bits.
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
          return
        }
        index++
        value += data!![position]
      }
    }
  }
}
