/*
 * Builds a DepositMoneyViewModel for Koin from six collaborators resolved by type from the calling
 * scope, ignoring any parameters passed with the request.
 */
package app.di

import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.CardProvider
import app.domain.usecase.LabelReader
import app.domain.usecase.ProductProvider
import app.domain.usecase.WalletProviderQuery
import app.model.wrap.CardHolder
import app.presentation.account.DepositMoneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositMoneyViewModelFactory : (Scope, ParametersHolder) -> DepositMoneyViewModel {
    /**
     * If any of these six types has no definition in scope, Koin throws and no view model is
     * built.
     */
    final override fun invoke(p1: Scope, p2: ParametersHolder): DepositMoneyViewModel = DepositMoneyViewModel(p1.get<LabelReader>(null, null), p1.get<BalanceLimitQuery>(null, null), p1.get<WalletProviderQuery>(null, null), p1.get<CardProvider>(null, null), p1.get<ProductProvider>(null, null), p1.get<CardHolder>(null, null));
}
