/*
 * Creates a TokenHolder whose token argument is the scope's BeneficiaryService; invocation
 * parameters are not read.
 */
package app.di

import app.model.wrap.TokenHolder
import app.data.storage.BeneficiaryService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenHolder = TokenHolder(token = scope.get<BeneficiaryService>())
}
