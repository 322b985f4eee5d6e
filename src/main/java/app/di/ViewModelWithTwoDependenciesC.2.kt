package app.di

import app.registry.ResultWrapper
import app.registry.SaveEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.EmailValidationAdapter

/**
 * Named arguments: SaveEmailUseCase fills getEmail, and ResultWrapper fills wrapper.
 */
val ViewModelWithTwoDependenciesC: Scope.(ParametersHolder) -> EmailValidationAdapter = {
    EmailValidationAdapter(
        getEmail = get<SaveEmailUseCase>(),
        wrapper = get<ResultWrapper>()
    )
}
