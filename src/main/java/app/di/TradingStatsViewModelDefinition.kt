package app.di

import app.viewmodel.crypto.TradingStatsViewModel
import domain.crypto.PnLHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingStatsViewModel] from the scope's [PnLHandler]. */
object TradingStatsViewModelDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * handlePnL comes from the PnLHandler request. The view model takes no other input from this
     * scope.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return TradingStatsViewModel(
            handlePnL = scope.b(null, Reflection.getOrCreateKotlinClass(
            PnLHandler::class.java
        ),
            null))
    }
}
