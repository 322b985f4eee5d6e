/*
 * Builds a NotificationRepository from the scope's TradingProfileService, resolved without a
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NotificationSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.NotificationRepository> {
    /**
     * A missing TradingProfileService registration makes the lookup throw, so no repository is
     * created; p stays unused.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.NotificationRepository = app.data.repository.NotificationRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
