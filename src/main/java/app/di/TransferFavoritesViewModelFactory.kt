/*
 * Builds a TransferFavoritesViewModel for Koin from the AccountRepositoryHolder in the calling
 * scope, looked up by type with no qualifier or parameters.
 */
package app.di

import app.transfer.AccountRepositoryHolder
import app.viewmodel.transfer.TransferFavoritesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferFavoritesViewModelFactory : (Scope, ParametersHolder) -> TransferFavoritesViewModel {
    final override fun invoke(p1: Scope, p2: ParametersHolder): TransferFavoritesViewModel = TransferFavoritesViewModel(p1.get<AccountRepositoryHolder>(null, null));
}
