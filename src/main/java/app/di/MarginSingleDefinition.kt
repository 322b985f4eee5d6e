/*
 * Produces a LocaleRepository whose sole dependency is the TradingService taken from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MarginSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.LocaleRepository> {
    /**
     * No qualifier is passed, so only the default TradingService binding matches; p goes unused.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.LocaleRepository = app.domain.repository.LocaleRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
