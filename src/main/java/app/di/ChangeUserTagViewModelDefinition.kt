/*
 * Builds a ChangeUserTagViewModel, passing a FlinkerTagChanger as the repository and a
 * SessionRepository as the validator. Both are resolved from the Koin scope, and the parameters
 * are unused.
 */
package app.di

import app.domain.usecase.FlinkerTagChanger
import app.registry.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.ChangeUserTagViewModel

object ChangeUserTagViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeUserTagViewModel = ChangeUserTagViewModel(
        repository = scope.get<FlinkerTagChanger>(),
        validator = scope.get<SessionRepository>(),
    )
}
