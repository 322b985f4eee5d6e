/*
 * Koin definition creating a VerificationApi whose repository is resolved by type from the calling
 * scope; parameters go unused.
 */
package app.di

import app.verification.VerificationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerificationApiFactory : Function2<Scope, ParametersHolder, VerificationApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): VerificationApi =
        VerificationApi(repository = scope.get())
}
