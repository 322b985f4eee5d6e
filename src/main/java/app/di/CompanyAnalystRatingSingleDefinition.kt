/*
 * Builds GetCompanyAnalystRating from the TradingService registered in the scope, so it shares its
 * service source with the other TradingService-based loaders.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CompanyAnalystRatingSingleDefinition : Function2<Scope, ParametersHolder, com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating> {
    /**
     * The KClass argument picks the binding, and the declared return type fixes get's type
     * parameter; p is not consulted.
     */
    override fun invoke(s: Scope, p: ParametersHolder): com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating = com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
