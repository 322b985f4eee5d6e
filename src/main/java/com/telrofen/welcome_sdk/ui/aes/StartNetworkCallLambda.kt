package com.telrofen.welcome_sdk.ui.aes

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import gr.CoroutineScope
import iq.ResultKt
import iq.Unit
import jr.Flow
import mq.Continuation
import nq.CoroutineSingletons
import oq.DebugMetadata
import oq.SuspendLambda
import vq.Function1
import vq.Function2
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.math.sign

@DebugMetadata(c = "", f = "AESViewModel.kt", l = [159, 159], m = "invokeSuspend")
internal class StartNetworkCallLambda(
    private val block: Function1<Continuation<Any?>, Any?>,
    private val collector: Function1<Any?, Any?>,
    private val viewModel: AESViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val lambda = StartNetworkCallLambda(block, collector, viewModel, completion as Continuation<Any?>)
        val counter = stepCount + 29
        phaseCounter = counter % 128
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = phaseCounter + 29
        stepCount = counter % 128
        val mode = if (counter % 2 == 0) 7 else 61
        val result = invoke(p1 as CoroutineScope, p2 as Continuation<Any?>)
        if (mode != 61) {
            // Deliberate trap on the unexpected branch
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 80 / 0
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val counter = phaseCounter + 119
        stepCount = counter % 128
        if (counter % 2 != 0) {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(value)
                    label = 1
                    value = block.invoke(this)
                    if (value === suspended) {
                        val step = phaseCounter + 85
                        stepCount = step % 128
                        return suspended
                    }
                }
                1 -> {
                    ResultKt.throwOnFailure(value)
                }
                2 -> {
                    ResultKt.throwOnFailure(value)
                    return Unit.INSTANCE
                }
                else -> {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(IntArray(0), true, "", message)
                    throw IllegalStateException((message[0] as String).intern())
                }
            }

            val flow = value as Flow<Any?>
            val flowCollector = StartNetworkCallCollector(collector, viewModel)
            label = 2
            if (flow.collect(flowCollector, this) === suspended) {
                val step = stepCount + 49
                phaseCounter = step % 128
                if (step % 2 == 0) {
                    return suspended
                }
                throw NullPointerException()
            }
            return Unit.INSTANCE
        }
        throw NullPointerException()
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val counter = stepCount + 11
        phaseCounter = counter % 128
        val returnResult = counter % 2 == 0
        val lambda = create(scope, continuation) as StartNetworkCallLambda
        if (returnResult) {
            return lambda.invokeSuspend(Unit.INSTANCE)
        }
        lambda.invokeSuspend(Unit.INSTANCE)
        throw NullPointerException()
    }

    companion object {
        private var obfuscatedBytes: ByteArray? = null

        private var keySeed: Int = 0

        private var stepIndex: Int = 0

        private var phaseIndex: Int = 1

        private var phaseCounter: Int = 0

        private var stepCount: Int = 1

        private var encodedChars: CharArray? = CharArray(0)

        init {
            initTables()
        }

        @JvmStatic
        fun initTables() {
            obfuscatedBytes = ByteArray(0)
            keySeed = 230
        }

        private fun decodeString(params: IntArray, reversePhase: Boolean, key: String?, outMessage: Array<Any?>) {
            val keyBytes: ByteArray? = key?.toByteArray(charset("ISO-8859-1"))

            val key2 = PreviewView()
            val position = params[0]
            val length = params[1]
            val phase = params[2]
            val keyLen = params[3]

            var scrambledChars: CharArray? = encodedChars
            if (scrambledChars != null) {
                val counter = phaseIndex + 49
                stepIndex = counter % 128

                val scrambled = CharArray(scrambledChars.size)
                var i = if (counter % 2 == 0) 0 else 1

                // Per-character transform resolved reflectively and cached by key
                while (i < scrambledChars.size) {
                    val mapped: Char = try {
                        var method = LayoutInfo.methodCache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (3931 - Drawable.resolveOpacity(0, 0)).toChar(),
                                152 - View.MeasureSpec.getMode(0),
                                55 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, scrambledChars[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    scrambled[i] = mapped
                    i++
                }

                scrambledChars = scrambled
            }

            val segment = CharArray(length)
            System.arraycopy(scrambledChars, position, segment, 0, length)

            var decodedSoFar: CharArray = segment

            if (keyBytes != null) {
                val decoded = CharArray(length)
                key2.index = 0
                var decodePrev = '\u0000'

                while (true) {
                    val current = key2.index
                    if (current >= length) {
                        decodedSoFar = decoded
                        break
                    }

                    if (keyBytes[current].toInt() == 1) {
                        val counter = stepIndex + 41
                        phaseIndex = counter % 128
                        val mapped: Char = try {
                            var method = LayoutInfo.methodCache[802804090]
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val targetClass = LayoutInfo.resolveClass(
                                    (51217 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2926,
                                    31 - elapsedCpuTime.sign
                                ) as Class<*>
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildString(zero, one, (one - 1).toShort(), nameOut)
                                method = targetClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, decodedSoFar[current].code, decodePrev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[current] = mapped
                    } else {
                        val mapped: Char = try {
                            var method = LayoutInfo.methodCache[1644169121]
                            if (method == null) {
                                val targetClass = LayoutInfo.resolveClass(
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 209,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 38
                                ) as Class<*>
                                method = targetClass.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, decodedSoFar[current].code, decodePrev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[current] = mapped
                    }

                    decodePrev = decoded[key2.index]
                    try {
                        var method = LayoutInfo.methodCache[1436091114]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val targetClass = LayoutInfo.resolveClass(
                                (43921 - packedPosition.sign).toChar(),
                                View.MeasureSpec.getMode(0) + 2822,
                                30 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val same: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(zero, same, same.toShort(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, key2, key2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            if (keyLen > 0) {
                val padded = CharArray(length)
                androidx.activity.b_2.d(
                    decodedSoFar, 0, padded, 0, length, length, keyLen, padded, 0,
                    decodedSoFar, keyLen, padded, keyLen, decodedSoFar, 0
                )
            }

            if (reversePhase) {
                val counter = stepIndex + 21
                phaseIndex = counter % 128
                val reversed = CharArray(length)
                key2.index = if (counter % 2 == 0) 1 else 0

                while (true) {
                    var i = key2.index
                    if (i >= length) {
                        break
                    }
                    reversed[i] = decodedSoFar[length - i - 1]
                    i++
                    key2.index = i
                    val step = phaseIndex + 61
                    stepIndex = step % 128
                }

                decodedSoFar = reversed
            }

            if (phase > 0) {
                val counter = stepIndex + 121
                phaseIndex = counter % 128
                var i = 0

                while (true) {
                    key2.index = i
                    i = key2.index
                    if (i >= length) {
                        break
                    }
                    val step = phaseIndex + 19
                    stepIndex = step % 128
                    decodedSoFar[i] = decodedSoFar[i] - params[2]
                    i++
                }
            }

            outMessage[0] = String(decodedSoFar)
        }

        private fun buildString(indexIncrement: Byte, playTimeOffset: Byte, messageLength: Short, outMessage: Array<Any?>) {
            var sourceIndex = 4 - indexIncrement * 2
            val source = obfuscatedBytes
            val size = messageLength * 2 + 1
            var runningIndex = playTimeOffset * 51 + 71
            val decoded = ByteArray(size)
            var currentIndex = -1
            val lastIndex = size - 1

            if (source == null) {
                runningIndex += sourceIndex
                sourceIndex++
            }

            while (true) {
                currentIndex++
                decoded[currentIndex] = runningIndex.toByte()

                if (currentIndex == lastIndex) {
                    outMessage[0] = String(decoded, 0, decoded.size, Charset.forName("ISO-8859-1"))
                    return
                }

                runningIndex += source!![sourceIndex]
                sourceIndex++
            }
        }
    }
}
