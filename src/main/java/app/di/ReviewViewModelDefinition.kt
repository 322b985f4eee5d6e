/*
 * Koin factory that assembles an IntroViewModel from three scope-resolved dependencies.
 */
package app.di

import app.viewmodel.IntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReviewViewModelDefinition : Function2<Scope, ParametersHolder, IntroViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IntroViewModel {
        // Named arguments let Koin infer each dependency's type from its parameter without
        // depending on order.
        val introViewModel = IntroViewModel(
            updateUseCase = p1.get(),
            initUseCase = p1.get(),
            userSession = p1.get()
        )
        return introViewModel
    }


}
