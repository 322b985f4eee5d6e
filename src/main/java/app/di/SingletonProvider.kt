/*
 * Koin definition that wraps the scope's UserService in a new CardStoreHolder, ignoring any
 * parameters.
 */
package app.di

import app.card.usecase.CardStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.storage.UserService

val SingletonProvider: Scope.(ParametersHolder) -> CardStoreHolder = {
        CardStoreHolder(get<UserService>())
    }
