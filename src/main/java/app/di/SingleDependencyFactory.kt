/*
 * Koin definition that builds a CardHolder from the one dependency its constructor needs, looked
 * up in the calling scope by type.
 */
package app.di

import app.domain.usecase.CardHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDependencyFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return CardHolder(scope.get())
    }

    companion object {
        val instance = SingleDependencyFactory()
    }
}
