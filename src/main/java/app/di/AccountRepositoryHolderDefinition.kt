/*
 * Koin definition that builds an AccountRepositoryHolder from the unqualified TransferService in
 * the calling scope; the parameters passed in are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.transfer.AccountRepositoryHolder
import app.data.storage.TransferService

object AccountRepositoryHolderDefinition : (Scope, ParametersHolder) -> AccountRepositoryHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountRepositoryHolder {
        return AccountRepositoryHolder(scope.get(TransferService::class, null))
    }
}
