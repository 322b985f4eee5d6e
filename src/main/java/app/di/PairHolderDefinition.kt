/*
 * Koin definition that builds a PairHolder from two stores resolved from the scope:
 * SessionStatusService as handler and UserService as repository.
 */
package app.di

import app.domain.usecase.PairHolder
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PairHolderDefinition: Scope.(ParametersHolder) -> PairHolder = {
    PairHolder(
        handler = get<SessionStatusService>(),
        repository = get<UserService>()
    )
}
