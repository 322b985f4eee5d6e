/*
 * Builds a PortfolioViewModel from fourteen scope lookups, one per constructor parameter, each
 * resolved by that parameter's type.
 */
package app.di

import app.viewmodel.trading.PortfolioViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelProvider :
    Lambda<PortfolioViewModel>(2),
    Function2<Scope, ParametersHolder, PortfolioViewModel> {
    /**
     * A missing definition for any of the fourteen types makes resolution fail; p2 is ignored.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = PortfolioViewModel(
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
