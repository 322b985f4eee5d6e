/*
 * Wraps the scope's TradingService binding in a new BalanceLoader.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BalanceSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.BalanceLoader> {
    /**
     * Uses no qualifier, so only the default TradingService binding can match; p is ignored.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.BalanceLoader = app.domain.repository.BalanceLoader(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
