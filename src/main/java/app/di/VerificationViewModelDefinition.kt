/*
 * Builds a RegistryRemoteProxy from a verification repository, a verification API and an identity
 * repository, all resolved without qualifiers. The parameters holder is ignored, and any missing
 * definition throws before the proxy is constructed.
 */
package app.di

import app.repository.IdentityRepository
import app.repository.VerificationApi
import app.repository.VerificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistryRemoteProxy

object VerificationViewModelDefinition : Function2<Scope, ParametersHolder, RegistryRemoteProxy> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistryRemoteProxy {
        return RegistryRemoteProxy(
            scope.get<VerificationRepository>(null, null),
            scope.get<VerificationApi>(null, null),
            scope.get<IdentityRepository>(null, null)
        )
    }
}
