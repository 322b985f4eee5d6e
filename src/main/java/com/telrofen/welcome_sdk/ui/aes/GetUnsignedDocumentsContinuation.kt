package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import iq.ResultKt
import iq.Unit
import jr.Flow
import mq.Continuation
import nq.CoroutineSingletons
import oq.DebugMetadata
import oq.SuspendLambda
import vq.Function1
import java.lang.reflect.Method

@DebugMetadata(c = "", f = "AESViewModel.kt", l = [253], m = "invokeSuspend")
@Suppress("UNCHECKED_CAST")
internal class GetUnsignedDocumentsContinuation(
    continuation: Continuation<in GetUnsignedDocumentsContinuation>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {
    private var label = 0

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        val lambda = GetUnsignedDocumentsContinuation(continuation as Continuation<in GetUnsignedDocumentsContinuation>)
        val step = callCounter + 99
        callTick = step % 128
        if ((if (step % 2 == 0) 0 else 1) != 1) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 46 / 0
            return lambda as Continuation<Unit>
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(o: Any?): Any? {
        val step = callCounter + 63
        callTick = step % 128
        val branch = if (step % 2 == 0) 1 else 0
        val continuation = o as Continuation<in Flow<NetworkCallState<ResponseDocuments>>>
        if (branch == 0) {
            val outcome = invoke(continuation)
            val nextStep = callTick + 71
            callCounter = nextStep % 128
            return outcome
        }
        invoke(continuation)
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val step = callCounter + 69
        callTick = step % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                val length = PointF.length(0.0f, 0.0f)
                val messageLength = 47 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeChars("", messageLength, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val token = OnboardingLocalDataSource.getToken()
            label = 1
            outcome = CoroutinesRemoteDataSource.getUnsignedDocuments(token)
            if ((if (outcome === suspended) 60 else 12) == 60) {
                val nextStep = callTick + 53
                callCounter = nextStep % 128
                return suspended
            }
        }
        val lastStep = callCounter + 13
        callTick = lastStep % 128
        return outcome
    }

    fun invoke(continuation: Continuation<in Flow<NetworkCallState<ResponseDocuments>>>): Any? {
        val step = callCounter + 1
        callTick = step % 128
        val branch = if (step % 2 == 0) 4 else 52
        val lambda = create(continuation) as GetUnsignedDocumentsContinuation
        if (branch == 52) {
            return lambda.invokeSuspend(Unit.INSTANCE)
        }
        lambda.invokeSuspend(Unit.INSTANCE)
        throw NullPointerException()
    }

    companion object {
        private var cipherBytes: ByteArray? = null
        private var cipherBytesSeed = 0
        private var decodeCounter = 0
        private var decodeTick = 0
        private var callCounter = 0
        private var callTick = 0
        private var firstRoundKey = 0.toChar()
        private var secondMixKey = 0.toChar()
        private var firstMixKey = 0.toChar()
        private var secondRoundKey = 0.toChar()

        init {
            initCipherBytes()
            decodeCounter = 0
            decodeTick = 1
            callCounter = 0
            callTick = 1
            firstRoundKey = '\ud217'
            secondMixKey = '\uf9be'
            firstMixKey = '\ufd48'
            secondRoundKey = '\u894c'
        }

        /**
         * Decodes [encoded] two chars at a time in 16 rounds, with the round functions
         * looked up by reflection, and stores the first [length] chars in `out[0]`.
         */
        private fun decodeChars(encoded: String?, length: Int, out: Array<Any?>) {
            val chars = (if (encoded != null) {
                val step = decodeTick + 123
                decodeCounter = step % 128
                encoded.toCharArray()
            } else {
                encoded
            }) as CharArray
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            val startStep = decodeCounter + 7
            decodeTick = startStep % 128
            outer@ while (true) {
                var position = cursor.position
                if (position >= chars.size) {
                    break
                }
                val step = decodeCounter + 85
                decodeTick = step % 128
                var sum = 58224
                var round: Int
                if (step % 2 == 0) {
                    block[0] = chars[position]
                    position--
                    block[0] = chars[position]
                    round = 1
                } else {
                    block[0] = chars[position]
                    position++
                    block[1] = chars[position]
                    round = 0
                }
                lateinit var failure: Throwable
                while (true) {
                    if ((if (round < 16) 49 else 31) != 31) {
                        val roundStep = decodeCounter + 75
                        decodeTick = roundStep % 128
                        val right = block[1]
                        val left = block[0]
                        val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val leftShift = left.code ushr 5
                        val roundKey = firstRoundKey
                        val firstResult = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = roundKey.code
                            args[2] = leftShift
                            args[1] = leftMix
                            args[0] = right.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[693029573]
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (31626 - Color.green(0)).toChar(),
                                    (Process.myPid() shr 22) + 686,
                                    65 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zero, zero, (zero - 1).toByte().toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name, intType, intType, intType, intType)
                                cache[693029573] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        block[1] = firstResult
                        val nextLeft = block[0]
                        val rightMix = (firstResult.code + sum) xor
                            ((firstResult.code shl 4) + (secondMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val rightShift = firstResult.code ushr 5
                        val nextRoundKey = secondRoundKey
                        val secondResult = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = nextRoundKey.code
                            args[2] = rightShift
                            args[1] = rightMix
                            args[0] = nextLeft.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[693029573]
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (31626 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                    686 - View.MeasureSpec.getMode(0),
                                    64 - Process.getGidForName("")
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zero, zero, (zero - 1).toByte().toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name, intType, intType, intType, intType)
                                cache[693029573] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        block[0] = secondResult
                        sum -= 40503
                        round++
                        continue
                    }
                    val blockPosition = cursor.position
                    result[blockPosition] = block[0]
                    result[blockPosition + 1] = block[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = LayoutInfo.methodCache
                        var method = cache[1611344572]
                        if (method == null) {
                            val ownerKey = (View.MeasureSpec.getMode(0) + 31652).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (LayoutInfo.loadClass(
                                ownerKey,
                                339 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                TextUtils.getTrimmedLength("") + 78
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[1611344572] = method
                        }
                        (method as Method).invoke(null, *args)
                        continue@outer
                    } catch (e: Throwable) {
                        failure = e
                    }
                    break
                }
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a string from [cipherBytes], one char per byte, and stores it in `out[0]`.
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeBytes(first: Byte, second: Byte, offset: Short, out: Array<Any?>) {
            var value = second * 4 + 109
            val source = cipherBytes
            val size = first * 4 + 1
            var sourceIndex = offset + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = size + -sourceIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                sourceIndex++
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![sourceIndex]
                index = next
                value += -delta
            }
        }

        @JvmStatic
        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            cipherBytesSeed = 249
        }
    }
}
