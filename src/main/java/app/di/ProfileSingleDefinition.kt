/*
 * Constructs a ProfileRepository from the TradingProfileService found in the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ProfileSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.ProfileRepository> {
    /**
     * One unqualified lookup feeds the constructor; the parameters holder p is never consulted, so
     * callers cannot influence it.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.ProfileRepository = app.data.repository.ProfileRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
