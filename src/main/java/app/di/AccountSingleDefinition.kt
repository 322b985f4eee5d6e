/*
 * Builds an AccountRepository on top of the TradingProfileService binding found in the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AccountSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.AccountRepository> {
    /**
     * The lookup has no qualifier, and p is never read, so call parameters never reach the
     * repository.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.AccountRepository = app.data.repository.AccountRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
