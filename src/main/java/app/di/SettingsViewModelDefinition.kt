/*
 * Defines MiraTorAddressViewModel from an AddressValidator, a LoaderHolder and a
 * SaveMiraTorUseCase, each resolved by type when the ViewModel is created.
 */
package app.di

import app.domain.usecase.LoaderHolder
import app.model.wrap.AddressValidator
import app.resource.holders.SaveMiraTorUseCase
import app.mirator.MiraTorAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val SettingsViewModelDefinition: Module.() -> Unit = {
    viewModel {
        val addressValidator: AddressValidator = get()
        val loaderHolder: LoaderHolder = get()
        val userResourceHolder: SaveMiraTorUseCase = get()
        // Named arguments pair them as shown; the local userResourceHolder holds a
        // SaveMiraTorUseCase, not a UserResourceHolder.
        MiraTorAddressViewModel(
            optionsRepository = addressValidator,
            addressRepository = loaderHolder,
            miraTorRepository = userResourceHolder,
        )
    }
}
