/*
 * Builds a TradingRegistryViewModel from four unqualified scope lookups, resolved left to right:
 * MarketRepository, PriceRepository, SessionRepository, then UpdateAccountJobUseCase.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TradeViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.TradingRegistryViewModel> {
    /**
     * Each s.get takes its type parameter from the matching constructor parameter, while the
     * KClass picks the binding; any missing registration throws before the constructor runs.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.TradingRegistryViewModel = app.viewmodel.trading2.TradingRegistryViewModel(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.MarketRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.PriceRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SessionRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
