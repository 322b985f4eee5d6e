/*
 * Koin definition for VerificationGatewayHolder that passes the unqualified RegistrationService,
 * then the UserProfileService, by position, so their order must match the constructor's; the
 * parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.registry.VerificationGatewayHolder
import app.data.storage.RegistrationService

object VerificationGatewayHolderDefinition : (Scope, ParametersHolder) -> VerificationGatewayHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationGatewayHolder {
        return VerificationGatewayHolder(scope.get(RegistrationService::class, null), scope.get(app.data.storage.UserProfileService::class, null))
    }
}
