/*
 * Koin definition that builds AddressInNumberViewModel from the scope's KnobHolder and
 * AccountServiceHolderL, passed positionally in that order.
 */
package app.di

import app.card.usecase.AccountServiceHolderL
import app.domain.usecase.KnobHolder
import card.viewmodel.AddressInNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelWithTwoDependenciesD: Scope.(ParametersHolder) -> AddressInNumberViewModel = {
    AddressInNumberViewModel(
        get<KnobHolder>(),
        get<AccountServiceHolderL>()
    )
}
