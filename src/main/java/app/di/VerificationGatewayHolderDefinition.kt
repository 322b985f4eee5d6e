package app.di

import app.registry.VerificationGatewayHolder
import app.data.storage.RegistrationService

object VerificationGatewayHolderDefinition : (tt.a_2, qt.a_2) -> VerificationGatewayHolder {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): VerificationGatewayHolder {
        // Needs only RegistrationService; the parameters argument is never read here.
        return VerificationGatewayHolder(scope.b(null, RegistrationService::class, null))
    }
}
