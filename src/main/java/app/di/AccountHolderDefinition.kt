/*
 * Creates an AccountHolder whose repository is resolved from the Koin scope by its parameter type.
 * The ParametersHolder is ignored.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.usecase.AccountHolder

internal object AccountHolderDefinition :
    Lambda<AccountHolder>(2),
    Function2<Scope, ParametersHolder, AccountHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountHolder = AccountHolder(repository = scope.get())
}
