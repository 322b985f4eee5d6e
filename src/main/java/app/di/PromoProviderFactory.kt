/*
 * Supplies Koin with a PromoProvider built over the UserService from the calling scope, resolved
 * by type alone.
 */
package app.di

import app.domain.usecase.PromoProvider
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoProviderFactory : (Scope, ParametersHolder) -> PromoProvider {
    final override fun invoke(p1: Scope, p2: ParametersHolder): PromoProvider = PromoProvider(p1.get<UserService>(null, null));
}
