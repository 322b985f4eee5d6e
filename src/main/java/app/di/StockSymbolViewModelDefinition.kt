/*
 * Supplies Koin with a stateless object factory that builds a StockSymbolViewModel from whatever
 * the scope holds for the imported repository type.
 */
package app.di

import app.data.repository.HistoryRepository
import app.viewmodel.trading2.StockSymbolViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This resolves app.data.repository.HistoryRepository, a different Koin key from the domain
 * HistoryRepository.
 */
internal object StockSymbolViewModelDefinition : Lambda<StockSymbolViewModel>(2), Function2<Scope, ParametersHolder, StockSymbolViewModel> {
    /**
     * Arguments passed at resolution, in p2, never reach the view model.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StockSymbolViewModel {
        // Each call constructs a fresh view model; any reuse comes from how Koin registers this
        // factory.
        return StockSymbolViewModel(p1.get<HistoryRepository>())
    }
}
