/*
 * Koin definition that builds a CompanyInfoViewModel around a SendAcceptCryptoTerms resolved from
 * the scope; that use case is built by SendAcceptCryptoTermsDefinition.
 */
package app.di

import app.viewmodel.crypto.CompanyInfoViewModel
import domain.crypto.SendAcceptCryptoTerms
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompanyInfoViewModelDefinition : Function2<Scope, ParametersHolder, CompanyInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompanyInfoViewModel {
        return CompanyInfoViewModel(scope.get<SendAcceptCryptoTerms>(null, null))
    }
}
