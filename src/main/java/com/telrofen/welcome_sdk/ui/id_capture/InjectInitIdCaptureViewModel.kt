/*
 * Resolves an InitIdCaptureViewModel from Koin when invoked as a zero-argument function. It looks
 * in the component's own scope if the component is a KoinScopeComponent, and in the root scope
 * otherwise. The stored qualifier and parameters are passed unchanged to either lookup. Companion
 * counters are recomputed on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.core.component.KoinScopeComponent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves an [InitIdCaptureViewModel] through the given Koin component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectInitIdCaptureViewModel(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        if (koinComponent is KoinScopeComponent) {
            // branchSeed starts at 0 and is never reassigned here, so step is 33, which is odd,
            // and the scoped instance is returned from the first branch.
            val step = branchSeed + 33
            branchState = step % 128
            if (step % 2 != 0) {
                return koinComponent.scope.get<Any?>(InitIdCaptureViewModel::class, qualifier, parameters as ParametersDefinition?)
            }
            val instance = koinComponent.scope.get<Any?>(InitIdCaptureViewModel::class, qualifier, parameters as ParametersDefinition?)
            val unused = 49 / 0
            return instance
        }
        val instance = koinComponent.getKoin().scopeRegistry.rootScope.get<Any?>(InitIdCaptureViewModel::class, qualifier, parameters as ParametersDefinition?)
        // With branchSeed still 0, step is 81, so the odd test below returns the root-scope
        // instance.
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
