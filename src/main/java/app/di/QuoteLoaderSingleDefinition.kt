/*
 * Wraps the scope's default TradingService in a new QuoteLoader.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object QuoteLoaderSingleDefinition : Function2<Scope, ParametersHolder, app.domain.repository.QuoteLoader> {
    /**
     * Lookup throws if TradingService is unregistered; p plays no part in building the loader.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.domain.repository.QuoteLoader = app.domain.repository.QuoteLoader(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
