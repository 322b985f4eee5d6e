/*
 * Koin definition that builds an AmountHolder whose amount argument is the FoundingClabeRepository
 * resolved from the scope.
 */
package app.di

import app.model.wrap.AmountHolder
import app.remote.FoundingClabeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AmountHolderDefinition: Scope.(ParametersHolder) -> AmountHolder = {
    AmountHolder(
        amount = get<FoundingClabeRepository>()
    )
}
