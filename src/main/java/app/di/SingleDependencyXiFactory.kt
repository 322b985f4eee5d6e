/*
 * Koin definition that builds a VerificationHandler, a type from this same package, from one
 * dependency resolved in the scope.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDependencyXiFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return VerificationHandler(scope.get())
    }

    companion object {
        val instance = SingleDependencyXiFactory()
    }
}
