/*
 * Koin definition that returns ResultWrapper itself rather than constructing anything, so every
 * invoke hands back the same object whatever the scope or parameters.
 */
package app.di

import app.registry.ResultWrapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoDependencyIjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return ResultWrapper
    }

    companion object {
        val instance = NoDependencyIjFactory()
    }
}
