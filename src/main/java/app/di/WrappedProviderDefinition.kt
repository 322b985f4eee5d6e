/*
 * Koin definition that creates a CardBlockedCheck from the UserService resolved in the given scope
 * and ignores the resolution parameters.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.CardBlockedCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrappedProviderDefinition : Function2<Scope, ParametersHolder, CardBlockedCheck> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CardBlockedCheck = CardBlockedCheck(p1.get<UserService>())
    }
