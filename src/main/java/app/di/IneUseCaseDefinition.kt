/*
 * Builds an IneUseCase for Koin from the UserService resolved in the calling scope; the use case
 * receives nothing else through injection.
 */
package app.di

import app.domain.models.IneUseCase
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IneUseCaseDefinition : Function2<Scope, ParametersHolder, IneUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IneUseCase {
        return IneUseCase(scope.get<UserService>(null, null))
    }
}
