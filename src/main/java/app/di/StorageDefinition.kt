/*
 * Koin definition that creates a FormStateHolder around the scope's UserService, ignoring
 * parameters.
 */
package app.di

import app.data.storage.UserService
import app.transfer.FormStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorageDefinition : Function2<Scope, ParametersHolder, FormStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): FormStateHolder =
        FormStateHolder(scope.get<UserService>())
}
