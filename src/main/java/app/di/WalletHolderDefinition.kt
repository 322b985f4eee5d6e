/*
 * Creates a WalletHolder whose repository is resolved from the Koin scope by type. The
 * ParametersHolder is never read.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.usecase.WalletHolder

internal object WalletHolderDefinition :
    Lambda<WalletHolder>(2),
    Function2<Scope, ParametersHolder, WalletHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): WalletHolder = WalletHolder(repository = scope.get())
}
