/*
 * Koin definition that creates a ProfileHolder from the UserService resolved in the given scope
 * and ignores the resolution parameters.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.ProfileHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleProviderDefinition : Function2<Scope, ParametersHolder, ProfileHolder> {
        override fun invoke(p1: Scope, p2: ParametersHolder): ProfileHolder = ProfileHolder(p1.get<UserService>())
    }
