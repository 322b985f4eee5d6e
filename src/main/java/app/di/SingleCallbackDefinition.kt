/*
 * Supplies a WalletRepositoryHolder built around the unqualified TransferService, and ignores the
 * parameters holder.
 */
package app.di

import app.data.storage.TransferService
import app.transfer.WalletRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleCallbackDefinition : Function2<Scope, ParametersHolder, WalletRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletRepositoryHolder {
        return WalletRepositoryHolder(
            scope.get<TransferService>(null, null)
        )
    }
}
