/*
 * Returns a new BadgeService wrapping the scope's TradingProfileService binding.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OrderSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.BadgeService> {
    /**
     * The KClass picks the binding, and the null qualifier limits matching to the default one; p
     * is ignored.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.BadgeService = app.data.repository.BadgeService(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
