/*
 * Koin definition producing a VerificationEmailStatusUseCase, which wraps the UserService resolved
 * by type from the calling scope; parameters supplied to the definition are ignored.
 */
package app.di

import app.domain.usecase.VerificationEmailStatusUseCase
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerificationEmailStatusDefinition : Function2<Scope, ParametersHolder, VerificationEmailStatusUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationEmailStatusUseCase {
        return VerificationEmailStatusUseCase(scope.get<UserService>(null, null))
    }
}
