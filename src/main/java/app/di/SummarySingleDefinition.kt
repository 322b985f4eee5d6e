/*
 * Creates a NotifierService backed by the TradingProfileService registered in the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SummarySingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.NotifierService> {
    /**
     * One lookup with no qualifier supplies the sole argument; p is ignored, and a missing binding
     * throws before construction.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.NotifierService = app.data.repository.NotifierService(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
