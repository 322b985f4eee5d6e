/*
 * Koin definition that builds a TagStoreHolder from one dependency resolved in the scope; the
 * parameters holder is left unread.
 */
package app.di

import app.registry.TagStoreHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDependencyIjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return TagStoreHolder(scope.get())
    }

    companion object {
        val instance = SingleDependencyIjFactory()
    }
}
