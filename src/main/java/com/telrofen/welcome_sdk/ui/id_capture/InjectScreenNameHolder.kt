/*
 * Resolves a ScreenNameHolder from Koin when invoked. It looks in the component's own scope if the
 * component is a KoinScopeComponent, and in the root scope otherwise. The stored qualifier and
 * parameters are forwarded to either lookup, and companion counters are recomputed around the
 * call.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import org.koin.core.component.KoinScopeComponent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves a [ScreenNameHolder] through the given Koin component.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class InjectScreenNameHolder(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // branchSeed starts at 1 and is never reassigned here, so step is 118 and branchState
        // becomes 118 before either lookup.
        val step = branchSeed + 117
        branchState = step % 128
        if (koinComponent is KoinScopeComponent) {
            val instance = koinComponent.scope.get<Any?>(ScreenNameHolder::class, qualifier, parameters as ParametersDefinition?)
            val next = branchSeed + 71
            branchState = next % 128
            return instance
        }
        return koinComponent.getKoin().scopeRegistry.rootScope.get<Any?>(ScreenNameHolder::class, qualifier, parameters as ParametersDefinition?)
    }

    private companion object {
        var branchSeed: Int = 1
        var branchState: Int = 0
    }
}
