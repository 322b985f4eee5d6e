package app.di

import app.registry.ResultWrapper
import app.registry.SaveEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.EmailValidationAdapter

/**
 * Named arguments: SaveEmailUseCase fills emailRepository, and ResultWrapper fills emailValidator.
 */
val EmailValidationAdapterDefinition: Scope.(ParametersHolder) -> EmailValidationAdapter = {
    EmailValidationAdapter(
        emailRepository = get<SaveEmailUseCase>(),
        emailValidator = get<ResultWrapper>()
    )
}
