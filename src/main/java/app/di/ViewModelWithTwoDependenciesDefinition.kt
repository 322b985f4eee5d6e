/*
 * Builds a RegistryTermsWeBullViewModel, passing an AuthGatewayHolder as termsUseCase and a
 * SendAcceptCryptoTerms as termsRepository. Both are resolved from the Koin scope, and the
 * parameters are ignored.
 */
package app.di

import app.registry.AuthGatewayHolder
import domain.crypto.SendAcceptCryptoTerms
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistryTermsWeBullViewModel

object ViewModelWithTwoDependenciesDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RegistryTermsWeBullViewModel = RegistryTermsWeBullViewModel(
        termsUseCase = scope.get<AuthGatewayHolder>(),
        termsRepository = scope.get<SendAcceptCryptoTerms>(),
    )
}
