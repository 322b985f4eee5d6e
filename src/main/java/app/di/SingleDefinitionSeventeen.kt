/*
 * Produces an AccountServiceHolder around a service that Koin looks up in the scope by the
 * constructor parameter type. The ParametersHolder is unused.
 */
package app.di

import app.card.usecase.AccountServiceHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDefinitionSeventeen :
    Lambda<AccountServiceHolder>(2),
    Function2<Scope, ParametersHolder, AccountServiceHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountServiceHolder = AccountServiceHolder(service = scope.get())
}
