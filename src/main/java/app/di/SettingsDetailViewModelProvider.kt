/*
 * Produces a StockDetailViewModel by resolving its two constructor arguments from the scope; each
 * get infers its type from the parameter position.
 */
package app.di

import app.viewmodel.trading2.StockDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsDetailViewModelProvider :
    Lambda<StockDetailViewModel>(2),
    Function2<Scope, ParametersHolder, StockDetailViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = StockDetailViewModel(
        p1.get(),
        p1.get(),
    )
}
