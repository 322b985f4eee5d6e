/*
 * Builds a VerificationGateway whose verificationStore is the VerificationService resolved from
 * the scope with no qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val VerificationGatewaySingleDefinition: (Scope, ParametersHolder) -> app.verification.VerificationGateway = { scope, _ ->
    app.verification.VerificationGateway(
        verificationStore = scope.get(app.data.storage.VerificationService::class, null)
    )
}
