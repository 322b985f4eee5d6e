/*
 * Builds a SessionHolder whose session is the scope's BeneficiaryService, the same type that
 * TokenHolderDefinition resolves for TokenHolder.
 */
package app.di

import app.model.wrap.SessionHolder
import app.data.storage.BeneficiaryService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionHolder = SessionHolder(session = scope.get<BeneficiaryService>())
}
