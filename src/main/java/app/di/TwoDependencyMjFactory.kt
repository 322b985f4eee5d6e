/*
 * Koin definition that builds a ServiceAppPair from two scope-resolved dependencies; it ignores
 * resolution parameters and returns a new pair on each invoke.
 */
package app.di

import app.domain.usecase.ServiceAppPair
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TwoDependencyMjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return ServiceAppPair(scope.get(), scope.get())
    }

    companion object {
        val instance = TwoDependencyMjFactory()
    }
}
