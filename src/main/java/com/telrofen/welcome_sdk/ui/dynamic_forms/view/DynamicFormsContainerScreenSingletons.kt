package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import iq.b0_2
import r0.j_2
import vq.o_2
import z0.a_2

object DynamicFormsContainerScreenSingletons {
    private var counter: Int = 0
    private var lambda1: o_2<j_2, Int, b0_2>
    private var counterMod: Int = 0

    init {
        counterMod = 1
        @Suppress("UNCHECKED_CAST")
        lambda1 = a_2(333180823, DynamicFormsContainerScreenLambda, false) as o_2<j_2, Int, b0_2>
        val i = counter + 57
        counterMod = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal fun getLambda_1(): o_2<j_2, Int, b0_2> {
        var current = counter
        val i = current + 39
        counterMod = i % 128
        if (i % 2 != 0) {
            val lambda = lambda1
            current += 113
            counterMod = current % 128
            if (current % 2 != 0) {
                return lambda
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
