/*
 * Koin definition that builds a ContactProvider around one dependency, resolved from the scope by
 * its constructor parameter type.
 */
package app.di

import app.domain.usecase.ContactProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MpFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return ContactProvider(scope.get())
    }

    companion object {
        /**
         * The single shared instance that module declarations pass as the definition.
         */
        val instance = MpFactory()
    }
}
