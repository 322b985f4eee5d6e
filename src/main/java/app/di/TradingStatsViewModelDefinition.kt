package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.viewmodel.crypto.TradingStatsViewModel
import domain.crypto.PnLHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingStatsViewModel] from the scope's [PnLHandler]. */
object TradingStatsViewModelDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    /**
     * handlePnL comes from the PnLHandler request. The view model takes no other input from this
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return TradingStatsViewModel(
            handlePnL = scope.get(Reflection.getOrCreateKotlinClass(
            PnLHandler::class.java
        ),
            null))
    }
}
