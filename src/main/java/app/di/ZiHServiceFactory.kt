/*
 * Creates a CanChangePin whose store is the UserService resolved from the Koin scope.
 */
package app.di

import app.card.usecase.CanChangePin
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun ZiHServiceFactory(s: Scope, pHolder: ParametersHolder): CanChangePin {
    return CanChangePin(store = s.get<UserService>())
}
