/*
 * Internal Koin definition that builds a TradingCatalogSource from two dependencies resolved out
 * of the scope by type; p2 is unused.
 */
package app.di

import app.viewmodel.trading2.TradingCatalogSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelProvider :
    Lambda<TradingCatalogSource>(2),
    Function2<Scope, ParametersHolder, TradingCatalogSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = TradingCatalogSource(
        p1.get(),
        p1.get(),
    )
}
