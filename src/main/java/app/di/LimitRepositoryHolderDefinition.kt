/*
 * Builds a LimitRepositoryHolder whose repository is the scope's TransferService; each call yields
 * a new holder and ignores the parameters.
 */
package app.di

import app.transfer.LimitRepositoryHolder
import app.data.storage.TransferService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LimitRepositoryHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LimitRepositoryHolder = LimitRepositoryHolder(repository = scope.get<TransferService>())
}
