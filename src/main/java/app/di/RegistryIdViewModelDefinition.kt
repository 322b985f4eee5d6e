/*
 * Supplies RegistryIdViewModel, whose idRepository parameter receives the SaveIdentityIdUseCase
 * resolved from the container at ViewModel creation.
 */
package app.di

import app.registry.SaveIdentityIdUseCase
import registry.RegistryIdViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val RegistryIdViewModelDefinition: Module.() -> Unit = {
    viewModel {
        val saveIdentityIdUseCase: SaveIdentityIdUseCase = get()

        RegistryIdViewModel(
            idRepository = saveIdentityIdUseCase,
        )
    }
}
