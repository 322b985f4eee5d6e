/*
 * Koin definition that wraps one dependency in a new WalletProviderQuery, finding that dependency
 * in the scope by the constructor's parameter type.
 */
package app.di

import app.domain.usecase.WalletProviderQuery
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MqFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return WalletProviderQuery(scope.get())
    }

    companion object {
        val instance = MqFactory()
    }
}
