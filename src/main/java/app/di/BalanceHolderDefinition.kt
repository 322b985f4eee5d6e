/*
 * Koin definition that creates a BalanceHolder whose repository is the scope's unqualified
 * UserService.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.BalanceHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object BalanceHolderDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution happens on each invoke, and Koin throws if the scope cannot resolve a
        // UserService.
        return BalanceHolder(repository = scope.get(
            Reflection.getOrCreateKotlinClass(UserService::class.java),
            null
        ))
    }
}
