/*
 * Builds a ListNetWorthRepository for Koin by resolving the default TradingProfileService from the
 * scope and passing it as tradingProfileDao.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.ListNetWorthRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object ListNetWorthRepositoryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // ParametersHolder is not consulted, so values passed at injection time have no effect.
        return ListNetWorthRepository(tradingProfileDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
