/*
 * Builds a JobHolder. Its repository argument is taken from the scope by that parameter's declared
 * type.
 */
package app.di

import app.domain.usecase.JobHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val JobHolderDefinition: Function2<Scope, ParametersHolder, JobHolder>
    get() = {
            scope, parametersHolder ->
        JobHolder(
            repository = scope.get(),
        )
    }
