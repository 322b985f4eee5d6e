/*
 * Gives Koin a builder for BalanceProvider that pulls UserService from the resolving scope each
 * time the definition is invoked.
 */
package app.di

import app.domain.usecase.BalanceProvider
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [BalanceProvider] from the scope's [UserService]. */
object BalanceProviderDefinition : Lambda<BalanceProvider>(2), Function2<Scope, ParametersHolder, BalanceProvider> {
    /**
     * The injection parameters are never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BalanceProvider {
        return BalanceProvider(scope.get(UserService::class, null))
    }
}
