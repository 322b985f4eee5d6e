/*
 * Koin definition that builds a BalanceHolder from one dependency resolved in the scope, and
 * resolution fails if that type has no definition.
 */
package app.di

import app.model.wrap.BalanceHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NjFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return BalanceHolder(scope.get())
    }

    companion object {
        val instance = NjFactory()
    }
}
