/*
 * Koin definition that builds a PhoneValidationUseCase from two dependencies, each resolved in the
 * scope by the type of its constructor parameter, left to right.
 */
package app.di

import app.registry.PhoneValidationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TwoDependencyIjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return PhoneValidationUseCase(
            scope.get(), scope.get()
        )
    }

    companion object {
        val instance = TwoDependencyIjFactory()
    }
}
