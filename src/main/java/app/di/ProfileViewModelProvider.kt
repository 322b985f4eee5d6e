/*
 * Creates a DaysMarketClosedViewModel with one dependency taken from the Koin scope by type,
 * ignoring any parameters passed in p2.
 */
package app.di

import app.viewmodel.trading.DaysMarketClosedViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelProvider :
    Lambda<DaysMarketClosedViewModel>(2),
    Function2<Scope, ParametersHolder, DaysMarketClosedViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DaysMarketClosedViewModel(p1.get())
}
