/*
 * Builds a RefreshUseCase around the TradingService resolved from the Koin scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RefreshSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.RefreshUseCase> {
    /**
     * The null qualifier means only the unnamed TradingService binding can satisfy this call; p is
     * unused.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.RefreshUseCase = app.domain.repository.RefreshUseCase(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
