/*
 * Creates a CardUseCase directly, resolving nothing from the scope.
 */
package app.di

import app.card.usecase.CardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun ZiServiceFactory(s: Scope, pHolder: ParametersHolder): CardUseCase {
    return CardUseCase()
}
