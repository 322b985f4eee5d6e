/*
 * Builds a StepStoreHolder. Its stepStore argument is taken from the scope, matched by the
 * parameter's declared type.
 */
package app.di

import app.domain.repository.StepStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StepStoreHolderDefinition: Function2<Scope, ParametersHolder, StepStoreHolder>
    get() = {
            scope, parametersHolder ->
        StepStoreHolder(
            stepStore = scope.get(),
        )
    }
