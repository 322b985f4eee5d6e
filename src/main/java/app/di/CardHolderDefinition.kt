/*
 * Koin definition that wraps the unqualified FoundingClabeService from the calling scope in a new
 * CardHolder and ignores its parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.model.wrap.CardHolder
import app.data.storage.FoundingClabeService

object CardHolderDefinition : (Scope, ParametersHolder) -> CardHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardHolder {
        return CardHolder(scope.get(FoundingClabeService::class, null))
    }
}
