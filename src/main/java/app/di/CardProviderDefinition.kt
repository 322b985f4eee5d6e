/*
 * Koin definition that builds a CardProvider on the unqualified UserService of the calling scope;
 * the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.usecase.CardProvider
import app.data.storage.UserService

object CardProviderDefinition : (Scope, ParametersHolder) -> CardProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardProvider {
        return CardProvider(scope.get(UserService::class, null))
    }
}
