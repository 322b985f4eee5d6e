/*
 * Koin definition that builds a TradingStatsViewModel, typed as such through both the Lambda base
 * and Function2.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.viewmodel.crypto.TradingStatsViewModel
import domain.crypto.TradingStatsService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingStatsViewModel] from the scope's [PnLHandler]. */
object TradingStatsViewModelDefinition : Lambda<TradingStatsViewModel>(2), Function2<Scope, ParametersHolder, TradingStatsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingStatsViewModel {
        // The single dependency argument is resolved as TradingStatsService by class with a null
        // qualifier; parameters are not read.
        return TradingStatsViewModel(
            dependency = scope.get(Reflection.getOrCreateKotlinClass(
            TradingStatsService::class.java
        ),
            null))
    }
}
