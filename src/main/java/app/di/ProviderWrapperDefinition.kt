/*
 * Koin definition that creates a RatingProvider from the UserService resolved in the given scope
 * and ignores the resolution parameters.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.RatingProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderWrapperDefinition : Function2<Scope, ParametersHolder, RatingProvider> {
        override fun invoke(p1: Scope, p2: ParametersHolder): RatingProvider = RatingProvider(p1.get<UserService>())
    }
