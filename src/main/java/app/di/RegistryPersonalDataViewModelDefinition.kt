/*
 * Constructs a RegistryPersonalDataViewModel from three use cases covering occupations, personal
 * data and saving an occupation. Each is fetched from the Koin scope by type, and the
 * ParametersHolder is never read.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistryPersonalDataViewModel

internal object RegistryPersonalDataViewModelDefinition : Lambda<RegistryPersonalDataViewModel>(2), Function2<Scope, ParametersHolder, RegistryPersonalDataViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RegistryPersonalDataViewModel {
        return RegistryPersonalDataViewModel(
            occupationsUseCase = scope.get(),
            personalDataUseCase = scope.get(),
            saveOccupationUseCase = scope.get(),
        )
    }
}
