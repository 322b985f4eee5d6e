/*
 * Koin definition that makes a ConferenceUseCase from the scope's UserService and never reads the
 * ParametersHolder argument.
 */
package app.di

import app.data.storage.UserService
import app.domain.models.ConferenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ClientProviderDefinition : Function2<Scope, ParametersHolder, ConferenceUseCase> {
        override fun invoke(p1: Scope, p2: ParametersHolder): ConferenceUseCase =
            ConferenceUseCase(p1.get<UserService>())
    }
