package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import ht.b_2
import kotlin.jvm.internal.Lambda
import vq.a_2

/**
 * Resolves a [ScreenNameHolder] through the given Koin component.
 */
class InjectScreenNameHolder(
    private val koinComponent: ht.a_2,
    private val qualifier: rt.a_2?,
    private val parameters: a_2<*>?,
) : Lambda<Any?>(0), a_2<Any?> {
    override fun invoke(): Any? {
        val step = branchSeed + 117
        branchState = step % 128
        if (koinComponent is b_2) {
            val instance = koinComponent.b().b(parameters, ScreenNameHolder::class, qualifier)
            val next = branchSeed + 71
            branchState = next % 128
            return instance
        }
        return koinComponent.getKoin().a.d.b(parameters, ScreenNameHolder::class, qualifier)
    }

    private companion object {
        var branchSeed: Int = 1
        var branchState: Int = 0
    }
}
