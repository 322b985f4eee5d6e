/*
 * Koin definition that builds a UseCaseDependencies from three scope-resolved values, and if any
 * of the three types lacks a definition the whole construction fails.
 */
package app.di

import domain.crypto.UseCaseDependencies
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TripleDependencyFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return UseCaseDependencies(scope.get(), scope.get(), scope.get())
    }

    companion object {
        val instance = TripleDependencyFactory()
    }
}
