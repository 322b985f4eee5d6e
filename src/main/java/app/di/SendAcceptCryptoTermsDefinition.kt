/*
 * Builds a SendAcceptCryptoTerms use case around the scope's TradingChartService;
 * CompanyInfoViewModelDefinition resolves this type as its only dependency.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.SendAcceptCryptoTerms
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendAcceptCryptoTermsDefinition : Function2<Scope, ParametersHolder, SendAcceptCryptoTerms> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendAcceptCryptoTerms {
        return SendAcceptCryptoTerms(scope.get<TradingChartService>(null, null))
    }
}
