/*
 * Creates a PhysicalCardViewModel from an account service holder and a physical card requester.
 * Both are fetched from the Koin scope by type, and caller parameters are ignored.
 */
package app.di

import card.viewmodel.PhysicalCardViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelDefinitionZero : Lambda<PhysicalCardViewModel>(2), Function2<Scope, ParametersHolder, PhysicalCardViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PhysicalCardViewModel {
        return PhysicalCardViewModel(
            accountServiceHolder = scope.get(),
            physicalCardRequester = scope.get()
        )
    }
}
