package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import ht.b_2
import kotlin.jvm.internal.Lambda
import vq.a_2

/**
 * Resolves an [InitIdCaptureViewModel] through the given Koin component.
 */
class InjectInitIdCaptureViewModel(
    private val koinComponent: ht.a_2,
    private val qualifier: rt.a_2?,
    private val parameters: a_2<*>?,
) : Lambda<Any?>(0), a_2<Any?> {
    override fun invoke(): Any? {
        if (koinComponent is b_2) {
            val step = branchSeed + 33
            branchState = step % 128
            if (step % 2 != 0) {
                return koinComponent.b().b(parameters, InitIdCaptureViewModel::class, qualifier)
            }
            val instance = koinComponent.b().b(parameters, InitIdCaptureViewModel::class, qualifier)
            val unused = 49 / 0
            return instance
        }
        val instance = koinComponent.getKoin().a.d.b(parameters, InitIdCaptureViewModel::class, qualifier)
        val step = branchSeed + 81
        branchState = step % 128
        if (step % 2 != 0) {
            return instance
        }
        throw NullPointerException()
    }

    private companion object {
        var branchSeed: Int = 0
        var branchState: Int = 1
    }
}
