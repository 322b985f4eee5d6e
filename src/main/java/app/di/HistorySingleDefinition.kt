/*
 * Constructs a HistoryRepository from the scope's unqualified TradingProfileService binding.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HistorySingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.HistoryRepository> {
    /**
     * Throws from the lookup if TradingProfileService has no registration; the parameters holder p
     * is ignored.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.HistoryRepository = app.data.repository.HistoryRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
