/*
 * Builds an AddressValidator whose one dependency scope.get infers from the constructor
 * parameter's type.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AddressValidatorSingleDefinition: (Scope, ParametersHolder) -> app.model.wrap.AddressValidator = { scope, _ ->
    app.model.wrap.AddressValidator(scope.get())
}
