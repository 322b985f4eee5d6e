/*
 * Creates an OfferProvider whose app argument is the UserService resolved from the scope; the
 * parameters stay unused.
 */
package app.di

import app.domain.usecase.OfferProvider
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OfferProviderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfferProvider = OfferProvider(app = scope.get<UserService>())
}
