/*
 * Koin definition building an EmailViewModel; phoneRepository and validator are each looked up
 * separately in the scope by their declared types.
 */
package app.di

import presentation.viewmodel.profile.EmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmailViewModelDefinition : Function2<Scope, ParametersHolder, EmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmailViewModel =
        EmailViewModel(phoneRepository = scope.get(), validator = scope.get())
}
