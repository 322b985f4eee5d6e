/*
 * Builds a JobHolder, passing the scope's UserService as repository; caller parameters are
 * ignored.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.JobHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleWithEndpointDependencyB: Function2<Scope, ParametersHolder, JobHolder> get() = {  scope, _ ->
     JobHolder(
        repository = (scope.get<UserService>())
     )
}
