/*
 * Koin definition that constructs MiraTorInfoViewModel from a ResourceHolder, a PhoneRepository
 * and a LayoutHolder.
 */
package app.di

import app.domain.usecase.LayoutHolder
import resource.ResourceHolder
import app.mirator.MiraTorInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.PhoneRepository

/**
 * The PhoneRepository here comes from the phone package, and the arguments are passed in
 * positional order.
 */
val MiraTorInfoViewModelDefinition: Scope.(ParametersHolder) -> MiraTorInfoViewModel = {
    MiraTorInfoViewModel(
        get<ResourceHolder>(),
        get<PhoneRepository>(),
        get<LayoutHolder>()
    )
}
