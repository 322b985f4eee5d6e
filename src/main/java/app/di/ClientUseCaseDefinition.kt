/*
 * Provides the Koin builder for ClientUseCase, whose only dependency is fetched from the scope
 * when an instance is needed.
 */
package app.di

import app.domain.models.ClientUseCase
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [ClientUseCase] from the scope's [UserService]. */
object ClientUseCaseDefinition : Lambda<ClientUseCase>(2), Function2<Scope, ParametersHolder, ClientUseCase> {
    /**
     * parametersHolder is unused, so callers cannot pass arguments through it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClientUseCase {
        return ClientUseCase(scope.get(UserService::class, null))
    }
}
