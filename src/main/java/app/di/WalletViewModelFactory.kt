/*
 * Builds a WalletViewModel for Koin from a SessionRefHolder, a LabelReader and a
 * WalletProviderQuery resolved from the calling scope, passed in that constructor order.
 */
package app.di

import app.domain.usecase.LabelReader
import app.domain.usecase.SessionRefHolder
import app.domain.usecase.WalletProviderQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vm.WalletViewModel

object WalletViewModelFactory : (Scope, ParametersHolder) -> WalletViewModel {
    final override fun invoke(p1: Scope, p2: ParametersHolder): WalletViewModel = WalletViewModel(p1.get<SessionRefHolder>(null, null), p1.get<LabelReader>(null, null), p1.get<WalletProviderQuery>(null, null));
}
