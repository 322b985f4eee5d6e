/*
 * Builds the movements use case for Koin from a repository and a balanceView, both resolved from
 * the scope by their declared types. If either has no definition, resolution throws and nothing is
 * built.
 */
package app.di

import kotlin.jvm.internal.Lambda
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMovementsByDateOrPageCbUseCaseDefinition :
    Lambda<GetMovementsByDateOrPageCbUseCase>(2),
    Function2<Scope, ParametersHolder, GetMovementsByDateOrPageCbUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetMovementsByDateOrPageCbUseCase =
        GetMovementsByDateOrPageCbUseCase(
            repository = scope.get(),
            balanceView = scope.get(),
        )
}
