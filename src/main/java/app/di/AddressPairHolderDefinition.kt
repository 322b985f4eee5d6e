/*
 * Builds an AddressPairHolder for Koin from two unqualified scope lookups, UserService and
 * SessionStatusService, and leaves lookup parameters unused.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.domain.usecase.AddressPairHolder

internal object AddressPairHolderDefinition : (Scope, ParametersHolder) -> AddressPairHolder {
    /**
     * Koin throws if either service has no definition in the loaded modules.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressPairHolder {
        // The user service is resolved before the session service.
        return AddressPairHolder(repository = scope.get(UserService::class, null),
            handler = scope.get(SessionStatusService::class, null))
    }
}
