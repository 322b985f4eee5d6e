/*
 * Gives Koin an AddressUseCase built around a repository fetched from the scope by type. Any
 * supplied ParametersHolder values go unused.
 */
package app.di

import kotlin.jvm.internal.Lambda
import app.domain.models.AddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressUseCaseDefinition :
    Lambda<AddressUseCase>(2),
    Function2<Scope, ParametersHolder, AddressUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddressUseCase = AddressUseCase(repository = scope.get())
}
