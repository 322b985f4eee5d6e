package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import iq.b0_2
import r0.j_2
import vq.o_2
import z0.a_2

object `ComposableSingletons$FormsTextInputScreenKt` {
    private var lambdaAccessState: Int = 0
    private var lambdaAccessCounter: Int = 0
    private var lambda1: o_2<j_2, Int, b0_2>

    init {
        lambdaAccessCounter = 1
        @Suppress("UNCHECKED_CAST")
        lambda1 = a_2(1299590393, FormsTextInputHintLambda, false) as o_2<j_2, Int, b0_2>
        val seed = lambdaAccessState + 31
        lambdaAccessCounter = seed % 128
    }

    internal val lambda_1: o_2<j_2, Int, b0_2>
        get() {
            var counter = lambdaAccessCounter
            val selector = counter + 115
            lambdaAccessState = selector % 128
            if (selector % 2 == 0) {
                val lambda = lambda1
                counter += 19
                lambdaAccessState = counter % 128
                if (counter % 2 == 0) {
                    return lambda
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }
}
