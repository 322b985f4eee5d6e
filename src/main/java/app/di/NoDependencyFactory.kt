/*
 * Koin definition that constructs an IdentityHolder with no arguments, so it reads neither the
 * scope nor the parameters and cannot fail for want of a dependency.
 */
package app.di

import app.identity.holders.IdentityHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoDependencyFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return IdentityHolder()
    }

    companion object {
        val instance = NoDependencyFactory()
    }
}
