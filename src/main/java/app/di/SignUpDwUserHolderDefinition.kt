/*
 * Builds a SignUpDwUserHolder. Its adiRepository argument is resolved from the scope by that
 * parameter's declared type.
 */
package app.di

import app.domain.repository.SignUpDwUserHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SignUpDwUserHolderDefinition: Function2<Scope, ParametersHolder, SignUpDwUserHolder>
    get() = {
            scope, parametersHolder ->
        SignUpDwUserHolder(
            adiRepository = scope.get(),
        )
    }
