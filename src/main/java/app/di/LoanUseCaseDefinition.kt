/*
 * Koin definition that creates a LoanUseCase, resolving its one constructor argument from the
 * scope by type; call parameters are unused.
 */
package app.di

import app.domain.models.LoanUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoanUseCaseDefinition : Lambda<LoanUseCase>(2), Function2<Scope, ParametersHolder, LoanUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoanUseCase = LoanUseCase(scope.get())
}
